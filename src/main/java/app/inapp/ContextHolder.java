/*
 * Mutable holder for an Android Context, which stays null until a caller sets it.
 */
package app.inapp;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}
