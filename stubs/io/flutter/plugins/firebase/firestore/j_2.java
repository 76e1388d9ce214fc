// Stand-in for a Firestore Flutter plugin reply holder (a reply list and the channel reply), written from its callers.
package io.flutter.plugins.firebase.firestore;

import java.util.ArrayList;

public class j_2 extends x_2 {
    public j_2(ArrayList a, app.messaging.ReplyChannel b) {
        super(a, b::reply);
    }
}
