// Stand-in for the image picker plugin's delegate (reads the picked images and answers the pending call), written from its callers.
package picker;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class PickerHandler {
    /** The pending call's reply. */
    public final W9.k result;

    public PickerHandler(W9.k result) {
        this.result = result;
    }

    /** The images the picker's result names (its clip data, or its one data URI); null when it names none. */
    public ArrayList<PickedImage> readSelectedImages(Intent intent, boolean videos) {
        ArrayList<PickedImage> images = new ArrayList<>();
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                images.add(new PickedImage(clip.getItemAt(i).getUri()));
            }
        } else if (intent.getData() != null) {
            images.add(new PickedImage(intent.getData()));
        }
        return images.isEmpty() ? null : images;
    }

    /** Replies with the picked images' URIs. */
    public void sendImages(ArrayList<PickedImage> images) {
        ArrayList<String> paths = new ArrayList<>();
        for (PickedImage image : images) {
            paths.add(image.uri.toString());
        }
        result.a(paths);
    }

    /** Replies that the user picked nothing. */
    public void sendCancel(String path) {
        result.a(path);
    }

    public void reportError(String code, String message) {
        result.b(null, code, message);
    }

    public static final class PickedImage {
        public final Uri uri;

        public PickedImage(Uri uri) {
            this.uri = uri;
        }
    }
}
