/*
 * Rebuilds a CreateCredentialHandle from a parcel by reading fields one at a time until the
 * position reaches the end value obtained from SafeParcelReader.q. Each field starts with an int
 * header whose low 16 bits select its meaning. Field 1 is a PendingIntent, field 2 is a
 * CreateCredentialResponse, and any other id goes to SafeParcelReader.p. Fields may come in any
 * order or be absent, and an absent one stays null in the result.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;

public final class CreateCredentialHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iQ = SafeParcelReader.q(parcel);
        PendingIntent resultDataIntent = null;
        CreateCredentialResponse createCredentialResponse = null;
        while (parcel.dataPosition() < iQ) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits, so a header of 0x00080002 selects case
            // 2.
            switch ((char) header) {
                case 1:
                    resultDataIntent = (PendingIntent) SafeParcelReader.c(parcel, header, PendingIntent.CREATOR);
                    break;
                case 2:
                    createCredentialResponse = (CreateCredentialResponse) SafeParcelReader.c(parcel, header, CreateCredentialResponse.CREATOR);
                    break;
                default:
                    SafeParcelReader.p(parcel, header);
                    break;
            }
        }
        SafeParcelReader.i(parcel, iQ);
        return new CreateCredentialHandle(resultDataIntent, createCredentialResponse);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CreateCredentialHandle[i];
    }
}
