/*
 * Static provider methods that pull objects out of a SubauthModule's fields or build new ones for
 * dependency injection, most rejecting null through a getClass call that throws
 * NullPointerException. Module fields are cast to their expected types on each call, so a field of
 * another type fails with ClassCastException. Two providers act beyond their return value: the
 * analytics provider publishes its tracker to a static registry, and the delete-account provider
 * reads a stored flag to choose its implementation.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.auth.AuthClient;
import com.peltador.android.subauth.core.network.config.NetworkConfig;
import com.peltador.cooking.R;
import com.peltador.cooking.features.topics.repo.TopicRepositoryImpl;
import com.peltador.cooking.util.BuildType;
import com.peltador.subauth.ui.accountdelete.DeleteAccountUseCase;
import com.peltador.subauth.ui.accountdelete.OverrideDeleteAccountUseCase;
import com.peltador.subauth.ui.login.LireFlowAnalyticsManager;

public abstract class AppModule implements Provider3 {
    public static LoginErrorFactory provideResourceHelper(SubauthModule moduleInstance, final Resources resources) {
        resources.getClass();
        return new LoginErrorFactory(resources);
    }

    public static InitializationState provideInitialized(SubauthModule moduleInstance) {
        InitializationState provides = (InitializationState) moduleInstance.initializationState;
        // The module field is cast and passed to ProvisionChecks.checkNotNull before being
        // returned, as in provideNetworkConfig.
        ProvisionChecks.checkNotNull(provides);
        return provides;
    }

    public static Resources provideResources(SubauthModule moduleInstance) {
        Resources resources = ((Context) moduleInstance.context).getResources();
        resources.getClass();
        return resources;
    }

    public static DeleteAccountUseCase provideAccountDeleteUseCase(SubauthModule moduleInstance, SubauthPreferences settings) {
        settings.getClass();
        // The preference key is itself a string resource, so the flag is read under whatever key
        // R.string.subauth_override_delete_account_usecase holds.
        String overrideDeleteAccountUseCase = settings.context.getString(R.string.subauth_override_delete_account_usecase);
        overrideDeleteAccountUseCase.getClass();
        // An unset flag defaults to false and yields the plain DeleteAccountUseCase; both variants
        // share the module's AuthClient.
        return settings.preferences.getBoolean(overrideDeleteAccountUseCase, false) ? new OverrideDeleteAccountUseCase((AuthClient) moduleInstance.authClient) : new DeleteAccountUseCase((AuthClient) moduleInstance.authClient);
    }

    public static AnalyticsTracker provideAnalyticsTracker(SubauthModule moduleInstance) {
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) moduleInstance.analyticsTracker;
        analyticsTracker.getClass();
        // Every call overwrites the static TrackerRegistry.tracker, so the tracker provided last
        // is the one shared globally.
        TrackerRegistry.tracker = analyticsTracker;
        return analyticsTracker;
    }

    public static NetworkConfig provideNetworkConfig(SubauthModule moduleInstance) {
        NetworkConfig networkConfig = (NetworkConfig) moduleInstance.networkConfig;
        ProvisionChecks.checkNotNull(networkConfig);
        return networkConfig;
    }

    public static SubauthPreferences provideSubauthClient(SubauthModule moduleInstance) {
        // Builds a fresh SubauthPreferences on each call; nothing is cached here.
        return new SubauthPreferences((Context) moduleInstance.context);
    }

    public static LireFlowAnalyticsManager provideLoginUseCase(SubauthModule moduleInstance, GoogleSsoLoginHelper googleSsoLoginHelper, LoginOptions loginOptions) {
        googleSsoLoginHelper.getClass();
        loginOptions.getClass();
        return new LireFlowAnalyticsManager(googleSsoLoginHelper, loginOptions, (SubauthListenerManager) moduleInstance.listenerManager);
    }

    public static DefaultRegistry provideDefaultRegistry() {
        return new DefaultRegistry();
    }

    public static ModeRegistry provideModeRegistryDefault() {
        // The two ModeRegistry providers differ only in the constructor argument, 1 here and 2 in
        // the alternate.
        return new ModeRegistry(1);
    }

    public static ModeRegistry provideModeRegistryAlternate() {
        return new ModeRegistry(2);
    }

    public static SimpleRegistry provideSimpleRegistry() {
        return new SimpleRegistry();
    }

    public static void requireRepo(TopicRepositoryImpl topicRepositoryImpl) {
        // Only checks that the repository is not null; nothing is provided.
        topicRepositoryImpl.getClass();
    }

    public static BuildGate provideBuildGate(Application application) {
        // The second BuildGate argument is true for every build type except RELEASE.
        return new BuildGate(new MultiTypeHolder2(19, application), !BuildTypeChecker.matchesAny(new BuildType[]{BuildType.RELEASE}));
    }
}
