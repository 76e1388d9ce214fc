// Stand-in for CameraX's ProcessingNode (turns an input into a packet and a packet into a bitmap), written from its callers.
package capture;

import androidx.camera.core.e_2;

import java.util.function.Function;

public class ProcessingNode {
    /** Makes a bitmap of a packet. */
    public interface BitmapConverter {
        Object convert(Object packet);
    }

    /** An image with the request it belongs to. */
    public static final class InputPacket {
        private final ProcessingRequest request;
        private final e_2 image;

        public InputPacket(ProcessingRequest request, e_2 image) {
            this.request = request;
            this.image = image;
        }

        public ProcessingRequest getRequest() {
            return request;
        }

        public e_2 getImage() {
            return image;
        }
    }

    public final Function<InputPacket, Object> inputToPacket;
    public final BitmapConverter imageToBitmap;

    public ProcessingNode(Function<InputPacket, Object> inputToPacket, BitmapConverter imageToBitmap) {
        this.inputToPacket = inputToPacket;
        this.imageToBitmap = imageToBitmap;
    }
}
