// Stand-in for the referral SDK's settings (the partner key), written from its callers.
package referral;

public final class Settings {
    public static final Partner partner = new Partner();

    private Settings() {
    }

    /** The key partner values go under; null until set. */
    public static final class Partner {
        private volatile String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
