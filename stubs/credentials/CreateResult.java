// Stand-in for androidx.credentials' CreateCredentialResponse (the created credential's data), written from its callers.
package credentials;

import android.os.Bundle;

public final class CreateResult {
    public final Bundle data;

    public CreateResult(Bundle data) {
        this.data = data;
    }
}
