// Stand-in for the transport runtime's scheduler class (its name names the dispatcher's logger), written from its callers.
package H4;

public final class w_2 {
    private w_2() {
    }
}
