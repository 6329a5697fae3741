/*
 * Implements SubauthActions by turning each callback into a small Function1 object that captures
 * the callback's arguments, then passing it to dispatch. dispatch wraps that object together with
 * this manager in a coroutine block and launches it on one scope, built in the constructor from
 * the default TaskDispatcher. Several lambda classes serve more than one callback and are built
 * with a different int in each. Before dispatching, callbacks do nothing beyond optional null
 * checks, and some hand arguments to the lambda in a different order than they receive them.
 */
package com.peltador.android.subauth.core.api.listeners;

import com.peltador.android.subauth.core.api.client.NYTUser$StateChangeType;
import com.peltador.android.subauth.core.auth.models.LoginMethod;
import com.peltador.android.subauth.core.auth.network.response.LoginResponse;
import com.peltador.android.subauth.core.database.userdata.UserData;
import com.peltador.android.subauth.core.database.userdata.regi.RegiData;
import com.peltador.android.subauth.core.nytuser.NYTUserInfo;
import com.peltador.android.subauth.core.purr.directive.GPPInfo;
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration;
import com.peltador.android.subauth.core.purr.directive.TCFInfo;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import unnamed.TaskDispatchers;
import unnamed.StringPairLambda;
import unnamed.UserChangeLambda;
import unnamed.CoroutineUtils;
import unnamed.ListenerScope;
import unnamed.HttpExceptionBase;
import unnamed.SubauthActions;
import unnamed.PrivacyInfoLambda;
import unnamed.ActionLambda;
import unnamed.EntitlementState;
import unnamed.BooleanFlagLambda;
import unnamed.ContentLambda5;
import unnamed.PurchaseLinkLambda;
import unnamed.TaskDispatcher;
import unnamed.PurchaseSourceLambda;
import unnamed.ContentHelper;
import unnamed.CacheError;
import unnamed.SwitchLambda;
import unnamed.ActionLambda3;
import unnamed.NoArgLambda;
import unnamed.DaoQueryFunction;
import unnamed.PurchaseDetails;
import unnamed.PurchaseResultLambda;
import unnamed.DispatchLambda3;
import unnamed.SimpleEventLambda;

public final class SubauthListenerManager implements SubauthActions {
  /**
   * Created once per manager; every dispatch launches into this same scope.
   */
  public final ListenerScope scope;
  /**
   * A raw LinkedHashSet, so iteration follows insertion order and adding an element already
   * present leaves a single copy. Launched blocks receive the manager that owns it.
   */
  public final LinkedHashSet listeners;

  public SubauthListenerManager() {
    super();
    TaskDispatcher dispatcher = TaskDispatchers.defaultDispatcher;
    // getClass() throws NullPointerException if the default dispatcher is null, so construction
    // fails rather than building a scope without one.
    dispatcher.getClass();
    this.scope = ContentHelper.createScope(dispatcher);
    this.listeners = new LinkedHashSet();
  }

  @Override
  public final void onEntitlementsUpdated(final EntitlementState entitlements) {
    // getClass() makes a null argument throw in the caller's thread before anything is dispatched.
    // Callbacks without such a check forward null into the lambda.
    entitlements.getClass();
    // ActionLambda is also built with 0, 1, 2, 4, 5 and 6 by other callbacks; 3 is this callback's
    // value.
    this.dispatch(new ActionLambda(3, entitlements));
  }

  @Override
  public final void onLogout(final LogoutSource source) {
    source.getClass();
    this.dispatch(new ActionLambda(0, source));
  }

  @Override
  public final void onSessionError(final String module, final String area, final String message) {
    // DispatchLambda3 is shared with onLoginAttempt (25) and onRequestFailed (27); this callback
    // uses 26.
    this.dispatch(new DispatchLambda3(module, area, message, 26));
  }

  @Override
  public final void onLoginSuccess(final LoginResponse response, final LoginMethod loginMethod) {
    response.getClass();
    loginMethod.getClass();
    this.dispatch(new ActionLambda3(4, response, loginMethod));
  }

  @Override
  public final void onPurchaseStarted(
      final String data,
      final String eTag,
      final String email,
      final PurchaseDetails source,
      final PurchaseLinkSource name) {
    source.getClass();
    name.getClass();
    this.dispatch(new SwitchLambda(data, eTag, email, source, name, 7));
  }

