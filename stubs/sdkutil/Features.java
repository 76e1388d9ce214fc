// Stand-in for the Facebook SDK's FeatureManager (told whether a feature is on), written from its callers.
package sdkutil;

public final class Features {
    private Features() {
    }

    public interface Callback {
        void onSettingsChanged(boolean enabled);
    }
}
