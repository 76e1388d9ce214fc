// Stand-in for Firebase's ComponentContainer (what a ComponentFactory is given), written from its callers.
package L6;

public interface v_2 {
}
