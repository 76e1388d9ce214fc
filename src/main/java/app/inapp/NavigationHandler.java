/*
 * Launches screens from an Activity: this app's system settings page, an external viewer for a
 * URL, or InsiderInappActivity for a valid URL. Exceptions from these launches go to a_2.f.K
 * instead of reaching the caller, except in the settings fallback.
 */
package app.inapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import com.useinsider.insider.InsiderInappActivity;

public final class NavigationHandler implements ActivityCallbacks {
    @Override
    public final void onStart(Activity activity) {
        try {
            // If the details screen for this package cannot be opened, the general applications
            // list opens instead. An exception from that second launch propagates to the caller.
            activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName())));
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            activity.startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
        }
    }

    @Override
    public final void onScreenOpened(Activity context, String url) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    @Override
    public final void onScreenClosed(Activity context, String url) {
        try {
            // Only URLs that URLUtil.isValidUrl accepts open the activity, with keepActivity set
            // and request code 1. Other URLs are passed to a_2.f.K as an exception and nothing is
            // launched.
            if (URLUtil.isValidUrl(url)) {
                Intent intent = new Intent(context, InsiderInappActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("keepActivity", true);
                context.startActivityForResult(intent, 1);
            } else {
                com.useinsider.insider.a_2.f.K(new Exception("Invalid URL: " + url));
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }
}
