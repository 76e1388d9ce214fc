/*
 * Holds one shared empty request, created when the class loads, which getDefaultInstance hands to
 * every caller.
 */
package app.firestoreapi;

/**
 * The ExecutePipeline request message.
 */
public final class PipelineRequest {
    private static final PipelineRequest DEFAULT = new PipelineRequest();

    public static PipelineRequest getDefaultInstance() {
        return DEFAULT;
    }
}
