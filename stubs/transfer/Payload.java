// Stand-in for the value an analytics listener event carries, written from its callers.
package transfer;

public final class Payload {
}
