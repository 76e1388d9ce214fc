// Stand-in for the mobile-scanner plugin's NoCamera error, written from its callers.
package u9;

public class v_2 extends Exception {
}
