// Stand-in for Firestore's callTask continuation (a task's outcome into a task source), written from its callers.
package m7;

public class o_2 implements Q5.a_2 {
    public final Q5.j_2 a;

    public o_2(Q5.j_2 source) {
        this.a = source;
    }

    @Override
    public Object o(Q5.i_2 task) {
        if (task.m()) {
            a.b(task.i());
        } else {
            a.a(task.h());
        }
        return null;
    }
}
