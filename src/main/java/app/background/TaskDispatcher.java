/*
 * Delivers a result to a target chosen by kind: kind 0 passes the result code and data to the
 * target's b field, and any other kind treats the target as a PickerHandler and the data as an
 * Intent from an image pick.
 */
package app.background;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import picker.PickerHandler;

public final class TaskDispatcher implements Runnable {
    public final int kind;

    public final Object target;

    public final int resultCode;

    public final Object data;

    /**
     * The argument order differs from the field order, with resultCode before kind.
     */
    public TaskDispatcher(int resultCode, int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void run() {
        switch(kind) {
            case(0): {
                androidx.profileinstaller.b_2 owner = (androidx.profileinstaller.b_2)target;
                Object data = this.data;
                owner.b.b(resultCode, data);
                return;
            }
            default: {
                PickerHandler handler = (PickerHandler)target;
                Intent intent = (Intent)this.data;
                // Throws NullPointerException when target is null, before any result is handled.
                handler.getClass();
                // Any code but RESULT_OK, or a null intent, is reported as a cancel.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    ArrayList<PickerHandler.PickedImage> list = handler.readSelectedImages(intent, false);
                    // A null list is reported as an error, and a non-null list is sent as the
                    // result.
                    if (list == null) {
                        handler.reportError("missing_valid_image_uri", "Cannot find at least one of the selected images.");
                    }
                    else {
                        handler.sendImages(list);
                    }
                }
                else {
                    handler.sendCancel(null);
                }

                return;
            }
        }
    }
}
