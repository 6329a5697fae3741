package com.peltador.android.comments.mvi.comments.viewmodel;

import com.peltador.cooking.R;

import unnamed.StringBuilderAppender;

/**
 * Base for comment tabs. Each tab has a fixed key and label resource, plus a count. Only the All
 * tab is built with showCount true.
 */
public abstract sealed class CommentTab permits CommentTab.AllTab, CommentTab.NytPicksTab, CommentTab.NytRepliesTab, CommentTab.ReaderPicksTab {

    public final int commentCount;
    public final boolean showCount;
    public final int labelRes;
    public final String key;

    /**
     * Argument order is key, label resource, count, showCount; subclasses pass them in this order.
     */
    public CommentTab(String str, int i2, int i3, boolean z) {
        this.labelRes = i2;
        this.commentCount = i3;
        this.showCount = z;
        this.key = str;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    /** The tab's name in tracking and in the summary's default view (its key). */
    public final String getTrackingName() {
        return this.key;
    }

    public static final class AllTab extends CommentTab {

        /**
         * A copy of the count passed to super. Both come from the same argument, so they always
         * match.
         */
        public final int commentCount;

        public AllTab(int i2) {
            super("ALL", R.string.comment_tab_all, i2, true);
            this.commentCount = i2;
        }

        @Override
        public int getCommentCount() {
            return this.commentCount;
        }

        /**
         * Equality and hash use only the count. Key and label are fixed per subclass, so tabs of
         * different types are never equal, even with the same count.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AllTab)) {
                return false;
            }
            AllTab allTab = (AllTab) obj;
            return this.commentCount == allTab.commentCount;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.commentCount);
        }

        @Override
        public final String toString() {
            return StringBuilderAppender.format(this.commentCount, "All(commentCount=", ")");
        }
    }

    /**
     * Key "NYT_PICKS"; the count is stored but not flagged for display.
     */
    public static final class NytPicksTab extends CommentTab {

        public final int commentCount;

        public NytPicksTab(int i2) {
            super("NYT_PICKS", R.string.comment_tab_nyt_picks, i2, false);
            this.commentCount = i2;
        }

        @Override
        public int getCommentCount() {
            return this.commentCount;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NytPicksTab)) {
                return false;
            }
            NytPicksTab nytPicksTab = (NytPicksTab) obj;
            return this.commentCount == nytPicksTab.commentCount;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.commentCount);
        }

        @Override
        public final String toString() {
            return StringBuilderAppender.format(this.commentCount, "NYTPicks(commentCount=", ")");
        }
    }

    /**
     * Key "NYT_REPLIES"; the count is stored but not flagged for display.
     */
    public static final class NytRepliesTab extends CommentTab {

        public final int commentCount;

        public NytRepliesTab(int i2) {
            super("NYT_REPLIES", R.string.comment_tab_nyt_replies, i2, false);
            this.commentCount = i2;
        }

        @Override
        public int getCommentCount() {
            return this.commentCount;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NytRepliesTab)) {
                return false;
            }
            NytRepliesTab nytRepliesTab = (NytRepliesTab) obj;
            return this.commentCount == nytRepliesTab.commentCount;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.commentCount);
        }

        @Override
        public final String toString() {
            return StringBuilderAppender.format(this.commentCount, "NYTReplies(commentCount=", ")");
        }
    }

    /**
     * Key "READER_PICKS"; the count is stored but not flagged for display.
     */
    public static final class ReaderPicksTab extends CommentTab {

        public final int commentCount;

        public ReaderPicksTab(int i2) {
            super("READER_PICKS", R.string.comment_tab_reader_picks, i2, false);
            this.commentCount = i2;
        }

        @Override
        public int getCommentCount() {
            return this.commentCount;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReaderPicksTab)) {
                return false;
            }
            ReaderPicksTab readerPicksTab = (ReaderPicksTab) obj;
            return this.commentCount == readerPicksTab.commentCount;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.commentCount);
        }

        @Override
        public final String toString() {
            return StringBuilderAppender.format(this.commentCount, "ReaderPicks(commentCount=", ")");
        }
    }
}
