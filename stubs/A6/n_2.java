// Stand-in for Firebase's Timestamp, written from its callers.
package A6;

import java.util.Date;

public class n_2 {
    public final long a;
    public final int b;

    public n_2(Date date) {
        long millis = date.getTime();
        this.a = Math.floorDiv(millis, 1000L);
        this.b = (int) Math.floorMod(millis, 1000L) * 1000000;
    }
}
