/*
 * A single-method callback that is handed one HashMap per call.
 */
package app.inapp;

import java.util.HashMap;

public interface MapListener {
    void handle(HashMap map);
}
