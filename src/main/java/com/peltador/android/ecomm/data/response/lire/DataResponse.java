/*
 * Holds the data part of a LIRE reply and answers questions about it, falling back to cookies
 * where explicit fields are absent. getEntitlements and getFreeTrialEntitlements first use their
 * own fields, then search the cookie list for one specific name and read capabilities from that
 * cookie's parsed value, while getCookie returns the raw ciphered string instead.
 */
package com.peltador.android.ecomm.data.response.lire;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.ecomm.data.response.freetrial.FreeTrialEntitlement;
import com.peltador.android.ecomm.login.data.models.OauthCredentials;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataResponse {

    /**
     * Possible action values; getAction reports ACTION_LOGIN when none was given.
     */
    public static final String ACTION_LOGIN = "LOGIN";
    public static final String ACTION_LINKED = "LINKED";
    public static final String ACTION_REGISTER = "REGISTER";
    public static final String ACTION_NOTHING = "NOTHING";

    private String action;
    private Map<String, FreeTrialEntitlement> freeTrialEntitlements;
    private List<Entitlement> entitlements;
    private List<Cookie> cookies;
    private OauthIdentity oauthIdentity;
    private OauthCredentials oauthCredentials;
    private UserInfo userInfo;

    public String getAction() {
        return this.action == null ? ACTION_LOGIN : this.action;
    }


    /**
     * Linear search that returns the ciphered value of the first cookie whose name matches, or
     * null when there are no cookies or no match; the parsed value is not consulted.
     */
    public String getCookie(String cookieName) {
        String value = null;

        if (this.cookies != null) {

            for (Cookie currentCookie : this.cookies) {

                if (currentCookie.getName().equals(cookieName)) {

                    value = currentCookie.getCipheredValue();
                    break;
                }
            }
        }

        return value;
    }

    // Falls back to the capabilities carried in the NYT-S cookie.
    public Set<Entitlement> getEntitlements() {
        // An explicit list wins even when it is empty; duplicates collapse in the copied set.
        if (this.entitlements != null) {
            return ImmutableSet.copyOf(entitlements);
        }

        if (this.cookies != null) {

            for (Cookie currentCookie : this.cookies) {

                // Only the first matching cookie with non-null capabilities counts; a match
                // without a value or capabilities is skipped and the search goes on.
                if ("NYT-S".equals(currentCookie.getName())) {

                    CookieValue cookieValue = currentCookie.getValue();

                    if (cookieValue != null) {
                        if (cookieValue.getCapabilities() != null) {
                            return ImmutableSet.copyOf(cookieValue.getCapabilities().getEntitlements());
                        }
                    }
                }
            }
        }

        return ImmutableSet.of();
    }

    // Falls back to the free trial entitlements of every NYT-S cookie.
    public Map<String, FreeTrialEntitlement> getFreeTrialEntitlements() {
        ImmutableMap.Builder<String, FreeTrialEntitlement> mapBuilder = new ImmutableMap.Builder<>();

        // The explicit map is returned as held, not copied into the builder.
        if (this.freeTrialEntitlements != null) {
            return this.freeTrialEntitlements;
        }

        if (this.cookies != null) {

            for (Cookie currentCookie : this.cookies) {

                if ("NYT-S".equals(currentCookie.getName())) {

                    CookieValue cookieValue = currentCookie.getValue();

                    if (cookieValue != null) {
                        if (cookieValue.getCapabilities() != null) {
                            // Entries from every matching cookie are merged, so the same key in
                            // two cookies makes build throw IllegalArgumentException.
                            mapBuilder.putAll(cookieValue.getCapabilities().getFreeTrialEntitlements());
                        }
                    }
                }
            }
        }

        return mapBuilder.build();
    }

    public OauthCredentials getOauthCredentials() {

        return this.oauthCredentials;
    }

    public OauthIdentity getOauthIdentity() {
        return oauthIdentity;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }
}
