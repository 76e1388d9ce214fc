// Stand-in for one media3 Extractor of a container format, written from its callers.
package formats;

import extractors.MediaReader;

public final class FormatReader implements MediaReader {
}
