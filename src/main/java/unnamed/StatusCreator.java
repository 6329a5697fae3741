/*
 * Rebuilds a Status from a parcel by reading tagged fields up to the end position given by
 * SafeParcelReader.q, then constructing a Status from whatever was found. newArray gives a Status
 * array of the requested size.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int endPos = SafeParcelReader.q(parcel);

		String statusMsg = null;
		PendingIntent pendingIntent = null;
		ConnectionResult connectionResult = null;

		int status = 0;

		while (parcel.dataPosition() < endPos) {
			int field = parcel.readInt();
			// The (char) cast keeps the low 16 bits of the header as the field id. Id 1 is the
			// status code, 2 the message, 3 a PendingIntent and 4 a ConnectionResult; other ids go
			// to p. Fields that are absent stay 0 or null.
			switch ((char) field) {
				case 1:
					status = SafeParcelReader.l(parcel, field);
					break;
				case 2:
					statusMsg = SafeParcelReader.d(parcel, field);
					break;
				case 3:
					pendingIntent = SafeParcelReader.c(parcel, field, PendingIntent.CREATOR);
					break;
				case 4:
					connectionResult = SafeParcelReader.c(parcel, field, ConnectionResult.CREATOR);
					break;
				default:
					SafeParcelReader.p(parcel, field);
			}
		}
		SafeParcelReader.i(parcel, endPos);
		return new Status(status, statusMsg, pendingIntent, connectionResult);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Status[size];
	}
}
