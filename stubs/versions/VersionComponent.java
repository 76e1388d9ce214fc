// Stand-in for Firebase's LibraryVersionComponent (a library version read from the app context), written from its callers.
package versions;

import android.content.Context;

public final class VersionComponent {
    private VersionComponent() {
    }

    public interface Extractor {
        String getTargetSdkVersion(Context context);
    }
}
