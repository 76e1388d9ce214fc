/*
 * Reacts to each event by checking b() on the FirebaseMessaging.a_2 owner it was built with. Only
 * when that returns true does it touch FirebaseMessaging.o and call m() on the owner's enclosing
 * FirebaseMessaging held in this$0.
 */
package app.bridge;

import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitListener implements j7.b_2 {
    public final FirebaseMessaging.a_2 owner;

    public AutoInitListener(FirebaseMessaging.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(j7.a_2 event) {
        FirebaseMessaging.a_2 currentAutoInitListener = owner;
        if (currentAutoInitListener.b()) {
            FirebaseMessaging outer = currentAutoInitListener.this$0;
            // Read only so that the class gets initialized.
            com.google.firebase.messaging.a_2 store = FirebaseMessaging.o;
            outer.m();
        }
    }

}
