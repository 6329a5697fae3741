/*
 * Serves a reward's type and amount over Binder under the IRewardItem interface descriptor.
 * Transaction code 1 replies with the type string and code 2 with the amount integer; each reply
 * is preceded by a no-exception marker. Two stubs are equal when both fields match.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemStub extends BinderStub {
    public final String type;
    public final int amount;

    public RewardItemStub(String type, int amount) {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean handleTransaction(int transactionCode, Parcel in, Parcel out) throws RemoteException {
        if (transactionCode == 1) {
            out.writeNoException();
            out.writeString(this.type);
            return true;
        }
        // Any code other than 1 or 2 writes nothing to out and returns false, meaning the
        // transaction was not handled here.
        if (transactionCode != 2) {
            return false;
        }
        out.writeNoException();
        out.writeInt(this.amount);
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RewardItemStub)) {
            return false;
        }
        RewardItemStub rewardItemStub = (RewardItemStub) obj;
        return ObjectUtils.equal(this.type, rewardItemStub.type) && ObjectUtils.equal(this.amount, rewardItemStub.amount);
    }
}
