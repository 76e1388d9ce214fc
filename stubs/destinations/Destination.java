// Stand-in for the transport runtime's TransportContext (where events are sent), written from its callers.
package destinations;

public final class Destination {
}
