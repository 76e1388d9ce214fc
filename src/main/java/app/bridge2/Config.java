/*
 * Holds one capture request's settings exactly as given and has no logic of its own. The two
 * constants are option keys that values are looked up by.
 */
package app.bridge2;

import java.util.List;

/**
 * A capture request's config: surfaces, options, template, callbacks and tags.
 */
public final class Config {
    /** The key of the default-config option. */
    public static final Object UNSPECIFIED = "camera2.captureRequest.option.";
    /** The key of the rotation option. */
    public static final Object OPTION_KEY = "camerax.core.captureConfig.rotation";

    /**
     * The surface and callback lists are kept by reference, not copied, so a caller that still
     * changes them also changes this config.
     */
    public final List surfaces;
    public final FrozenOptions options;
    public final int template;
    public final boolean useRepeatingSurface;
    public final List callbacks;
    public final boolean postviewEnabled;
    public final Extras tags;
    public final Object cameraCaptureResult;

    public Config(List surfaces, FrozenOptions options, int template, boolean useRepeatingSurface, List callbacks, boolean postviewEnabled, Extras tags, Object cameraCaptureResult) {
        this.surfaces = surfaces;
        this.options = options;
        this.template = template;
        this.useRepeatingSurface = useRepeatingSurface;
        this.callbacks = callbacks;
        this.postviewEnabled = postviewEnabled;
        this.tags = tags;
        this.cameraCaptureResult = cameraCaptureResult;
    }
}
