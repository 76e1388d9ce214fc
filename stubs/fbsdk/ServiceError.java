// Stand-in for the Facebook SDK's service exception (carrying the server's request error), written from its callers.
package fbsdk;

public final class ServiceError extends SdkError {
    public final com.facebook.f_2 error;

    public ServiceError(com.facebook.f_2 error) {
        super(error.a());
        this.error = error;
    }
}
