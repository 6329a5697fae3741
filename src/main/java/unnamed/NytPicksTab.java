/*
 * Describes the comment tab keyed NYT_PICKS, carrying a comment count. Equality and hashing use
 * that count alone, so two instances with the same count are interchangeable.
 */
package unnamed;

import com.peltador.cooking.R;

public final class NytPicksTab extends CommentTab {
    public final int commentCount;

    public NytPicksTab(int commentCount) {
        // The key, string resource and flag are fixed; only the count varies between instances.
        super("NYT_PICKS", R.string.comment_tab_nyt_picks, false);
        this.commentCount = commentCount;
    }

    @Override
    public final int getCommentCount() {
        return this.commentCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other CommentTab subtype is unequal, even with the same count.
        if (obj instanceof NytPicksTab) {
            NytPicksTab nytPicksTab = (NytPicksTab) obj;
            return this.commentCount == nytPicksTab.commentCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.commentCount);
    }

    @Override
    public final String toString() {
        return ComposeHelpers5.joinThreeParts(this.commentCount, "NYTPicks(commentCount=", ")");
    }
}
