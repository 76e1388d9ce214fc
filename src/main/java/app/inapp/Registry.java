/*
 * Process-wide static list shared by every user of this class.
 */
package app.inapp;

import java.util.ArrayList;

public abstract class Registry {
    public static final ArrayList entries = new ArrayList();
}
