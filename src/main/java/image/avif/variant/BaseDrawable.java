package image.avif.variant;

/**
 * The open base AvifExtractorVariant extends. Its callers use no members of it.
 */
public abstract class BaseDrawable {
}
