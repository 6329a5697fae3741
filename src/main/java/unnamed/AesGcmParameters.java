/*
 * Holds the settings of an AES-GCM key: a key size in bytes and an output variant. The IV length
 * of 12 bytes and tag length of 16 bytes are fixed and appear only in hashCode and toString.
 * equals compares just size and variant, which stays consistent with hashCode because those
 * constants are the same for every instance.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmParameters
        extends AbstractCheck {
    public final int keySizeBytes;
    public final AesGcmVariant variant;

    public AesGcmParameters(int keySizeBytes, AesGcmVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Every variant except NO_PREFIX needs an id to go with the key.
        return this.variant != AesGcmVariant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof AesGcmParameters)) {
            return false;
        }
        AesGcmParameters that = (AesGcmParameters) object;
        return that.keySizeBytes == this.keySizeBytes && that.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The class literal and the fixed 12 and 16 are hashed along with the two fields, so equal
        // objects always get equal hashes.
        return Objects.hash(new Object[]{AesGcmParameters.class, this.keySizeBytes, 12, 16, this.variant});
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.variant);
        // The capacity is an estimate summed from the literal pieces and the decimal lengths of
        // the values. For a 16-byte key the text ends with ", 12-byte IV, 16-byte tag, and 16-byte
        // key)".
        return new StringBuilder(30 + string.length() + 10 + String.valueOf(12).length() + 15 + String.valueOf(16).length() + 10 + String.valueOf(this.keySizeBytes).length()).append("AesGcm Parameters (variant: ").append(string).append(", 12-byte IV, 16-byte tag, and ").append(this.keySizeBytes).append("-byte key)").toString();
    }

}
