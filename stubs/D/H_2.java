// Stand-in for CameraX's FocusMeteringAction (AF, AE and AWB points, and the auto-cancel delay), written from its callers.
package D;

import java.util.List;

public class H_2 {
    public final List<c0_2> a;
    public final List<c0_2> b;
    public final List<c0_2> c;
    /** Auto-cancel after this many milliseconds; 0 or less never. */
    public final long d;

    public H_2(List<c0_2> afPoints, List<c0_2> aePoints, List<c0_2> awbPoints, long autoCancelMs) {
        this.a = afPoints;
        this.b = aePoints;
        this.c = awbPoints;
        this.d = autoCancelMs;
    }
}
