/*
 * Pairs a key type URL with an output prefix type, reports whether a prefix is present, and
 * formats both fields as text.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqy;

public final class KeyTypeInfo extends Reader
{
    public final String typeUrl;
    public final zzhqy outputPrefixType;

    public KeyTypeInfo(final String typeUrl, final zzhqy outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public final boolean hasOutputPrefix() {
        // Every prefix type except RAW counts as having a prefix.
        return this.outputPrefixType != zzhqy.RAW;
    }

    @Override
    public final String toString() {
        // Ordinals 1 to 4 map to TINK, LEGACY, RAW and CRUNCHY; any other ordinal, including 0,
        // prints UNKNOWN.
        final int ordinal = this.outputPrefixType.ordinal();
        String obj;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        obj = "UNKNOWN";
                    }
                    else {
                        obj = "CRUNCHY";
                    }
                }
                else {
                    obj = "RAW";
                }
            }
            else {
                obj = "LEGACY";
            }
        }
        else {
            obj = "TINK";
        }
        // The printed name comes from this ordinal mapping, not from the enum's own toString.
        return HashCombiner.concat("(typeUrl=", this.typeUrl, ", outputPrefixType=", obj, ")");
    }
}
