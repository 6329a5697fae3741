package com.peltador.cooking.comments.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * results is never null: both the builder and withResults reject null. That is why equals,
 * hashCode and toString use it without a null check.
 */
public final class ImmutableCommentMetadataEnvelopeVO
    implements CommentMetadataEnvelopeVO {
  private final MetaResultsVO results;

  private ImmutableCommentMetadataEnvelopeVO(MetaResultsVO results) {
    this.results = results;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MetaResultsVO results() {
    return results;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommentMetadataEnvelopeVO#results() results} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for results
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentMetadataEnvelopeVO withResults(MetaResultsVO value) {
    // A same-reference value returns this before the null check. Because results is never null,
    // withResults(null) still reaches the check and throws.
    if (this.results == value) return this;
    MetaResultsVO newValue = Preconditions.checkNotNull(value, "results");
    return new ImmutableCommentMetadataEnvelopeVO(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCommentMetadataEnvelopeVO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCommentMetadataEnvelopeVO
        && equalTo((ImmutableCommentMetadataEnvelopeVO) another);
  }

  private boolean equalTo(ImmutableCommentMetadataEnvelopeVO another) {
    // Equality delegates to MetaResultsVO.equals, so two envelopes are equal exactly when their
    // results are.
    return results.equals(another.results);
  }

  /**
   * Computes a hash code from attributes: {@code results}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Example: 5381 + (5381 << 5) = 5381 * 33 = 177573, then results.hashCode() is added. Overflow
    // wraps silently in int arithmetic.
    int h = 5381;
    h += (h << 5) + results.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CommentMetadataEnvelopeVO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CommentMetadataEnvelopeVO")
        .omitNullValues()
        .add("results", results)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link CommentMetadataEnvelopeVO} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CommentMetadataEnvelopeVO instance
   */
  public static ImmutableCommentMetadataEnvelopeVO copyOf(CommentMetadataEnvelopeVO instance) {
    // An immutable input is returned as the same object. Any other implementation is copied
    // through the builder, which throws if its results() is null.
    if (instance instanceof ImmutableCommentMetadataEnvelopeVO) {
      return (ImmutableCommentMetadataEnvelopeVO) instance;
    }
    return ImmutableCommentMetadataEnvelopeVO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCommentMetadataEnvelopeVO ImmutableCommentMetadataEnvelopeVO}.
   * <pre>
   * ImmutableCommentMetadataEnvelopeVO.builder()
   *    .results(com.peltador.cooking.comments.model.MetaResultsVO) // required {@link CommentMetadataEnvelopeVO#results() results}
   *    .build();
   * </pre>
   * @return A new ImmutableCommentMetadataEnvelopeVO builder
   */
  public static ImmutableCommentMetadataEnvelopeVO.Builder builder() {
    return new ImmutableCommentMetadataEnvelopeVO.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCommentMetadataEnvelopeVO ImmutableCommentMetadataEnvelopeVO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>Builder is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_RESULTS = 0x1L;
    /**
     * One bit per required attribute. The bit starts set and is cleared when results is given, so
     * build() succeeds only after results(...) or from(...) has run.
     */
    private long initBits = 0x1L;

    private MetaResultsVO results;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CommentMetadataEnvelopeVO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CommentMetadataEnvelopeVO instance) {
      // Overwrites any results set earlier on this builder. A null instance, or an instance whose
      // results() is null, throws NullPointerException.
      Preconditions.checkNotNull(instance, "instance");
      results(instance.results());
      return this;
    }

    /**
     * Initializes the value for the {@link CommentMetadataEnvelopeVO#results() results} attribute.
     * @param results The value for results 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder results(MetaResultsVO results) {
      this.results = Preconditions.checkNotNull(results, "results");
      initBits &= ~INIT_BIT_RESULTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommentMetadataEnvelopeVO ImmutableCommentMetadataEnvelopeVO}.
     * @return An immutable instance of CommentMetadataEnvelopeVO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommentMetadataEnvelopeVO build() {
      // Non-zero means results was never set. The message then lists the missing names, here
      // "[results]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCommentMetadataEnvelopeVO(results);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
      return "Cannot build CommentMetadataEnvelopeVO, some of required attributes are not set " + attributes;
    }
  }
}
