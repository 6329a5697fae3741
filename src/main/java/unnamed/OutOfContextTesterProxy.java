/*
 * Client-side binder proxy with one call. It writes a request parcelable, a config parcelable and
 * a fixed int into a parcel, sends transaction code 1, and turns the returned binder into an
 * OutOfContextTester.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OutOfContextTesterProxy extends BinderProxyBase {
   public OutOfContextTesterProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }

   public final OutOfContextTester createTester(RequestParcel request, ConfigParcel config) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeParcelable(data, config);
      data.writeInt(254715000);
      Parcel reply = this.transact(data, 1);
      IBinder binder = reply.readStrongBinder();
      OutOfContextTester tester;
      // A null binder yields null; a binder from the same process gives its local
      // OutOfContextTester, and any other binder is wrapped in a stub.
      if (binder == null) {
         tester = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
         if (localInterface instanceof OutOfContextTester) {
            tester = (OutOfContextTester)localInterface;
         } else {
            tester = new OutOfContextTesterStub(binder);
         }
      }

      // The reply is recycled only after the binder has been read from it.
      reply.recycle();
      return tester;
   }
}
