/*
 * Declares filter, which FilteringManifestParser calls with a non-empty stream-key list to build
 * its result.
 */
package app.media.playlist;

import java.util.List;

import u1.y_2;

public interface StreamKeyFilterable<T> {

  T filter(List<y_2> toFilter);
}
