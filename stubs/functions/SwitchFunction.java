// Stand-in for a merged one-argument function (kind 1: a map entry as "key: value"), written from its callers.
package functions;

import java.util.Map;

public final class SwitchFunction {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(Object input) {
        Map.Entry entry = (Map.Entry) input;
        return entry.getKey() + ": " + entry.getValue();
    }
}
