/*
 * Parses with the upstream parser, then filters the result down to the given stream keys.
 */
package app.media.playlist;

import V1.k;

import android.net.Uri;

import java.io.IOException;
import java.util.List;

import u1.y_2;

import z1.h_2;

public final class FilteringManifestParser<T extends StreamKeyFilterable<T>>
    implements k.a_2<T> {

  public final k.a_2<? extends T> upstream;
  public final List<y_2> streamKeys;

  public FilteringManifestParser(
      k.a_2<? extends T> upstream, List<y_2> streamKeys) {
    this.upstream = upstream;
    this.streamKeys = streamKeys;
  }

  @Override
  public T a(Uri uri, h_2 inputStream) throws IOException {
    T playlist = upstream.a(uri, inputStream);
    // A null or empty key list returns the upstream result unchanged, so filter only ever gets a
    // non-empty list.
    return streamKeys == null || streamKeys.isEmpty() ? playlist : playlist.filter(streamKeys);
  }
}
