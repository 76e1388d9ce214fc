// Stand-in for a merged lambda class (kind 2: once a task succeeds, runs the geofence step that follows; kind 24: a Firestore commit response; kind 0 carries an activity, b, as an InsiderActivity callback), written from its callers.
package io.sentry.flutter;

import app.inapp.GeofenceUtils;
import app.tasks.SuccessListener;

public final class a_2 implements SuccessListener, Q5.a_2, com.useinsider.insider.InsiderActivity.a_2 {
    public final int a;
    public final Object b;

    public a_2(int kind, Object b) {
        this.a = kind;
        this.b = b;
    }

    /** Kind 2: runs the callback (a GeofenceUtils.Callback) it was made with. */
    @Override
    public void onSuccess(Object result) {
        if (a != 2) {
            throw new IllegalStateException("kind " + a);
        }
        ((GeofenceUtils.Callback) b).run();
    }

    /** Kind 24 (a Firestore commit's response, b is the datastore): a failed call fails; a response gives its write results. */
    @Override
    public Object o(Q5.i_2 task) throws Exception {
        if (a != 24) {
            throw new IllegalStateException("kind " + a);
        }
        if (!task.m()) {
            throw task.h();
        }
        return ((protos.CommitResponseMessage) task.i()).writeResults;
    }
}
