// Stand-in for androidx.lifecycle's LifecycleOwner (what has a lifecycle), written from its callers.
package androidx.lifecycle;

public interface LifecycleOwner {
}
