// Stand-in for a library object that takes operations to run later (a G_2), written from its callers.
package j1;

public class d_2 extends G_2 {
}
