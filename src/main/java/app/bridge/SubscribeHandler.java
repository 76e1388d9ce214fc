/*
 * Wraps one topic for an E7.P_2. i() hands it an L_2 built from S and the topic, calls c(), and
 * returns the task from a(). p() always throws g8.o_2 with the topic.
 */
package app.bridge;

import com.google.firebase.messaging.FirebaseMessaging;

import E7.L_2;
import E7.P_2;

public final class SubscribeHandler implements Q5.h_2, i8.i_2 {
    public final String topic;

    public SubscribeHandler(String topic) {
        this.topic = topic;
    }

    @Override
    public Q5.i_2 i(Object input) {
        P_2 session = (P_2) input;
        // Read only so that the class gets initialized.
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.o;
        Q5.w_2 t = session.a(new L_2("S", topic));
        session.c();
        return t;
    }

    @Override
    public Object p() {
        throw new g8.o_2(topic);
    }
}
