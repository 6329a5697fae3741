/*
 * Holds a type name string and a CommunityThreadNodeFragment as one value; two instances are equal
 * when both parts are equal, and toString prints them under the label Reply3.
 */
package unnamed;

public final class CommunityThreadReplyFragment {
    public final String typename;
    public final CommunityThreadNodeFragment communityThreadNodeFragment;

    public CommunityThreadReplyFragment(String str, CommunityThreadNodeFragment nodeFragment) {
        this.typename = str;
        this.communityThreadNodeFragment = nodeFragment;
    }

    @Override
    public final String toString() {
        return "Reply3(__typename=" + this.typename + ", communityThreadNodeFragment=" + this.communityThreadNodeFragment + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommunityThreadReplyFragment) {
                CommunityThreadReplyFragment communityThreadReplyFragment = (CommunityThreadReplyFragment) obj;
                // Both fields are compared with equals, so a null field makes this throw
                // NullPointerException, as it does in hashCode.
                if (!this.typename.equals(communityThreadReplyFragment.typename) || !this.communityThreadNodeFragment.equals(communityThreadReplyFragment.communityThreadNodeFragment)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the type name's hash plus the node's hash: hashes 1 and 2 give 33,
        // so equal objects hash alike.
        return this.communityThreadNodeFragment.hashCode() + (this.typename.hashCode() * 31);
    }
}
