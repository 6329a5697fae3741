/*
 * Holds a token payload; getToken returns its token, or an empty string when the payload is
 * absent.
 */
package com.peltador.android.ecomm.data.response.token;

public class TokenResponse {

  public TokenResponseData data;

  public String getToken() {
    return data != null ? data.token : "";
  }
}
