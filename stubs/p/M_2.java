// Stand-in for an unidentified library callback with one method, written from its callers.
package p;

public interface M_2 {
    void a();
}
