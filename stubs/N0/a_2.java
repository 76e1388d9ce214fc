// Stand-in for androidx.credentials' public-key credential controller (context, executor, result receiver), written from its callers.
package N0;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

public class a_2 extends selector.Selector {
    public final Context e;
    public Executor g;
    public final ResultReceiver i;

    public a_2(Context context, ResultReceiver resultReceiver) {
        this.e = context;
        this.i = resultReceiver;
    }
}
