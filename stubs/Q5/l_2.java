// Stand-in for Play services' Tasks (static task factories), written from its callers.
package Q5;

public final class l_2 {
    private l_2() {
    }

    /** Tasks.forResult: a task already completed with the given result. */
    public static i_2 e(Object result) {
        i_2 task = new i_2();
        task.result = result;
        task.complete = true;
        return task;
    }
}
