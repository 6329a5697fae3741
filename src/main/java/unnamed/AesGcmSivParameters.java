/*
 * Holds an AES-GCM-SIV key size and output-prefix variant as an immutable value, with equality,
 * hashing and a readable description built from those two fields.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmSivParameters extends AbstractCheck {
    public final int keySize;
    public final KeyVariant variant;

    public AesGcmSivParameters(int keySize, KeyVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Any variant except NO_PREFIX needs a key ID, so only NO_PREFIX answers false.
        return this.variant != KeyVariant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) obj;
        return aesGcmSivParameters.keySize == this.keySize && aesGcmSivParameters.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The class object is hashed together with both fields, which matches equals comparing
        // only those two fields.
        return Objects.hash(AesGcmSivParameters.class, Integer.valueOf(this.keySize), this.variant);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.variant);
        int keySize = this.keySize;
        // Capacity is sized from the literal pieces: the 31-character prefix plus the 2-character
        // separator give 33, and the 10-character suffix is added next, so a 4-character variant
        // name with key size 16 gives 4 + 33 + 2 + 10 = 49.
        int length = valueOf.length() + 33 + String.valueOf(keySize).length();
        StringBuilder sb = new StringBuilder(length + 10);
        BuilderHelper.appendWithSeparator(keySize, "AesGcmSiv Parameters (variant: ", valueOf, ", ", sb);
        sb.append("-byte key)");
        return sb.toString();
    }
}
