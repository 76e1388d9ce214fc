// Stand-in for the SDK's receiver of dismissed interactive pushes, written from its callers.
package com.useinsider.insider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import app.inapp.NotificationUtils;

/** On "delete_interactive_broadcast", removes the dismissed push's image folder (files/&lt;folder_id&gt;). */
public class DeleteInteractiveReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String folderId = intent.getStringExtra("folder_id");
        if (folderId == null || folderId.isEmpty()) {
            return;
        }
        File folder = new File(context.getFilesDir(), folderId);
        NotificationUtils.deleteRecursively(folder);
        folder.delete();
    }
}
