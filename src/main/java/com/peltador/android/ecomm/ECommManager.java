/*
 * Coordinates sign-in, registration, account linking, store purchases and entitlement lookups by
 * delegating to ECommDAO, StoreFront, UserData, OnChangedNotifier, PollingManager and NYTAPIToken.
 * The login-type flows record the email, entitlements and free-trial map before starting
 * LoginActivity, so that notifyChangesAfterLogin can compare them with the values present once a
 * response arrives on the shared loginResponseSubject. Purchases go through the five-argument
 * purchaseSku, which creates a fresh purchaseSubject and then looks up SKU details before buying.
 * onPurchaseSuccess, onPurchaseError and onSkuDetailsError all write to that subject, so a
 * purchaseSku call must come before them.
 */
package com.peltador.android.ecomm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.ecomm.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.ecomm.data.response.freetrial.FreeTrialEntitlement;
import com.peltador.android.ecomm.login.LoginActivity;
import com.peltador.android.ecomm.login.data.models.LoginParams;
import com.peltador.android.ecomm.login.data.models.ResponseEvent;
import com.peltador.android.ecomm.storefront.data.models.StoreFrontSkuDetails;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.Set;

import unnamed.ErrorReporter;
import unnamed.Initializer;
import unnamed.OnChangedNotifier;
import unnamed.ResponseTransformer;
import unnamed.StoreFront;
import unnamed.UserData;

public class ECommManager {
  final private PollingManager pollingManager;
  final ECommDAO eCommDAO;
  private final NYTAPIToken nytApiToken;
  private final Context applicationContext;
  private final PublishSubject<LoginResponse> loginResponseSubject;
  private final StoreFront storeFront;
  private final OnChangedNotifier onChangedNotifier;
  private final UserData userData;
  /**
   * Snapshot taken by initBeforeVals just before the login activity starts; it is the free-trial
   * baseline used in notifyChangesAfterLogin.
   */
  private Map<String, FreeTrialEntitlement> freeTrialEntitlementBefore;
  /**
   * Email at the start of the current login flow; it is compared with the email after login to
   * decide whether a login change is reported.
   */
  private String emailBeforeLogin;
  /**
   * Entitlements at the start of the current login flow; they are compared with the entitlements
   * read after the response arrives.
   */
  private Set<String> entitlementsBeforeLogin;
  /**
   * Stays null until the first purchaseSku call and is replaced on every call, so each purchase
   * gets its own stream.
   */
  private PublishSubject<PurchaseResponse> purchaseSubject;

  @SuppressLint("RxLeakedSubscription")
  public ECommManager(
      final Application applicationContext,
      final StoreFront storeFront,
      ECommDAO eCommDAO,
      NYTAPIToken nytApiToken,
      PublishSubject<LoginResponse> loginResponseSubject,
      Initializer initializer,
      PollingManager pollingManager,
      OnChangedNotifier onChangedNotifier,
      UserData userData) {
    this.applicationContext = applicationContext;
    this.storeFront = storeFront;
    this.eCommDAO = eCommDAO;
    this.nytApiToken = nytApiToken;
    this.loginResponseSubject = loginResponseSubject;
    this.pollingManager = pollingManager;
    this.onChangedNotifier = onChangedNotifier;
    this.userData = userData;

    // Runs during construction, before the login response handlers below are attached to the
    // subject.
    initializer.initialize();

    // Hands the subject a LoginResponseHandler built from this manager, the notifier, the user
    // data and the DAO, together with the shared LoginErrorHandler.
    loginResponseSubject.a(new LoginResponseHandler(this, onChangedNotifier, userData, eCommDAO),
        LoginErrorHandler.INSTANCE);
  }

  // Error callback of the login response subscription
  static void onLoginResponseSubjectError(Throwable throwable) throws Exception {
    ErrorReporter.logError(throwable, "Exception handling loginResponseSubject " + throwable.getMessage());
  }

