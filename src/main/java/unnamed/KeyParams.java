/*
 * Holds a serialized key's parameters and is built through create. create first checks that the
 * output prefix variant and the id requirement agree, then resolves the key format from the type
 * URL.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqb;
import com.google.android.gms.internal.ads.zzhqy;
import com.google.android.gms.internal.ads.zzian;

import java.security.GeneralSecurityException;

public final class KeyParams implements SerializedKey {
    public final String id;
    public final KeyFormat keyFormat;
    public final zzian keyData;
    public final zzhqb outputPrefix;
    public final zzhqy variant;
    public final Integer idRequirement;

    public KeyParams(String id, KeyFormat keyFormat, zzian keyData, zzhqb outputPrefix, zzhqy variant, Integer idRequirement) {
        this.id = id;
        this.keyFormat = keyFormat;
        this.keyData = keyData;
        this.outputPrefix = outputPrefix;
        this.variant = variant;
        this.idRequirement = idRequirement;
    }

    /**
     * A RAW variant must come with a null idRequirement, and every other variant with a non-null
     * one; for example, RAW with idRequirement 5 is rejected. The return null lines only end each
     * branch.
     */
    public static KeyParams create(String typeUrl, zzian keyData, zzhqb outputPrefix, zzhqy variant, Integer idRequirement) throws GeneralSecurityException {
        if (variant == zzhqy.RAW) {
            if (idRequirement != null) {
                AndroidCompatUtils.throwSecurityException("Keys with output prefix type raw should not have an id requirement.");
                return null;
            }
        } else if (idRequirement == null) {
            AndroidCompatUtils.throwSecurityException("Keys with output prefix type different from raw should have an id requirement.");
            return null;
        }
        // The type URL is stored twice: as id, and converted by Bytes.toKeyFormat as keyFormat.
        KeyFormat keyFormat = Bytes.toKeyFormat(typeUrl);
        return new KeyParams(typeUrl, keyFormat, keyData, outputPrefix, variant, idRequirement);
    }
}
