/*
 * Works as one deferred factory whose result depends on kind. It returns a DAO for either
 * database, a resolved cooking URL, a listener callback's Unit, an advertising ID, or the result
 * of kotlin.collections.a.b on the target.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.peltador.android.subauth.core.database.SubauthDatabase_Impl;
import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.integrations.localstorage.AppDatabase_Impl;
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao_Impl;
import com.peltador.cooking.util.RealAgentIdProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyProvider2 implements Function0 {
    public final int kind;
    public final Object target;

    public LazyProvider2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) obj;
                return new RecentlyViewedDao_Impl(appDatabase_Impl);
            case 1:
                return kotlin.collections.a.b((coil3.decode.a.a_2) obj);
            case 2:
                return CookingUrl.resolve((CookingUrl) obj);
            case 3:
                // A null listener turns this case into a no-op that still returns Unit.INSTANCE.
                ListenerHost.Listener listener = ((ListenerHost) obj).listener;
                if (listener != null) {
                    ConditionalShower.showIfFlagSet(listener);
                }
                return Unit.INSTANCE;
            case 4:
                RealAgentIdProvider realAgentIdProvider = (RealAgentIdProvider) obj;
                String id = null;
                // Any exception from the lookup is logged and null is returned, so callers get
                // null when no ID is available.
                try {
                    id = AdvertisingIdClient.getAdvertisingIdInfo(realAgentIdProvider.application).getId();
                } catch (Exception e) {
                    ErrorLogger.e(e, "failed to fetch AdvertisingId");
                }
                return id;
            // Every kind outside 0 to 4 lands here, and a target of any other type throws
            // ClassCastException.
            default:
                SubauthDatabase_Impl subauthDatabase_Impl = (SubauthDatabase_Impl) obj;
                // Reading the field initializes the database class first.
                int classMarker = SubauthDatabase_Impl.CLASS_MARKER;
                return new UserCookieDao(subauthDatabase_Impl);
        }
    }
}
