/*
 * Opens a preferences editor for a keyset: the named preferences file in private mode when
 * masterKeysetName is given, or the default preferences otherwise.
 */
package crypto.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Holds a shared preferences editor for the named keyset
 */
public final class KeysetPrefsEditor {
       public final String keysetName;
       public final SharedPreferences.Editor editor;
	      public KeysetPrefsEditor(Context context, String keysetName, String masterKeysetName) {
               // A null keysetName fails before any preferences are opened.
               if (keysetName == null) {
                       throw new IllegalArgumentException("keysetName cannot be null");
               }
               this.keysetName = keysetName;
               // Preferences are opened from the application context, not from the context that
               // was passed in.
               Context appContext = context.getApplicationContext();
               if (masterKeysetName == null) {
                       this.editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
               } else {
                       this.editor = appContext.getSharedPreferences(masterKeysetName, Context.MODE_PRIVATE).edit();
               }
       }
	}
