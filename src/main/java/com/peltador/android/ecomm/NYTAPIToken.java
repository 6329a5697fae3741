/*
 * Caches one API token in static fields shared by every instance and ties it to the cookie it was
 * fetched with. getToken(cookie) returns the cached token while it is under twenty minutes old and
 * the cookie matches. Otherwise it requests a new token with a fixed JSON body and a cookie
 * header, and setToken records the result.
 */
package com.peltador.android.ecomm;

import com.peltador.android.ecomm.data.response.token.TokenResponse;
import com.peltador.android.utils.CookieMonster;

import io.reactivex.Observable;

import unnamed.NytECommApi;

public class NYTAPIToken {
  public static final String TOKEN_NAME = "X-Nyt-Sartre-Token";
  private static final String BODY = "{\"data\":{},\"meta\":{\"mobile\":\"true\"}}";
  /**
   * 1000 * 60 * 20 = 1,200,000 ms, which is twenty minutes.
   */
  private static final int TOKEN_LIFETIME_MS = 1000 * 60 * 20;
  /**
   * Starts at zero, so the first lifetime check fails and the first call always requests a token.
   */
  private static long lastUpdated = 0;
  private static String token = "";
  private static String lastNYTSCookie = "";

  private final NytECommApi nytECommAPI;
  private final CookieMonster cookieMonster;

  public NYTAPIToken(NytECommApi nytECommAPI, CookieMonster cookieMonster) {
    this.nytECommAPI = nytECommAPI;
    this.cookieMonster = cookieMonster;
  }

  // Stores the fetched token for the given cookie and returns it
  static String onTokenResponse(String cookie, TokenResponse tokenResponse) throws Exception {
    setToken(tokenResponse.getToken(), cookie);
    return tokenResponse.getToken();
  }

  public static String getStoredToken() {
    return token;
  }

  /**
   * The static synchronized method locks the same class monitor as getToken, so a reader never
   * sees a new token paired with an old timestamp or cookie.
   */
  public static synchronized void setToken(String freshToken, String lastNytCookie) {
    token = freshToken;
    lastUpdated = System.currentTimeMillis();
    // Remember which cookie the token belongs to
    lastNYTSCookie = (lastNytCookie != null) ? lastNytCookie : "";
  }

  public Observable<String> getToken() {
    return getToken("");
  }

  public Observable<String> getToken(String cookie) {
    synchronized (NYTAPIToken.class) {
      // A token set at t = 0 is reused at 1,199,999 ms; at 1,200,000 ms the strict > fails, and a
      // request is made. A different cookie also forces a request.
      if (lastUpdated + TOKEN_LIFETIME_MS > System.currentTimeMillis()
          && lastNYTSCookie.equals(cookie)) {
        return Observable.d(getStoredToken());
      } else {
        return nytECommAPI.requestToken(BODY, cookieMonster.getCookieHeader(cookie, true))
            .g(new TokenResponseMapper(cookie));
      }
    }
  }
}
