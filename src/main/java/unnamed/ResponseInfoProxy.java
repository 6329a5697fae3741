/*
 * Client-side Binder proxy for the IResponseInfo interface. Each getter builds a request parcel
 * with newRequestParcel, sends it with its own transaction code, reads one value from the reply,
 * recycles the reply and then returns the value.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzv;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends BaseBinderProxy implements ResponseInfoSource {
   public ResponseInfoProxy(IBinder binder) {
      // The interface descriptor and the 4 are passed unchanged to BaseBinderProxy.
      super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo", 4);
   }

   @Override
   public final String getMediationAdapterClassName() {
      Parcel reply = this.callRemote(this.newRequestParcel(), 1);
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   @Override
   public final String getResponseId() {
      Parcel reply = this.callRemote(this.newRequestParcel(), 2);
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   @Override
   public final List getAdapterResponses() {
      Parcel reply = this.callRemote(this.newRequestParcel(), 3);
      // The list is built with zzv.CREATOR, so each element is a zzv.
      ArrayList responses = reply.createTypedArrayList(zzv.CREATOR);
      reply.recycle();
      return responses;
   }

   @Override
   public final zzv getLoadedAdapterResponse() {
      Parcel reply = this.callRemote(this.newRequestParcel(), 4);
      // The value is read before recycle, because a recycled parcel must not be read again.
      zzv response = (zzv)ParcelHelper.readTyped(reply, zzv.CREATOR);
      reply.recycle();
      return response;
   }

   @Override
   public final String getDebugString() {
      // Codes are not in method order: debug string uses 6 and extras use 5. Each code must match
      // the remote implementation's dispatch.
      Parcel reply = this.callRemote(this.newRequestParcel(), 6);
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   @Override
   public final Bundle getExtras() {
      Parcel reply = this.callRemote(this.newRequestParcel(), 5);
      Bundle extras = (Bundle)ParcelHelper.readTyped(reply, Bundle.CREATOR);
      reply.recycle();
      return extras;
   }
}