  @Override
  public final void onSubscriptionChecked() {
    // SimpleEventLambda takes 26 here and 25 in onSessionStarted.
    this.dispatch(new SimpleEventLambda(26));
  }

  @Override
  public final void onEmailVerified(final String email) {
    // DaoQueryFunction takes 9 to 14 across onAddressChanged, onRegistrationComplete,
    // onEmailVerified, onPasswordChanged, onRegionChanged and onProfileUpdated, in that order; 11
    // belongs to this callback.
    this.dispatch(new DaoQueryFunction(email, 11));
  }

  @Override
  public final void onSessionRefreshed() {
    // NoArgLambda covers seven no-argument callbacks with values 1 to 7; this one uses 6.
    this.dispatch(new NoArgLambda(6));
  }

  @Override
  public final void onPasswordChanged(final String email) {
    this.dispatch(new DaoQueryFunction(email, 12));
  }

  @Override
  public final void onPrivacyConfigUpdated(final PrivacyConfiguration config) {
    // PrivacyInfoLambda takes 10 for GPPInfo, 11 for this configuration and 12 for TCFInfo. config
    // is not null-checked.
    this.dispatch(new PrivacyInfoLambda(11, config));
  }

  @Override
  public final void onRequestFailed(final String message, final CacheError error, final Exception exception) {
    this.dispatch(new DispatchLambda3(message, error, exception, 27));
  }

  @Override
  public final void onRegistrationComplete(final String user) {
    this.dispatch(new DaoQueryFunction(user, 10));
  }

  @Override
  public final void onUserCleared() {
    this.dispatch(new NoArgLambda(2));
  }

  @Override
  public final void onTokenExpired() {
    this.dispatch(new NoArgLambda(5));
  }

  @Override
  public final void onUserDataUpdated(final UserData data) {
    this.dispatch(new ActionLambda(6, data));
  }

  @Override
  public final void onSyncRequested() {
    this.dispatch(new NoArgLambda(3));
  }

  @Override
  public final void onPurchaseLinked(
      final PurchaseLinkSource source, final String state, final String data, final String eTag) {
    state.getClass();
    source.getClass();
    // Arguments go in as state, data, eTag, source plus 0. onPurchaseRestored instead passes
    // source first and no int, and onSubscriptionChanged passes 2.
    this.dispatch(new PurchaseLinkLambda(state, data, eTag, source, 0));
  }

  @Override
  public final void onOptInChanged(final String source, final Boolean enabled) {
    // The lambda receives enabled before source, the reverse of this method's parameter order.
    this.dispatch(new ActionLambda3(5, enabled, source));
  }

  @Override
  public final void onProfileUpdated(final String user) {
    this.dispatch(new DaoQueryFunction(user, 14));
  }

  @Override
  public final void onAddressChanged(final String user) {
    this.dispatch(new DaoQueryFunction(user, 9));
  }

  /**
   * Every callback funnels through here. As a result, all launches use the same scope and the same
   * launch arguments (null, null, 3), and each block gets both dispatchData and this manager.
   */
  public final void dispatch(final Function1 dispatchData) {
    SubauthListenerManager$launchListenerLambda$1 operation = new SubauthListenerManager$launchListenerLambda$1(this, dispatchData, null);
    CoroutineUtils.launch(this.scope, null, null, operation, 3);
  }

  @Override
  public final void onConsentReset() {
    this.dispatch(new NoArgLambda(4));
  }

  @Override
  public final void onRegiUpdate(final HttpExceptionBase error, final String data, final boolean retry) {
    error.getClass();
    this.dispatch(new ContentLambda5(error, data, retry, 4));
  }

  @Override
  public final void onEntitlementsSet(final Set results) {
    results.getClass();
    this.dispatch(new ActionLambda(5, results));
  }

  @Override
  public final void onPurchaseCompleted(
      final String email,
      final String eTag,
      final PurchaseLinkSource source,
      final HttpExceptionBase throwable) {
    email.getClass();
    source.getClass();
    // Only email and source are checked; eTag and throwable may reach the lambda as null.
    this.dispatch(new PurchaseResultLambda(email, eTag, source, throwable, 2));
  }

  @Override
  public final void onSessionStarted() {
    this.dispatch(new SimpleEventLambda(25));
  }

