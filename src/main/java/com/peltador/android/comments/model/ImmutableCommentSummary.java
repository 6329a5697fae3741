package com.peltador.android.comments.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * This is the value type for CommentSummary. All thirteen attributes are required, non-null and
 * final, and a change produces a new instance through a with-method. Equality covers all thirteen
 * attributes.
 */
public final class ImmutableCommentSummary implements CommentSummary {
    private final String url;
    private final String commentQuestion;
    /**
     * The counts are boxed but never null in a built instance. Compare them with equals, since ==
     * on Integer compares object identity.
     */
    private final Integer totalCommentsFound;
    private final Integer totalReplyCommentsFound;
    private final Integer totalReporterReplyCommentsFound;
    private final Integer totalParentCommentsFound;
    private final Integer totalEditorsSelectionFound;
    private final Integer totalRecommendationsFound;
    /**
     * canSubmit is held as an Integer, not a boolean, and nothing here limits its range.
     */
    private final Integer canSubmit;
    private final Integer totalRating;
    private final Integer userCount;
    /**
     * averageRating is a whole number, and nothing here checks it against totalRating or
     * userCount.
     */
    private final Integer averageRating;
    /**
     * apiTimestamp is kept as an unparsed string, so equality and hashing are textual. Two strings
     * for the same instant written in different formats compare unequal.
     */
    private final String apiTimestamp;

    /**
     * The constructor is private and does no checks of its own. Every instance comes from
     * Builder.build() or a with-method, and both reject null first. That is why equals, hashCode
     * and toString can dereference every field without guards.
     */
    private ImmutableCommentSummary(
            String url,
            String commentQuestion,
            Integer totalCommentsFound,
            Integer totalReplyCommentsFound,
            Integer totalReporterReplyCommentsFound,
            Integer totalParentCommentsFound,
            Integer totalEditorsSelectionFound,
            Integer totalRecommendationsFound,
            Integer canSubmit,
            Integer totalRating,
            Integer userCount,
            Integer averageRating,
            String apiTimestamp) {
        this.url = url;
        this.commentQuestion = commentQuestion;
        this.totalCommentsFound = totalCommentsFound;
        this.totalReplyCommentsFound = totalReplyCommentsFound;
        this.totalReporterReplyCommentsFound = totalReporterReplyCommentsFound;
        this.totalParentCommentsFound = totalParentCommentsFound;
        this.totalEditorsSelectionFound = totalEditorsSelectionFound;
        this.totalRecommendationsFound = totalRecommendationsFound;
        this.canSubmit = canSubmit;
        this.totalRating = totalRating;
        this.userCount = userCount;
        this.averageRating = averageRating;
        this.apiTimestamp = apiTimestamp;
    }

    /**
     * @return The value of the {@code url} attribute
     */
    @Override
    public String url() {
        return url;
    }

    /**
     * @return The value of the {@code commentQuestion} attribute
     */
    @Override
    public String commentQuestion() {
        return commentQuestion;
    }

    /**
     * @return The value of the {@code totalCommentsFound} attribute
     */
    @Override
    public Integer totalCommentsFound() {
        return totalCommentsFound;
    }

    /**
     * @return The value of the {@code totalReplyCommentsFound} attribute
     */
    @Override
    public Integer totalReplyCommentsFound() {
        return totalReplyCommentsFound;
    }

    /**
     * @return The value of the {@code totalReporterReplyCommentsFound} attribute
     */
    @Override
    public Integer totalReporterReplyCommentsFound() {
        return totalReporterReplyCommentsFound;
    }

    /**
     * @return The value of the {@code totalParentCommentsFound} attribute
     */
    @Override
    public Integer totalParentCommentsFound() {
        return totalParentCommentsFound;
    }

    /**
     * @return The value of the {@code totalEditorsSelectionFound} attribute
     */
    @Override
    public Integer totalEditorsSelectionFound() {
        return totalEditorsSelectionFound;
    }

