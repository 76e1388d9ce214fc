// Stand-in for the Firestore Flutter plugin's reply wrapper (a reply list and the channel reply), written from its callers.
package io.flutter.plugins.firebase.firestore;

import java.util.ArrayList;

public class x_2 {
    public final ArrayList a;
    public final Reply b;

    public x_2(ArrayList a, Reply b) {
        this.a = a;
        this.b = b;
    }

    public interface Reply {
        void g(Object reply);
    }
}
