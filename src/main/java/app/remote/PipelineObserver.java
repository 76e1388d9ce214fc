package app.remote;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.firestore.M_2;

import remote.DatastoreClient;

/**
 * Collects a pipeline's streamed responses and, once the stream closes, finishes the caller's task
 * with them or with the failure.
 */
public final class PipelineObserver {
    public final DatastoreClient datastore;
    public final M_2.b_2 callback;
    public final List<Object> responses = new ArrayList<>();

    public PipelineObserver(DatastoreClient datastore, M_2.b_2 callback) {
        this.datastore = datastore;
        this.callback = callback;
    }

    public synchronized void onNext(Object response) {
        responses.add(response);
    }

    public synchronized void onClose(Exception error) {
        if (error != null) {
            callback.b.setException(error);
        } else {
            callback.b.setResult(new ArrayList<>(responses));
        }
    }
}
