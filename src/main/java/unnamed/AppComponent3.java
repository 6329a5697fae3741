/*
 * Activity-level component that builds objects from a parent DependencyContainer: it keeps the
 * parent, a RetainedComponent and the Activity it serves, assembles a DeepLinkResolver from six of
 * the parent's providers, and produces a ViewModelKeyMap of class-name keys. Both factory methods
 * read only final fields set in the constructor, so they can be called in any order and
 * repeatedly, each call returning a new object.
 */
package unnamed;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.peltador.cooking.integrations.sparkpost.SparkpostClient;
import com.peltador.cooking.navigation.DeepLinkResolver;

public final class AppComponent3 implements ActivityEntryPoint, ActivityInjector, ActivityMembersInjector, ActivityDependencyProvider, ActivityServiceProvider, ActivityScopeProvider, ActivityFeatureEntryPoint, ActivityBaseInjector, ActivityScreenInjector, ActivityHostInjector, ActivityContentInjector, ActivityGraphEntryPoint, ActivityBindingsProvider, ActivityComponentAccessor, ActivityFactoryProvider, ActivityNavigationEntryPoint, ActivityUiEntryPoint, ActivityLifecycleEntryPoint, ActivityResourcesEntryPoint, ActivitySessionEntryPoint, ContentSlotHost, ActivityStateEntryPoint, Observer {
    /**
     * Refers to this same instance; it is set by the field initialiser before the constructor body
     * runs.
     */
    public final AppComponent3 thisComponent = this;
    public final DependencyContainer parentComponent;
    public final RetainedComponent activityComponent;
    public final Activity activity;

    /**
     * Stores the three arguments as given, the second becoming activityComponent; nothing is
     * null-checked, so a null parent only surfaces when createNavigationHelper dereferences it.
     */
    public AppComponent3(DependencyContainer injector, RetainedComponent navigationIntentResolver, Activity activity) {
        this.parentComponent = injector;
        this.activityComponent = navigationIntentResolver;
        this.activity = activity;
    }

    /**
     * Creates a new DeepLinkResolver per call, passing session, Sparkpost client, feature flags,
     * app settings, edition and region in that order; whether repeated calls share these
     * collaborators depends on what each provider's get returns.
     */
    public final com.peltador.cooking.navigation.DeepLinkResolver createNavigationHelper() {
        DeepLinkResolver deepLinkResolver = new DeepLinkResolver(
                (SessionProvider) this.parentComponent.sessionProviderProvider.get(),
                (SparkpostClient) this.parentComponent.sparkpostClientProvider.get(),
                (FeatureFlags) this.parentComponent.featureFlagsProvider.get(),
                (AppSettings) this.parentComponent.appSettingsProvider.get(),
                (EditionProvider) this.parentComponent.editionProviderProvider.get(),
                (RegionProvider) this.parentComponent.regionProviderProvider.get());
        return deepLinkResolver;
    }

    /**
     * Each class-name string goes to a.c with Boolean.TRUE on the object from ImmutableMap.a(),
     * and the ImmutableMap returned by a.a() is wrapped in a ViewModelKeyMap.
     */
    public final ViewModelKeyMap createViewModelMap() {
        final com.google.common.collect.m a = ImmutableMap.a();
        final int flag = ViewModelKeys.FLAG;
        // Every key receives this same TRUE value, so entries differ only by their key string.
        final Boolean enabled = Boolean.TRUE;
        // Keys are literal strings, some fully qualified class names and some short names kept as
        // they stand; renaming or moving such a class does not update its string here, so the
        // string must be edited to match.
        a.c("com.peltador.cooking.recipebox.domain.mvi.a", enabled);
        a.c("com.peltador.android.comments.mvi.commentsstatus.viewmodel.b", enabled);
        a.c("com.peltador.cooking.features.autocomplete.viewmodel.b", enabled);
        a.c("com.peltador.android.bugreporting.data.a", enabled);
        a.c("com.peltador.cooking.viewmodel.collectionFolder.a", enabled);
        a.c("com.peltador.android.comments.mvi.agreement.viewmodel.a", enabled);
        a.c("com.peltador.android.comments.mvi.comments.viewmodel.i", enabled);
        a.c("tl1", enabled);
        a.c("com.peltador.cooking.navigation.home.a", enabled);
        a.c("vc3", enabled);
        a.c("com.peltador.cooking.features.franchise.viewmodel.a", enabled);
        a.c("ed4", enabled);
        a.c("com.peltador.cooking.features.home.viewmodels.b", enabled);
        a.c("rt4", enabled);
        a.c("com.peltador.cooking.models.a", enabled);
        a.c("hr6", enabled);
        a.c("com.peltador.cooking.navigation.home.o", enabled);
        a.c("com.peltador.cooking.organize.data.mvi.a", enabled);
        a.c("com.peltador.cooking.activity.launchpad.h", enabled);
        a.c("com.peltador.cooking.features.inspiration.viewmodel.a", enabled);
        a.c("com.peltador.subauth.ui.purr.privacysettings.a", enabled);
        a.c("xv7", enabled);
        a.c("com.peltador.cooking.features.recent.viewmodel.a", enabled);
        a.c("d78", enabled);
        a.c("com.peltador.cooking.viewmodel.recentlyviewed.a", enabled);
        a.c("com.peltador.cooking.recipebox.search.domain.mvi.a", enabled);
        a.c("com.peltador.cooking.features.share.viewmodel.a", enabled);
        a.c("com.peltador.cooking.recipeDetail.b", enabled);
        a.c("com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.a", enabled);
        a.c("en8", enabled);
        a.c("com.peltador.cooking.features.reviewprompt.b", enabled);
        a.c("e19", enabled);
        a.c("com.peltador.cooking.recipebox.domain.mvi.b", enabled);
        a.c("com.peltador.android.comments.mvi.search.viewmodel.d", enabled);
        a.c("com.peltador.cooking.search.d", enabled);
        a.c("me9", enabled);
        a.c("com.peltador.cooking.features.share.viewmodel.b", enabled);
        a.c("com.peltador.cooking.recipebox.domain.mvi.c", enabled);
        a.c("com.peltador.subauth.ui.purr.tcf.TCFViewModel", enabled);
        a.c("y9a", enabled);
        a.c("com.peltador.cooking.features.topics.tag.d", enabled);
        a.c("com.peltador.subauth.ui.purr.termsofsale.b", enabled);
        a.c("com.peltador.cooking.features.topics.viewmodel.a", enabled);
        a.c("com.peltador.cooking.features.videos.viewmodel.player.a", enabled);
        a.c("com.peltador.android.comments.mvi.newcomment.viewmodel.b", enabled);
        final ImmutableMap a4 = a.a();
        // A fresh wrapper is built on each call, even though the keys never change between calls.
        return new ViewModelKeyMap(a4);
    }
}
