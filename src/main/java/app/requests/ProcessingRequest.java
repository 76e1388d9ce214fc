package app.requests;

/** One capture-processing request, handed to a request processor. */
public final class ProcessingRequest {
    public final Object payload;

    public ProcessingRequest(Object payload) {
        this.payload = payload;
    }
}
