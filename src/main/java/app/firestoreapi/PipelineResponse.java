/*
 * Keeps one shared empty response, created at class load, that getDefaultInstance returns.
 */
package app.firestoreapi;

/**
 * The ExecutePipeline response message.
 */
public final class PipelineResponse {
    private static final PipelineResponse DEFAULT = new PipelineResponse();

    public static PipelineResponse getDefaultInstance() {
        return DEFAULT;
    }
}
