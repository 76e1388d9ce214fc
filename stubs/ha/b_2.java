// Stand-in for the Flutter engine's "loader ready" callback, written from its callers.
package ha;

public interface b_2 extends Runnable {
}
