// Stand-in for a CameraX camera2 state value, written from its callers.
package w;

public class C0_2 {
}
