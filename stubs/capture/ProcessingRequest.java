// Stand-in for CameraX's ProcessingRequest (a request being processed and its callback), written from its callers.
package capture;

public class ProcessingRequest {
    public final RequestCallback callback;

    public ProcessingRequest(RequestCallback callback) {
        this.callback = callback;
    }
}
