// Stand-in for Firestore's User (the signed-in user's uid; null when signed out), written from its callers.
package k7;

import java.util.Objects;

public class e_2 {
    public final String a;

    public e_2(String uid) {
        this.a = uid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && Objects.equals(a, ((e_2) other).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
