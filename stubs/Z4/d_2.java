// Stand-in for Play services' cloud-messaging Rpc (static state), written from its callers.
package Z4;

public final class d_2 {
    /** Request counter; callers read it only to load the class. */
    public static int h;

    private d_2() {
    }
}
