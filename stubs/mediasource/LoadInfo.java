// Stand-in for the media source's description of one load, written from its callers.
package mediasource;

public final class LoadInfo {
}
