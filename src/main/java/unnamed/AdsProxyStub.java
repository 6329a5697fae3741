/*
 * Binder proxy joining BinderProxyBase with AdsRemoteInterface, passing binder, descriptor and
 * code to the base.
 */
package unnamed;

import android.os.IBinder;

public final class AdsProxyStub extends BinderProxyBase implements AdsRemoteInterface {
   public AdsProxyStub(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
