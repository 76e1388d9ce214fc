// Stand-in for androidx.lifecycle's DefaultLifecycleObserver (told as its owner starts and stops), written from its callers.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }
}
