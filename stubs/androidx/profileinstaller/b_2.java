// Stand-in for androidx.profileinstaller's DeviceProfileWriter (reports install results to the diagnostics on an executor), written from its callers.
package androidx.profileinstaller;

import java.util.concurrent.Executor;

public final class b_2 {
    public final Executor a;
    public final c_2.Diagnostics b;

    public b_2(Executor executor, c_2.Diagnostics diagnostics) {
        this.a = executor;
        this.b = diagnostics;
    }

    /** Reports a result code (and its data) to the diagnostics, on the executor. */
    public void c(int code, Object data) {
        a.execute(new app.background.TaskDispatcher(code, 0, this, data));
    }
}
