/*
 * Persists e-commerce and login state in SharedPreferences, serializing the NYT, store and
 * free-trial entitlement maps as Gson JSON under separate keys. Each getter reparses the stored
 * JSON, so every read reflects the latest apply(). login copies account fields into UserData and
 * replaces both NYT maps wholesale. logout clears those fields and maps and resets the provider to
 * UNKNOWN. The polling checks compare the current wall-clock time with a stored poll timestamp
 * plus a fixed period, and the link flags gate isForceLink.
 */
package com.peltador.android.ecomm;

import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.peltador.android.ecomm.data.models.ECommConfig;
import com.peltador.android.ecomm.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.ecomm.data.response.freetrial.FreeTrialEntitlement;
import com.peltador.android.ecomm.data.response.lire.Entitlement;
import com.peltador.android.ecomm.login.helper.LoginInfo;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;
import unnamed.ExceptionLogger;
import unnamed.UserData;

public class ECommDAO {

  private static final String LAST_POLL_STOREFRONT = "lastPollStoreFront";
  /**
   * 6 * 60 * 60 * 1000 = 21,600,000 ms; this is computed in int arithmetic, which fits, and is
   * then widened to long.
   */
  private static final long POLL_PERIOD = 6 * 60 * 60 * 1000; // 6 Hours.
  private static final String LINK_STARTED = "linkStarted";
  private static final String LINK_FAILED = "linkFailed";
  /**
   * Public key for the placeholder entry that the grant methods write into the NYT and free-trial
   * maps.
   */
  public static final String TEMP_ENTITLEMENT_NAME = "_TE_";
  private static final String LINKING_PURCHASE = "linkingPurchase";
  private static final String CAMPAIGN_CODE = "campaignCode";
  /**
   * Default for absent keys, so Gson yields an empty map and keySet callers get an empty set
   * instead of failing.
   */
  private static final String EMPTY_JSON = "{}";
  private static final String NYT_ENTITLEMENTS = "ents_nyt";
  private static final String STORE_ENTITLEMENTS = "ents_store";
  private static final String REGI_INTERFACE = "regiInterface";
  private static final String SUBSCRIPTION_ID = "subscriptionId";
  private static final String PROVIDER = "provider";
  private static final String NYT_FREE_TRIAL = "nytFt";

  /**
   * The TypeToken keeps the generic arguments so Gson builds Entitlement values rather than
   * untyped maps; the same applies to the other two map types.
   */
  private static final Type ENTITLEMENT_MAP = new TypeToken<Map<String, Entitlement>>() {
  }.getType();
  private static final Type PURCHASE_RESP_MAP =
      new TypeToken<Map<String, StoreFrontPurchaseResponse>>() {
      }.getType();
  /**
   * Built once with the largest long as its second argument and reused by grantNYTEntitlements.
   */
  private static final Entitlement TRIAL_ENTITLEMENT =
      new Entitlement(TEMP_ENTITLEMENT_NAME, Long.MAX_VALUE);

  private static final Type FREE_TRIAL_MAP =
      new TypeToken<Map<String, FreeTrialEntitlement>>() {
      }.getType();

  private static final String INVALID_FREE_TRIAL_JSON =
      "[Not a Crash] Invalid Free Trial JSON %s";

  private final UserData userData;
  private final SharedPreferences sharedPreferences;
  private final Gson gson;
  private final ExceptionLogger exceptionLogger;
  /**
   * Not final, unlike the other fields; isForceLink reads it on each call.
   */
  private ECommConfig eCommConfig;

  public ECommDAO(ECommConfig eCommConfig, Gson gson,
                  ExceptionLogger exceptionLogger,
                  SharedPreferences sharedPreferences,
                  UserData userData) {
    this.eCommConfig = eCommConfig;
    this.gson = gson;
    this.exceptionLogger = exceptionLogger;
    this.sharedPreferences = sharedPreferences;
    this.userData = userData;
  }

  /**
   * Returns 0 when no poll has been recorded, so shouldPollStore is true on the first check.
   */
  private long getLastPollStore() {
    return sharedPreferences.getLong(LAST_POLL_STOREFRONT, 0);
  }

  private long getPollingPeriod() {
    return POLL_PERIOD;
  }

  public String getCampaignCode() {
    return sharedPreferences.getString(CAMPAIGN_CODE, null);
  }

  /**
   * Parses both JSON maps on every call and unions their keys, NYT keys first; ImmutableSet drops
   * a name present in both.
   */
  public Set<String> getEntitlements() {
    ImmutableSet.Builder<String> builder = ImmutableSet.builder();

    for (String s : getNYTEntitlements()) {
      builder.add(s);
    }

    for (String s : getStoreEntitlements()) {
      builder.add(s);
    }

    return builder.build();
  }

