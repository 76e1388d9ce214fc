// Stand-in for the Facebook SDK's login method handler (validate, complete, fail), written from its callers.
package login;

import android.os.Bundle;

import com.facebook.f_2;

import fbsdk.SdkError;
import fbsdk.ServiceError;

public final class LoginHandler {
    /** The values a login completed with; null until one completes. */
    public volatile Bundle completed;
    /** The failure: type, message and code; null until one fails. */
    public volatile String[] failure;

    /** Throws when the returned values carry an error or are missing. */
    public void validate(LoginFlow.Request request, Bundle values) {
        if (values == null) {
            throw new SdkError("Unexpected empty result");
        }
        if (values.containsKey("error")) {
            throw new ServiceError(new f_2(values.getInt("error_code", -1), values.getString("error"), values.getString("error_message")));
        }
    }

    public void complete(LoginFlow.Request request, Bundle values) {
        completed = values;
    }

    public void fail(LoginFlow.Request request, String type, String message, String code) {
        failure = new String[] {type, message, code};
    }
}
