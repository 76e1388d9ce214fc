// Stand-in for protobuf's GeneratedMessageLite (a message and its builder), written from its callers.
package com.google.protobuf;

public abstract class w_2 {
    /** A copy of this message that a builder may change. */
    protected abstract w_2 copy();

    /** The builder: it changes its own message until o() hands that message out. */
    public static class a_2 {
        /** The message being built. */
        public w_2 b;
        private boolean built;

        protected a_2(w_2 message) {
            this.b = message;
        }

        /** copyOnWrite: after a build, goes on with a copy so the built message stays as it was. */
        public void r() {
            if (built) {
                b = b.copy();
                built = false;
            }
        }

        /** build(). */
        public w_2 o() {
            built = true;
            return b;
        }
    }
}
