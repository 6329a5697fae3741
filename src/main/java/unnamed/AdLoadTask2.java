/*
 * Defers one ad load. The constructor captures an owner, a zzcdh config, a request type and
 * extras. call() later unpacks the config and passes everything to the owner's d5, together with
 * the owner's context d.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzcdh;

import java.util.concurrent.Callable;

public final class AdLoadTask2 implements Callable {
    public final lkc owner;
    public final zzcdh adConfig;
    public final int requestType;
    public final Bundle extras;

    public AdLoadTask2(lkc owner, zzcdh adConfig, int requestType, Bundle extras) {
        this.owner = owner;
        this.adConfig = adConfig;
        this.requestType = requestType;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        // The config's fields are read here at call time, not at construction, so changes made to
        // them before call() runs are picked up.
        lkc owner = this.owner;
        Context context = owner.d;
        zzcdh config = this.adConfig;

        String zza = config.zza;
        String zzb = config.zzb;
        zzr zzc = config.zzc;
        zzm zzd = config.zzd;
        String zzf = config.zzf;

        // The whole config goes in as the last argument, in addition to its unpacked fields.
        return owner.d5(context, zza, zzb, zzc, zzd, this.requestType, zzf, this.extras, config);
    }
}
