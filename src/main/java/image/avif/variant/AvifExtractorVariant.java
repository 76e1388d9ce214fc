/*
 * Empty subclass of BaseDrawable that adds no members.
 */
package image.avif.variant;

public final class AvifExtractorVariant extends BaseDrawable {
}
