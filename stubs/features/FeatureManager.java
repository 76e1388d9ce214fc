// Stand-in for the Facebook SDK's FeatureManager (its check callback), written from its callers.
package features;

public final class FeatureManager {
    private FeatureManager() {
    }

    /** Told whether the feature checked is enabled. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
