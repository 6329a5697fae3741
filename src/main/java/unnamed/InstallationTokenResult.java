/*
 * Immutable value holding a token string with its expiration and creation timestamps, exposed
 * through the InstallationTokenInfo getters. equals and hashCode cover all three fields, so two
 * results match only when token and both timestamps agree.
 */
package unnamed;

public final class InstallationTokenResult extends InstallationTokenInfo {
    @Override
    public String getToken() {
        return token;
    }

    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public long getTokenCreationTimestamp() {
        return tokenCreationTimestamp;
    }

    @Override
    public long getTokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any InstallationTokenInfo can compare equal, not just this class, because the other side
        // is read through its getters.
        if (!(obj instanceof InstallationTokenInfo)) {
            return false;
        }
        InstallationTokenInfo installationTokenInfo = (InstallationTokenInfo) obj;
        // The token is compared with String.equals, the two timestamps with ==.
        return this.token.equals(installationTokenInfo.getToken()) && this.tokenExpirationTimestamp == installationTokenInfo.getTokenExpirationTimestamp() && this.tokenCreationTimestamp == installationTokenInfo.getTokenCreationTimestamp();
    }

    public int hashCode() {
        long expiration = this.tokenExpirationTimestamp;
        long creation = this.tokenCreationTimestamp;
        // Each long is folded to an int by xoring its high and low halves, and the parts are mixed
        // with the multiplier 1000003. For example, expiration 0x1_00000005 folds to 1 ^ 5 = 4.
        return ((((this.token.hashCode() ^ 1000003) * 1000003) ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) ((creation >>> 32) ^ creation));
    }

    public String toString() {
        return "InstallationTokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", tokenCreationTimestamp=" + this.tokenCreationTimestamp + "}";
    }
}
