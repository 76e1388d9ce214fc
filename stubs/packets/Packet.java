// Stand-in for CameraX's image packet (an image, its format), written from its callers.
package packets;

public class Packet {
    public final Object data;
    private final int format;

    public Packet(Object data, int format) {
        this.data = data;
        this.format = format;
    }

    public int getFormat() {
        return format;
    }
}
