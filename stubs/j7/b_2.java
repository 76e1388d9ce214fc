// Stand-in for Firebase's EventHandler (told each event it subscribed to), written from its callers.
package j7;

public interface b_2 {
    void a(a_2 event);
}
