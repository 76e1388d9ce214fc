// Stand-in for the plugin's reply callback (a Function1 taking a Result), written from its callers.
package bridge;

import core.Result;

public interface ReplyCallback {
    void invoke(Result result);
}