  /**
   * When parsing throws a NullPointerException, the raw JSON is logged and flushed, and an empty
   * map is returned. That empty map is also written back, so later reads parse "{}" and do not log
   * again. Other exceptions from fromJson propagate to the caller.
   */
  public Map<String, FreeTrialEntitlement> getFreeTrialEntitlementMap() {
    final String freeTrialJson = sharedPreferences.getString(NYT_FREE_TRIAL, EMPTY_JSON);
    Map<String, FreeTrialEntitlement> map;

    try {
      map = gson.fromJson(freeTrialJson, FREE_TRIAL_MAP);
    } catch (NullPointerException me) {
      exceptionLogger.log(String.format(INVALID_FREE_TRIAL_JSON, freeTrialJson));
      exceptionLogger.logException(me);
      exceptionLogger.flush();
      map = ImmutableMap.of();
      setFreeTrialEntitlements(map);
    }

    return map;
  }

  /**
   * Absent until setLinkStarted has stored a purchase under this key.
   */
  public Optional<StoreFrontPurchaseResponse> getLinkingPurchase() {
    String json = sharedPreferences.getString(LINKING_PURCHASE, null);
    if (json != null) {
      return Optional.c(gson.fromJson(json, StoreFrontPurchaseResponse.class));
    }
    return Optional.absent();
  }

  /**
   * Keys only; the Entitlement values are parsed and then discarded.
   */
  Set<String> getNYTEntitlements() {
    return getNYTEntitlementsMap().keySet();
  }

  Map<String, Entitlement> getNYTEntitlementsMap() {
    return gson.fromJson(sharedPreferences.getString(NYT_ENTITLEMENTS,
        EMPTY_JSON), ENTITLEMENT_MAP);
  }

  /**
   * A missing key falls back to UNKNOWN's name, and fromString maps any unrecognized stored text
   * to UNKNOWN as well.
   */
  public LoginProvider getProvider() {
    return LoginProvider.fromString(
        sharedPreferences.getString(PROVIDER, LoginProvider.UNKNOWN.name()));
  }

  public String getRegiInterface() {
    return sharedPreferences.getString(REGI_INTERFACE, null);
  }

  Set<String> getStoreEntitlements() {
    return getStoreEntitlementsMap().keySet();
  }

  Map<String, StoreFrontPurchaseResponse> getStoreEntitlementsMap() {
    return gson.fromJson(sharedPreferences.getString(STORE_ENTITLEMENTS,
        EMPTY_JSON), PURCHASE_RESP_MAP);
  }

  /**
   * Keeps only the store purchases whose item type matches, then rekeys them with
   * ClientKeyFunction. Observable.toMap keeps the last item for a repeated key. blockingGet
   * returns at once because fromIterable emits synchronously, and an empty store map gives an
   * empty result.
   */
  Map<String, StoreFrontPurchaseResponse> getStoreEntitlementsMapByType(int productType) {
    return Observable.fromIterable(getStoreEntitlementsMap().values())
        .filter(response -> response.getItemType() == productType)
        .toMap(ClientKeyFunction.INSTANCE, response -> response)
        .blockingGet();
  }

  public String getSubscriptionId() {
    return sharedPreferences.getString(SUBSCRIPTION_ID, null);
  }

  /**
   * Replaces the whole NYT map with the single placeholder entry, so any entitlements stored
   * earlier are dropped.
   */
  public void grantNYTEntitlements() {
    setNYTEntitlements(ImmutableMap.of(TEMP_ENTITLEMENT_NAME, TRIAL_ENTITLEMENT));
  }

  /**
   * Like grantNYTEntitlements, this overwrites every stored free trial with the one given.
   */
  public void grantNYTFreeTrial(FreeTrialEntitlement freeTrial) {
    setFreeTrialEntitlements(ImmutableMap.of(TEMP_ENTITLEMENT_NAME, freeTrial));
  }

  /**
   * True only when the config enables it, a link has started, and no failure is recorded.
   * setLinkComplete clears the started flag, which makes this false again.
   */
  boolean isForceLink() {
    return eCommConfig.isForceLinkEnabled()
        && sharedPreferences.getBoolean(LINK_STARTED, false)
        && !sharedPreferences.getBoolean(LINK_FAILED, false);
  }

  /**
   * The entitlement maps are replaced rather than merged. A null or blank first name leaves the
   * existing UserData first name in place.
   */
  public void login(LoginInfo nytLoginInfo) {
    userData.setEmail(nytLoginInfo.getEmail());
    userData.setUserId(nytLoginInfo.getUserId());
    String first = nytLoginInfo.getFirstName();
    if (first != null && !StringsKt.isBlank(first)) {
      userData.setFirstName(first);
    }
    setNYTEntitlements(nytLoginInfo.getEntitlements());
    setFreeTrialEntitlements(nytLoginInfo.getFreeTrialEntitlements());
    userData.setAuthToken(nytLoginInfo.getAuthToken());
    userData.setSessionCookie(nytLoginInfo.getSessionCookie());
  }

