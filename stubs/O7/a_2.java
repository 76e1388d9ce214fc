// Stand-in for Firebase Performance's PerfSession, written from its callers.
package O7;

public class a_2 {
}
