// Stand-in for the mobile-scanner plugin's CameraError, written from its callers.
package u9;

public class e_2 extends Exception {
}
