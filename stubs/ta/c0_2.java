// Stand-in for gRPC's Status (a call's outcome code and cause), written from its callers.
package ta;

public final class c0_2 {
    /** UNAUTHENTICATED. */
    public static final c0_2 j = new c0_2("UNAUTHENTICATED", null);

    public final String code;
    public final Throwable cause;

    public c0_2(String code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    /** withCause: the same status, with this cause. */
    public c0_2 f(Throwable cause) {
        return new c0_2(code, cause);
    }
}
