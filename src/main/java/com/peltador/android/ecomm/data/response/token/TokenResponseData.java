/*
 * Carries the single token string held inside a token response payload.
 */
package com.peltador.android.ecomm.data.response.token;

public class TokenResponseData {

    public String token;
}
