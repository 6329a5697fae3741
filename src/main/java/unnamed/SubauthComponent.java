/*
 * Wires the login and account-deletion objects from a LoginScope module. The constructor gives
 * each dependency a provider tagged with a switch id, and each id from 0 to 23 is used exactly
 * once. SwitchingProvider.get maps that id to code that reads a module field, calls a module
 * factory, or builds an object from other providers' get results. Because cases reach other
 * providers through owner's fields, the dependency graph lives entirely in the switch.
 */
package unnamed;

import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.network.config.SubauthNetworkConfig;
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;
import com.peltador.subauth.ui.SubauthUserUIManager;
import com.peltador.subauth.ui.accountdelete.AccountDeleteStatusMapper;
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel;
import com.peltador.subauth.ui.analytics.InAppMessageAnalyticsEvent;
import com.peltador.subauth.ui.analytics.InAppMessageAnalyticsTracker;
import com.peltador.subauth.ui.login.SubauthLIREFlowAnalyticsManager;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import java.util.Map;

public final class SubauthComponent {
  public final LoginScope module;

  public final TypedSubscription<LoginConfig> uiConfigProvider;

  public final TypedSubscription<NYTUser> nytUserProvider;

  public final TypedSubscription<UserStore> userStoreProvider;

  public final TypedSubscription<PurchaseTracker> purchaseTrackerProvider;

  public final TypedSubscription<PurrDirectiveOverrider> purrOverriderProvider;

  public final TypedSubscription<EventFlow<LoginEvent>> loginEventsProvider;

  public final TypedSubscription<EventFlow<SessionEvent>> sessionEventsProvider;

  public final TypedSubscription<EventFlow<DeleteEvent>> deleteEventsProvider;

  public final TypedSubscription<EventFlow<InAppMessageAnalyticsEvent>> analyticsEventsProvider;

  public final TypedSubscription<SubauthUserUIManager> userUiManagerProvider;

  public final TypedSubscription<InAppMessageAnalyticsTracker> analyticsProvider;

  public final TypedSubscription<Clock> accountProvider;

  public final TypedSubscription<ConnectivityManager> connectivityManagerProvider;

  public final TypedSubscription<ConnectionStatus> networkConfigProvider;

  public final TypedSubscription<Resources> overlayProvider;

  public final TypedSubscription<StringResolver> accountDeleteProvider;

  public final TypedSubscription<LoginSettings> loginSettingsProvider;

  public final TypedSubscription<SubauthLIREFlowAnalyticsManager> flowAnalyticsProvider;

  public final TypedSubscription<SubauthNetworkConfig> subauthNetworkConfigProvider;

  public final SwitchingProvider<SubauthLoginViewModel> loginViewModelFactory;

  public final TypedSubscription<AccountDeleteService> accountDeleteServiceProvider;

  public final TypedSubscription<AccountDeleteStatusMapper> statusMapperProvider;

  public final SwitchingProvider<AccountDeleteViewModel> accountDeleteViewModelFactory;

  public final TypedSubscription<ViewModelFactoryMap> viewModelFactoryMapProvider;

