// Stand-in for Firestore's BundleReader (length-prefixed JSON elements from a stream), written from its callers.
package l7;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class f_2 {
    public final InputStream b;
    /** The bundle's metadata, once read. */
    public app.bundles.BundleInfo c;
    /** Bytes read so far. */
    public long e;

    public f_2(InputStream stream) {
        this.b = stream;
    }

    /** Fails the read: the bundle is not valid. */
    public void a(String message) {
        throw new IllegalArgumentException("Invalid bundle: " + message);
    }

    /** The next element (its decimal length, then that many bytes of JSON), or null at the end of the stream. */
    public c_2 c() throws IOException, JSONException {
        StringBuilder length = new StringBuilder();
        int ch;
        while ((ch = b.read()) != -1 && ch != '{') {
            length.append((char) ch);
        }
        if (ch == -1) {
            if (length.toString().trim().isEmpty()) {
                return null;
            }
            a("Reached the end of bundle when a length string is expected.");
        }
        int size = Integer.parseInt(length.toString().trim());
        byte[] bytes = new byte[size];
        bytes[0] = '{';
        int read = 1;
        while (read < size) {
            int n = b.read(bytes, read, size - read);
            if (n == -1) {
                a("Reached the end of bundle when more is expected.");
            }
            read += n;
        }
        e += length.length() + size;
        JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        JSONObject metadata = json.optJSONObject("metadata");
        if (metadata != null) {
            JSONObject createTime = metadata.optJSONObject("createTime");
            return new app.bundles.BundleInfo(json, metadata.getString("id"),
                    new app.model.Version(java.time.Instant.ofEpochSecond(createTime == null ? 0L : createTime.optLong("seconds"))),
                    metadata.optInt("totalDocuments"), metadata.optLong("totalBytes"));
        }
        return new c_2(json);
    }
}
