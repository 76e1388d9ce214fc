// Stand-in for the transport runtime's WorkScheduler (upload work per context and attempt), written from its callers.
package N4;

import H4.j_2;

import scheduling.UploadRunner;

public final class k {
    /** The upload the scheduled work runs. */
    public final UploadRunner uploader;

    public k(UploadRunner uploader) {
        this.uploader = uploader;
    }

    /** The work runs at once: the context's stored events are uploaded. */
    public void schedule(j_2 context, int attempt) {
        uploader.upload(context);
    }
}
