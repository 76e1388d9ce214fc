// Stand-in for the camera library's holder of a capture's future result, written from its callers.
package futures;

public final class ResultHolder {
}