  @Override
  public final void onPurchaseRestored(
      final PurchaseLinkSource source, final String result, final String data, final String eTag) {
    result.getClass();
    source.getClass();
    // Uses the PurchaseLinkLambda constructor that takes no int, with source as the first
    // argument.
    this.dispatch(new PurchaseLinkLambda(source, result, data, eTag));
  }

  @Override
  public final void onGppUpdated(final GPPInfo gppInfo) {
    this.dispatch(new PrivacyInfoLambda(10, gppInfo));
  }

  @Override
  public final void onStateChanged(final NYTUser$StateChangeType source, final NYTUserInfo newUser) {
    // UserChangeLambda takes 17 here and 16 in onUserUpdated; neither argument is null-checked in
    // this callback.
    this.dispatch(new UserChangeLambda(17, source, newUser));
  }

  @Override
  public final void onCredentialsChanged(final String email, final String s2) {
    this.dispatch(new StringPairLambda(email, s2, 6));
  }

  @Override
  public final void onAccountDeleted() {
    this.dispatch(new NoArgLambda(7));
  }

  @Override
  public final void onSubscriptionChanged(
      final PurchaseLinkSource source, final String eTag, final String state, final String data) {
    eTag.getClass();
    state.getClass();
    source.getClass();
    // Passed as eTag, state, data, source with 2. eTag, state and source are checked, but data may
    // be null.
    this.dispatch(new PurchaseLinkLambda(eTag, state, data, source, 2));
  }

  @Override
  public final void onOfferAccepted(
      final String eTag, final String email, final PurchaseLinkSource source) {
    eTag.getClass();
    source.getClass();
    // PurchaseSourceLambda takes 1 here and 0 in onPurchaseCancelled. In both, the first string
    // argument and source are the ones checked.
    this.dispatch(new PurchaseSourceLambda(eTag, email, source, 1));
  }

  @Override
  public final void onMarketingOptIn(final Boolean enabled) {
    // BooleanFlagLambda takes 0 here and 1 for onNewsletterOptIn. enabled is a boxed Boolean and
    // may be null.
    this.dispatch(new BooleanFlagLambda(enabled, 0));
  }

  @Override
  public final void onUserUpdated(
      final NYTUserInfo user, final NYTUserUpdateSource originalUser) {
    originalUser.getClass();
    this.dispatch(new UserChangeLambda(16, user, originalUser));
  }

  @Override
  public final void onTrackingChanged(
      final String messageProvider, final String email, final boolean message) {
    messageProvider.getClass();
    // ContentLambda5 takes 5 here and 4 in onRegiUpdate; email is not checked.
    this.dispatch(new ContentLambda5(messageProvider, email, message, 5));
  }

  @Override
  public final void onPurchaseCancelled(
      final String email, final String eTag, final PurchaseLinkSource source) {
    email.getClass();
    source.getClass();
    this.dispatch(new PurchaseSourceLambda(email, eTag, source, 0));
  }

  @Override
  public final void onLoginRequired() {
    this.dispatch(new NoArgLambda(1));
  }

  @Override
  public final void onExpiryChanged(final Date expiryDate) {
    expiryDate.getClass();
    this.dispatch(new ActionLambda(4, expiryDate));
  }

  @Override
  public final void onTcfUpdated(final TCFInfo tcfInfo) {
    this.dispatch(new PrivacyInfoLambda(12, tcfInfo));
  }

  @Override
  public final void onRegionChanged(final String region) {
    this.dispatch(new DaoQueryFunction(region, 13));
  }

  @Override
  public final void onNewsletterOptIn(final Boolean enabled) {
    this.dispatch(new BooleanFlagLambda(enabled, 1));
  }

  @Override
  public final void onGroupsChanged(final String user, final Set groups) {
    user.getClass();
    groups.getClass();
    // Uses the ActionLambda3 constructor without an int, whereas onLoginSuccess and onOptInChanged
    // pass 4 and 5.
    this.dispatch(new ActionLambda3(user, groups));
  }

  @Override
  public final void onLoginMethodChanged(final LoginMethod method) {
    this.dispatch(new ActionLambda(1, method));
  }

  @Override
  public final void onRegiDataUpdated(final RegiData data) {
    this.dispatch(new ActionLambda(2, data));
  }

  @Override
  public final void onLoginAttempt(
      final String email, final LoginMethod loginMethod, final LoginResponse response) {
    this.dispatch(new DispatchLambda3(email, loginMethod, response, 25));
  }
}
