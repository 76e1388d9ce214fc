/*
 * Relays Android activity lifecycle and app-wide configuration events to one shared insider
 * object. Resume calls its L then q, and start calls Q. Stop builds a CompositeCallback that is
 * either finished at once or handed to the in-app resume step after any terms view is stripped
 * from the activity window. A configuration change on an activity that handles orientation itself
 * calls B(true, null) and sends a remote log entry. Exceptions are caught in the start, stop and
 * configuration handlers, so they do not escape into the framework's dispatch.
 */
package app.inapp;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.tasks2.CompositeCallback;

import org.json.JSONObject;

public final class InsiderLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
   /**
    * Must be assigned before these callbacks fire, since the resume, start and stop handlers read
    * it without a null check.
    */
   public com.useinsider.insider.c_2 insider;

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      com.useinsider.insider.c_2 current = this.insider;
      current.L(activity);
      current.q(activity);
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      com.useinsider.insider.c_2 current = this.insider;
      // Exceptions from Q go to x instead of propagating, so the other registered lifecycle
      // callbacks still run.
      try {
         current.Q(activity);
      } catch (Exception e) {
         current.x(e);
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      com.useinsider.insider.c_2 current = this.insider;
      CompositeCallback callback = new CompositeCallback(8, this, activity);
      try {
         // Nothing happens when current.e is set or activity is null. Otherwise, if c_2.l accepts
         // the name, callback.onFinished runs directly; if not, the terms view is removed before
         // f.j receives the callback.
         // An activity left for the SDK's browser opened with keepActivity keeps its in-app, as an SDK screen does.
         if (!current.e && activity != null) {
            String activityName = activity.getClass().getSimpleName();
            if (!com.useinsider.insider.c_2.l(activityName) && !(current.d_4 != null && current.d_4.getIntent().getBooleanExtra("keepActivity", false))) {
               // findViewWithTag searches the whole decor hierarchy, not just its direct children.
               ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
               View termsView = decorView.findViewWithTag("insider_terms_view");
               if (termsView != null) {
                  decorView.removeView(termsView);
               }
               current.f.resumeInapp(activityName, callback);
               // Returning here leaves the callback to resumeInapp, so the onFinished call below
               // is skipped on this path.
               return;
            }
            callback.onFinished();
         }
      } catch (Exception e) {
         current.x(e);
      }
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      try {
         com.useinsider.insider.c_2 current = this.insider;
         if (current != null && current.d_4 != null) {
            Activity activity = this.insider.d_4;
            // Only activities that declare orientation (0x80) in their configChanges are affected.
            if ((activity.getPackageManager().getActivityInfo(activity.getComponentName(), 128).configChanges & 0x80) != 0) {
               String activityName = activity.getClass().getSimpleName();
               this.insider.B(true, null);
               RemoteLogger.logEvent("inapp", "Inapp destroyed due to configuration change",
                     "InsiderApplicationCallback-onConfigurationChanged",
                     new JSONObject().put("activity_name", activityName).put("handles_config_changes", true)
                     .put("orientation", configuration.orientation));
            }
         }
      } catch (Exception e) {
         // Catches lookup and JSONObject errors alike, so a failed check or log build does not
         // propagate from this callback.
         com.useinsider.insider.a_2.f.K(e);
      }
   }

   @Override
   public final void onLowMemory() {
   }

   @Override
   public final void onTrimMemory(int level) {
   }
}
