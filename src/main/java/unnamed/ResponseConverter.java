/*
 * Converts an input into a BinderSubscription in one of two ways, chosen by which constructor set
 * type. Type 0 sends the stored zzbpt request to a binder service together with a callback stub,
 * and returns the SettableResult that the stub was given. Any other type parses a JSON object into
 * an AdResponse using the stored source's bundle, and wraps it with a task built from the source's
 * AdConfig.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbpt;
import com.google.android.gms.internal.ads.zzfiv;

import java.io.StringReader;

import org.json.JSONObject;

public final class ResponseConverter implements Mapper2 {
    /**
     * type is 0 for the request constructor and 1 for the ad-source constructor, and it also tells
     * which cast payload needs.
     */
    public final int type;
    public final Object payload;

    public ResponseConverter(RequestSource requestSource, zzbpt obj) {
        this.type = 0;
        this.payload = obj;
    }

    public ResponseConverter(com.google.android.gms.internal.ads.e6 adSource) {
        this.type = 1;
        this.payload = adSource;
    }

    @Override
    public final BinderSubscription convert(Object obj) throws RemoteException, zzfiv {
        switch (this.type) {
            case 0: {
                BinderProxy service = (ServiceProxy) obj;
                SettableResult result = new SettableResult();
                HttpAssetsCacheCallbackStub callback = new HttpAssetsCacheCallbackStub(this, result);
                zzbpt request = (zzbpt) this.payload;
                Parcel parcel = service.obtainParcel();
                ParcelUtils.writeParcelable(parcel, request);
                ParcelUtils.writeStrongInterface(parcel, callback);
                // The request is written before the callback and the call is sent with code 2; the
                // service must read the parcel in this same order.
                service.transact(parcel, 2);
                return result;
            }
            default: {
                // Any type other than 0 takes this branch, so obj must be a JSONObject here.
                com.google.android.gms.internal.ads.e6 adSource = (com.google.android.gms.internal.ads.e6) this.payload;
                JSONObject json = (JSONObject) obj;
                AdConfig config = adSource.d;
                BaseFcfTask baseFcfTask = new BaseFcfTask(11, config);
                String text = json.toString();
                Bundle bundle = adSource.o;
                // The JSON is turned back into text and parsed through a StringReader.
                AdResponse response = AdResponse.parse(new StringReader(text), bundle);
                return com.google.android.gms.internal.ads.ab.C(new AdResponseResult(baseFcfTask, response));
            }
        }
    }
}
