// Stand-in for the image loader's view target (the context it loads for), written from its callers.
package imageview;

import android.content.Context;

public final class ImageTarget {
    public final Context source;

    public ImageTarget(Context source) {
        this.source = source;
    }
}
