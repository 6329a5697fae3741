/*
 * Pairs a toggle directive value with a version string; equality, hash and string form use both.
 */
package unnamed;

import com.peltador.android.subauth.core.type.ToggleableUiDirectiveValue;

public final class TosBlockerUiVersion {

    public final ToggleableUiDirectiveValue value;
    public final String version;

    public TosBlockerUiVersion(final ToggleableUiDirectiveValue consentUiDirectiveValue,
                               final String str) {
        this.value = consentUiDirectiveValue;
        this.version = str;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TosBlockerUiVersion)) {
            return false;
        }
        final TosBlockerUiVersion consentBlockerUiVersion = (TosBlockerUiVersion) obj;
        // value is compared by reference, while version is compared with equals below.
        if (this.value != consentBlockerUiVersion.value) {
            return false;
        }
        // A null version in this object throws here; hashCode likewise throws for a null value or
        // version.
        return this.version.equals(consentBlockerUiVersion.version);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with multiplier 31; e.g. hashes 1 and 2 give 1*31+2 = 33.
        return (this.value.hashCode() * 31) + this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "TosBlockerUIVersioned(value=" + this.value + ", version=" + this.version + ")";
    }
}
