/*
 * Holds nine optional comment-metadata values, two strings and seven integers, in a final class
 * whose fields cannot change after construction. New instances come only from the private
 * constructor, which is reached through Builder.build, copyOf and the with methods. Builder
 * gathers values through chained setters, from pulls selected properties out of any
 * CommentMetadataVO, and build passes the current nine references to the constructor. equals,
 * hashCode and toString all walk the nine fields in declaration order.
 */
package com.peltador.cooking.comments.model;

import com.google.common.base.Optional;
import com.google.common.base.e;
import com.google.common.base.i;

/**
 * The class is final and its constructor private, so only the code below can create instances;
 * copyOf relies on this when it returns an existing instance without copying it.
 */
public final class ImmutableCommentMetadataVO extends CommentMetadataVO {
    /**
     * Each field must hold a non-null Optional. equals, hashCode and toString call a method on
     * every field, and neither the constructor nor the Optional-taking setters check their
     * argument.
     */
    private final Optional<String> assetURL;
    private final Optional<String> url;
    private final Optional<Integer> count;
    private final Optional<Integer> totalComments;
    private final Optional<Integer> articleID;
    private final Optional<Integer> canSubmit;
    private final Optional<Integer> reportRepliesCount;
    private final Optional<Integer> editorSelectionCount;
    private final Optional<Integer> recommendationsCount;