  // Error callback of the link started after a purchase
  static void onLinkError(Throwable throwable) throws Exception {
    ErrorReporter.logError(throwable, "Exception on link " + throwable.getMessage());
  }

  /**
   * Called from loginOrRegister, so each login-type flow compares against the state from its own
   * start and not against an earlier flow or null.
   */
  private void initBeforeVals() {
    emailBeforeLogin = userData.getEmail();
    entitlementsBeforeLogin = eCommDAO.getEntitlements();
    freeTrialEntitlementBefore = eCommDAO.getFreeTrialEntitlementMap();
  }

  @SuppressLint("RxLeakedSubscription")
  private void purchaseSku(String sku, int iapVersion) {
    // Builds the success handler with the same iapVersion, so onPurchaseSuccess can decide whether
    // to start a link.
    storeFront.purchase(sku, iapVersion).a(new PurchaseSuccessHandler(this, iapVersion),
        new PurchaseErrorHandler(this));
  }

  public LoginResponse pollAfterFreeTrial(LoginResponse loginResponse) throws Exception {
    // Constant-first equals makes a null response pass through without a poll; only
    // FREE_TRIAL_SUCCESS forces the NYT poll.
    if (LoginResponse.FREE_TRIAL_SUCCESS.equals(loginResponse)) {
      pollNYTForce();
    }

    return loginResponse;
  }

  public void onPurchaseSuccess(int iapVersion, StoreFrontPurchaseResponse storeFrontPurchaseResponse) throws Exception {
    // Merges the stored store entitlements with this purchase into a new immutable map; Guava's
    // build() throws IllegalArgumentException if the stored map already holds this SKU.
    ImmutableMap.Builder<String, StoreFrontPurchaseResponse> builder = ImmutableMap.builder();
    builder.putAll(eCommDAO.getStoreEntitlementsMap());
    builder.put(storeFrontPurchaseResponse.getSku(), storeFrontPurchaseResponse);
    eCommDAO.setStoreEntitlements(builder.build());
    purchaseSubject.b(PurchaseResponse.asPurchaseResponse(storeFrontPurchaseResponse));
    purchaseSubject.c();
    // Already-owned items skip the link-started mark, so only new purchases are recorded for
    // linking.
    if (!storeFrontPurchaseResponse.getIsAlreadyOwned()) {
      eCommDAO.setLinkStarted(storeFrontPurchaseResponse);
    }
    onChangedNotifier.notifyEntitlementsChanged();
    // Only version 1 purchases start a link; the success callback is empty and failures go to
    // LinkErrorHandler.
    if (iapVersion == 1) {
      link().a(loginResponse -> {
      }, LinkErrorHandler.INSTANCE);
    }
  }

  public void purchaseSkuWithCampaign(
      String campaignCode,
      String interfaceName,
      String sku,
      int iapVersion,
      Set skuDetails) throws Exception {
    // Campaign code and registration interface are saved before the purchase begins, so they are
    // already stored while it runs.
    eCommDAO.setCampaignCode(campaignCode);
    eCommDAO.setRegiInterface(interfaceName);
    purchaseSku(sku, iapVersion);
  }

  public void onSkuDetailsError(Throwable throwable) throws Exception {
    ErrorReporter.logError(throwable, "Exception handling getSkuDetails " + throwable.getMessage());
    purchaseSubject.b(PurchaseResponse.getErrorResponse(throwable.getMessage()));
    purchaseSubject.c();
  }

  /**
   * Uses the parameters it receives for the current values and the fields saved by initBeforeVals
   * for the earlier ones.
   */
  public void notifyChangesAfterLogin(OnChangedNotifier onChangedNotifier, UserData userData, ECommDAO eCommDAO, ECommManager.LoginResponse loginResponse) throws Exception {
    onChangedNotifier.notifyLoginIfChanged(emailBeforeLogin, userData.getEmail());
    onChangedNotifier.notifyEntitlementsIfChanged(entitlementsBeforeLogin, eCommDAO.getEntitlements(), freeTrialEntitlementBefore, eCommDAO.getFreeTrialEntitlementMap());
    onChangedNotifier.onLoginResponse(loginResponse);
  }

