// Stand-in for the Firestore Flutter plugin's reply wrapper (a reply list and the channel reply), written from its callers.
package io.flutter.plugins.firebase.firestore;

import java.util.ArrayList;

public final class s_2 extends x_2 {
    public s_2(ArrayList a, Reply b) {
        super(a, b);
    }
}
