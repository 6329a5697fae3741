/*
 * Obtains an ads offline-utilities object through one of the routes defined by RemoteCallTemplate.
 * One route looks up a creator by class name in a dynamically loaded module; the other asks a
 * RemoteClientApi. Both pass the context wrapped in a WrappedObject plus the stored config. The
 * fallback route yields null, and the dynamite route also returns null whenever the lookup or the
 * remote call fails.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzr;

public final class DynamiteOfflineUtilsLoader extends RemoteCallTemplate {

    public final AdapterCreator offlineUtilsConfig;
    public final Context context;

    public DynamiteOfflineUtilsLoader(ClientApiHolder host, Context context, AdapterCreator offlineUtilsConfig) {
        this.context = context;
        this.offlineUtilsConfig = offlineUtilsConfig;
    }

    @Override
    public final Object createFallback() {
        return null;
    }

    @Override
    public final Object createFromDynamite() throws RemoteException {
        Context context = this.context;
        WrappedObject wrappedContext = new WrappedObject<>(context);
        OfflineUtilsCreator creator;
        try {
            IBinder binder = (IBinder) RemoteCreatorLookup.forContext(context).instantiate("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
            // Touches the stub so its class is loaded before the interface lookup.
            int stubInit = OfflineUtilsCreatorStub.initToken;
            if (binder == null) {
                creator = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                // A same-process implementation is used directly; otherwise the binder is wrapped
                // in a proxy bound to the interface descriptor.
                creator = localInterface instanceof OfflineUtilsCreator ? (OfflineUtilsCreator) localInterface
                        : new OfflineUtilsCreatorProxy(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
            }
        } catch (Exception e) {
            try {
                // Any lookup failure is wrapped in zzr and caught at once, so the method returns
                // null instead of propagating the exception.
                throw new zzr(e);
            } catch (zzr wrapped) {
                return null;
            }
        }
        // A null creator, which happens when the binder was null, surfaces here as a
        // NullPointerException and also yields null.
        try {
            return creator.create(wrappedContext, this.offlineUtilsConfig);
        } catch (RemoteException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public final Object createFromClientApi(RemoteClientApi clientApi) throws RemoteException {
        return clientApi.newOfflineUtils(new WrappedObject<>(this.context), this.offlineUtilsConfig, 254715000);
    }
}
