/*
 * Read-only user id and email, filled only by reflective deserialization; either may be null.
 */
package com.peltador.android.ecomm.data.response.lire;

public class UserInfo {

    private String userId;
    private String email;

    public String getEmail() {
        return this.email;
    }

    public String getUserId() {
        return this.userId;
    }
}
