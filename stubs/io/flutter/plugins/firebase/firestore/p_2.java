// Stand-in for the Flutter Firestore plugin's aggregate-query reply holder, written from its callers.
package io.flutter.plugins.firebase.firestore;

import java.util.ArrayList;

public class p_2 extends x_2 {
    public p_2(ArrayList a, Reply b) {
        super(a, b);
    }
}
