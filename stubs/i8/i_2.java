// Stand-in for a Play services task producer (a task that makes its result on demand), written from its callers.
package i8;

public interface i_2 {
    Object p() throws Exception;
}
