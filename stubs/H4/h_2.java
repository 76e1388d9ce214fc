// Stand-in for the transport runtime's event as it is scheduled, written from its callers.
package H4;

public class h_2 {
}
