// Stand-in for CameraX's TakePictureCallback (a request's capture state: aborted, captured, complete), written from its callers.
package capture;

import android.graphics.Bitmap;

import app.futures.FutureAdapter;

public class RequestCallback {
    public final TakePictureRequest request;
    /** Done once the image is captured. */
    public final FutureAdapter.Completer<Void> capture = new FutureAdapter.Completer<>();
    public boolean aborted;
    public boolean complete;
    public volatile Bitmap postview;

    public RequestCallback(TakePictureRequest request) {
        this.request = request;
    }

    public void markComplete() {
        complete = true;
    }

    public void onPostviewBitmapAvailable(Bitmap bitmap) {
        postview = bitmap;
    }
}
