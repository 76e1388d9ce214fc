// Stand-in for an unidentified library callback with one method, written from its callers.
package y7;

public interface c_2 {
    void c();
}
