/*
 * Runs one of two start-up routines for the given core, picked by mode. Mode 0 stamps the session
 * start in SessionDataStore, resets the SdkState flags and, when the core's checks allow, restores
 * saved identifiers, launches a BackgroundJob and initialises the integration wizard, then logs
 * the step remotely. Any other mode registers the core's lifecycle observer and calibrates the
 * active-activity counter when the app is already foreground. Exceptions inside the try blocks go
 * to the core's x method instead of propagating.
 */
package app.inapp;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.HashMap;

import org.json.JSONObject;

import app.background.BackgroundJob;
import com.useinsider.insider.c_2;
import com.useinsider.insider.b_2;
import com.useinsider.insider.g_2;
import com.useinsider.insider.h_2;

public final class SessionStartTask implements Runnable {
    /**
     * 0 selects the session-start path; every other value selects observer registration.
     */
    public final int mode;

    public final c_2 core;

    public SessionStartTask(c_2 core, int mode) {
        this.mode = mode;
        this.core = core;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Starts the SDK session
                c_2 insiderCore = this.core;
                try {
                    insiderCore.p.b(insiderCore.q);
                    if (!insiderCore.H) {
                        insiderCore.g();
                    }
                    SessionDataStore sessionData = insiderCore.g;
                    // elapsedRealtime is monotonic and keeps counting through deep sleep, so
                    // durations measured from sessionStart are unaffected by wall-clock changes.
                    sessionData.sessionStart = SystemClock.elapsedRealtime();
                    sessionData.sessionStartTimestamp = h_2.G();
                    SdkState.initialized = h_2.m0(insiderCore.c);
                    SdkState.inForeground = false;
                    if (!insiderCore.e && insiderCore.c0()) {
                        // A missing saved_identifiers entry defaults to "{}", so JSONObject gets
                        // valid input; malformed stored text makes JSONObject throw, which skips
                        // every later step, including the remote log.
                        String savedJson = insiderCore.X().getString("saved_identifiers", "{}");
                        HashMap savedIdentifiers = h_2.n(new JSONObject(savedJson));
                        // Identifiers are assigned only when the parsed map is non-empty, f() is
                        // false and userProfile.a is true; otherwise userProfile.e keeps its
                        // previous value.
                        if (!savedIdentifiers.isEmpty() && !insiderCore.f()) {
                            b_2 userProfile = insiderCore.p;
                            if (userProfile.a) {
                                userProfile.e = savedIdentifiers;
                            }
                        }
                        h_2.b.execute(new BackgroundJob(insiderCore.c, 1));
                        if (!insiderCore.H) {
                            IntegrationWizard wizard = g_2.f().g();
                            // If g_2.f().g() returns null, wizard initialisation is skipped
                            // without error.
                            if (wizard != null) {
                                wizard.init(insiderCore.p.c());
                            }
                        }
                    }
                    // Reached only when no step above threw; after an exception the catch returns
                    // without this log.
                    RemoteLogger.log("lifecycle", "startSDKSession", "{}", "InsiderCore-startSDKSession");
                    return;
                } catch (Exception e) {
                    insiderCore.x(e);
                    return;
                }
            default:
                // Registers the lifecycle observer and counts the current activity when the app is already in the foreground
                c_2 insiderCore2 = this.core;
                ProcessLifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.i;
                // This call sits outside both try blocks, so an exception here propagates out of
                // run instead of reaching x.
                processLifecycleOwner.f.a(insiderCore2.L);
                try {
                    boolean appInForeground = processLifecycleOwner.f.c.a(Lifecycle.State.STARTED);
                    try {
                        // The event is logged whether or not the app is foreground, with the flag
                        // recorded as app_in_foreground.
                        RemoteLogger.logEvent("common", "SDK initialized while app already foreground; calibrating active activity count.", "InsiderCore-calibrateActiveActivityCountForLateInit", new JSONObject().put("app_in_foreground", appInForeground));
                        if (appInForeground) {
                            // compareAndSet only moves the value from 0 to 1: a value already at 2
                            // stays 2, so an activity that is already counted is not added twice.
                            insiderCore2.y.compareAndSet(0, 1);
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        insiderCore2.x(e2);
                        return;
                    }
                } catch (Exception e3) {
                    insiderCore2.x(e3);
                    return;
                }
        }
    }
}
