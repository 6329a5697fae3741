package com.peltador.cooking.comments.model;

import com.google.common.base.e;
import com.google.common.base.i;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from the private constructor, reached through Builder.build() and the with*
 * methods. All 13 fields are final and are read by equals, hashCode and toString, so a new
 * attribute has to be added in each of those places as well as in the Builder.
 */
@SuppressWarnings({"all"})
public final class ImmutableCommentSummary implements CommentSummary {
  // equals, hashCode and the with* methods dereference every field without a check, so each field
  // must be non-null or those calls throw NullPointerException.
  private final String url;
  private final String commentQuestion;
  private final Integer totalCommentsFound;
  private final Integer totalReplyCommentsFound;
  private final Integer totalReporterReplyCommentsFound;
  private final Integer totalParentCommentsFound;
  private final Integer totalEditorsSelectionFound;
  private final Integer totalRecommendationsFound;
  private final Integer canSubmit;
  private final Integer totalRating;
  private final Integer userCount;
  private final Integer averageRating;
  private final String apiTimestamp;

  // Arguments are positional, and ten of the thirteen are Integer, so swapping two counts at a
  // call site still compiles. Every call passes them in field declaration order.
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
    // References are stored as given. String and Integer are immutable, so sharing them with a
    // builder or another instance cannot carry later changes into this one.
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
   * @return the value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * @return the value of the {@code commentQuestion} attribute
   */
  @Override
  public String commentQuestion() {
    return commentQuestion;
  }

  /**
   * @return the value of the {@code totalCommentsFound} attribute
   */
  @Override
  public Integer totalCommentsFound() {
    return totalCommentsFound;
  }

  /**
   * @return the value of the {@code totalReplyCommentsFound} attribute
   */
  @Override
  public Integer totalReplyCommentsFound() {
    return totalReplyCommentsFound;
  }

  /**
   * @return the value of the {@code totalReporterReplyCommentsFound} attribute
   */
  @Override
  public Integer totalReporterReplyCommentsFound() {
    return totalReporterReplyCommentsFound;
  }

  /**
   * @return the value of the {@code totalParentCommentsFound} attribute
   */
  @Override
  public Integer totalParentCommentsFound() {
    return totalParentCommentsFound;
  }

  /**
   * @return the value of the {@code totalEditorsSelectionFound} attribute
   */
  @Override
  public Integer totalEditorsSelectionFound() {
    return totalEditorsSelectionFound;
  }

  /**
   * @return the value of the {@code totalRecommendationsFound} attribute
   */
  @Override
  public Integer totalRecommendationsFound() {
    return totalRecommendationsFound;
  }

  /**
   * @return the value of the {@code canSubmit} attribute
   */
  @Override
  public Integer canSubmit() {
    return canSubmit;
  }

  /**
   * @return the value of the {@code totalRating} attribute
   */
  @Override
  public Integer totalRating() {
    return totalRating;
  }

  /**
   * @return the value of the {@code userCount} attribute
   */
  @Override
  public Integer userCount() {
    return userCount;
  }

  /**
   * @return the value of the {@code averageRating} attribute
   */
  @Override
  public Integer averageRating() {
    return averageRating;
  }

