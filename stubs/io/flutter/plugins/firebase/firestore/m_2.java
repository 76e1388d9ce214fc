// Stand-in for a Firestore Flutter plugin reply holder (a reply list and the channel reply), written from its callers.
package io.flutter.plugins.firebase.firestore;

import java.util.ArrayList;

public class m_2 extends x_2 {
    public m_2(ArrayList a, Reply b) {
        super(a, b);
    }
}
