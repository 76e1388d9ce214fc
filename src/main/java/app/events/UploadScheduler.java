package app.events;

import java.util.ArrayList;
import java.util.Map;

/**
 * Told how an upload ended: whether it was sent, its HTTP status, error, reply body and headers,
 * with the app id and the rows it carried.
 */
public interface UploadScheduler {
    void onUploadComplete(boolean sent, int status, Throwable error, byte[] body, String appId, ArrayList rows, Map headers);
}
