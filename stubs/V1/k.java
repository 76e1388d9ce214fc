// Stand-in for media3's ParsingLoadable (only its Parser type is used), written from its callers.
package V1;

import android.net.Uri;

import java.io.IOException;

import z1.h_2;

public final class k {
    private k() {
    }

    /** Parser: turns the loaded stream of a URI into an object. */
    public interface a_2<T> {
        T a(Uri uri, h_2 inputStream) throws IOException;
    }
}
