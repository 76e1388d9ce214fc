// Stand-in for CameraX's result delivery (hands a request its output), written from its callers.
package player;

import capture.TakePictureRequest;

public final class ResultDelivery implements Runnable {
    public final TakePictureRequest request;
    public final Object output;

    public ResultDelivery(TakePictureRequest request, Object output) {
        this.request = request;
        this.output = output;
    }

    @Override
    public void run() {
        request.result = output;
    }
}
