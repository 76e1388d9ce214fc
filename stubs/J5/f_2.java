// Stand-in for Play services' LocationServices (a static read that loads the class), written from its callers.
package J5;

public final class f_2 {
    public static int a;

    private f_2() {
    }
}
