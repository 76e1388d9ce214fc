// Stand-in for media3's PositionHolder (the position a read asks to seek to), written from its callers.
package extractor;

public final class PositionHolder {
    public long position;
}
