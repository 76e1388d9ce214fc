/*
 * Works like the subscribe handler but with U. i() passes an L_2 of U and the topic to the
 * E7.P_2's a(), calls c() afterwards, and returns the task that a() produced.
 */
package app.bridge;

import com.google.firebase.messaging.FirebaseMessaging;

import E7.L_2;
import E7.P_2;

public final class UnsubscribeHandler implements Q5.h_2, i8.i_2 {

    public final int kind;

    public final String topic;

    public UnsubscribeHandler(String topic, int kind) {
        this.kind = kind;
        this.topic = topic;
    }

    @Override
    public Q5.i_2 i(Object input) {
        P_2 session = (P_2) input;
        // Read only so that the class gets initialized.
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.o;
        Q5.w_2 t = session.a(new L_2("U", topic));
        session.c();
        return t;
    }

    /**
     * kind picks between two branches that both throw g8.o_2 with the topic, so its value changes
     * nothing here.
     */
    @Override
    public Object p() {
        switch (kind) {
            case 1: throw new g8.o_2(topic);
            default: throw new g8.o_2(topic);
        }
    }
}
