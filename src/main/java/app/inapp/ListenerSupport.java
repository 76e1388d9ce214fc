/*
 * Base class for listener registries whose storage depends on the constructor: type 2 builds a
 * HashMap, type 3 an identity-based set, and any other value a CopyOnWriteArraySet, while the
 * Options constructor stores the options object. Methods cast the store to the shape they need:
 * forEachListener and addListener need the default set, getOrCreate needs type 2, and update works
 * with either set. A mismatch throws ClassCastException.
 */
package app.inapp;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

import config.Options;

public abstract class ListenerSupport implements BaseListener {
    public final Object store;

    public ListenerSupport(int type) {
        switch (type) {
            case 2:
                this.store = new HashMap();
                break;
            case 3:
                this.store = Collections.newSetFromMap(new IdentityHashMap());
                break;
            default:
                this.store = new CopyOnWriteArraySet();
                break;
        }
    }

    /**
     * Copies the listeners into a snapshot under the lock, then calls the consumer outside it, so
     * consumers run without the lock held. A null entry throws from requireNonNull; listeners that
     * are equal to each other run only once, in no fixed order.
     */
    public void forEachListener(Consumer consumer) {
        Set set;
        synchronized (this) {
            CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) this.store;
            HashSet hashSet = new HashSet(listeners.size());
            for (Object listener : listeners) {
                Objects.requireNonNull(listener);
                hashSet.add(listener);
            }
            set = Collections.unmodifiableSet(hashSet);
        }
        for (Object listener : set) {
            if (listener != null) {
                consumer.accept(listener);
            }
        }
    }

    /**
     * Creation happens while the map's lock is held, so concurrent callers for one key get the
     * same value. A null result from create is stored too, and later calls return that null
     * without calling create again.
     */
    public Object getOrCreate(Object key) {
        synchronized (((HashMap) this.store)) {
            if (!((HashMap) this.store).containsKey(key)) {
                Object created = create(key);
                ((HashMap) this.store).put(key, created);
                return created;
            }
            return ((HashMap) this.store).get(key);
        }
    }

    public Object create(Object key) {
        return null;
    }

    /**
     * The size is read before the change: adding to an empty set fires onFirstListener, and
     * removing the only member of a one-element set fires onLastListener. Re-adding a present
     * listener or removing an absent one fires nothing. No lock is taken.
     */
    public void update(Object listener, boolean add) {
        int size = ((Set) this.store).size();
        if (add) {
            ((Set) this.store).add(listener);
            if (size == 0) {
                onFirstListener();
                return;
            }
            return;
        }
        if (((Set) this.store).remove(listener) && size == 1) {
            onLastListener();
        }
    }

    @Override
    public synchronized void addListener(Object listener) {
        ((CopyOnWriteArraySet) this.store).add(listener);
    }

    public ListenerSupport(Options options) {
        this.store = options;
    }

    public void onFirstListener() {
    }

    public void onLastListener() {
    }
}
