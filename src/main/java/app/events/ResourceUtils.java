package app.events;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUtils {
    /**
     * Returns the package that owns this resource id, or the context's own package name if the id
     * is not found.
     */
    public static String getResourcePackage(Context context) {
        try {
            Resources resources = context.getResources();
            return resources.getResourcePackageName(2131689542);
        }
        catch (Resources.NotFoundException notFoundException) {
            // fall back to the application package when the resource is missing
            return context.getPackageName();
        }
    }
}