  public LoginResponse pollAfterLink(LoginResponse loginResponse) throws Exception {
    // Same pattern as pollAfterFreeTrial, but only LINK_SUCCESS forces the NYT poll.
    if (LoginResponse.LINK_SUCCESS.equals(loginResponse)) {
      pollNYTForce();
    }

    return loginResponse;
  }

  public void onPurchaseError(Throwable throwable) throws Exception {
    ErrorReporter.logError(throwable, "Exception on purchaseSku " + throwable.getMessage());
    purchaseSubject.b(PurchaseResponse.getErrorResponse(throwable.getMessage()));
    purchaseSubject.c();
  }

  public Set<String> getStoreEntitlements() {
    return eCommDAO.getStoreEntitlements();
  }

  public Map<String, StoreFrontPurchaseResponse> getStoreEntitlementsMap() {
    return eCommDAO.getStoreEntitlementsMap();
  }

  public Map<String, StoreFrontPurchaseResponse> getIapStoreEntitlementsMap() {
    // Type 2 selects the IAP entries, and type 1 in the next method selects the subscription
    // entries.
    return eCommDAO.getStoreEntitlementsMapByType(2);
  }

  public Map<String, StoreFrontPurchaseResponse> getSubStoreEntitlementsMap() {
    return eCommDAO.getStoreEntitlementsMapByType(1);
  }

  public Set<String> getNYTEntitlements() {
    return eCommDAO.getNYTEntitlements();
  }

  public String getNYTSubscriptionId() {
    return eCommDAO.getSubscriptionId();
  }

  public ECommDAO.LoginProvider getProvider() {
    return eCommDAO.getProvider();
  }

  public Set<String> getEntitlements() {
    return eCommDAO.getEntitlements();
  }

  public void checkForceLink() {
    // Starts the link flow only when the DAO reports the force-link flag.
    if (eCommDAO.isForceLink()) {
      link();
    }
  }

  public Map<String, FreeTrialEntitlement> getFreeTrialEntitlementMap() {
    return eCommDAO.getFreeTrialEntitlementMap();
  }

  public Observable<LoginResponse> emailRegister(String subSource) {
    // The registration interface is stored before the activity launches, so it is already saved
    // when the flow runs.
    eCommDAO.setRegiInterface(subSource);
    loginOrRegister(LoginParams.Companion.emailRegister());
    return loginResponseSubject.i();
  }

  public Observable<LoginResponse> freeTrial(String sub_source, String skuKey) {
    eCommDAO.setRegiInterface(sub_source);
    loginOrRegister(LoginParams.Companion.freeTrial(skuKey));
    // The free-trial flow passes the subject through FreeTrialHandler, which is built from this
    // manager.
    return loginResponseSubject.f().g(new FreeTrialHandler(this)).i();
  }

  public String getEmail() {
    return userData.getEmail();
  }

  public Observable<Boolean> getEntitlementsChangedObservable() {
    return onChangedNotifier.getEntitlementsChangedObservable();
  }

  public Observable<Integer> getForcedLogoutObservable() {
    return onChangedNotifier.getForcedLogoutObservable();
  }

  public Observable<Boolean> getLoginChangedObservable() {
    return onChangedNotifier.getLoginChangedObservable();
  }

  public Observable<LoginResponse> getLoginResponse() {
    return loginResponseSubject.i();
  }

  public Observable<String> getNYTAPIToken() {
    return nytApiToken.getToken(userData.getNytsCookie());
  }

  public Observable<Set<StoreFrontPurchaseResponse>> getPurchases() {
    // A RemoteException from the store front is caught here instead of reaching callers, and
    // Observable.n() is returned in its place.
    try {
      return storeFront.getPurchases();
    } catch (RemoteException remoteException) {
      return Observable.n();
    }
  }

