// Stand-in for a Firestore Flutter plugin reply holder (a reply list and the channel reply), written from its callers.
package io.flutter.plugins.firebase.firestore;

import java.util.ArrayList;

public class l_2 extends x_2 {
    public l_2(ArrayList a, Reply b) {
        super(a, b);
    }

    /** error: the failure goes back as the channel's error list (description, type, cause). */
    public void b(Throwable error) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(error.toString());
        list.add(error.getClass().getSimpleName());
        list.add("Cause: " + error.getCause());
        b.g(list);
    }
}
