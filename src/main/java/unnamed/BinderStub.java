/*
 * Binder stub that replies with no exception to codes 1 and 2 and returns false for any other
 * code. Code 2 first reads one int and passes the parcel to ParcelChecks.enforceNoData. Its
 * completion and failure callbacks do nothing.
 */
package unnamed;

import android.os.Parcel;

public final class BinderStub extends BaseBinderStub implements TransactionCallback {
   public BinderStub(String descriptor) {
      super(descriptor);
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      if (code != 1) {
         if (code != 2) {
            return false;
         }

         data.readInt();
         ParcelChecks.enforceNoData(data);
      }

      reply.writeNoException();
      return true;
   }

   @Override
   public final void onCompleted() {
   }

   @Override
   public final void onFailed(int errorCode) {
   }
}