  /**
   * @return the value of the {@code apiTimestamp} attribute
   */
  @Override
  public String apiTimestamp() {
    return apiTimestamp;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommentSummary#url() url} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withUrl(String value) {
    // i.l runs before the equality check, so its result, not the raw argument, is compared and
    // stored.
    String newValue = i.l(value, "url");
    // Value equality, not identity: an equal but distinct String still returns this.
    if (this.url.equals(newValue)) return this;
    // newValue fills the first slot. The other twelve keep this instance's values in declaration
    // order.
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
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commentQuestion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withCommentQuestion(String value) {
    String newValue = i.l(value, "commentQuestion");
    if (this.commentQuestion.equals(newValue)) return this;
    // newValue fills the second slot. Every other slot copies this instance's field.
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
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalCommentsFound
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withTotalCommentsFound(Integer value) {
    Integer newValue = i.l(value, "totalCommentsFound");
    // Integer.equals compares numeric values, so an equal count boxed separately still returns
    // this. An identity check would miss values outside the small Integer cache.
    if (this.totalCommentsFound.equals(newValue)) return this;
    // newValue fills the third slot. Every other slot copies this instance's field.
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
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalReplyCommentsFound
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withTotalReplyCommentsFound(Integer value) {
    Integer newValue = i.l(value, "totalReplyCommentsFound");
    if (this.totalReplyCommentsFound.equals(newValue)) return this;
    // newValue fills the fourth slot. Every other slot copies this instance's field.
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
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalReporterReplyCommentsFound
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withTotalReporterReplyCommentsFound(Integer value) {
    Integer newValue = i.l(value, "totalReporterReplyCommentsFound");
    if (this.totalReporterReplyCommentsFound.equals(newValue)) return this;
    // newValue fills the fifth slot. Every other slot copies this instance's field.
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
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalParentCommentsFound
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withTotalParentCommentsFound(Integer value) {
    Integer newValue = i.l(value, "totalParentCommentsFound");
    if (this.totalParentCommentsFound.equals(newValue)) return this;
    // newValue fills the sixth slot. Every other slot copies this instance's field.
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
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalEditorsSelectionFound
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withTotalEditorsSelectionFound(Integer value) {
    Integer newValue = i.l(value, "totalEditorsSelectionFound");
    if (this.totalEditorsSelectionFound.equals(newValue)) return this;
    // newValue fills the seventh slot. Every other slot copies this instance's field.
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
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalRecommendationsFound
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withTotalRecommendationsFound(Integer value) {
    Integer newValue = i.l(value, "totalRecommendationsFound");
    if (this.totalRecommendationsFound.equals(newValue)) return this;
    // newValue fills the eighth slot. Every other slot copies this instance's field.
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
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for canSubmit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withCanSubmit(Integer value) {
    Integer newValue = i.l(value, "canSubmit");
    if (this.canSubmit.equals(newValue)) return this;
    // newValue fills the ninth slot. Every other slot copies this instance's field.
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
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalRating
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withTotalRating(Integer value) {
    Integer newValue = i.l(value, "totalRating");
    if (this.totalRating.equals(newValue)) return this;
    // newValue fills the tenth slot. Every other slot copies this instance's field.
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
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withUserCount(Integer value) {
    Integer newValue = i.l(value, "userCount");
    if (this.userCount.equals(newValue)) return this;
    // newValue fills the eleventh slot. Every other slot copies this instance's field.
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
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for averageRating
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withAverageRating(Integer value) {
    Integer newValue = i.l(value, "averageRating");
    if (this.averageRating.equals(newValue)) return this;
    // newValue fills the twelfth slot. Every other slot copies this instance's field.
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
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for apiTimestamp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentSummary withApiTimestamp(String value) {
    String newValue = i.l(value, "apiTimestamp");
    if (this.apiTimestamp.equals(newValue)) return this;
    // newValue fills the last slot. Every other slot copies this instance's field.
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
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // instanceof is false for null and for any other CommentSummary implementation, so such an
    // object never equals this one, even with identical values.
    return another instanceof ImmutableCommentSummary
        && equalTo((ImmutableCommentSummary) another);
  }

  private boolean equalTo(ImmutableCommentSummary another) {
    // Covers the same 13 attributes that hashCode hashes. An attribute added to one method and not
    // the other breaks the rule that equal objects have equal hash codes.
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
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + field hash, because h + (h << 5) equals h + 32h. From the
    // seed 5381, the first step gives 177573 + url.hashCode(). int overflow wraps silently, which
    // is harmless here. Reordering the steps changes hash values but not equality.
    int h = 5381;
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
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The label is the interface name CommentSummary, not the class name. Attributes print in
    // declaration order.
    e.b helper = e.a("CommentSummary");
    helper.f();
    helper.b("url", url);
    helper.b("commentQuestion", commentQuestion);
    helper.b("totalCommentsFound", totalCommentsFound);
    helper.b("totalReplyCommentsFound", totalReplyCommentsFound);
    helper.b("totalReporterReplyCommentsFound", totalReporterReplyCommentsFound);
    helper.b("totalParentCommentsFound", totalParentCommentsFound);
    helper.b("totalEditorsSelectionFound", totalEditorsSelectionFound);
    helper.b("totalRecommendationsFound", totalRecommendationsFound);
    helper.b("canSubmit", canSubmit);
    helper.b("totalRating", totalRating);
    helper.b("userCount", userCount);
    helper.b("averageRating", averageRating);
    helper.b("apiTimestamp", apiTimestamp);
    return helper.toString();
  }

  /**
   * Creates an immutable copy of a {@link CommentSummary} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CommentSummary instance
   */
  public static ImmutableCommentSummary copyOf(CommentSummary instance) {
    // An ImmutableCommentSummary cannot change, so it is returned rather than copied. Any other
    // implementation is read once through its 13 accessors.
    if (instance instanceof ImmutableCommentSummary) {
      return (ImmutableCommentSummary) instance;
    }
    // from() calls every setter, so build() finds no unset bit unless a setter throws first.
    return ImmutableCommentSummary.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCommentSummary ImmutableCommentSummary}.
   * @return A new ImmutableCommentSummary builder
   */
  public static Builder builder() {
    return new Builder();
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
     * One bit per attribute, in declaration order: the 13 attributes use 0x1 through 0x1000. A
     * long has room for 64.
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
     * 0x1fff has all 13 bits set (2^13 - 1 = 8191), meaning nothing is set yet. A new attribute
     * needs the next bit, 0x2000, and this start value raised to 0x3fff, or build() will not
     * require it.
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
     * Only builder() creates a Builder, so every builder starts with all bits set.
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CommentSummary} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CommentSummary instance) {
      // Copies in declaration order and overwrites any value already set on this builder.
      i.l(instance, "instance");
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
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = i.l(url, "url");
      // Clears only this attribute's bit, e.g. 0x1fff becomes 0x1ffe. Setting the same attribute
      // twice leaves the bit clear, and the last value wins.
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#commentQuestion() commentQuestion} attribute.
     * @param commentQuestion The value for commentQuestion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commentQuestion(String commentQuestion) {
      this.commentQuestion = i.l(commentQuestion, "commentQuestion");
      initBits &= ~INIT_BIT_COMMENT_QUESTION;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#totalCommentsFound() totalCommentsFound} attribute.
     * @param totalCommentsFound The value for totalCommentsFound 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalCommentsFound(Integer totalCommentsFound) {
      this.totalCommentsFound = i.l(totalCommentsFound, "totalCommentsFound");
      initBits &= ~INIT_BIT_TOTAL_COMMENTS_FOUND;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#totalReplyCommentsFound() totalReplyCommentsFound} attribute.
     * @param totalReplyCommentsFound The value for totalReplyCommentsFound 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalReplyCommentsFound(Integer totalReplyCommentsFound) {
      this.totalReplyCommentsFound = i.l(totalReplyCommentsFound, "totalReplyCommentsFound");
      initBits &= ~INIT_BIT_TOTAL_REPLY_COMMENTS_FOUND;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#totalReporterReplyCommentsFound() totalReporterReplyCommentsFound} attribute.
     * @param totalReporterReplyCommentsFound The value for totalReporterReplyCommentsFound 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalReporterReplyCommentsFound(Integer totalReporterReplyCommentsFound) {
      this.totalReporterReplyCommentsFound = i.l(totalReporterReplyCommentsFound, "totalReporterReplyCommentsFound");
      initBits &= ~INIT_BIT_TOTAL_REPORTER_REPLY_COMMENTS_FOUND;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#totalParentCommentsFound() totalParentCommentsFound} attribute.
     * @param totalParentCommentsFound The value for totalParentCommentsFound 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalParentCommentsFound(Integer totalParentCommentsFound) {
      this.totalParentCommentsFound = i.l(totalParentCommentsFound, "totalParentCommentsFound");
      initBits &= ~INIT_BIT_TOTAL_PARENT_COMMENTS_FOUND;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#totalEditorsSelectionFound() totalEditorsSelectionFound} attribute.
     * @param totalEditorsSelectionFound The value for totalEditorsSelectionFound 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalEditorsSelectionFound(Integer totalEditorsSelectionFound) {
      this.totalEditorsSelectionFound = i.l(totalEditorsSelectionFound, "totalEditorsSelectionFound");
      initBits &= ~INIT_BIT_TOTAL_EDITORS_SELECTION_FOUND;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#totalRecommendationsFound() totalRecommendationsFound} attribute.
     * @param totalRecommendationsFound The value for totalRecommendationsFound 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalRecommendationsFound(Integer totalRecommendationsFound) {
      this.totalRecommendationsFound = i.l(totalRecommendationsFound, "totalRecommendationsFound");
      initBits &= ~INIT_BIT_TOTAL_RECOMMENDATIONS_FOUND;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#canSubmit() canSubmit} attribute.
     * @param canSubmit The value for canSubmit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder canSubmit(Integer canSubmit) {
      this.canSubmit = i.l(canSubmit, "canSubmit");
      initBits &= ~INIT_BIT_CAN_SUBMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#totalRating() totalRating} attribute.
     * @param totalRating The value for totalRating 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalRating(Integer totalRating) {
      this.totalRating = i.l(totalRating, "totalRating");
      initBits &= ~INIT_BIT_TOTAL_RATING;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#userCount() userCount} attribute.
     * @param userCount The value for userCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userCount(Integer userCount) {
      this.userCount = i.l(userCount, "userCount");
      initBits &= ~INIT_BIT_USER_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#averageRating() averageRating} attribute.
     * @param averageRating The value for averageRating 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder averageRating(Integer averageRating) {
      this.averageRating = i.l(averageRating, "averageRating");
      initBits &= ~INIT_BIT_AVERAGE_RATING;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentSummary#apiTimestamp() apiTimestamp} attribute.
     * @param apiTimestamp The value for apiTimestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder apiTimestamp(String apiTimestamp) {
      this.apiTimestamp = i.l(apiTimestamp, "apiTimestamp");
      initBits &= ~INIT_BIT_API_TIMESTAMP;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommentSummary ImmutableCommentSummary}.
     * @return An immutable instance of CommentSummary
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommentSummary build() {
      // A remaining bit marks an attribute never set. The exception is thrown before construction,
      // so no partial instance is produced.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Values are copied into the new instance, so later setter calls on this builder do not
      // change it.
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

    /**
     * Used only by build(), and only when initBits is nonzero.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names are added in bit order, which is declaration order. With only url and userCount
      // unset, initBits is 0x401 and the message ends with "[url, userCount]".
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
      return "Cannot build CommentSummary, some of required attributes are not set " + attributes;
    }
  }
}
