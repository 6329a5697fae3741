/*
 * Immutable value holding a commenter and two flags. Equality, hashing and the text form are all
 * built from the same three fields, so equal profiles always give equal hashes.
 */
package unnamed;

public final class CommunityProfile {
    public final cw3 commenter;
    public final boolean isModerator;
    public final boolean optedInToNotification;

    public CommunityProfile(cw3 commenter, boolean isModerator, boolean optedInToNotification) {
        this.commenter = commenter;
        this.isModerator = isModerator;
        this.optedInToNotification = optedInToNotification;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or a different type fails instanceof and returns false.
        if (!(obj instanceof CommunityProfile)) return false;
        CommunityProfile communityProfile = (CommunityProfile) obj;
        return commenter.equals(communityProfile.commenter)
                && this.isModerator == communityProfile.isModerator
                && this.optedInToNotification == communityProfile.optedInToNotification;
    }

    public final int hashCode() {
        // The commenter's hash is multiplied by 31 and combined with isModerator by a87.d; the
        // hash of the second flag is then added to the result.
        int partialHash = a87.d(this.commenter.hashCode() * 31, 31, this.isModerator);
        return Boolean.hashCode(this.optedInToNotification) + partialHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CommunityProfile(commenter=");
        sb.append(this.commenter);
        sb.append(", isModerator=");
        sb.append(this.isModerator);
        sb.append(", optedInToNotification=");
        // q1.p receives the builder, the last flag and the closing parenthesis to finish the text.
        return q1.p(sb, this.optedInToNotification, ")");
    }
}
