package com.peltador.android.comments.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link CommentMetadataEnvelopeVO}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCommentMetadataEnvelopeVO.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableCommentMetadataEnvelopeVO.copyOf()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableCommentMetadataEnvelopeVO implements CommentMetadataEnvelopeVO {
  // Never null, because the builder and withResults both reject null before the private
  // constructor runs.
  private final MetaResultsVO results;

  private ImmutableCommentMetadataEnvelopeVO(MetaResultsVO results) {
    this.results = results;
  }

  /**
   * @return The value of the {@code results} attribute
   */
  @Override
  public MetaResultsVO results() {
    return results;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommentMetadataEnvelopeVO#results() results} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for results
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentMetadataEnvelopeVO withResults(MetaResultsVO value) {
    // Since results is never null, withResults(null) fails this check and throws
    // NullPointerException below.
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
    // No null guard is needed here, because results is never null.
    return results.equals(another.results);
  }

  /**
   * Computes a hash code from attributes: {@code results}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Gives 33 * 5381 + results.hashCode(), that is 177573 plus the attribute hash, wrapping on
    // int overflow.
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
    // An instance that is already immutable is returned without copying. Other implementations go
    // through the builder, which throws NullPointerException if results() returns null.
    if (instance instanceof ImmutableCommentMetadataEnvelopeVO) {
      return (ImmutableCommentMetadataEnvelopeVO) instance;
    }
    return ImmutableCommentMetadataEnvelopeVO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCommentMetadataEnvelopeVO ImmutableCommentMetadataEnvelopeVO}.
   * @return A new ImmutableCommentMetadataEnvelopeVO builder
   */
  public static ImmutableCommentMetadataEnvelopeVO.Builder builder() {
    return new ImmutableCommentMetadataEnvelopeVO.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCommentMetadataEnvelopeVO ImmutableCommentMetadataEnvelopeVO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with every bit set, and assigning the
     * attribute clears its bit.
     */
    private static final long INIT_BIT_RESULTS = 0x1L;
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
      // Values are copied through the results setter, so a null results() throws here as well.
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
      // Calling this again just overwrites the value, and the bit stays clear.
      initBits &= ~INIT_BIT_RESULTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommentMetadataEnvelopeVO ImmutableCommentMetadataEnvelopeVO}.
     * @return An immutable instance of CommentMetadataEnvelopeVO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommentMetadataEnvelopeVO build() {
      // A nonzero value means results was never assigned.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCommentMetadataEnvelopeVO(results);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Builds the list of unset attribute names, for example [results] when results was never
      // given.
      if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
      return "Cannot build CommentMetadataEnvelopeVO, some of required attributes are not set " + attributes;
    }
  }
}
