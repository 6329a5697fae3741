/*
 * Models the four comment tabs as a sealed hierarchy. The base keeps each tab's key, label
 * resource, comment count and whether the count is shown. Each subclass fixes the key and label
 * and supplies value equality on its count alone, so two tabs of the same kind and count compare
 * equal, while tabs of different kinds never do.
 */
package com.peltador.android.comments.mvi.comments.viewmodel;

import com.peltador.cooking.R;

import unnamed.StringBuilderAppender;

public abstract sealed class CommentTab permits CommentTab.AllTab, CommentTab.NytPicksTab, CommentTab.NytRepliesTab, CommentTab.ReaderPicksTab {

    /**
     * Also held in each subclass's own field with the same value; every subclass overrides
     * getCommentCount to read that copy.
     */
    public final int commentCount;
    public final boolean showCount;
    public final int labelRes;
    /**
     * One of ALL, NYT_PICKS, NYT_REPLIES or READER_PICKS, fixed by the subclass.
     */
    public final String key;

    public CommentTab(String key, int labelRes, int commentCount, boolean showCount) {
        this.labelRes = labelRes;
        this.commentCount = commentCount;
        this.showCount = showCount;
        this.key = key;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    /** The tab's name in tracking and in the summary's default view (its key). */
    public final String getTrackingName() {
        return this.key;
    }

    public static final class AllTab extends CommentTab {

        public final int commentCount;

        public AllTab(int commentCount) {
            // AllTab is the only tab constructed with showCount true.
            super("ALL", R.string.comment_tab_all, commentCount, true);
            this.commentCount = commentCount;
        }

        @Override
        public int getCommentCount() {
            return this.commentCount;
        }

        /**
         * Equality checks only the concrete class and the count: AllTab(12) equals AllTab(12) but
         * not AllTab(13) or NytPicksTab(12). Key, label and showCount are fixed per class, so they
         * need no comparison.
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
            // Integer.hashCode returns the count itself, so AllTab(12) hashes to 12, the same as
            // NytPicksTab(12); the two stay unequal, which is consistent with equals.
            return Integer.hashCode(this.commentCount);
        }

        @Override
        public final String toString() {
            // Builds the text from the count placed between a class-specific prefix and the
            // closing parenthesis.
            return StringBuilderAppender.format(this.commentCount, "All(commentCount=", ")");
        }
    }

    public static final class NytPicksTab extends CommentTab {

        public final int commentCount;

        public NytPicksTab(int commentCount) {
            // Like every tab other than AllTab, it hides its count.
            super("NYT_PICKS", R.string.comment_tab_nyt_picks, commentCount, false);
            this.commentCount = commentCount;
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
            // Same count-only equality as AllTab, limited to NytPicksTab.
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

    public static final class NytRepliesTab extends CommentTab {

        public final int commentCount;

        public NytRepliesTab(int commentCount) {
            // Key NYT_REPLIES with showCount false; equality, hash and text follow the same
            // count-only pattern as the other tabs.
            super("NYT_REPLIES", R.string.comment_tab_nyt_replies, commentCount, false);
            this.commentCount = commentCount;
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

    public static final class ReaderPicksTab extends CommentTab {

        public final int commentCount;

        public ReaderPicksTab(int commentCount) {
            // READER_PICKS tab; ReaderPicksTab(0) and ReaderPicksTab(0) compare equal and both
            // hash to 0.
            super("READER_PICKS", R.string.comment_tab_reader_picks, commentCount, false);
            this.commentCount = commentCount;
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
