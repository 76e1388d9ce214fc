// Stand-in for Firestore's generated gRPC stubs (the cached Commit method), written from its callers.
package protos;

import rpc.MethodSpec;

public final class FirestoreStubs {
    /** Built on first use. */
    public static volatile MethodSpec commitMethod;

    /** The cached ExecutePipeline method, built on first use. */
    public static volatile MethodSpec executePipelineMethod;

    private FirestoreStubs() {
    }
}
