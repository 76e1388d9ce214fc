// Stand-in for a media3 callback that takes one value, written from its callers.
package V1;

public interface e_2 {
    void a(Object value);
}
