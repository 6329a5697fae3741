/*
 * Holds an ad session's owner, creative type, creative owner and media owner settings plus an
 * isolation flag, and validates them through the static create factory. The factory logs a message
 * and returns null when it rejects a combination; otherwise it stores the values unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfso;
import com.google.android.gms.internal.ads.zzfsr;
import com.google.android.gms.internal.ads.zzfsw;

public final class AdSessionContext {
    public final zzfso owner;
    public final zzfsr creativeType;
    public final zzfsw creativeOwner;
    public final zzfsw mediaOwner;
    public final boolean isolated;

    public AdSessionContext(zzfso owner, zzfsr creativeType, zzfsw creativeOwner, zzfsw mediaOwner, boolean isolated) {
        this.owner = owner;
        this.creativeType = creativeType;
        this.creativeOwner = creativeOwner;
        this.mediaOwner = mediaOwner;
        this.isolated = isolated;
    }

    public static AdSessionContext create(zzfso owner, zzfsr creativeType, zzfsw creativeOwner, zzfsw mediaOwner, boolean isolated) {
        // A creative owner of NONE is rejected first, before either JavaScript check runs.
        if (creativeOwner == zzfsw.NONE) {
            Logger2.log("Impression owner is none");
            return null;
        }
        // The owner or the creative type may be DEFINED_BY_JAVASCRIPT only when the creative owner
        // is not NATIVE; both checks log the same message.
        if (owner == zzfso.DEFINED_BY_JAVASCRIPT && creativeOwner == zzfsw.NATIVE) {
            Logger2.log("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
            return null;
        }
        if (creativeType == zzfsr.DEFINED_BY_JAVASCRIPT && creativeOwner == zzfsw.NATIVE) {
            Logger2.log("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
            return null;
        }
        return new AdSessionContext(owner, creativeType, creativeOwner, mediaOwner, isolated);
    }
}
