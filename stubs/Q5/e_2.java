// Stand-in for Play services' OnFailureListener, written from its callers.
package Q5;

public interface e_2 {
    void u(Exception exception);
}
