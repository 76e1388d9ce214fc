// Stand-in for Firebase encoders' JSON reading (one object from a reader), written from its callers.
package parsing;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonParsing {
    private JsonParsing() {
    }

    public interface Parser {
        Object readFromJson(JsonReader reader) throws IOException;
    }
}
