/*
 * Value type holding a session token and an app id, which it exposes as DisplayInfo's title and
 * subtitle. Equality, hashing and toString are all built over these two fields.
 */
package unnamed;

public final class OverlayDisplayUpdateRequest extends DisplayInfo {
    public final String sessionToken;
    public final String appId;

    public OverlayDisplayUpdateRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public final String getTitle() {
        return this.sessionToken;
    }

    @Override
    public final String getSubtitle() {
        return this.appId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any DisplayInfo whose title and subtitle equal the token and id, not only this
        // class, and null matches null.
        if (obj != this) {
            if (!(obj instanceof DisplayInfo)) {
                return false;
            }
            DisplayInfo displayInfo = (DisplayInfo)obj;
            return (this.sessionToken == null ? displayInfo.getTitle() == null : this.sessionToken.equals(displayInfo.getTitle())) && (this.appId == null ? displayInfo.getSubtitle() == null : this.appId.equals(displayInfo.getSubtitle()));
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.sessionToken == null ? 0 : this.sessionToken.hashCode();
        int n2 = this.appId == null ? 0 : this.appId.hashCode();
        // Mixes the two field hashes with the multiplier 1000003, and a null field adds 0. With
        // both fields null, the result is 1000003 * 1000003 wrapped to int.
        return (n ^ 1000003) * 1000003 ^ n2;
    }

    @Override
    public final String toString() {
        String string = this.sessionToken;
        String string2 = this.appId;
        // The capacity is only a size hint. String.valueOf counts a null field as the four
        // characters of null.
        return new StringBuilder(49 + String.valueOf(string).length() + String.valueOf(string2).length()).append("OverlayDisplayUpdateRequest{sessionToken=").append(string).append(", appId=").append(string2).append("}").toString();
    }
}
