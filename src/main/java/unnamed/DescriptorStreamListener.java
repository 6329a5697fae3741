/*
 * Settles a pending descriptor request from the callbacks it receives. Both success callbacks wrap
 * the descriptor in an AutoCloseInputStream, which closes the descriptor when the stream is
 * closed, pair it with parameters and complete the owner's shared result. The failure callback
 * fails that same result with an error built from the failure's two fields.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzbzu;

public final class DescriptorStreamListener extends DescriptorCallbackStub {

    public final DescriptorRequest owner;

    public DescriptorStreamListener(DescriptorRequest signalManager) {
        this.owner = signalManager;
    }

    @Override
    public final void onDescriptorWithParams(ParcelFileDescriptor parcelFileDescriptor, zzbzu zzbzuVar) {
        DescriptorResponse streamDescriptor = new DescriptorResponse(
                new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor), zzbzuVar);
        owner.resultFuture.complete(streamDescriptor);
    }

    @Override
    public final void onFailure(zzba zzbaVar) {
        PendingResult resultFuture = owner.resultFuture;
        resultFuture.fail(new zzaz(zzbaVar.zza, zzbaVar.zzb));
    }

    @Override
    public final void onDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        DescriptorRequest request;
        // With no parameters supplied, the owner's own params are paired with the stream.
        DescriptorResponse streamDescriptor = new DescriptorResponse(
                new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor), (request = owner).params);
        request.resultFuture.complete(streamDescriptor);
    }
}
