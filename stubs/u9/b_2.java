// Stand-in for the mobile-scanner plugin's AlreadyStarted error, written from its callers.
package u9;

public class b_2 extends Exception {
}
