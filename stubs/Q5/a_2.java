// Stand-in for Play services' Continuation (a finished task into the next value or task), written from its callers.
package Q5;

public interface a_2 {
    Object o(i_2 task) throws Exception;
}
