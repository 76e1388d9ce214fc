// Stand-in for the camera library's zoom ratio reading (the ratio the camera reports), written from its callers.
package zoom;

public interface ZoomReading {
    float value();
}
