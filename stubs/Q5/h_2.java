// Stand-in for Play services' SuccessContinuation (then: a result into the next task), written from its callers.
package Q5;

public interface h_2 {
    i_2 i(Object result) throws Exception;
}