  public SubauthComponent(LoginScope module) {
    this.module = module;
    // Switch ids do not follow field order. Cases read other providers through owner fields, so
    // every field must be assigned before any get runs, or that read finds null.
    this.uiConfigProvider = Helpers.wrapFlow(this, 0);
    this.nytUserProvider = Helpers.wrapFlow(this, 2);
    this.userStoreProvider = Helpers.wrapFlow(this, 3);
    this.purchaseTrackerProvider = Helpers.wrapFlow(this, 4);
    this.purrOverriderProvider = Helpers.wrapFlow(this, 5);
    this.loginEventsProvider = Helpers.wrapFlow(this, 6);
    this.sessionEventsProvider = Helpers.wrapFlow(this, 7);
    this.deleteEventsProvider = Helpers.wrapFlow(this, 8);
    this.analyticsEventsProvider = Helpers.wrapFlow(this, 9);
    this.userUiManagerProvider = Helpers.wrapFlow(this, 1);
    this.analyticsProvider = Helpers.wrapFlow(this, 10);
    this.accountProvider = Helpers.wrapFlow(this, 13);
    this.connectivityManagerProvider = Helpers.wrapFlow(this, 15);
    this.networkConfigProvider = Helpers.wrapFlow(this, 14);
    this.overlayProvider = Helpers.wrapFlow(this, 17);
    this.accountDeleteProvider = Helpers.wrapFlow(this, 16);
    this.loginSettingsProvider = Helpers.wrapFlow(this, 18);
    this.flowAnalyticsProvider = Helpers.wrapFlow(this, 19);
    this.subauthNetworkConfigProvider = Helpers.wrapFlow(this, 20);
    // Ids 12 and 21 are plain SwitchingProviders rather than wrapFlow results. Case 11 puts
    // exactly these two objects into the view-model map, so each lookup in that map ends in get
    // with id 12 or 21.
    this.loginViewModelFactory = new SwitchingProvider<>(this, 12);
    this.accountDeleteServiceProvider = Helpers.wrapFlow(this, 23);
    this.statusMapperProvider = Helpers.wrapFlow(this, 22);
    this.accountDeleteViewModelFactory = new SwitchingProvider<>(this, 21);
    this.viewModelFactoryMapProvider = Helpers.wrapFlow(this, 11);
  }

  /**
   * SwitchingProvider caches nothing itself. Each get re-runs its case, so the cases that
   * construct objects return a new one on every call.
   */
  public static final class SwitchingProvider<T> implements TypedSubscription<T> {
    public final SubauthComponent owner;

    public final int switchId;

    public SwitchingProvider(SubauthComponent owner, int switchId) {
      this.owner = owner;
      this.switchId = switchId;
    }

