// Stand-in for a Flutter pigeon helper that wraps a success value as its one-item reply list, written from its callers.
package v4;

import java.util.ArrayList;
import java.util.List;

public final class ResultWrapper {
    private ResultWrapper() {
    }

    public static List wrap(Object value) {
        List reply = new ArrayList();
        reply.add(value);
        return reply;
    }
}
