// Stand-in for media3's DataSourceInputStream (a loaded resource read as an InputStream), written from its callers.
package z1;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class h_2 extends FilterInputStream {
    public h_2(InputStream source) {
        super(source);
    }
}
