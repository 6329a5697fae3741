/*
 * Recreates zzd objects from a Parcel by reading one strong binder, and allocates zzd arrays of
 * the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

public final class MessageCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzd[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new zzd(source.readStrongBinder());
    }
}
