// Stand-in for the camera library's capture submitter (no camera here: it keeps the requests), written from its callers.
package cameraops;

import java.util.ArrayList;
import java.util.List;

import captureconfig.RequestConfig;
import futures.ResultHolder;

public final class CaptureSubmitter {
    /** The submitted requests, each with the holder its result goes to. */
    public final List<Object[]> submitted = new ArrayList<>();

    public synchronized void submit(RequestConfig.Builder request, ResultHolder result) {
        submitted.add(new Object[] {request, result});
    }
}
