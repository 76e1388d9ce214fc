package app.firestore;

import io.flutter.plugins.firebase.firestore.g_2;

import java.util.List;

/**
 * Takes the Dart side's answer to one transaction attempt: the result and the writes to make.
 */
public interface TransactionResultListener {
    void a(g_2.t_2 result, List<g_2.s_2> commands);
}