  public String getRegiID() {
    return userData.getRegiId();
  }

  public Observable<Boolean> getRegisteredObservable() {
    return onChangedNotifier.getRegisteredObservable();
  }

  public Observable<Set<StoreFrontSkuDetails>> getSkuDetails(Set<String> skuSet, int iapVersion) {
    // Same RemoteException handling as getPurchases.
    try {
      return storeFront.getSkuDetails(skuSet, iapVersion);
    } catch (RemoteException remoteException) {
      return Observable.n();
    }
  }

  public Observable<String> getStoreUserId() {
    return storeFront.getStoreUserId();
  }

  public boolean isRegistered() {
    return userData.isRegistered();
  }

  public boolean isSuccessfulLoginResponse(LoginResponse loginResponse) {
    // Seven values count as success; every *_FAIL value, CANCEL, CLOSE, FORGOT_PASSWORD_SUCCESS,
    // NOOP and null return false.
    return loginResponse == LoginResponse.LOGIN_SUCCESS
        || loginResponse == LoginResponse.CREATE_ACCOUNT_SUCCESS
        || loginResponse == LoginResponse.LINK_SUCCESS
        || loginResponse == LoginResponse.SSO_LOGIN_SUCCESS
        || loginResponse == LoginResponse.SSO_LINK_SUCCESS
        || loginResponse == LoginResponse.SSO_REGISTER_SUCCESS
        || loginResponse == LoginResponse.FREE_TRIAL_SUCCESS;
  }

  public Observable<LoginResponse> link() {
    // Unlike login and register, link stores no registration interface before launching.
    loginOrRegister(LoginParams.Companion.link());
    return loginResponseSubject.g(new LinkHandler(this)).i();
  }

  public Observable<LoginResponse> login(String subSource) {
    eCommDAO.setRegiInterface(subSource);
    loginOrRegister(LoginParams.Companion.login());
    return loginResponseSubject.i();
  }

  void loginOrRegister(LoginParams loginParams) {
    // The snapshot must come before startActivity, so the baseline predates any change the login
    // activity makes.
    initBeforeVals();
    applicationContext.startActivity(LoginActivity.Companion.createIntent(applicationContext, loginParams));
  }

  public void logout() {
    // The DAO state is cleared first, so both notifications fire after the logout is already
    // stored.
    eCommDAO.logout();
    onChangedNotifier.notifyEntitlementsChanged();
    onChangedNotifier.notifyLoginChanged();
  }

  public final void notifyEntitlementsIfChanged(
      Set<String> entitlementsBefore,
      Set<String> entitlementsAfter,
      Map<String, FreeTrialEntitlement> freeTrialEntitlementBefore,
      Map<String, FreeTrialEntitlement> freeTrialEntitlementAfter) {
    onChangedNotifier
        .notifyEntitlementsIfChanged(entitlementsBefore, entitlementsAfter, freeTrialEntitlementBefore,
            freeTrialEntitlementAfter);
  }

  public final void notifyLoginIfChanged(String emailBefore, String emailAfter) {
    onChangedNotifier.notifyLoginIfChanged(emailBefore, emailAfter);
  }

  public void poll() {
    pollingManager.poll();
  }

  void pollNYT() {
    pollingManager.pollNYT();
  }

  void pollNYTForce() {
    pollingManager.pollNYTForce();
  }

  @SuppressLint("RxLeakedSubscription")
  public Observable<Boolean> pollStore() {
    return pollingManager.pollStore();
  }