    /**
     * @return The value of the {@code totalRecommendationsFound} attribute
     */
    @Override
    public Integer totalRecommendationsFound() {
        return totalRecommendationsFound;
    }

    /**
     * @return The value of the {@code canSubmit} attribute
     */
    @Override
    public Integer canSubmit() {
        return canSubmit;
    }

    /**
     * @return The value of the {@code totalRating} attribute
     */
    @Override
    public Integer totalRating() {
        return totalRating;
    }

    /**
     * @return The value of the {@code userCount} attribute
     */
    @Override
    public Integer userCount() {
        return userCount;
    }

    /**
     * @return The value of the {@code averageRating} attribute
     */
    @Override
    public Integer averageRating() {
        return averageRating;
    }

    /**
     * @return The value of the {@code apiTimestamp} attribute
     */
    @Override
    public String apiTimestamp() {
        return apiTimestamp;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#url() url} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for url
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withUrl(String value) {
        // url is never null, so this call cannot throw. A null value makes equals return false, so
        // null reaches checkNotNull below, which throws a NullPointerException naming "url".
        if (this.url.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "url");
        // The arguments must follow the constructor's parameter order exactly. Eleven of them are
        // adjacent Integers, so passing one in the wrong place still compiles and silently stores
        // the value under another attribute.
        return new ImmutableCommentSummary(
                newValue,
                this.commentQuestion,
                this.totalCommentsFound,
                this.totalReplyCommentsFound,
                this.totalReporterReplyCommentsFound,
                this.totalParentCommentsFound,
                this.totalEditorsSelectionFound,
                this.totalRecommendationsFound,
                this.canSubmit,
                this.totalRating,
                this.userCount,
                this.averageRating,
                this.apiTimestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#commentQuestion() commentQuestion} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for commentQuestion
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withCommentQuestion(String value) {
        if (this.commentQuestion.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "commentQuestion");
        // newValue goes in the second slot, where commentQuestion belongs.
        return new ImmutableCommentSummary(
                this.url,
                newValue,
                this.totalCommentsFound,
                this.totalReplyCommentsFound,
                this.totalReporterReplyCommentsFound,
                this.totalParentCommentsFound,
                this.totalEditorsSelectionFound,
                this.totalRecommendationsFound,
                this.canSubmit,
                this.totalRating,
                this.userCount,
                this.averageRating,
                this.apiTimestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#totalCommentsFound() totalCommentsFound} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for totalCommentsFound
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withTotalCommentsFound(Integer value) {
        // Integer.equals compares by value, so a different Integer object holding the same number
        // returns this without allocating.
        if (this.totalCommentsFound.equals(value)) return this;
        Integer newValue = Preconditions.checkNotNull(value, "totalCommentsFound");
        // newValue goes in the third slot, right after commentQuestion, where totalCommentsFound
        // belongs.
        return new ImmutableCommentSummary(
                this.url,
                this.commentQuestion,
                newValue,
                this.totalReplyCommentsFound,
                this.totalReporterReplyCommentsFound,
                this.totalParentCommentsFound,
                this.totalEditorsSelectionFound,
                this.totalRecommendationsFound,
                this.canSubmit,
                this.totalRating,
                this.userCount,
                this.averageRating,
                this.apiTimestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#totalReplyCommentsFound() totalReplyCommentsFound} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for totalReplyCommentsFound
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withTotalReplyCommentsFound(Integer value) {
        if (this.totalReplyCommentsFound.equals(value)) return this;
        Integer newValue = Preconditions.checkNotNull(value, "totalReplyCommentsFound");
        // newValue goes in the fourth slot, where totalReplyCommentsFound belongs.
        return new ImmutableCommentSummary(
                this.url,
                this.commentQuestion,
                this.totalCommentsFound,
                newValue,
                this.totalReporterReplyCommentsFound,
                this.totalParentCommentsFound,
                this.totalEditorsSelectionFound,
                this.totalRecommendationsFound,
                this.canSubmit,
                this.totalRating,
                this.userCount,
                this.averageRating,
                this.apiTimestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#totalReporterReplyCommentsFound() totalReporterReplyCommentsFound} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for totalReporterReplyCommentsFound
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withTotalReporterReplyCommentsFound(Integer value) {
        if (this.totalReporterReplyCommentsFound.equals(value)) return this;
        Integer newValue = Preconditions.checkNotNull(value, "totalReporterReplyCommentsFound");
        // newValue goes in the fifth slot, where totalReporterReplyCommentsFound belongs.
        return new ImmutableCommentSummary(
                this.url,
                this.commentQuestion,
                this.totalCommentsFound,
                this.totalReplyCommentsFound,
                newValue,
                this.totalParentCommentsFound,
                this.totalEditorsSelectionFound,
                this.totalRecommendationsFound,
                this.canSubmit,
                this.totalRating,
                this.userCount,
                this.averageRating,
                this.apiTimestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#totalParentCommentsFound() totalParentCommentsFound} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for totalParentCommentsFound
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withTotalParentCommentsFound(Integer value) {
        if (this.totalParentCommentsFound.equals(value)) return this;
        Integer newValue = Preconditions.checkNotNull(value, "totalParentCommentsFound");
        // newValue goes in the sixth slot, where totalParentCommentsFound belongs.
        return new ImmutableCommentSummary(
                this.url,
                this.commentQuestion,
                this.totalCommentsFound,
                this.totalReplyCommentsFound,
                this.totalReporterReplyCommentsFound,
                newValue,
                this.totalEditorsSelectionFound,
                this.totalRecommendationsFound,
                this.canSubmit,
                this.totalRating,
                this.userCount,
                this.averageRating,
                this.apiTimestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#totalEditorsSelectionFound() totalEditorsSelectionFound} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for totalEditorsSelectionFound
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withTotalEditorsSelectionFound(Integer value) {
        if (this.totalEditorsSelectionFound.equals(value)) return this;
        Integer newValue = Preconditions.checkNotNull(value, "totalEditorsSelectionFound");
        // newValue goes in the seventh slot, where totalEditorsSelectionFound belongs.
        return new ImmutableCommentSummary(
                this.url,
                this.commentQuestion,
                this.totalCommentsFound,
                this.totalReplyCommentsFound,
                this.totalReporterReplyCommentsFound,
                this.totalParentCommentsFound,
                newValue,
                this.totalRecommendationsFound,
                this.canSubmit,
                this.totalRating,
                this.userCount,
                this.averageRating,
                this.apiTimestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#totalRecommendationsFound() totalRecommendationsFound} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for totalRecommendationsFound
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withTotalRecommendationsFound(Integer value) {
        if (this.totalRecommendationsFound.equals(value)) return this;
        Integer newValue = Preconditions.checkNotNull(value, "totalRecommendationsFound");
        // newValue goes in the eighth slot, where totalRecommendationsFound belongs.
        return new ImmutableCommentSummary(
                this.url,
                this.commentQuestion,
                this.totalCommentsFound,
                this.totalReplyCommentsFound,
                this.totalReporterReplyCommentsFound,
                this.totalParentCommentsFound,
                this.totalEditorsSelectionFound,
                newValue,
                this.canSubmit,
                this.totalRating,
                this.userCount,
                this.averageRating,
                this.apiTimestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#canSubmit() canSubmit} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for canSubmit
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withCanSubmit(Integer value) {
        if (this.canSubmit.equals(value)) return this;
        Integer newValue = Preconditions.checkNotNull(value, "canSubmit");
        // newValue goes in the ninth slot, where canSubmit belongs.
        return new ImmutableCommentSummary(
                this.url,
                this.commentQuestion,
                this.totalCommentsFound,
                this.totalReplyCommentsFound,
                this.totalReporterReplyCommentsFound,
                this.totalParentCommentsFound,
                this.totalEditorsSelectionFound,
                this.totalRecommendationsFound,
                newValue,
                this.totalRating,
                this.userCount,
                this.averageRating,
                this.apiTimestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#totalRating() totalRating} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for totalRating
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withTotalRating(Integer value) {
        if (this.totalRating.equals(value)) return this;
        Integer newValue = Preconditions.checkNotNull(value, "totalRating");
        // newValue goes in the tenth slot, where totalRating belongs.
        return new ImmutableCommentSummary(
                this.url,
                this.commentQuestion,
                this.totalCommentsFound,
                this.totalReplyCommentsFound,
                this.totalReporterReplyCommentsFound,
                this.totalParentCommentsFound,
                this.totalEditorsSelectionFound,
                this.totalRecommendationsFound,
                this.canSubmit,
                newValue,
                this.userCount,
                this.averageRating,
                this.apiTimestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#userCount() userCount} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for userCount
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withUserCount(Integer value) {
        if (this.userCount.equals(value)) return this;
        Integer newValue = Preconditions.checkNotNull(value, "userCount");
        // newValue goes in the eleventh slot, where userCount belongs.
        return new ImmutableCommentSummary(
                this.url,
                this.commentQuestion,
                this.totalCommentsFound,
                this.totalReplyCommentsFound,
                this.totalReporterReplyCommentsFound,
                this.totalParentCommentsFound,
                this.totalEditorsSelectionFound,
                this.totalRecommendationsFound,
                this.canSubmit,
                this.totalRating,
                newValue,
                this.averageRating,
                this.apiTimestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#averageRating() averageRating} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for averageRating
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withAverageRating(Integer value) {
        if (this.averageRating.equals(value)) return this;
        Integer newValue = Preconditions.checkNotNull(value, "averageRating");
        // newValue goes in the twelfth slot, where averageRating belongs.
        return new ImmutableCommentSummary(
                this.url,
                this.commentQuestion,
                this.totalCommentsFound,
                this.totalReplyCommentsFound,
                this.totalReporterReplyCommentsFound,
                this.totalParentCommentsFound,
                this.totalEditorsSelectionFound,
                this.totalRecommendationsFound,
                this.canSubmit,
                this.totalRating,
                this.userCount,
                newValue,
                this.apiTimestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentSummary#apiTimestamp() apiTimestamp} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for apiTimestamp
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentSummary withApiTimestamp(String value) {
        // The comparison is by text, so a timestamp that differs only in formatting still produces
        // a new copy.
        if (this.apiTimestamp.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "apiTimestamp");
        // newValue goes in the last slot, where apiTimestamp belongs.
        return new ImmutableCommentSummary(
                this.url,
                this.commentQuestion,
                this.totalCommentsFound,
                this.totalReplyCommentsFound,
                this.totalReporterReplyCommentsFound,
                this.totalParentCommentsFound,
                this.totalEditorsSelectionFound,
                this.totalRecommendationsFound,
                this.canSubmit,
                this.totalRating,
                this.userCount,
                this.averageRating,
                newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCommentSummary} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // The identity check comes first, so comparing an instance with itself skips all thirteen
        // field comparisons.
        if (this == another) return true;
        // instanceof is false for null, so equals(null) returns false. It also means another
        // CommentSummary implementation holding the same values is never equal to this class.
        return another instanceof ImmutableCommentSummary
                && equalTo((ImmutableCommentSummary) another);
    }

    private boolean equalTo(ImmutableCommentSummary another) {
        // The && chain stops at the first differing field. No null guards are needed because both
        // sides hold only non-null fields.
        return url.equals(another.url)
                && commentQuestion.equals(another.commentQuestion)
                && totalCommentsFound.equals(another.totalCommentsFound)
                && totalReplyCommentsFound.equals(another.totalReplyCommentsFound)
                && totalReporterReplyCommentsFound.equals(another.totalReporterReplyCommentsFound)
                && totalParentCommentsFound.equals(another.totalParentCommentsFound)
                && totalEditorsSelectionFound.equals(another.totalEditorsSelectionFound)
                && totalRecommendationsFound.equals(another.totalRecommendationsFound)
                && canSubmit.equals(another.canSubmit)
                && totalRating.equals(another.totalRating)
                && userCount.equals(another.userCount)
                && averageRating.equals(another.averageRating)
                && apiTimestamp.equals(another.apiTimestamp);
    }

    /**
     * Computes a hash code from attributes: {@code url}, {@code commentQuestion}, {@code totalCommentsFound}, {@code totalReplyCommentsFound}, {@code totalReporterReplyCommentsFound}, {@code totalParentCommentsFound}, {@code totalEditorsSelectionFound}, {@code totalRecommendationsFound}, {@code canSubmit}, {@code totalRating}, {@code userCount}, {@code averageRating}, {@code apiTimestamp}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + fieldHash, because h + (h << 5) equals 33 * h. Starting
        // from 5381, the first step gives 5381 * 33 = 177573 plus the url hash. int arithmetic
        // wraps on overflow without error, so large or negative results are normal.
        int h = 5381;
        // Every attribute hashed here must also be compared in equalTo. If one were hashed but not
        // compared, two equal instances could get different hashes.
        h += (h << 5) + url.hashCode();
        h += (h << 5) + commentQuestion.hashCode();
        h += (h << 5) + totalCommentsFound.hashCode();
        h += (h << 5) + totalReplyCommentsFound.hashCode();
        h += (h << 5) + totalReporterReplyCommentsFound.hashCode();
        h += (h << 5) + totalParentCommentsFound.hashCode();
        h += (h << 5) + totalEditorsSelectionFound.hashCode();
        h += (h << 5) + totalRecommendationsFound.hashCode();
        h += (h << 5) + canSubmit.hashCode();
        h += (h << 5) + totalRating.hashCode();
        h += (h << 5) + userCount.hashCode();
        h += (h << 5) + averageRating.hashCode();
        h += (h << 5) + apiTimestamp.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code CommentSummary} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Every attribute is printed in full, including url and commentQuestion, with no
        // truncation.
        return "CommentSummary{"
                + "url=" + url
                + ", commentQuestion=" + commentQuestion
                + ", totalCommentsFound=" + totalCommentsFound
                + ", totalReplyCommentsFound=" + totalReplyCommentsFound
                + ", totalReporterReplyCommentsFound=" + totalReporterReplyCommentsFound
                + ", totalParentCommentsFound=" + totalParentCommentsFound
                + ", totalEditorsSelectionFound=" + totalEditorsSelectionFound
                + ", totalRecommendationsFound=" + totalRecommendationsFound
                + ", canSubmit=" + canSubmit
                + ", totalRating=" + totalRating
                + ", userCount=" + userCount
                + ", averageRating=" + averageRating
                + ", apiTimestamp=" + apiTimestamp
                + "}";
    }

    /**
     * Creates a builder for {@link ImmutableCommentSummary ImmutableCommentSummary}.
     * <pre>
     * ImmutableCommentSummary.builder()
     *    .url(String) // required {@link CommentSummary#url() url}
     *    .commentQuestion(String) // required {@link CommentSummary#commentQuestion() commentQuestion}
     *    .totalCommentsFound(Integer) // required {@link CommentSummary#totalCommentsFound() totalCommentsFound}
     *    .totalReplyCommentsFound(Integer) // required {@link CommentSummary#totalReplyCommentsFound() totalReplyCommentsFound}
     *    .totalReporterReplyCommentsFound(Integer) // required {@link CommentSummary#totalReporterReplyCommentsFound() totalReporterReplyCommentsFound}
     *    .totalParentCommentsFound(Integer) // required {@link CommentSummary#totalParentCommentsFound() totalParentCommentsFound}
     *    .totalEditorsSelectionFound(Integer) // required {@link CommentSummary#totalEditorsSelectionFound() totalEditorsSelectionFound}
     *    .totalRecommendationsFound(Integer) // required {@link CommentSummary#totalRecommendationsFound() totalRecommendationsFound}
     *    .canSubmit(Integer) // required {@link CommentSummary#canSubmit() canSubmit}
     *    .totalRating(Integer) // required {@link CommentSummary#totalRating() totalRating}
     *    .userCount(Integer) // required {@link CommentSummary#userCount() userCount}
     *    .averageRating(Integer) // required {@link CommentSummary#averageRating() averageRating}
     *    .apiTimestamp(String) // required {@link CommentSummary#apiTimestamp() apiTimestamp}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableCommentSummary builder
     */
    public static ImmutableCommentSummary.Builder builder() {
        // Each call returns a fresh builder with all thirteen attributes unset.
        return new ImmutableCommentSummary.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCommentSummary ImmutableCommentSummary}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each attribute owns one distinct bit. A new attribute needs the next free bit (0x2000),
         * that bit added to the initial initBits mask, a setter that clears it, and a check in
         * formatRequiredAttributesMessage.
         */
        private static final long INIT_BIT_URL = 0x1L;
        private static final long INIT_BIT_COMMENT_QUESTION = 0x2L;
        private static final long INIT_BIT_TOTAL_COMMENTS_FOUND = 0x4L;
        private static final long INIT_BIT_TOTAL_REPLY_COMMENTS_FOUND = 0x8L;
        private static final long INIT_BIT_TOTAL_REPORTER_REPLY_COMMENTS_FOUND = 0x10L;
        private static final long INIT_BIT_TOTAL_PARENT_COMMENTS_FOUND = 0x20L;
        private static final long INIT_BIT_TOTAL_EDITORS_SELECTION_FOUND = 0x40L;
        private static final long INIT_BIT_TOTAL_RECOMMENDATIONS_FOUND = 0x80L;
        private static final long INIT_BIT_CAN_SUBMIT = 0x100L;
        private static final long INIT_BIT_TOTAL_RATING = 0x200L;
        private static final long INIT_BIT_USER_COUNT = 0x400L;
        private static final long INIT_BIT_AVERAGE_RATING = 0x800L;
        private static final long INIT_BIT_API_TIMESTAMP = 0x1000L;
        /**
         * 0x1fff has the low 13 bits set, one per required attribute, from INIT_BIT_URL (0x1) to
         * INIT_BIT_API_TIMESTAMP (0x1000). Each setter clears its own bit, so after url(...) alone
         * the mask is 0x1ffe. build() succeeds only once the mask reaches 0.
         */
        private long initBits = 0x1fffL;

        private String url;
        private String commentQuestion;
        private Integer totalCommentsFound;
        private Integer totalReplyCommentsFound;
        private Integer totalReporterReplyCommentsFound;
        private Integer totalParentCommentsFound;
        private Integer totalEditorsSelectionFound;
        private Integer totalRecommendationsFound;
        private Integer canSubmit;
        private Integer totalRating;
        private Integer userCount;
        private Integer averageRating;
        private String apiTimestamp;

        /**
         * The constructor is private, so builders are created only through builder().
         */
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CommentSummary} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CommentSummary instance) {
            // A null instance fails here, before any attribute is touched. If an accessor returns
            // null, that attribute's setter throws, and the earlier attributes stay set in this
            // builder.
            Preconditions.checkNotNull(instance, "instance");
            url(instance.url());
            commentQuestion(instance.commentQuestion());
            totalCommentsFound(instance.totalCommentsFound());
            totalReplyCommentsFound(instance.totalReplyCommentsFound());
            totalReporterReplyCommentsFound(instance.totalReporterReplyCommentsFound());
            totalParentCommentsFound(instance.totalParentCommentsFound());
            totalEditorsSelectionFound(instance.totalEditorsSelectionFound());
            totalRecommendationsFound(instance.totalRecommendationsFound());
            canSubmit(instance.canSubmit());
            totalRating(instance.totalRating());
            userCount(instance.userCount());
            averageRating(instance.averageRating());
            apiTimestamp(instance.apiTimestamp());
            // After from() returns normally every required bit is clear, so build() can follow
            // directly.
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#url() url} attribute.
         *
         * @param url The value for url
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder url(String url) {
            // Null is rejected here, when the attribute is set, rather than later in build().
            this.url = Preconditions.checkNotNull(url, "url");
            // Clearing a bit that is already clear has no effect, so calling a setter twice just
            // replaces the stored value.
            initBits &= ~INIT_BIT_URL;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#commentQuestion() commentQuestion} attribute.
         *
         * @param commentQuestion The value for commentQuestion
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder commentQuestion(String commentQuestion) {
            this.commentQuestion = Preconditions.checkNotNull(commentQuestion, "commentQuestion");
            initBits &= ~INIT_BIT_COMMENT_QUESTION;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#totalCommentsFound() totalCommentsFound} attribute.
         *
         * @param totalCommentsFound The value for totalCommentsFound
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder totalCommentsFound(Integer totalCommentsFound) {
            this.totalCommentsFound = Preconditions.checkNotNull(totalCommentsFound, "totalCommentsFound");
            initBits &= ~INIT_BIT_TOTAL_COMMENTS_FOUND;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#totalReplyCommentsFound() totalReplyCommentsFound} attribute.
         *
         * @param totalReplyCommentsFound The value for totalReplyCommentsFound
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder totalReplyCommentsFound(Integer totalReplyCommentsFound) {
            this.totalReplyCommentsFound = Preconditions.checkNotNull(totalReplyCommentsFound, "totalReplyCommentsFound");
            initBits &= ~INIT_BIT_TOTAL_REPLY_COMMENTS_FOUND;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#totalReporterReplyCommentsFound() totalReporterReplyCommentsFound} attribute.
         *
         * @param totalReporterReplyCommentsFound The value for totalReporterReplyCommentsFound
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder totalReporterReplyCommentsFound(Integer totalReporterReplyCommentsFound) {
            this.totalReporterReplyCommentsFound = Preconditions.checkNotNull(totalReporterReplyCommentsFound, "totalReporterReplyCommentsFound");
            initBits &= ~INIT_BIT_TOTAL_REPORTER_REPLY_COMMENTS_FOUND;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#totalParentCommentsFound() totalParentCommentsFound} attribute.
         *
         * @param totalParentCommentsFound The value for totalParentCommentsFound
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder totalParentCommentsFound(Integer totalParentCommentsFound) {
            this.totalParentCommentsFound = Preconditions.checkNotNull(totalParentCommentsFound, "totalParentCommentsFound");
            initBits &= ~INIT_BIT_TOTAL_PARENT_COMMENTS_FOUND;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#totalEditorsSelectionFound() totalEditorsSelectionFound} attribute.
         *
         * @param totalEditorsSelectionFound The value for totalEditorsSelectionFound
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder totalEditorsSelectionFound(Integer totalEditorsSelectionFound) {
            this.totalEditorsSelectionFound = Preconditions.checkNotNull(totalEditorsSelectionFound, "totalEditorsSelectionFound");
            initBits &= ~INIT_BIT_TOTAL_EDITORS_SELECTION_FOUND;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#totalRecommendationsFound() totalRecommendationsFound} attribute.
         *
         * @param totalRecommendationsFound The value for totalRecommendationsFound
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder totalRecommendationsFound(Integer totalRecommendationsFound) {
            this.totalRecommendationsFound = Preconditions.checkNotNull(totalRecommendationsFound, "totalRecommendationsFound");
            initBits &= ~INIT_BIT_TOTAL_RECOMMENDATIONS_FOUND;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#canSubmit() canSubmit} attribute.
         *
         * @param canSubmit The value for canSubmit
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder canSubmit(Integer canSubmit) {
            this.canSubmit = Preconditions.checkNotNull(canSubmit, "canSubmit");
            initBits &= ~INIT_BIT_CAN_SUBMIT;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#totalRating() totalRating} attribute.
         *
         * @param totalRating The value for totalRating
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder totalRating(Integer totalRating) {
            this.totalRating = Preconditions.checkNotNull(totalRating, "totalRating");
            initBits &= ~INIT_BIT_TOTAL_RATING;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#userCount() userCount} attribute.
         *
         * @param userCount The value for userCount
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder userCount(Integer userCount) {
            this.userCount = Preconditions.checkNotNull(userCount, "userCount");
            initBits &= ~INIT_BIT_USER_COUNT;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#averageRating() averageRating} attribute.
         *
         * @param averageRating The value for averageRating
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder averageRating(Integer averageRating) {
            this.averageRating = Preconditions.checkNotNull(averageRating, "averageRating");
            initBits &= ~INIT_BIT_AVERAGE_RATING;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentSummary#apiTimestamp() apiTimestamp} attribute.
         *
         * @param apiTimestamp The value for apiTimestamp
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder apiTimestamp(String apiTimestamp) {
            this.apiTimestamp = Preconditions.checkNotNull(apiTimestamp, "apiTimestamp");
            initBits &= ~INIT_BIT_API_TIMESTAMP;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCommentSummary ImmutableCommentSummary}.
         *
         * @return An immutable instance of CommentSummary
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableCommentSummary build() {
            // Any bit still set means that attribute's setter was never called. The message names
            // every missing attribute, not only the first.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The builder's current values are passed straight through. Setting attributes on the
            // builder afterwards does not affect this instance, because String and Integer values
            // cannot change.
            return new ImmutableCommentSummary(
                    url,
                    commentQuestion,
                    totalCommentsFound,
                    totalReplyCommentsFound,
                    totalReporterReplyCommentsFound,
                    totalParentCommentsFound,
                    totalEditorsSelectionFound,
                    totalRecommendationsFound,
                    canSubmit,
                    totalRating,
                    userCount,
                    averageRating,
                    apiTimestamp);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
            if ((initBits & INIT_BIT_COMMENT_QUESTION) != 0) attributes.add("commentQuestion");
            if ((initBits & INIT_BIT_TOTAL_COMMENTS_FOUND) != 0) attributes.add("totalCommentsFound");
            if ((initBits & INIT_BIT_TOTAL_REPLY_COMMENTS_FOUND) != 0) attributes.add("totalReplyCommentsFound");
            if ((initBits & INIT_BIT_TOTAL_REPORTER_REPLY_COMMENTS_FOUND) != 0) attributes.add("totalReporterReplyCommentsFound");
            if ((initBits & INIT_BIT_TOTAL_PARENT_COMMENTS_FOUND) != 0) attributes.add("totalParentCommentsFound");
            if ((initBits & INIT_BIT_TOTAL_EDITORS_SELECTION_FOUND) != 0) attributes.add("totalEditorsSelectionFound");
            if ((initBits & INIT_BIT_TOTAL_RECOMMENDATIONS_FOUND) != 0) attributes.add("totalRecommendationsFound");
            if ((initBits & INIT_BIT_CAN_SUBMIT) != 0) attributes.add("canSubmit");
            if ((initBits & INIT_BIT_TOTAL_RATING) != 0) attributes.add("totalRating");
            if ((initBits & INIT_BIT_USER_COUNT) != 0) attributes.add("userCount");
            if ((initBits & INIT_BIT_AVERAGE_RATING) != 0) attributes.add("averageRating");
            if ((initBits & INIT_BIT_API_TIMESTAMP) != 0) attributes.add("apiTimestamp");
            // Missing names are listed in field order. For example, if only url was set, the list
            // starts [commentQuestion, totalCommentsFound, ...] and ends with apiTimestamp.
            return "Cannot build CommentSummary, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Creates an immutable copy of a {@link CommentSummary} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable CommentSummary instance
     */
    public static ImmutableCommentSummary copyOf(CommentSummary instance) {
        // An ImmutableCommentSummary is returned as the same object, not a copy. A null instance
        // fails this test and falls through to from(), which throws a NullPointerException naming
        // "instance".
        if (instance instanceof ImmutableCommentSummary) {
            return (ImmutableCommentSummary) instance;
        }
        // Any other implementation is read once through its accessors. Later changes to that
        // source do not reach the returned instance.
        return ImmutableCommentSummary.builder()
                .from(instance)
                .build();
    }
}
