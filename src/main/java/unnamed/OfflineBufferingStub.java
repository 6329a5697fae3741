/*
 * Unpacks incoming binder transactions, codes 1 to 6, reads each one's arguments from the request
 * Parcel and calls the matching method on this object cast to l6. After each handled call it
 * writes an empty success header into the reply.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OfflineBufferingStub extends BinderStub implements OfflineBufferingService {
    public static final int interfaceVersion = 0;

    public OfflineBufferingStub(String str) {
        super(str);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Code 1 reads one Intent and passes it to A0.
        if (i == 1) {
            Intent intent = (Intent) ParcelUtils.readParcelable(parcel, Intent.CREATOR);
            ParcelUtils.finish(parcel);
            ((com.google.android.gms.internal.ads.l6) this).A0(intent);
            parcel2.writeNoException();
            return true;
        } else if (i == 2) {
            VideoControllerHandle asInterface = VideoControllerHandle.Stub.asInterface(parcel.readStrongBinder());
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            ParcelUtils.finish(parcel);
            ((com.google.android.gms.internal.ads.l6) this).b2(asInterface, new com.google.android.gms.ads.internal.offline.buffering.zza(readString, readString2, ""));
            parcel2.writeNoException();
            return true;
        } else if (i == 3) {
            ((com.google.android.gms.internal.ads.l6) this).f();
            parcel2.writeNoException();
            return true;
        } else if (i == 4) {
            VideoControllerHandle readBinder = ParcelBinders.readBinder(parcel, parcel);
            ((com.google.android.gms.internal.ads.l6) this).r0(readBinder);
            parcel2.writeNoException();
            return true;
        } else if (i == 5) {
            String[] createStringArray = parcel.createStringArray();
            int[] createIntArray = parcel.createIntArray();
            VideoControllerHandle readBinder2 = ParcelBinders.readBinder(parcel, parcel);
            ((com.google.android.gms.internal.ads.l6) this).n1(createStringArray, createIntArray, readBinder2);
            parcel2.writeNoException();
            return true;
        } else if (i != 6) {
            return false;
        } else {
            // Code 6 reaches the same b2 as code 2, but reads a ready-made zza from the parcel.
            VideoControllerHandle asInterface2 = VideoControllerHandle.Stub.asInterface(parcel.readStrongBinder());
            com.google.android.gms.ads.internal.offline.buffering.zza offlineRequest = (com.google.android.gms.ads.internal.offline.buffering.zza) ParcelUtils.readParcelable(parcel,
                    com.google.android.gms.ads.internal.offline.buffering.zza.CREATOR);
            ParcelUtils.finish(parcel);
            ((com.google.android.gms.internal.ads.l6) this).b2(asInterface2, offlineRequest);
            parcel2.writeNoException();
            return true;
        }
    }
}
