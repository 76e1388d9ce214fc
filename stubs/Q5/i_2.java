// Stand-in for Play services' Task (a pending or finished result), written from its callers.
package Q5;

public class i_2 {
    Object result;
    boolean complete;
}
