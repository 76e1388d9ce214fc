// Stand-in for ExifInterface's byte-ordered data input stream, written from its callers.
package h1.a_2;

import java.io.DataInputStream;
import java.io.InputStream;

public class b_2 extends DataInputStream {
    public b_2(InputStream in) {
        super(in);
    }
}
