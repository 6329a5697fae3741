/*
 * Receives click notifications over Binder and forwards each one to the held Clearable by calling
 * clear. handleTransaction accepts only transaction code 1, runs onAdClicked and writes an empty
 * success reply; any other code returns false without touching either parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class AdClickListenerStub extends BinderStub implements AdClickCallback {
	public final Clearable listener;

	public AdClickListenerStub(Clearable listener) {
		super("com.google.android.gms.ads.internal.client.IAdClickListener");
		this.listener = listener;
	}

	@Override
	public final void onAdClicked() {
	    listener.clear();
	}

	@Override
	public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
		if (i != 1) {
			return false;
		}
		this.onAdClicked();
		parcel2.writeNoException();
		return true;
	}
}
