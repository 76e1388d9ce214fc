// Stand-in for webview_flutter_android's instance manager (identifiers of the instances Dart holds), written from its callers.
package qa;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.inapp.DeferredActionRunnable;

public final class c_2 {
    /** Told when an instance is released. */
    public final l_2$a a;
    /** Identifier -> instance held strongly. */
    public final HashMap<Long, Object> c = new HashMap<>();
    /** Identifier -> instance held weakly. */
    public final HashMap<Long, a_2<Object>> d = new HashMap<>();
    /** Weak references whose instance was collected. */
    public final ReferenceQueue<Object> e = new ReferenceQueue<>();
    /** Weak reference -> identifier. */
    public final HashMap<a_2<Object>, Long> f = new HashMap<>();
    public final Handler g = new Handler(Looper.getMainLooper());
    /** The pass that releases collected instances. */
    public final Runnable h = new DeferredActionRunnable(5, this);
    /** Set once the manager is stopped. */
    public boolean j;
    /** Time between passes, in ms. */
    public final long k = 3000;

    public c_2(l_2$a listener) {
        this.a = listener;
    }

    /** containsInstance: whether the instance has an identifier here. */
    public boolean d(Object instance) {
        if (c.containsValue(instance)) {
            return true;
        }
        for (a_2<Object> ref : f.keySet()) {
            if (ref.get() == instance) {
                return true;
            }
        }
        return false;
    }

    public static final class a_2<T> extends WeakReference<T> {
        public a_2(T instance, ReferenceQueue<? super T> queue) {
            super(instance, queue);
        }
    }
}
