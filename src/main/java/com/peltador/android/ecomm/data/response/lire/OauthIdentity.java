/*
 * Read-only holder for an OAuth identity's status, email, provider and user id; lacking setters,
 * only reflective deserialization fills these fields, so each may be null.
 */
package com.peltador.android.ecomm.data.response.lire;

public class OauthIdentity {

    private String status;
    private String oauthEmail;
    private String oauthProvider;
    private String oauthUserId;

    public String getOauthEmail() {
        return this.oauthEmail;
    }

    public String getOauthProvider() {
        return this.oauthProvider;
    }

    public String getOauthUserId() {
        return this.oauthUserId;
    }

    public String getStatus() {
        return this.status;
    }
}
