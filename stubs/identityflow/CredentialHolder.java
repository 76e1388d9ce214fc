// Stand-in for androidx.credentials' identity-credentials controller (context and result receiver of one request), written from its callers.
package identityflow;

import android.content.Context;
import android.os.ResultReceiver;

public class CredentialHolder {
    public final Context context;
    public final ResultReceiver resultReceiver;

    public CredentialHolder(Context context, ResultReceiver resultReceiver) {
        this.context = context;
        this.resultReceiver = resultReceiver;
    }
}