    @Override
    public final T get() {
      SubauthComponent owner = this.owner;
      int switchId = this.switchId;
      switch (switchId) {
        case 0:
          return (T) owner.module.loginConfig;
        // This case collects nine dependencies and null-checks each with getClass. It then passes
        // them to SubauthUserUIManager with loginConfig second, which is not the order they were
        // fetched in.
        case 1: {
          LoginScope module = owner.module;
          NYTUser user = owner.nytUserProvider.get();
          UserStore userStore = owner.userStoreProvider.get();
          LoginConfig loginConfig = owner.uiConfigProvider.get();
          PurchaseTracker purchaseTracker = owner.purchaseTrackerProvider.get();
          PurrDirectiveOverrider overrider = owner.purrOverriderProvider.get();
          EventFlow<LoginEvent> loginEvents = owner.loginEventsProvider.get();
          EventFlow<SessionEvent> sessionEvents = owner.sessionEventsProvider.get();
          EventFlow<DeleteEvent> deleteEvents = owner.deleteEventsProvider.get();
          EventFlow<InAppMessageAnalyticsEvent> analyticsEvents = owner.analyticsEventsProvider.get();
          user.getClass();
          userStore.getClass();
          loginConfig.getClass();
          purchaseTracker.getClass();
          overrider.getClass();
          loginEvents.getClass();
          sessionEvents.getClass();
          deleteEvents.getClass();
          analyticsEvents.getClass();
          return (T) new SubauthUserUIManager(user, loginConfig, userStore, purchaseTracker, overrider, loginEvents, sessionEvents, deleteEvents, analyticsEvents);
        }
        // Cases 2 to 5 return module fields as they stand, and each value goes through
        // Preconditions4.checkNotNull before it is returned.
        case 2: {
          NYTUser user = owner.module.nytUser;
          Preconditions4.checkNotNull(user);
          return (T) user;
        }
        case 3: {
          UserStore userStore = owner.module.userStore;
          Preconditions4.checkNotNull(userStore);
          return (T) userStore;
        }
        case 4: {
          PurchaseTracker purchaseTracker = owner.module.purchaseTracker;
          Preconditions4.checkNotNull(purchaseTracker);
          return (T) purchaseTracker;
        }
        case 5: {
          PurrDirectiveOverrider overrider = owner.module.purrDirectiveOverrider;
          Preconditions4.checkNotNull(overrider);
          return (T) overrider;
        }
        // Case 6 passes 1 as the first createFlow argument, while cases 7, 8 and 9 pass 0. The
        // other arguments match, and each get returns a fresh flow.
        case 6: {
          LoginScope module = owner.module;
          return (T) ComposeUtils.createFlow(1, 0, null, 6);
        }
        case 7: {
          LoginScope module = owner.module;
          return (T) ComposeUtils.createFlow(0, 0, null, 6);
        }
        case 8: {
          LoginScope module = owner.module;
          return (T) ComposeUtils.createFlow(0, 0, null, 6);
        }
        case 9: {
          LoginScope module = owner.module;
          return (T) ComposeUtils.createFlow(0, 0, null, 6);
        }
        // The event flow comes from provider 9 and is checked with getClass. purchaseManager is
        // read straight from the module.
        case 10: {
          LoginScope module = owner.module;
          EventFlow<InAppMessageAnalyticsEvent> analyticsEvents = owner.analyticsEventsProvider.get();
          analyticsEvents.getClass();
          SubauthPurchaseManager purchaseManager = module.purchaseManager;
          return (T) new InAppMessageAnalyticsTracker(purchaseManager, analyticsEvents);
        }
        // The map's values are the providers themselves, not built instances, so a view model is
        // built only when its entry's get is called.
        case 11: {
          owner.getClass();
          MapBuilder2 builder = MapBuilder2.newBuilder();
          builder.put(SubauthLoginViewModel.class, owner.loginViewModelFactory);
          builder.put(AccountDeleteViewModel.class, owner.accountDeleteViewModelFactory);
          Map map = builder.build();
          return (T) new ViewModelFactoryMap(map);
        }
        // This case pulls eleven dependencies, and their order must match the
        // SubauthLoginViewModel constructor; for example, provider 13 goes fourth and provider 14
        // sixth.
        case 12:
          return (T) new SubauthLoginViewModel(owner.nytUserProvider.get(), owner.uiConfigProvider.get(), owner.userStoreProvider.get(), owner.accountProvider.get(), owner.purchaseTrackerProvider.get(),
                  owner.networkConfigProvider.get(), owner.accountDeleteProvider.get(), owner.loginEventsProvider.get(), owner.loginSettingsProvider.get(), owner.flowAnalyticsProvider.get(), owner.subauthNetworkConfigProvider.get());
        case 13:
          return (T) ClockModule.provideClock(owner.module);
        // Provider 14 depends on 15, 16 on 17, 22 on 23, and 19 on 0 and 7, so those get calls run
        // first inside each case.
        case 14:
          return (T) ComponentsProvider.provideConnectionStatus(owner.module, owner.connectivityManagerProvider.get());
        case 15:
          return (T) ApiModule.provideConnectivityManager(owner.module);
        case 16:
          return (T) StringResolverModule.provideStringResolver(owner.module, owner.overlayProvider.get());
        case 17:
          return (T) ResourcesModule.provideResources(owner.module);
        case 18:
          return (T) AuthModule.provideLoginSettings(owner.module);
        case 19:
          return (T) AppModules.provideFlowAnalytics(owner.module, owner.uiConfigProvider.get(), owner.sessionEventsProvider.get());
        case 20:
          return (T) DeleteModule.provideNetworkConfig(owner.module);
        // This case builds from providers 2, 8, 22 and 14, and through 22 it also reaches 23.
        case 21: {
          NYTUser user = owner.nytUserProvider.get();
          EventFlow<DeleteEvent> deleteEvents = owner.deleteEventsProvider.get();
          AccountDeleteStatusMapper statusMapper = owner.statusMapperProvider.get();
          ConnectionStatus connectionStatus = owner.networkConfigProvider.get();
          return (T) new AccountDeleteViewModel(user, deleteEvents, statusMapper, connectionStatus);
        }
        case 22:
          return (T) SessionModule.provideStatusMapper(owner.module, owner.accountDeleteServiceProvider.get());
        case 23:
          return (T) StoreModule.provideAccountDeleteService(owner.module);
        // Any id outside 0 to 23 throws an AssertionError that carries the id.
        default:
          throw new AssertionError(switchId);
      }
    }
  }
}
