// Stand-in for the mobile-scanner plugin's barcode handler (the event sink its results go to), written from its callers.
package u9;

public class d_2 {
    /** The sink of the Dart side's listener; null while none listens. */
    public volatile W9.d_2.b_2.a_2 a;
}
