// Stand-in for CameraX's FocusMeteringResult, written from its callers.
package m5;

public class a_2 {
    public final boolean focusSuccessful;

    public a_2(boolean focusSuccessful) {
        this.focusSuccessful = focusSuccessful;
    }
}
