package app.support;

import app.requests.ProcessingRequest;

/** Holds the processor that capture-processing requests go to. */
public final class RequestHolder {
    public interface Processor {
        void process(ProcessingRequest request);
    }

    public final Processor processor;

    public RequestHolder(Processor processor) {
        this.processor = processor;
    }
}