  @SuppressLint("RxLeakedSubscription")
  public Observable<PurchaseResponse> purchaseSku(
      String sub_source,
      String campaignCode,
      ResponseTransformer responseTransformer,
      String sku,
      int iapVersion) {

    // Because the field is replaced on every call, the success and error callbacks always use the
    // subject from the most recent call.
    purchaseSubject = PublishSubject.create();
    final PurchaseSkuHandler purchaseHandler =
        new PurchaseSkuHandler(this, sub_source, campaignCode, sku, iapVersion);
    Observable<Set<StoreFrontSkuDetails>> details;
    try {
      // Only the single requested SKU is looked up before buying.
      details = storeFront.getSkuDetails(ImmutableSet.of(sku), iapVersion);
    } catch (RemoteException remoteException) {
      // The RemoteException is wrapped with Observable.error, so it travels down the same chain to
      // SkuDetailsErrorHandler instead of escaping this method.
      details = Observable.error(remoteException);
    }
    details.a(responseTransformer).a(
        purchaseHandler, new SkuDetailsErrorHandler(this));
    return purchaseSubject;
  }

  public Observable<LoginResponse> register(String subSource) {
    eCommDAO.setRegiInterface(subSource);
    loginOrRegister(LoginParams.Companion.register());
    return loginResponseSubject.i();
  }

  /**
   * Outcome values of the login activity flows; isSuccessfulLoginResponse decides which of them
   * count as success.
   */
  public enum LoginResponse {
    LOGIN_SUCCESS,
    LOGIN_FAIL,
    CREATE_ACCOUNT_SUCCESS,
    CREATE_ACCOUNT_FAIL,
    CANCEL,
    FORGOT_PASSWORD_SUCCESS,
    FORGOT_PASSWORD_FAIL,
    LINK_SUCCESS,
    LINK_FAIL,
    CLOSE,
    SSO_LOGIN_SUCCESS,
    SSO_LOGIN_FAIL,
    SSO_REGISTER_SUCCESS,
    SSO_LINK_SUCCESS,
    FREE_TRIAL_SUCCESS,
    FREE_TRIAL_FAIL,
    NOOP;

    public ResponseEvent toEvent() {
      return new ResponseEvent(this);
    }
  }

  /**
   * The private constructor allows instances only through the static factories below.
   */
  public static class PurchaseResponse extends StoreFrontPurchaseResponse {
    private PurchaseResponse() {
    }

    /**
     * Copies the store response field by field and sets or clears the cancel flag explicitly, so
     * the result's flag always matches the source.
     */
    public static PurchaseResponse asPurchaseResponse(StoreFrontPurchaseResponse storeFrontPurchaseResponse) {
      PurchaseResponse purchaseResponse = new PurchaseResponse();
      purchaseResponse.setSku(storeFrontPurchaseResponse.getSku());
      purchaseResponse.setReceipt(storeFrontPurchaseResponse.getReceipt());
      purchaseResponse.setUserId(storeFrontPurchaseResponse.getUserId());
      purchaseResponse.setOrderId(storeFrontPurchaseResponse.getOrderid());
      purchaseResponse.setPrice(storeFrontPurchaseResponse.getPrice());
      purchaseResponse.setCurrency(storeFrontPurchaseResponse.getCurrency());
      purchaseResponse.setError(storeFrontPurchaseResponse.getErrorString());
      if (storeFrontPurchaseResponse.getIsCancel()) {
        purchaseResponse.setCancel();
      } else {
        purchaseResponse.clearCancel();
      }
      return purchaseResponse;
    }

    /**
     * Each of these factories sets exactly one field: the cancel flag, the error text, or the
     * login response.
     */
    public static PurchaseResponse getCancelResponse() {
      PurchaseResponse purchaseResponse = new PurchaseResponse();
      purchaseResponse.setCancel();
      return purchaseResponse;
    }

    public static PurchaseResponse getErrorResponse(String str) {
      PurchaseResponse purchaseResponse = new PurchaseResponse();
      purchaseResponse.setError(str);
      return purchaseResponse;
    }

    public static PurchaseResponse getLoginResponse(LoginResponse loginResponse) {
      PurchaseResponse purchaseResponse = new PurchaseResponse();
      purchaseResponse.setLoginResponse(loginResponse);
      return purchaseResponse;
    }
  }
}
