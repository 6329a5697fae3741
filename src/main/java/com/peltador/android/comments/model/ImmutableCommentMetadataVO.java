package com.peltador.android.comments.model;

import com.google.common.base.Optional;
import com.google.common.base.e;
import com.google.common.base.i;

/**
 * All nine attributes are final and set once in the private constructor, so a value never changes
 * after construction. Every new instance comes from the Builder or from one of the with-methods.
 * Adding an attribute means updating the constructor, each with-method's argument list, equalTo,
 * hashCode, toString, the Builder fields, from() and build() together.
 */
public final class ImmutableCommentMetadataVO extends CommentMetadataVO {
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
     * Arguments are positional, and seven of them share the type Optional<Integer>. Swapping two
     * of them still compiles but silently moves a value into the wrong attribute. Every call site
     * in this file passes them in field order.
     */
    private ImmutableCommentMetadataVO(
            Optional<String> assetURL,
            Optional<String> url,
            Optional<Integer> count,
            Optional<Integer> totalComments,
            Optional<Integer> articleID,
            Optional<Integer> canSubmit,
            Optional<Integer> reportRepliesCount,
            Optional<Integer> editorSelectionCount,
            Optional<Integer> recommendationsCount) {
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

    /**
     * @return The value of the {@code assetURL} attribute
     */
    @Override
    public Optional<String> assetURL() {
        return assetURL;
    }

    /**
     * @return The value of the {@code url} attribute
     */
    @Override
    public Optional<String> url() {
        return url;
    }

    /**
     * @return The value of the {@code count} attribute
     */
    @Override
    public Optional<Integer> count() {
        return count;
    }

    /**
     * @return The value of the {@code totalComments} attribute
     */
    @Override
    public Optional<Integer> totalComments() {
        return totalComments;
    }

    /**
     * @return The value of the {@code articleID} attribute
     */
    @Override
    public Optional<Integer> articleID() {
        return articleID;
    }

    /**
     * @return The value of the {@code canSubmit} attribute
     */
    @Override
    public Optional<Integer> canSubmit() {
        return canSubmit;
    }

    /**
     * @return The value of the {@code reportRepliesCount} attribute
     */
    @Override
    public Optional<Integer> reportRepliesCount() {
        return reportRepliesCount;
    }

    /**
     * @return The value of the {@code editorSelectionCount} attribute
     */
    @Override
    public Optional<Integer> editorSelectionCount() {
        return editorSelectionCount;
    }

    /**
     * @return The value of the {@code recommendationsCount} attribute
     */
    @Override
    public Optional<Integer> recommendationsCount() {
        return recommendationsCount;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentMetadataVO#assetURL() assetURL} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for assetURL
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentMetadataVO withAssetURL(Optional<String> value) {
        // When the new value equals the current one, the receiver itself is returned instead of a
        // copy. A caller can therefore test the result with == against the receiver to tell
        // whether anything changed. Every other attribute is carried over by reference into the
        // new instance.
        if (this.assetURL.equals(value)) return this;
        return new ImmutableCommentMetadataVO(
                value,
                this.url,
                this.count,
                this.totalComments,
                this.articleID,
                this.canSubmit,
                this.reportRepliesCount,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the optional {@link CommentMetadataVO#assetURL() assetURL} attribute.
     * @param value The value for assetURL
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentMetadataVO withAssetURL(String value) {
        // This overload wraps the plain value with Optional.c before comparing it. Its early
        // return uses the same equals test as the Optional overload, so passing a value equal to
        // what is already held yields this.
        Optional<String> newValue = Optional.c(value);
        if (this.assetURL.equals(newValue)) return this;
        return new ImmutableCommentMetadataVO(
                newValue,
                this.url,
                this.count,
                this.totalComments,
                this.articleID,
                this.canSubmit,
                this.reportRepliesCount,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentMetadataVO#url() url} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for url
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentMetadataVO withUrl(Optional<String> value) {
        if (this.url.equals(value)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                value,
                this.count,
                this.totalComments,
                this.articleID,
                this.canSubmit,
                this.reportRepliesCount,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the optional {@link CommentMetadataVO#url() url} attribute.
     * @param value The value for url
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentMetadataVO withUrl(String value) {
        Optional<String> newValue = Optional.c(value);
        if (this.url.equals(newValue)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                newValue,
                this.count,
                this.totalComments,
                this.articleID,
                this.canSubmit,
                this.reportRepliesCount,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentMetadataVO#count() count} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for count
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentMetadataVO withCount(Optional<Integer> value) {
        if (this.count.equals(value)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                value,
                this.totalComments,
                this.articleID,
                this.canSubmit,
                this.reportRepliesCount,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the optional {@link CommentMetadataVO#count() count} attribute.
     * @param value The value for count
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentMetadataVO withCount(int value) {
        // The int argument is autoboxed to Integer before it reaches Optional.c. The comparison
        // that follows is therefore between two Optional<Integer> values, not between primitives.
        Optional<Integer> newValue = Optional.c(value);
        if (this.count.equals(newValue)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                newValue,
                this.totalComments,
                this.articleID,
                this.canSubmit,
                this.reportRepliesCount,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentMetadataVO#totalComments() totalComments} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for totalComments
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentMetadataVO withTotalComments(Optional<Integer> value) {
        if (this.totalComments.equals(value)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                this.count,
                value,
                this.articleID,
                this.canSubmit,
                this.reportRepliesCount,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the optional {@link CommentMetadataVO#totalComments() totalComments} attribute.
     * @param value The value for totalComments
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentMetadataVO withTotalComments(int value) {
        Optional<Integer> newValue = Optional.c(value);
        if (this.totalComments.equals(newValue)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                this.count,
                newValue,
                this.articleID,
                this.canSubmit,
                this.reportRepliesCount,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentMetadataVO#articleID() articleID} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for articleID
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentMetadataVO withArticleID(Optional<Integer> value) {
        if (this.articleID.equals(value)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                this.count,
                this.totalComments,
                value,
                this.canSubmit,
                this.reportRepliesCount,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the optional {@link CommentMetadataVO#articleID() articleID} attribute.
     * @param value The value for articleID
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentMetadataVO withArticleID(int value) {
        Optional<Integer> newValue = Optional.c(value);
        if (this.articleID.equals(newValue)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                this.count,
                this.totalComments,
                newValue,
                this.canSubmit,
                this.reportRepliesCount,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentMetadataVO#canSubmit() canSubmit} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for canSubmit
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentMetadataVO withCanSubmit(Optional<Integer> value) {
        if (this.canSubmit.equals(value)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                this.count,
                this.totalComments,
                this.articleID,
                value,
                this.reportRepliesCount,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the optional {@link CommentMetadataVO#canSubmit() canSubmit} attribute.
     * @param value The value for canSubmit
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentMetadataVO withCanSubmit(int value) {
        Optional<Integer> newValue = Optional.c(value);
        if (this.canSubmit.equals(newValue)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                this.count,
                this.totalComments,
                this.articleID,
                newValue,
                this.reportRepliesCount,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentMetadataVO#reportRepliesCount() reportRepliesCount} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for reportRepliesCount
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentMetadataVO withReportRepliesCount(Optional<Integer> value) {
        if (this.reportRepliesCount.equals(value)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                this.count,
                this.totalComments,
                this.articleID,
                this.canSubmit,
                value,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the optional {@link CommentMetadataVO#reportRepliesCount() reportRepliesCount} attribute.
     * @param value The value for reportRepliesCount
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentMetadataVO withReportRepliesCount(int value) {
        Optional<Integer> newValue = Optional.c(value);
        if (this.reportRepliesCount.equals(newValue)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                this.count,
                this.totalComments,
                this.articleID,
                this.canSubmit,
                newValue,
                this.editorSelectionCount,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentMetadataVO#editorSelectionCount() editorSelectionCount} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for editorSelectionCount
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentMetadataVO withEditorSelectionCount(Optional<Integer> value) {
        if (this.editorSelectionCount.equals(value)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                this.count,
                this.totalComments,
                this.articleID,
                this.canSubmit,
                this.reportRepliesCount,
                value,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the optional {@link CommentMetadataVO#editorSelectionCount() editorSelectionCount} attribute.
     * @param value The value for editorSelectionCount
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentMetadataVO withEditorSelectionCount(int value) {
        Optional<Integer> newValue = Optional.c(value);
        if (this.editorSelectionCount.equals(newValue)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                this.count,
                this.totalComments,
                this.articleID,
                this.canSubmit,
                this.reportRepliesCount,
                newValue,
                this.recommendationsCount);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentMetadataVO#recommendationsCount() recommendationsCount} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for recommendationsCount
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentMetadataVO withRecommendationsCount(Optional<Integer> value) {
        if (this.recommendationsCount.equals(value)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                this.count,
                this.totalComments,
                this.articleID,
                this.canSubmit,
                this.reportRepliesCount,
                this.editorSelectionCount,
                value);
    }

    /**
     * Copy the current immutable object by setting a value for the optional {@link CommentMetadataVO#recommendationsCount() recommendationsCount} attribute.
     * @param value The value for recommendationsCount
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentMetadataVO withRecommendationsCount(int value) {
        Optional<Integer> newValue = Optional.c(value);
        if (this.recommendationsCount.equals(newValue)) return this;
        return new ImmutableCommentMetadataVO(
                this.assetURL,
                this.url,
                this.count,
                this.totalComments,
                this.articleID,
                this.canSubmit,
                this.reportRepliesCount,
                this.editorSelectionCount,
                newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCommentMetadataVO} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // The identity check is a shortcut only. Without it the result would be the same, but all
        // nine attributes would be compared.
        if (this == another) return true;
        // The instanceof test makes a null argument return false. It also means another
        // CommentMetadataVO implementation holding the same nine values is never equal to this
        // one. To compare across implementations, pass the other value through copyOf() first.
        return another instanceof ImmutableCommentMetadataVO
                && equalTo((ImmutableCommentMetadataVO) another);
    }

    /**
     * Compares all nine attributes in field order and stops at the first mismatch. It must stay in
     * step with hashCode(), so that equal instances always produce equal hash codes.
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

    /**
     * Computes a hash code from attributes: {@code assetURL}, {@code url}, {@code count}, {@code totalComments}, {@code articleID}, {@code canSubmit}, {@code reportRepliesCount}, {@code editorSelectionCount}, {@code recommendationsCount}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // The hash starts from the seed 5381, and each step computes h = h * 33 + attribute hash,
        // since (h << 5) + h equals 33 * h. For example, after the first step h is 5381 + 172192 +
        // assetURL.hashCode(), which is 177573 plus that hash. Intermediate values overflow and
        // wrap under int arithmetic, which is expected and not checked.
        int h = 5381;
        // Because each step multiplies the running value by 33, the order of these lines matters.
        // Reordering them changes every hash code, even though equals() would still agree.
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

    /**
     * Prints the immutable value {@code CommentMetadataVO} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The label printed is the abstract type name CommentMetadataVO, not
        // ImmutableCommentMetadataVO. The attributes are listed in the same order as the fields.
        return e.a("CommentMetadataVO")
                .a()
                .a("assetURL", assetURL.c())
                .a("url", url.c())
                .a("count", count.c())
                .a("totalComments", totalComments.c())
                .a("articleID", articleID.c())
                .a("canSubmit", canSubmit.c())
                .a("reportRepliesCount", reportRepliesCount.c())
                .a("editorSelectionCount", editorSelectionCount.c())
                .a("recommendationsCount", recommendationsCount.c())
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link CommentMetadataVO} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable CommentMetadataVO instance
     */
    public static ImmutableCommentMetadataVO copyOf(CommentMetadataVO instance) {
        // An instance that is already immutable is returned unchanged, with no copy. The result
        // may therefore be the very object passed in. A null argument fails this instanceof test
        // and goes on to the builder path.
        if (instance instanceof ImmutableCommentMetadataVO) {
            return (ImmutableCommentMetadataVO) instance;
        }
        // Any other implementation is read once through its nine accessors. The values read at
        // that moment are captured, so later changes in the source do not reach the result.
        return ImmutableCommentMetadataVO.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableCommentMetadataVO ImmutableCommentMetadataVO}.
     * <pre>
     * ImmutableCommentMetadataVO.builder()
     *    .assetURL(Optional&lt;String&gt;) // optional {@link CommentMetadataVO#assetURL() assetURL}
     *    .url(Optional&lt;String&gt;) // optional {@link CommentMetadataVO#url() url}
     *    .count(Optional&lt;Integer&gt;) // optional {@link CommentMetadataVO#count() count}
     *    .totalComments(Optional&lt;Integer&gt;) // optional {@link CommentMetadataVO#totalComments() totalComments}
     *    .articleID(Optional&lt;Integer&gt;) // optional {@link CommentMetadataVO#articleID() articleID}
     *    .canSubmit(Optional&lt;Integer&gt;) // optional {@link CommentMetadataVO#canSubmit() canSubmit}
     *    .reportRepliesCount(Optional&lt;Integer&gt;) // optional {@link CommentMetadataVO#reportRepliesCount() reportRepliesCount}
     *    .editorSelectionCount(Optional&lt;Integer&gt;) // optional {@link CommentMetadataVO#editorSelectionCount() editorSelectionCount}
     *    .recommendationsCount(Optional&lt;Integer&gt;) // optional {@link CommentMetadataVO#recommendationsCount() recommendationsCount}
     *    .build();
     * </pre>
     * @return A new ImmutableCommentMetadataVO builder
     */
    public static ImmutableCommentMetadataVO.Builder builder() {
        return new ImmutableCommentMetadataVO.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCommentMetadataVO ImmutableCommentMetadataVO}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each attribute starts at Optional.d(). An attribute never given to the builder, and not
         * taken over by from(), keeps this starting value in build().
         */
        private Optional<String> assetURL = Optional.d();
        private Optional<String> url = Optional.d();
        private Optional<Integer> count = Optional.d();
        private Optional<Integer> totalComments = Optional.d();
        private Optional<Integer> articleID = Optional.d();
        private Optional<Integer> canSubmit = Optional.d();
        private Optional<Integer> reportRepliesCount = Optional.d();
        private Optional<Integer> editorSelectionCount = Optional.d();
        private Optional<Integer> recommendationsCount = Optional.d();

        /**
         * The constructor is private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        /**
         * Fills this builder with the present attribute values of the given instance.
         * @param instance The instance to take values from
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CommentMetadataVO instance) {
            // The argument is passed to i.a together with its parameter name. If a null instance
            // got past that call, the first accessor call below would still throw
            // NullPointerException before any field of the builder is touched.
            i.a(instance, "instance");
            // Each accessor is called exactly once, and its result is reused for both the test and
            // the assignment. A source whose accessors return different values on each call is
            // therefore still read consistently per attribute.
            Optional<String> assetURLOption = instance.assetURL();
            // An attribute is copied only when its Optional passes the b() test. Otherwise the
            // builder keeps whatever it already held for that attribute. As a result, from()
            // called on a builder that was already filled does not reset those attributes to the
            // starting value.
            if (assetURLOption.b()) {
                assetURL(assetURLOption);
            }
            Optional<String> urlOption = instance.url();
            if (urlOption.b()) {
                url(urlOption);
            }
            Optional<Integer> countOption = instance.count();
            if (countOption.b()) {
                count(countOption);
            }
            Optional<Integer> totalCommentsOption = instance.totalComments();
            if (totalCommentsOption.b()) {
                totalComments(totalCommentsOption);
            }
            Optional<Integer> articleIDOption = instance.articleID();
            if (articleIDOption.b()) {
                articleID(articleIDOption);
            }
            Optional<Integer> canSubmitOption = instance.canSubmit();
            if (canSubmitOption.b()) {
                canSubmit(canSubmitOption);
            }
            Optional<Integer> reportRepliesCountOption = instance.reportRepliesCount();
            if (reportRepliesCountOption.b()) {
                reportRepliesCount(reportRepliesCountOption);
            }
            Optional<Integer> editorSelectionCountOption = instance.editorSelectionCount();
            if (editorSelectionCountOption.b()) {
                editorSelectionCount(editorSelectionCountOption);
            }
            Optional<Integer> recommendationsCountOption = instance.recommendationsCount();
            if (recommendationsCountOption.b()) {
                recommendationsCount(recommendationsCountOption);
            }
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#assetURL() assetURL} to assetURL.
         * @param assetURL The value for assetURL
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder assetURL(Optional<String> assetURL) {
            // The Optional is stored as passed, with no wrapping or check. A later call for the
            // same attribute simply replaces it, so the last call wins.
            this.assetURL = assetURL;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#assetURL() assetURL} to assetURL.
         * @param assetURL The value for assetURL
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder assetURL(String assetURL) {
            // The String overload stores Optional.c(assetURL) and replaces any Optional set
            // earlier through the other overload. Once again, the last call wins.
            this.assetURL = Optional.c(assetURL);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#url() url} to url.
         * @param url The value for url
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder url(Optional<String> url) {
            this.url = url;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#url() url} to url.
         * @param url The value for url
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder url(String url) {
            this.url = Optional.c(url);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#count() count} to count.
         * @param count The value for count
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder count(Optional<Integer> count) {
            this.count = count;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#count() count} to count.
         * @param count The value for count
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder count(int count) {
            // The int is autoboxed to Integer before Optional.c is called. A later call to either
            // count overload replaces this value.
            this.count = Optional.c(count);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#totalComments() totalComments} to totalComments.
         * @param totalComments The value for totalComments
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder totalComments(Optional<Integer> totalComments) {
            this.totalComments = totalComments;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#totalComments() totalComments} to totalComments.
         * @param totalComments The value for totalComments
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder totalComments(int totalComments) {
            this.totalComments = Optional.c(totalComments);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#articleID() articleID} to articleID.
         * @param articleID The value for articleID
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder articleID(Optional<Integer> articleID) {
            this.articleID = articleID;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#articleID() articleID} to articleID.
         * @param articleID The value for articleID
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder articleID(int articleID) {
            this.articleID = Optional.c(articleID);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#canSubmit() canSubmit} to canSubmit.
         * @param canSubmit The value for canSubmit
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder canSubmit(Optional<Integer> canSubmit) {
            this.canSubmit = canSubmit;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#canSubmit() canSubmit} to canSubmit.
         * @param canSubmit The value for canSubmit
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder canSubmit(int canSubmit) {
            this.canSubmit = Optional.c(canSubmit);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#reportRepliesCount() reportRepliesCount} to reportRepliesCount.
         * @param reportRepliesCount The value for reportRepliesCount
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder reportRepliesCount(Optional<Integer> reportRepliesCount) {
            this.reportRepliesCount = reportRepliesCount;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#reportRepliesCount() reportRepliesCount} to reportRepliesCount.
         * @param reportRepliesCount The value for reportRepliesCount
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder reportRepliesCount(int reportRepliesCount) {
            this.reportRepliesCount = Optional.c(reportRepliesCount);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#editorSelectionCount() editorSelectionCount} to editorSelectionCount.
         * @param editorSelectionCount The value for editorSelectionCount
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder editorSelectionCount(Optional<Integer> editorSelectionCount) {
            this.editorSelectionCount = editorSelectionCount;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#editorSelectionCount() editorSelectionCount} to editorSelectionCount.
         * @param editorSelectionCount The value for editorSelectionCount
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder editorSelectionCount(int editorSelectionCount) {
            this.editorSelectionCount = Optional.c(editorSelectionCount);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#recommendationsCount() recommendationsCount} to recommendationsCount.
         * @param recommendationsCount The value for recommendationsCount
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder recommendationsCount(Optional<Integer> recommendationsCount) {
            this.recommendationsCount = recommendationsCount;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentMetadataVO#recommendationsCount() recommendationsCount} to recommendationsCount.
         * @param recommendationsCount The value for recommendationsCount
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder recommendationsCount(int recommendationsCount) {
            this.recommendationsCount = Optional.c(recommendationsCount);
            return this;
        }

        /**
         * Builds a new {@link ImmutableCommentMetadataVO ImmutableCommentMetadataVO}.
         * @return An immutable instance of CommentMetadataVO
         */
        public ImmutableCommentMetadataVO build() {
            // Each call creates a new instance from the builder's current fields. The builder can
            // keep being changed and built again. Instances built earlier are unaffected, because
            // the constructor copies the field references into final fields.
            return new ImmutableCommentMetadataVO(
                    assetURL,
                    url,
                    count,
                    totalComments,
                    articleID,
                    canSubmit,
                    reportRepliesCount,
                    editorSelectionCount,
                    recommendationsCount);
        }
    }
}
