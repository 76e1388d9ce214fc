// Stand-in for Tink's AesGcmParameters (and its builder), written from its callers.
package aead;

import tink.Parameters;
import tink.Variant;

public final class AesGcmParameters extends Parameters {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final Variant variant;

    private AesGcmParameters(int keySize, int ivSize, int tagSize, Variant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int keySize;
        private int ivSize;
        private int tagSize;
        public Variant variant = Variant.NO_PREFIX;

        public Builder setKeySizeBytes(int keySize) {
            this.keySize = keySize;
            return this;
        }

        /** A 12-byte IV. */
        public Builder useDefaultIvSize() {
            ivSize = 12;
            return this;
        }

        /** A 16-byte tag. */
        public Builder useDefaultTagSize() {
            tagSize = 16;
            return this;
        }

        /**
         * Unlike Tink's build, which throws on an unset or unsupported key size, this builds with
         * any sizes, unchecked.
         */
        public AesGcmParameters build() {
            return new AesGcmParameters(keySize, ivSize, tagSize, variant);
        }
    }
}
