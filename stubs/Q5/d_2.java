// Stand-in for Play services' OnCompleteListener, written from its callers.
package Q5;

public interface d_2 {
    void d(i_2 task);
}