  /**
   * Both NYT maps are stored as empty JSON rather than removed. Store entitlements, campaign code,
   * regi interface and the link flags are left untouched.
   */
  public void logout() {
    userData.setAuthToken(null);
    userData.setSessionCookie(null);
    setProvider(null);
    userData.setEmail(null);
    userData.setUserId(null);
    userData.setFirstName(null);
    setSubscriptionId(null);
    removeNYTEntitlements();
    removeNYTFreeTrialEntitlements();
  }

  void removeNYTEntitlements() {
    setNYTEntitlements(ImmutableMap.<String, Entitlement>of());
  }

  void removeNYTFreeTrialEntitlements() {
    setFreeTrialEntitlements(ImmutableMap.<String, FreeTrialEntitlement>of());
  }

  public void setCampaignCode(String campaignCode) {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(CAMPAIGN_CODE, campaignCode);
    editor.apply();
  }

  /**
   * Each setter opens its own editor. apply() updates the in-memory preferences at once, so the
   * next getter sees the value, while the disk write happens asynchronously.
   */
  public void setFreeTrialEntitlements(Map<String, FreeTrialEntitlement> freeTrialMap) {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(NYT_FREE_TRIAL, gson.toJson(freeTrialMap, FREE_TRIAL_MAP));
    editor.apply();
  }

  /**
   * Stores wall-clock milliseconds; shouldPollStore compares against the same clock.
   */
  void setLastPollStore() {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putLong(LAST_POLL_STOREFRONT, System.currentTimeMillis());
    editor.apply();
  }

  public void setLinkComplete() {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putBoolean(LINK_STARTED, false);
    editor.apply();
  }

  public void setLinkFailed() {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putBoolean(LINK_FAILED, true);
    editor.apply();
  }

  /**
   * The flag and the serialized purchase go through one editor, so both are applied together.
   */
  void setLinkStarted(StoreFrontPurchaseResponse storeFrontPurchaseResponse) {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putBoolean(LINK_STARTED, true);
    editor.putString(LINKING_PURCHASE, gson.toJson(storeFrontPurchaseResponse,
        StoreFrontPurchaseResponse.class));
    editor.apply();
  }

  public void setNYTEntitlements(Map<String, Entitlement> entitlements) {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(NYT_ENTITLEMENTS, gson.toJson(entitlements, ENTITLEMENT_MAP));
    editor.apply();
  }

  public void setOAuthProvider(String provider) {
    setProvider(LoginProvider.fromString(provider));
  }

  /**
   * A null provider is stored as UNKNOWN, which is how logout resets it.
   */
  public void setProvider(LoginProvider provider) {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    if (provider == null) {
      provider = LoginProvider.UNKNOWN;
    }
    editor.putString(PROVIDER, provider.name());
    editor.apply();
  }

  public void setRegiInterface(String regiInterface) {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(REGI_INTERFACE, regiInterface);
    editor.apply();
  }

  public void setStoreEntitlements(Map<String, StoreFrontPurchaseResponse> entitlements) {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(STORE_ENTITLEMENTS, gson.toJson(entitlements, PURCHASE_RESP_MAP));
    editor.apply();
  }

  public void setSubscriptionId(String subscriptionId) {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(SUBSCRIPTION_ID, subscriptionId);
    editor.apply();
  }

  /**
   * Equivalent to "logged in and now is after the last poll plus six hours". For example, with a
   * last poll at 1,000 ms this is false until the time passes 21,601,000 ms, and it is always
   * false when logged out.
   */
  boolean shouldPollNYT() {
    return !(!userData.isLoggedIn()
        || System.currentTimeMillis() <= userData.getLastPollTime() + getPollingPeriod());
  }

  /**
   * With no stored poll (0), any current time above 21,600,000 ms returns true.
   */
  boolean shouldPollStore() {
    return System.currentTimeMillis() > getLastPollStore() + getPollingPeriod();
  }

  public enum LoginProvider {
    EMAIL("Email"),
    GOOGLE("Google"),
    FACEBOOK("Facebook"),
    UNKNOWN("Unknown");

    /**
     * Display text only; persistence uses name(), which is why fromString matches upper-cased
     * names.
     */
    private final String title;

    LoginProvider(String title) {
      this.title = title;
    }

    /**
     * Upper-cases with Locale.ROOT, so "google" or "Google" becomes GOOGLE whatever the device
     * locale. Null input or an unmatched name falls back to UNKNOWN instead of throwing.
     */
    public static LoginProvider fromString(String provider) {
      if (provider == null) {
        return LoginProvider.UNKNOWN;
      }
      try {
        return LoginProvider.valueOf(provider.toUpperCase(Locale.ROOT));
      } catch (IllegalArgumentException e) {
        return LoginProvider.UNKNOWN;
      }
    }

    public String getTitle() {
      return title;
    }
  }
}
