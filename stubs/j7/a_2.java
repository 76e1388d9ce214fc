// Stand-in for Firebase's Event (a published event: its type and payload), written from its callers.
package j7;

public final class a_2 {
    public final Class type;
    public final Object payload;

    public a_2(Class type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
