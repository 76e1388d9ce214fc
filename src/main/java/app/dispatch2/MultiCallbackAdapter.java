/*
 * Adapter that implements many unrelated callback interfaces. Each instance holds an int kind and
 * two untyped payloads. Each callback method casts first and second to the types it needs and
 * forwards them to the matching library or app call. Only attachCompleter, get and resolveRequest
 * branch on kind. The creator must therefore pass payloads that match the interface the instance
 * will be called through. A payload of the wrong type throws ClassCastException when that callback
 * fires, not when the adapter is built.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import apierrors.ResolvableError;

import app.inapp.ContentOptimizer;

import autolog.AutoLogger;

import background.Job;

import com.google.common.collect.ImmutableList;

import camera.InitTask;
import app.camera.ResultHolder;

import channels.ViewHolder;


import com.google.firebase.firestore.local.i0_2;

import completers.Completers;

import configcache.ConfigStore;

import Fa.s_2;
import Fa.u_2;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.OutboxSender;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.hints.Retryable;
import io.sentry.util.HintUtils;
import io.sentry.util.TracingUtils;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import location.LocationHelper;

import listeners.Listeners;

import logging.LogListener;
import logging.Logger;

import login.LoginSession;
import login.ProfileCallback;
import login.ProgressHolder;
import login.Request;

import n4.G_2;

import platform.LoginRequest;
import platform.Util;

import Q5.l_2;

import routing.Router;

import runners.Runner;

import safety.Reflections;

import scheduling.UploadRunner;

import selection.TrackSelector;

import settings.RemoteConfig;

import sync.Guard;

import tasks.Continuation;
import tasks.FailureListener;
import Q5.i_2;
import tasks.SuccessListener;

import text.Appender;

import media.TrackFormat;
import tracks.Tracks;

import transfer.Payload;

public final class MultiCallbackAdapter implements Listeners.Event,
        Completers.Supplier,
        SuccessListener,
        Guard.Handler,
        TrackSelector.TrackInfo.Listener,
        Continuation,
        FailureListener,
        LogListener,
        HintUtils.SentryConsumer,
        ScopeCallback,
        Scope.IWithPropagationContext,
        Runner,
        LoginRequest.Listener
{

    /**
     * Chooses a branch only in attachCompleter (1 vs. other), get (10 vs. other) and
     * resolveRequest (4 vs. other); every other method ignores it.
     */
    public final int kind;
    /**
     * First payload, cast per method: for example a LoginSession, IScope, Router,
     * TrackSelector.Settings or UploadRunner, depending on which callback is invoked.
     */
    public final Object first;
    /**
     * Second payload, cast per method; in createLayoutSpecs it is an int[] indexed by the track
     * group, in resolveRequest's default branch a HashMap whose values must be Integer.
     */
    public final Object second;

    public MultiCallbackAdapter(int kind, Object payload1, Object payload2) {
        this.kind = kind;
        this.first = payload1;
        this.second = payload2;
    }

    /**
     * Handles the bundle returned by a platform login request, with the LoginSession in first and
     * the Request.Builder in second. Every path leaves the session without a pending request. It
     * then finishes the client, completes the session directly, or starts a profile fetch that
     * continues in ProfileCallback.
     */
    @Override
    public void handleLoginResult(Bundle bundle) {
        LoginSession session = (LoginSession) first;
        Request.Builder request = (Request.Builder) second;

        // Detaches the listener from the pending request and clears it from the session before any
        // result is examined, so the old request no longer points back to this handler.
        LoginRequest val = session.pendingRequest;
        if(val != null) {
            val.listener = null;
        }
        session.pendingRequest = null;
        // Hides the progress bar if the client has a holder; a null holder simply skips the UI
        // update.
        ProgressHolder ctx = session.getClient().holder;
        View progressBar;
        if(ctx != null) {
            progressBar = ctx.outer.progressBar;
            progressBar.setVisibility(View.GONE);
        }
        // A null bundle skips every check and falls through to finish the client without
        // completing the session.
        if(bundle != null) {
            List grantedPermissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
            // When the bundle has no permission list, s_2.a is used in its place, and u_2.a stands
            // in for a null requested set.
            if(grantedPermissions == null) {
                grantedPermissions = s_2.a;
            }
            Set requestedPermissions = request.permissions;
            if(requestedPermissions == null) {
                requestedPermissions = u_2.a;
            }

            String idTokenString = bundle.getString("com.facebook.platform.extra.ID_TOKEN");
            // If "openid" was requested but the ID token is missing or empty, the flow finishes at
            // once and the session is not completed.
            if(requestedPermissions.contains("openid") && (idTokenString == null || idTokenString.length() == 0)) {
                session.getClient().finish();
                return;
            }
            // When every requested permission was granted, a non-empty user id lets the session
            // complete from the bundle alone.
            if(grantedPermissions.containsAll(requestedPermissions)) {
                String userId = bundle.getString("com.facebook.platform.extra.USER_ID");
                if(userId != null && userId.length() != 0) {
                    session.complete(request, bundle);
                    return;
                }
                // Without a user id, the progress bar is shown again and the profile is fetched
                // with the access token; ProfileCallback receives the bundle, session and request
                // to finish later.
                ProgressHolder ctx1 = session.getClient().holder;
                if(ctx1 != null) {
                    progressBar = ctx1.outer.progressBar;
                    // The progress bar stays shown while the profile is fetched.
                    progressBar.setVisibility(View.VISIBLE);
                }
                String token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN");
                // A missing access token throws IllegalStateException instead of starting a fetch
                // with no token.
                if(token == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                G_2.q(token, new ProfileCallback(bundle, session, request));
                return;
            }
            // Some permissions were not granted: collects the requested ones missing from the
            // grant. For example, requested {email, public_profile} and granted {public_profile}
            // gives {email}.
            HashSet<String> newPermissions = new HashSet<>();
            for (String permission : (Set<String>) requestedPermissions) {
                if(!grantedPermissions.contains(permission)) {
                    newPermissions.add(permission);
                }
            }
            // The missing set is logged as a comma-joined "new_permissions" event only when
            // non-empty, then replaces request.permissions before the client finishes.
            if(!newPermissions.isEmpty()) {
                String permissionsString = TextUtils.join(",", newPermissions);
                session.logEvent("new_permissions", permissionsString);
            }
            request.permissions = newPermissions;
        }
        session.getClient().finish();
    }

    /**
     * Passes the scope (first), a stored propagation context (second) and the supplied context to
     * TracingUtils.e.
     */
    @Override
    public void accept(PropagationContext propagationContext) {
        TracingUtils.e(
                (IScope) first,
                (PropagationContext) second,
                propagationContext
        );
    }

    /**
     * Schedules one auto-logging Job on the g_2.c() executor, and only when remote config enables
     * auto logging and q_2.h.a() reports true. Each stage is skipped when Reflections.isCrashing
     * flags its class or object. Any throwable is passed to Reflections.handle instead of
     * propagating, and every path returns without a value.
     */
    public void initAutoLogging() {
        RemoteConfig parameter1;
        String parameter2;
        {
            parameter1 = (RemoteConfig) first;
            parameter2 = (String) second;
        }
        if(!Reflections.isCrashing(AutoLogger.class)) {
            try {
                Boolean needCreateEvents;
                // A null RemoteConfig counts as auto logging disabled.
                if(parameter1 != null && parameter1.autoLogging) {
                    needCreateEvents = true;
                } else {
                    needCreateEvents = false;
                }
                com.facebook.g_2 config = com.facebook.g_2.a;
                com.facebook.q_2 sdk = com.facebook.q_2.a;
                Boolean hasModelData;
                // Calls q_2.a.e() before reading q_2.h.a(). A throwable from either is reported
                // and treated as no model data, so no Job is scheduled.
                if(!Reflections.isCrashing(com.facebook.q_2.class)) {
                    try {
                        com.facebook.q_2.a.e();
                        hasModelData = com.facebook.q_2.h.a();
                    } catch(Throwable throwable) {
                        Reflections.handle(com.facebook.q_2.class, throwable);
                        hasModelData = false;
                    }
                } else {
                    hasModelData = false;
                }
                if(needCreateEvents && hasModelData) {
                    AutoLogger autoLogger = AutoLogger.instance;
                    autoLogger.getClass();
                    if(!Reflections.isCrashing(autoLogger)) {
                        try {
                            // The static started flag is set before scheduling, so any later call
                            // finds it true and returns without queuing another Job.
                            if(!AutoLogger.started) {
                                AutoLogger.started = true;
                                Executor executor = com.facebook.g_2.c();
                                // The Job receives the second payload string and the constant 1.
                                executor.execute(new Job(parameter2, 1));
                                return;
                            }
                            return;
                        } catch(Throwable throwable) {
                            Reflections.handle(autoLogger, throwable);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } catch(Throwable th2) {
                Reflections.handle(AutoLogger.class, th2);
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Forwards the intent held in second to the Router held in first; the task argument is not
     * consulted.
     */
    @Override
    public void handleIntent(i_2 task) {
        Router router = (Router) first;
        Intent intent = (Intent) second;
        int pending = Router.pendingCount;
        router.handle(intent);
    }

    /**
     * Builds one TrackSelector.Spec per track in group n. The first pass finds the smallest pixel
     * count among tracks that still cover the target size after fitting it to the track's aspect
     * ratio. The second pass flags each track whose pixel count does not exceed that minimum. For
     * example, with a 1280x720 target, a 1280x720 track (921600 pixels) sets the limit, so a
     * 1920x1080 track (2073600) is flagged outside it.
     */
    @Override
    public ImmutableList createLayoutSpecs(int n, Tracks tracks, int[] resultsArr) {
        TrackSelector.Settings config = (TrackSelector.Settings) first;
        // The per-group value is read from the int[] in second at index n and copied into every
        // Spec of this group.
        int defLeft = ((int[]) second)[n];

        int targetWidth = config.targetWidth;
        int targetHeight = config.targetHeight;
        boolean swapAxes = config.swapAxes;

        int bestRatioDefPix;

        // If either target dimension is Integer.MAX_VALUE there is no size constraint, so the
        // limit stays MAX_VALUE and every track counts as within it.
        if (targetWidth != Integer.MAX_VALUE && targetHeight != Integer.MAX_VALUE) {
            bestRatioDefPix = Integer.MAX_VALUE;
            for (int i = 0; i < tracks.count; i++) {
                TrackFormat track = tracks.items[i];
                int trackWidth = track.width;
                int trackHeight = track.height;
                // Tracks with a zero, negative or unknown dimension take no part in picking the
                // limit.
                if (trackWidth > 0 && trackHeight > 0) {
                    int testHeight;
                    int testWidth;
                    // Swap the bounds when the track's orientation differs from the target's
                    if (swapAxes && (trackWidth > trackHeight) != (targetWidth > targetHeight)) {
                        testHeight = targetWidth;
                        testWidth = targetHeight;
                    } else {
                        testWidth = targetWidth;
                        testHeight = targetHeight;
                    }
                    // Cross-multiplying compares aspect ratios without division. For 1920x1080
                    // against 1280x720, both products are 1382400, so the first branch gives the
                    // point (1280, 1382400/1920 = 720).
                    int scaledWidth = trackWidth * testHeight;
                    int scaledHeight = trackHeight * testWidth;
                    Point trackPoint;
                    // The bound that constrains the track's aspect ratio is kept, and the other
                    // side is scaled from it with Util.divCeil.
                    if (scaledWidth >= scaledHeight) {
                        trackPoint = new Point(testWidth, Util.divCeil(scaledHeight, trackWidth));
                    } else {
                        trackPoint = new Point(Util.divCeil(scaledWidth, trackHeight), testHeight);
                    }
                    int width = track.width;
                    int pixels = width * trackHeight;
                    // The 0.98 factor lets a track slightly smaller than the fitted size still
                    // qualify. For a 720 fitted height, (int)(705.6) = 705 is the minimum track
                    // height accepted.
                    if (width >= (int) (trackPoint.x * 0.98F) && trackHeight >= (int) (trackPoint.y * 0.98F) && pixels < bestRatioDefPix) {
                        bestRatioDefPix = pixels;
                    }
                }
            }
        } else {
            bestRatioDefPix = Integer.MAX_VALUE;
        }

        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < tracks.count; i++) {
            TrackFormat track = tracks.items[i];
            int trackWidth = track.width;
            int trackHeight;
            int pixels;
            // A width or height of -1 makes pixels -1; such a track is within the limit only when
            // no limit was found.
            if (trackWidth != -1 && (trackHeight = track.height) != -1) {
                pixels = trackWidth * trackHeight;
            } else {
                pixels = -1;
            }
            // If no track qualified in the first pass, bestRatioDefPix is still MAX_VALUE and
            // every track in the group is marked within the limit.
            boolean withinLimit = bestRatioDefPix == Integer.MAX_VALUE || pixels != -1 && pixels <= bestRatioDefPix;
            builder.add(
                    new TrackSelector.Spec(n, tracks, i, config, resultsArr[i], defLeft, withinLimit)
            );
        }
        return builder.build();
    }

    /**
     * For kind 1, schedules an InitTask on the holder's executor, stamped with the current
     * elapsedRealtime, and returns the label "CameraX initInternal". Any other kind stores the
     * completer in the AtomicReference from first and returns the second string plus
     * "-cancellation", so "upload" yields "upload-cancellation".
     */
    @Override
    public Object attachCompleter(Completers.Completer completer) {
        switch (kind) {
            case 1: {
                ResultHolder holder = (ResultHolder) first;
                Context context = (Context) second;
                Executor executor = holder.executor;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(1, elapsedRealtime, holder, context, completer, executor));
                return "CameraX initInternal";
            }
            default: {
                AtomicReference reference = (AtomicReference) first;
                String tag = (String) second;
                reference.set(completer);
                return tag + "-cancellation";
            }
        }
    }

    /**
     * For kind 10, runs one least-recently-used garbage-collection pass over the local store and
     * returns a q_2.c_2 result. Any other kind builds a ContentOptimizer from fields of the two
     * payloads.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 10: {
                com.google.firebase.firestore.local.n_2 localStore = (com.google.firebase.firestore.local.n_2) first;
                com.google.firebase.firestore.local.q_2 collector = (com.google.firebase.firestore.local.q_2) second;
                SparseArray<i0_2> activeTargets = localStore.k;
                Object persistence = collector.a;
                long threshold = collector.b.a;
                long upperBound = -1L;
                com.google.firebase.firestore.local.q_2.c_2 result;
                // A threshold of -1 means collection is disabled, so an empty c_2 result is
                // returned without touching persistence.
                if (threshold == -1L) {
                    Logger.debug("LruGarbageCollector", "Garbage collection skipped; disabled");
                    result = new com.google.firebase.firestore.local.q_2.c_2();
                } else {
                    long cacheSize = ((com.google.firebase.firestore.local.p_2) persistence).n();
                    // A cache smaller than the threshold is also left alone, with a debug message
                    // giving both sizes.
                    if (cacheSize < threshold) {
                        Logger.debug("LruGarbageCollector",
                                "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + threshold);
                        result = new com.google.firebase.firestore.local.q_2.c_2();
                    } else {
                        long startTime = System.currentTimeMillis();
                        // Ten percent of persistence.i() is collected, truncated to int and capped
                        // at 1000. For example, 25000 gives 2500, which is logged and capped to
                        // 1000, while 5 gives 0.
                        int count = (int) (10 / 100.0F * ((com.google.firebase.firestore.local.p_2) persistence).i());
                        if (count > 1000) {
                            Logger.debug("LruGarbageCollector",
                                    com.it_nomads.fluttersecurestorage.ciphers.h_2.f(count,
                                    "Capping sequence numbers to collect down to the maximum of 1000 from "));
                            count = 1000;
                        }
                        long countedTime = System.currentTimeMillis();
                        // With a count of zero, no sequence numbers are gathered and upperBound
                        // stays -1 for both removal calls.
                        if (count != 0) {
                            // A d_2 buffer sized to count is filled through persistence.d and
                            // persistence.m. The value at the head of its queue then becomes the
                            // upper bound for removal.
                            com.google.firebase.firestore.local.q_2.d_2 buffer = new com.google.firebase.firestore.local.q_2.d_2(count);
                            ((com.google.firebase.firestore.local.p_2) persistence)
                                    .d(new com.google.firebase.firestore.local.j_2(1, buffer));
                            ((com.google.firebase.firestore.local.p_2) persistence)
                                    .m(new com.google.firebase.firestore.local.k(1, buffer));
                            upperBound = buffer.a.peek().longValue();
                        }
                        long determinedTime = System.currentTimeMillis();
                        // Targets are removed before documents, both with the same upper bound;
                        // the local store's active target array is passed to the target removal.
                        int removedTargets = ((com.google.firebase.firestore.local.p_2) persistence).a(upperBound, activeTargets);
                        long targetsTime = System.currentTimeMillis();
                        int removedDocuments = ((com.google.firebase.firestore.local.p_2) persistence).k(upperBound);
                        long documentsTime = System.currentTimeMillis();
                        // Timestamps are always taken, but the timing breakdown is only formatted
                        // and logged when debug logging is on.
                        if (Logger.isDebugEnabled()) {
                            StringBuilder builder = com.it_nomads.fluttersecurestorage.ciphers.h_2.g(Appender.append(new StringBuilder("LRU Garbage Collection:\n\tCounted targets in "),
                                    countedTime - startTime, "ms\n"));
                            Locale locale = Locale.ROOT;
                            Logger.debug("LruGarbageCollector",
                                    com.it_nomads.fluttersecurestorage.ciphers.h_2.g(com.it_nomads.fluttersecurestorage.ciphers.h_2.g(com.it_nomads.fluttersecurestorage.ciphers.h_2.g(builder.append("\tDetermined least recently used "
                                    + count + " sequence numbers in " + (determinedTime - countedTime)
                                    + "ms\n").toString())
                                    .append("\tRemoved " + removedTargets + " targets in "
                                    + (targetsTime - determinedTime) + "ms\n").toString())
                                    .append("\tRemoved " + removedDocuments + " documents in "
                                    + (documentsTime - targetsTime) + "ms\n").toString())
                                    .append("Total Duration: " + (documentsTime - startTime) + "ms")
                                    .toString());
                        }
                        // The returned result carries the number of removed documents.
                        result = new com.google.firebase.firestore.local.q_2.c_2(removedDocuments);
                    }
                }
                return result;
            }
            default: {
                com.useinsider.insider.c_2 insiderCore = (com.useinsider.insider.c_2) first;
                com.useinsider.insider.g_2 insiderManager = (com.useinsider.insider.g_2) second;
                return new ContentOptimizer(insiderCore.g, insiderCore.c, insiderManager.i(), insiderManager.h());
            }
        }
    }

    /**
     * Under the ConfigStore's lock, caches a task made from the config info in store.cachedTask.
     * It then returns the result of a separate l_2.e call on the same config info; the input
     * object is not read.
     */
    @Override
    public i_2 updateRemoteConfigCache(Object obj) {
        ConfigStore store = (ConfigStore) first;
        com.google.firebase.remoteconfig.internal.b_2 configInfo = (com.google.firebase.remoteconfig.internal.b_2) second;

        synchronized (store) {
            store.cachedTask = l_2.e(configInfo);
        }
        return l_2.e(configInfo);
    }

    /**
     * The queue context must be a Sessions instance; it receives the token and payload held in
     * this adapter.
     */
    @Override
    public void invoke(Object obj) {
        Sessions.Token token = (Sessions.Token) first;
        Payload payload = (Payload) second;
        ((Sessions) obj).onPayload(token, payload);
    }

    /**
     * For kind 4, returns the stored events read for the destination in second. Any other kind
     * records each map entry as a drop, using the Integer value as the count, the String key as
     * the source and INVALID_PAYLOD as the reason, and returns null.
     */
    @Override
    public Object resolveRequest() {
        switch (kind) {
            case 4: {
                UploadRunner runner = (UploadRunner) first;
                transport.SimpleEventContext destination = (transport.SimpleEventContext) second;
                return runner.eventStore.readEvents(destination);
            }
            default: {
                UploadRunner runner = (UploadRunner) first;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                    runner.dropLog.recordDropped(((Integer) entry.getValue()).intValue(), K4.c_2.a_2.INVALID_PAYLOD,
                            (String) entry.getKey());
                }
                return null;
            }
        }
    }

    /**
     * Passes the scope, the transaction in second and the gesture listener in first to
     * SentryGestureListener.a.
     */
    @Override
    public void run(IScope iScope) {
        SentryGestureListener listener = (SentryGestureListener) first;
        SentryGestureListener.a(iScope, (ITransaction) second, listener);
    }

    /**
     * Maps a location failure onto the ViewHolder result. A ResolvableError with code 6 starts
     * resolution from the helper's activity with request code 4097, and a send failure reports
     * SERVICE_STATUS_ERROR. Code 8502 reports SERVICE_STATUS_DISABLED. Any other resolvable code
     * returns without reporting, and a non-resolvable exception reports an unexpected error type.
     */
    @Override
    public void handleLocationError(Exception exception) {
        LocationHelper helper = (LocationHelper) this.first;
        ViewHolder result = (ViewHolder) this.second;
        // getClass() throws NullPointerException here if the helper is null.
        helper.getClass();

        if (exception instanceof ResolvableError) {
            ResolvableError apiExc = (ResolvableError) exception;
            int errorCode = apiExc.status.code;
            if (errorCode != 6) {
                if (errorCode != 8502) {
                    return;
                }
                result.error(null, "SERVICE_STATUS_DISABLED", "Failed to get location. Location services disabled");
                return;
            }
            try {
                apiExc.resolve(helper.activity, 4097);
                return;
            } catch (IntentSender.SendIntentException sendEx) {
                result.error(null, "SERVICE_STATUS_ERROR", "Could not resolve location request");
                return;
            }
        }
        result.error(null, "SERVICE_STATUS_ERROR", "Unexpected error type received");
    }

    /**
     * Passes the sender in first, the outbox file in second and the supplied Retryable hint to
     * OutboxSender.b.
     */
    @Override
    public void accept(Object obj) {
        OutboxSender.b((OutboxSender) first, (File) second, (Retryable) obj);
    }
}
