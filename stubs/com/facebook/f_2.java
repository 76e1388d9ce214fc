// Stand-in for the Facebook SDK's request error (type, message, code), written from its callers.
package com.facebook;

public final class f_2 {
    /** The error's type. */
    public final String d;
    /** The error's code. */
    public final int b;
    private final String message;

    public f_2(int code, String type, String message) {
        this.b = code;
        this.d = type;
        this.message = message;
    }

    /** The error's message. */
    public String a() {
        return message;
    }
}
