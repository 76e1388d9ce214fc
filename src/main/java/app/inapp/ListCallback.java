/*
 * Callback that receives a raw ArrayList result, with no element type declared.
 */
package app.inapp;

import java.util.ArrayList;

public interface ListCallback {
    void onResult(ArrayList list);
}
