/*
 * Immutable value combining a token, its expiration timestamp and a response code, with null-safe
 * equality and hashing over all three fields; builder() hands out a TokenBuilder whose expiration
 * starts at 0.
 */
package unnamed;

import com.google.firebase.installations.remote.TokenResult$ResponseCode;

public final class TokenResult {
  public final String token;

  public final long tokenExpirationTimestamp;

  public final TokenResult$ResponseCode responseCode;

  public TokenResult(String token, long tokenExpirationTimestamp, TokenResult$ResponseCode responseCode) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.responseCode = responseCode;
  }

  public static TokenBuilder builder() {
    TokenBuilder builder = new TokenBuilder();
    builder.tokenExpirationTimestamp = 0L;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenResult) {
      TokenResult other = (TokenResult) o;
      String otherToken = other.token;
      // A null token or response code equals only null on the other side.
      if ((token == null ? otherToken == null : token.equals(otherToken))
          && tokenExpirationTimestamp == other.tokenExpirationTimestamp) {
        TokenResult$ResponseCode otherResponseCode = other.responseCode;
        if (responseCode == null ? otherResponseCode == null : responseCode.equals(otherResponseCode)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 equals 1000003, the multiplier applied between each field's contribution.
    int h = ((token == null ? 0 : token.hashCode()) ^ 0xf4243) * 1000003;
    long timestamp = this.tokenExpirationTimestamp;
    // Folds the long into an int by XORing its two halves: 0x100000002 gives 0x100000003, which
    // truncates to 3.
    return (h ^ (int) (timestamp >>> 32 ^ timestamp)) * 1000003
        ^ (responseCode != null ? responseCode.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "TokenResult{token=" + token + ", tokenExpirationTimestamp=" + tokenExpirationTimestamp
        + ", responseCode=" + responseCode + "}";
  }
}