    /**
     * Takes the nine values by position in declaration order. Each with method repeats this full
     * argument list and swaps one slot, so adding a field means updating every call here and in
     * Builder.build.
     */
    private ImmutableCommentMetadataVO(Optional<String> assetURL, Optional<String> url, Optional<Integer> count, Optional<Integer> totalComments, Optional<Integer> articleID, Optional<Integer> canSubmit, Optional<Integer> reportRepliesCount, Optional<Integer> editorSelectionCount, Optional<Integer> recommendationsCount) {
        this.assetURL = assetURL;
        this.url = url;
        this.count = count;
        this.totalComments = totalComments;
        this.articleID = articleID;
        this.canSubmit = canSubmit;
        this.reportRepliesCount = reportRepliesCount;
        this.editorSelectionCount = editorSelectionCount;
        this.recommendationsCount = recommendationsCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * An argument that is already this class is returned as is, because its fields cannot change.
     * Any other CommentMetadataVO goes through a fresh Builder: from copies its properties and
     * build makes the new instance.
     */
    public static ImmutableCommentMetadataVO copyOf(CommentMetadataVO instance) {
        if (instance instanceof ImmutableCommentMetadataVO) {
            return (ImmutableCommentMetadataVO) instance;
        }
        return builder()
            .from(instance)
            .build();
    }

    /**
     * Compares all nine fields with Optional.equals and stops at the first mismatch. equals calls
     * it only after the instanceof test passes, so another is never null here.
     */
    private boolean equalTo(ImmutableCommentMetadataVO another) {
        return assetURL.equals(another.assetURL)
            && url.equals(another.url)
            && count.equals(another.count)
            && totalComments.equals(another.totalComments)
            && articleID.equals(another.articleID)
            && canSubmit.equals(another.canSubmit)
            && reportRepliesCount.equals(another.reportRepliesCount)
            && editorSelectionCount.equals(another.editorSelectionCount)
            && recommendationsCount.equals(another.recommendationsCount);
    }

    public Optional<Integer> articleID() {
        return articleID;
    }

    public Optional<String> assetURL() {
        return assetURL;
    }

    public Optional<Integer> canSubmit() {
        return canSubmit;
    }

    public Optional<Integer> count() {
        return count;
    }

    public Optional<Integer> editorSelectionCount() {
        return editorSelectionCount;
    }

    @Override
    public boolean equals(Object another) {
        // The identity check skips the field comparison. A null argument fails instanceof and
        // gives false. So does any other CommentMetadataVO subclass, even one holding the same
        // nine values, because only this class is accepted.
        if (this == another) return true;
        return another instanceof ImmutableCommentMetadataVO
            && equalTo((ImmutableCommentMetadataVO) another);
    }

    @Override
    public int hashCode() {
        // Starts at 5381 and, for each field in declaration order, adds h shifted left five bits
        // plus the field's hash, which equals h * 33 + hash. Example: the first step gives 5381 *
        // 33 = 177573 plus assetURL's hash. Overflow wraps silently in int arithmetic. Reordering
        // these steps changes every hash, but equal objects still hash alike because equalTo
        // checks the same fields.
        int h = 5381;
        h += (h << 5) + assetURL.hashCode();
        h += (h << 5) + url.hashCode();
        h += (h << 5) + count.hashCode();
        h += (h << 5) + totalComments.hashCode();
        h += (h << 5) + articleID.hashCode();
        h += (h << 5) + canSubmit.hashCode();
        h += (h << 5) + reportRepliesCount.hashCode();
        h += (h << 5) + editorSelectionCount.hashCode();
        h += (h << 5) + recommendationsCount.hashCode();
        return h;
    }

    public Optional<Integer> recommendationsCount() {
        return recommendationsCount;
    }

    public Optional<Integer> reportRepliesCount() {
        return reportRepliesCount;
    }

    @Override
    public String toString() {
        // The label is the parent name CommentMetadataVO, not this class's name. Each field passes
        // through g() before it is added with b, in declaration order.
        return e.a("CommentMetadataVO")
            .f()
            .b("assetURL", assetURL.g())
            .b("url", url.g())
            .b("count", count.g())
            .b("totalComments", totalComments.g())
            .b("articleID", articleID.g())
            .b("canSubmit", canSubmit.g())
            .b("reportRepliesCount", reportRepliesCount.g())
            .b("editorSelectionCount", editorSelectionCount.g())
            .b("recommendationsCount", recommendationsCount.g())
            .toString();
    }

    public Optional<Integer> totalComments() {
        return totalComments;
    }

    public Optional<String> url() {
        return url;
    }

    /**
     * Wraps the int with Optional.e and compares the result with the current value. If they are
     * equal, the same instance comes back, so withArticleID(5) on an object already holding that
     * value allocates nothing. Otherwise the new copy differs only in articleID.
     */
    public final ImmutableCommentMetadataVO withArticleID(int value) {
        Optional optionalValue = Optional.e(value);
        if (this.articleID.equals(optionalValue)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, optionalValue, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
    }

    /**
     * Same pattern as withArticleID, applied to the first constructor slot. The String is handed
     * to Optional.e as given.
     */
    public final ImmutableCommentMetadataVO withAssetURL(String value) {
        Optional optionalValue = Optional.e(value);
        if (this.assetURL.equals(optionalValue)) return this;
        return new ImmutableCommentMetadataVO(optionalValue, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
    }

    public final ImmutableCommentMetadataVO withCanSubmit(int value) {
        Optional optionalValue = Optional.e(value);
        if (this.canSubmit.equals(optionalValue)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, optionalValue, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
    }

    /**
     * Replaces only the third constructor slot. Any other argument order here would silently move
     * a value into a different property, since all seven integer slots share one type.
     */
    public final ImmutableCommentMetadataVO withCount(int value) {
        Optional optionalValue = Optional.e(value);
        if (this.count.equals(optionalValue)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, optionalValue, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
    }

    public final ImmutableCommentMetadataVO withEditorSelectionCount(int value) {
        Optional optionalValue = Optional.e(value);
        if (this.editorSelectionCount.equals(optionalValue)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, optionalValue, this.recommendationsCount);
    }

    public final ImmutableCommentMetadataVO withRecommendationsCount(int value) {
        Optional optionalValue = Optional.e(value);
        if (this.recommendationsCount.equals(optionalValue)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, optionalValue);
    }

    public final ImmutableCommentMetadataVO withReportRepliesCount(int value) {
        Optional optionalValue = Optional.e(value);
        if (this.reportRepliesCount.equals(optionalValue)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, optionalValue, this.editorSelectionCount, this.recommendationsCount);
    }

    /**
     * totalComments sits in the fourth slot, just after count. These two are easy to swap by
     * mistake because both are Optional<Integer>.
     */
    public final ImmutableCommentMetadataVO withTotalComments(int value) {
        Optional optionalValue = Optional.e(value);
        if (this.totalComments.equals(optionalValue)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, optionalValue, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
    }

    public final ImmutableCommentMetadataVO withUrl(String value) {
        Optional optionalValue = Optional.e(value);
        if (this.url.equals(optionalValue)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, optionalValue, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
    }

    /**
     * Stores the given Optional without wrapping it. An equal Optional returns this; any other
     * value becomes the new articleID. The argument must be non-null, as the field rule above
     * requires.
     */
    public final ImmutableCommentMetadataVO withArticleID(Optional<Integer> optional) {
        if (this.articleID.equals(optional)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, optional, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
    }

    public final ImmutableCommentMetadataVO withAssetURL(Optional<String> optional) {
        if (this.assetURL.equals(optional)) return this;
        return new ImmutableCommentMetadataVO(optional, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
    }

    public final ImmutableCommentMetadataVO withCanSubmit(Optional<Integer> optional) {
        if (this.canSubmit.equals(optional)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, optional, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
    }

    public final ImmutableCommentMetadataVO withCount(Optional<Integer> optional) {
        if (this.count.equals(optional)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, optional, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
    }

    public final ImmutableCommentMetadataVO withEditorSelectionCount(Optional<Integer> optional) {
        if (this.editorSelectionCount.equals(optional)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, optional, this.recommendationsCount);
    }

    /**
     * Changes the last constructor slot, so every other argument stays in the same place as in the
     * constructor's parameter list.
     */
    public final ImmutableCommentMetadataVO withRecommendationsCount(Optional<Integer> optional) {
        if (this.recommendationsCount.equals(optional)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, optional);
    }

    public final ImmutableCommentMetadataVO withReportRepliesCount(Optional<Integer> optional) {
        if (this.reportRepliesCount.equals(optional)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, optional, this.editorSelectionCount, this.recommendationsCount);
    }

    public final ImmutableCommentMetadataVO withTotalComments(Optional<Integer> optional) {
        if (this.totalComments.equals(optional)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, optional, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
    }

    /**
     * Ends the with family. Each with method here leaves the original object untouched, so earlier
     * references never see the change.
     */
    public final ImmutableCommentMetadataVO withUrl(Optional<String> optional) {
        if (this.url.equals(optional)) return this;
        return new ImmutableCommentMetadataVO(this.assetURL, optional, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
    }

    /**
     * The Builder is mutable: each setter replaces one field reference and returns the builder for
     * chaining. build can be called more than once, and each call makes a new instance from the
     * current values. Later setter calls replace references rather than altering them, so
     * instances already built keep their values.
     */
    public static final class Builder {
        /**
         * Every field starts as Optional.a(). A property that is never set, or that from skips,
         * keeps this starting value in the built instance.
         */
        private Optional<String> assetURL = Optional.a();
        private Optional<String> url = Optional.a();
        private Optional<Integer> count = Optional.a();
        private Optional<Integer> totalComments = Optional.a();
        private Optional<Integer> articleID = Optional.a();
        private Optional<Integer> canSubmit = Optional.a();
        private Optional<Integer> reportRepliesCount = Optional.a();
        private Optional<Integer> editorSelectionCount = Optional.a();
        private Optional<Integer> recommendationsCount = Optional.a();

        private Builder() {
        }

        /**
         * The int overload wraps its argument with Optional.e. The Optional overload below stores
         * its argument unchanged, and from copies values through it.
         */
        public final Builder articleID(int articleID) {
            this.articleID = Optional.e(articleID);
            return this;
        }

        public final Builder articleID(Optional<Integer> articleID) {
            this.articleID = articleID;
            return this;
        }

        public final Builder assetURL(String assetURL) {
            this.assetURL = Optional.e(assetURL);
            return this;
        }

        public final Builder assetURL(Optional<String> assetURL) {
            this.assetURL = assetURL;
            return this;
        }

        /**
         * Does not reset the builder. The same values can feed another build, alone or after more
         * setter calls.
         */
        public ImmutableCommentMetadataVO build() {
            return new ImmutableCommentMetadataVO(assetURL, url, count, totalComments, articleID, canSubmit, reportRepliesCount, editorSelectionCount, recommendationsCount);
        }

        public final Builder canSubmit(int canSubmit) {
            this.canSubmit = Optional.e(canSubmit);
            return this;
        }

        public final Builder canSubmit(Optional<Integer> canSubmit) {
            this.canSubmit = canSubmit;
            return this;
        }

        public final Builder count(int count) {
            this.count = Optional.e(count);
            return this;
        }

        public final Builder count(Optional<Integer> count) {
            this.count = count;
            return this;
        }

        public final Builder editorSelectionCount(int editorSelectionCount) {
            this.editorSelectionCount = Optional.e(editorSelectionCount);
            return this;
        }

        public final Builder editorSelectionCount(Optional<Integer> editorSelectionCount) {
            this.editorSelectionCount = editorSelectionCount;
            return this;
        }

        /**
         * instance goes to i.l with its parameter name before any property is read. Each property
         * is copied through its Optional setter only when d() holds for it; otherwise the builder
         * keeps its current value. Example: builder().count(3).from(src) keeps 3 when src.count()
         * fails d(), and takes src's count when it passes. Calling from twice layers the second
         * source over the first.
         */
        public final Builder from(CommentMetadataVO instance) {
            i.l(instance, "instance");
            Optional<String> assetURLOptional = instance.assetURL();
            if (assetURLOptional.d()) assetURL(assetURLOptional);
            Optional<String> urlOptional = instance.url();
            if (urlOptional.d()) url(urlOptional);
            Optional<Integer> countOptional = instance.count();
            if (countOptional.d()) count(countOptional);
            Optional<Integer> totalCommentsOptional = instance.totalComments();
            if (totalCommentsOptional.d()) totalComments(totalCommentsOptional);
            Optional<Integer> articleIDOptional = instance.articleID();
            if (articleIDOptional.d()) articleID(articleIDOptional);
            Optional<Integer> canSubmitOptional = instance.canSubmit();
            if (canSubmitOptional.d()) canSubmit(canSubmitOptional);
            Optional<Integer> reportRepliesCountOptional = instance.reportRepliesCount();
            if (reportRepliesCountOptional.d()) reportRepliesCount(reportRepliesCountOptional);
            Optional<Integer> editorSelectionCountOptional = instance.editorSelectionCount();
            if (editorSelectionCountOptional.d()) editorSelectionCount(editorSelectionCountOptional);
            Optional<Integer> recommendationsCountOptional = instance.recommendationsCount();
            // recommendationsCount is copied last, matching declaration order. The order has no
            // effect on the result, because each property goes to its own field.
            if (recommendationsCountOptional.d()) recommendationsCount(recommendationsCountOptional);
            return this;
        }

        /**
         * Setter calls made after from overwrite what from copied, so a caller can copy an
         * instance and then change single values.
         */
        public final Builder recommendationsCount(int recommendationsCount) {
            this.recommendationsCount = Optional.e(recommendationsCount);
            return this;
        }

        public final Builder recommendationsCount(Optional<Integer> recommendationsCount) {
            this.recommendationsCount = recommendationsCount;
            return this;
        }

        public final Builder reportRepliesCount(int reportRepliesCount) {
            this.reportRepliesCount = Optional.e(reportRepliesCount);
            return this;
        }

        /**
         * Stores the reference as given. Whether the value later counts for from depends only on
         * d() at the time from runs.
         */
        public final Builder reportRepliesCount(Optional<Integer> reportRepliesCount) {
            this.reportRepliesCount = reportRepliesCount;
            return this;
        }

        public final Builder totalComments(int totalComments) {
            this.totalComments = Optional.e(totalComments);
            return this;
        }

        public final Builder totalComments(Optional<Integer> totalComments) {
            this.totalComments = totalComments;
            return this;
        }

        /**
         * Wraps the String with Optional.e, like the other plain-value setters.
         */
        public final Builder url(String url) {
            this.url = Optional.e(url);
            return this;
        }

        /**
         * The last Optional setter. Like the others, it stores the reference without a check, so a
         * null is not caught until equals, hashCode or toString on the built instance calls a
         * method on it.
         */
        public final Builder url(Optional<String> url) {
            this.url = url;
            return this;
        }
    }
}
