package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import com.peltador.android.subauth.common.network.response.EntitlementsValueMetaDataJSONConverter;
import com.peltador.android.subauth.core.api.setup.SubauthSetup;
import com.peltador.cooking.R;
import com.peltador.cooking.integrations.localstorage.AppDatabase;
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl;
import com.peltador.cooking.integrations.subauth.lifecycle.SubauthSessionRefreshObserver;
import com.peltador.subauth.ui.login.SubauthLoginActivity;
import com.squareup.moshi.Moshi;

import com.peltador.cooking.common.util.NetworkConnectivityStatus;
import com.peltador.cooking.integrations.sparkpost.SparkpostClient;
import com.peltador.cooking.models.CookingPreferences;
import com.seldalio.iterate.StandInSurveyReporter;

import java.util.HashSet;

import androidx.room.Room;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The id switch of the application graph: get() builds the binding whose id DependencyContainer
 * gave this provider. The container wraps most of these in DoubleCheck (see
 * StringBuilderHelper.cachedProvider), so a case runs once per container. As in Dagger's generated
 * switching providers, an id without a case is a programming error and throws AssertionError.
 */
public final class ContainerSwitchingProvider<T> implements Provider<T> {
    public final DependencyContainer container;
    public final int id;

    public ContainerSwitchingProvider(DependencyContainer container, int id) {
        this.container = container;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) build(container);
    }

    private Object build(DependencyContainer container) {
        if (id == 107 || (id >= 266 && id < 400)) {
            return buildApplication(container);
        }
        switch (id) {
            case 5:
                return ApplicationContextModule_ProvideContextFactory.provideContext(container.appContextModule);
            case 400:
                return new StandInSurveyReporter();
            case 401:
                // No remote configuration is fetched, so every flag reads as off.
                return new FeatureFlags(new HashSet(), false, 0, null, null, false);
            case 402:
                // OkHttp follows no redirect here: the client follows the Sparkpost hops itself.
                return new SparkpostClient(new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build(),
                        (NetworkConnectivityStatus) container.networkConnectivityStatus.get());
            case 403:
                return new NetworkConnectivityStatus(((Context) container.contextProvider.get()).getSystemService(ConnectivityManager.class),
                        capabilities -> capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
            case 404:
                return new CookingPreferences(new PreferencesStore(container.getSharedPreferences()));
            case 405:
                return new TopicPagesFlag((FeatureFlags) container.remoteConfigProvider.get(), (CookingPreferences) container.cookingPreferencesProvider.get());
            case 406:
                return new TagPagesFlag((FeatureFlags) container.remoteConfigProvider.get(), (CookingPreferences) container.cookingPreferencesProvider.get());
            // tracking2 bindings (ids 720-759)
            case 720:
                // Processors are added before the first directive; a failing task is logged.
                return new com.peltador.analytics.AnalyticsManager(error -> {
                    Logger.warn(error, "AnalyticsManager: processor task failed");
                    return kotlin.Unit.INSTANCE;
                });
            case 721:
                return new RumEt2EventCallback();
            // organize bindings (ids 660-689)
            case 660:
                return new PendingDeeplinkListener(container.editionProviderProvider, container.regionProviderProvider);
            case 661:
                return new RumSessionIdProvider();
            // features bindings (ids 500-599)
            case 500:
                return new com.peltador.cooking.common.util.ConnectivityObserverImpl(
                        ((Context) container.contextProvider.get()).getSystemService(ConnectivityManager.class));
            case 501:
                return new MaintenanceStateImpl();
            case 502:
                // For the cooking API client: its responses switch the maintenance state.
                return new MaintenanceModeInterceptor((MaintenanceState) container.maintenanceStateProvider.get());
            // organize: support email, organize host and review prompt bindings (ids 930-959)
            case 930:
                return new SupportEmailHelperFactory();
            case 931:
                return new SavedStore();
            case 932:
                return new OrganizeRepository();
            case 933:
                return new com.peltador.cooking.features.reviewprompt.impl.PlayReviewLauncher(
                        new ReviewPromptStore(androidx.preference.PreferenceManager.getDefaultSharedPreferences((Context) container.contextProvider.get())),
                        container.subauthClientProvider.get());
            // paywall bindings (ids 960-989)
            case 960:
                // The paywall copy and SKU list come from remote config; the offers from the subscription client.
                return new com.peltador.cooking.activity.launchpad.FirebasePaywallRepository(container.subauthClientProvider.get(),
                        new StringProvider((Context) container.contextProvider.get()), new Moshi.Builder().build(),
                        (FeatureFlags) container.remoteConfigProvider.get(), (CookingPreferences) container.cookingPreferencesProvider.get());
            case 961:
                return new InternalAnalytics();
            case 962: {
                AppDatabase database = (AppDatabase) container.appDatabaseProvider.get();
                return new com.peltador.cooking.recipe.LocalUserDataCleaner(new CookModePreferences(), new StateFlowHolder2(),
                        new com.peltador.cooking.integrations.localstorage.usecase.CookModeUseCase(database.cookModeDao()),
                        new com.peltador.cooking.integrations.localstorage.usecase.RecipeIngredientUseCase(database.recipeIngredientDao()),
                        (CookingPreferences) container.cookingPreferencesProvider.get());
            }
            // organizesheet: the organize sheet's folder service and repository (ids 1100-1129)
            case 1100:
                // The user's folders, on the cooking API at the endpoint the preferences name (EndpointEnv).
                return new Retrofit.Builder()
                        .baseUrl(((Context) container.contextProvider.get()).getString(container.cookingPreferencesProvider.get().getEndpoint().getPublicResourceValue()))
                        .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()))
                        .build()
                        .create(FolderService.class);
            case 1101:
                return new com.peltador.cooking.organize.data.OrganizeFolderRepository(container.folderServiceProvider.get(),
                        container.subauthClientProvider.get(), new MapperContext());
            default:
                throw new AssertionError(id);
        }
    }

    /** The Application's bindings (ids 266-399) and the app database (107). */
    private Object buildApplication(DependencyContainer container) {
        Context context = (Context) container.contextProvider.get();
        switch (id) {
            case 107:
                return Room.databaseBuilder(context, AppDatabase.class, "cooking_database").build();
            case 266: {
                Moshi moshi = new Moshi.Builder().add(new EntitlementsValueMetaDataJSONConverter()).build();
                AuthApi authApi = new Retrofit.Builder()
                        .baseUrl(context.getString(R.string.subauth_base_url))
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .build()
                        .create(AuthApi.class);
                String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                return new SubAuthFacadeImpl(context.getSharedPreferences("subauth_session", Context.MODE_PRIVATE), authApi,
                        context.getString(R.string.lire_client_id), () -> androidId != null ? androidId : "unknown",
                        screenContext -> new Intent(screenContext, SubauthLoginActivity.class));
            }
            case 267:
                return new CookingSubauthClientImpl(container.subAuthFacade.get(), Dispatchers.getIO(), container.applicationScope.get());
            case 268:
                return new SubauthSetup(container.subAuthFacade.get());
            case 269:
                // Lives as long as the process; one failed child does not cancel the others.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            case 270:
                return new MainThreadEventBus();
            case 271:
                return new SubauthSessionRefreshObserver(container.subauthClientProvider.get(), container.applicationScope.get(), Dispatchers.getIO());
            default:
                throw new AssertionError(id);
        }
    }
}
