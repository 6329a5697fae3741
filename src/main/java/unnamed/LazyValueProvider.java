/*
 * Supplies many unrelated values through one Function0, picking the branch by caseId on each
 * invoke call. Branches read feature flags from the Statsig parameter store, read the current
 * session id under a lock, build lists from loaded providers and plugins, return fixed message
 * strings or serializers, and create default objects such as registries, states, shapes and
 * defaults. Branches that construct an object return a new one on every call.
 */
package unnamed;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.model.Session;
import com.peltador.android.subauth.credentialmanager.providers.CredentialManagerProvider;
import com.peltador.cooking.common.models.RecipeCollectionUri;
import com.peltador.cooking.common.models.RecipeUri;
import com.peltador.cooking.common.models.ReferringSource;
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    /**
     * Fixed at construction; values 0 to 28 have their own branches.
     */
    public final int caseId;

    public LazyValueProvider(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        switch (i) {
            case 0:
                return StatsigCookingParameterStore.INSTANCE.isPushAnalyticsEnabled();
            case 1: {
                Session event;
                // The sender is read while holding EventTracker.lock; when coll() returns null the
                // result is null rather than an id.
                synchronized (EventTracker.lock) {
                    event = EventTracker.sender.coll();
                }
                return event != null ? event.id : null;
            }
            case 2: {
                // The list returned by j0 for the loaded providers and ServiceOrdering(6) is
                // walked in order, and each provider yields at most one (key, type) pair.
                List sortedProviders = CollectionsKt.j0((List) LoadedServices.providers.getValue(), new ServiceOrdering(6));
                ArrayList arrayListO = new ArrayList();
                int size = sortedProviders.size();
                for (int index = 0; index < size; index++) {
                    ServiceProvider provider = (ServiceProvider) sortedProviders.get(index);
                    ProviderKey key = provider.key();
                    ProviderType type = provider.type();
                    // Providers whose type is null are dropped, so the result can be shorter than
                    // the provider list.
                    Pair pair = type == null ? null : new Pair(key, type);
                    if (pair != null) {
                        arrayListO.add(pair);
                    }
                }
                return arrayListO;
            }
            case 3: {
                // Only the size of the plugin list is used: one new PluginInstance is added per
                // entry, without reading the entry.
                List sortedPlugins = CollectionsKt.j0((List) LoadedServices.plugins.getValue(), new ServiceOrdering(7));
                ArrayList arrayListO2 = new ArrayList();
                int size = sortedPlugins.size();
                for (int index = 0; index < size; index++) {
                    arrayListO2.add(new PluginInstance());
                }
                return arrayListO2;
            }
            // Cases 4, 5, 6, 10, 11 and 26 return fixed message strings.
            case 4:
                return "resuming";
            case 5:
                return "synchronizing";
            case 6:
                return "no remote state to synchronize, keeping the cache as it is";
            case 7:
                return RecipeCollectionUri.uriSerializer();
            case 8:
                return RecipeUri.uuidSerializer();
            case 9:
                return ReferringSource.referringSourceSerializer();
            case 10:
                return "reusing current UserStateManager";
            case 11:
                return "creating new UserStateManager";
            case 12:
                return new DefaultState();
            case 13:
                return new KeyedRegistry(new LinkedHashMap());
            case 14: {
                LocalKey local = RegistryLocals.local;
                return null;
            }
            case 15: {
                LocalKey local = ScopeLocals.local;
                return null;
            }
            case 16:
                return new CounterState(0);
            case 17: {
                ThemeLocal local = ThemeLocals.local;
                return null;
            }
            case 18: {
                Iterator iterator;
                // Creating the two fixed providers is wrapped so that any failure reaches the
                // caller as a ServiceConfigurationError carrying the original cause.
                try {
                    iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider(), new FallbackServiceProvider()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // The iterator becomes a sequence, goes through kotlin.sequences.a.p, and
                // ListHelpers.copyOf turns the result into the returned list.
                return ListHelpers.copyOf(kotlin.sequences.a.p(IteratorHelpers.asSequence(iterator)));
            }
            // Same pattern as case 18, with a single PluginDescriptor.
            case 19: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new PluginDescriptor[]{new PluginDescriptor()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ListHelpers.copyOf(kotlin.sequences.a.p(IteratorHelpers.asSequence(iterator)));
            }
            case 20:
                return new Shapes();
            case 21:
                // The first two shapes use rounded(4.0f) and the third uses rounded(0.0f).
                return new ShapesData(CornerShapes.rounded(4.0f), CornerShapes.rounded(4.0f), CornerShapes.rounded(0.0f));
            case 22:
                return new ContentDefaults();
            case 23:
                return new IndicationDefaults();
            case 24:
                return StatsigCookingParameterStore.INSTANCE.getGoogleInAppMessagingEnabled();
            case 25:
                return new CredentialManagerProvider();
            case 26:
                return "Can't create subscription: no result";
            case 27:
                return new DpValue(0.0f);
            case 28:
                return Unit.INSTANCE;
            // Any caseId outside 0 to 28 lands here and yields Boolean.FALSE.
            default: {
                LocalKey local = FeatureLocals.local;
                return Boolean.FALSE;
            }
        }
    }
}
