package com.peltador.cooking.comments.model;

import com.google.common.base.e;
import com.google.common.base.i;

import java.util.ArrayList;
import java.util.List;

/**
 * Same value pattern as ImmutableCommentSummary with a single required attribute. Instances come
 * only from Builder.build() and withResults.
 */
@SuppressWarnings({"all"})
public final class ImmutableCommentsEnvelopeVO implements CommentsEnvelopeVO {
  private final ResultsVO results;

  private ImmutableCommentsEnvelopeVO(ResultsVO results) {
    this.results = results;
  }

  @Override
  public ResultsVO results() {
    return results;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommentsEnvelopeVO#results() results} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for results
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentsEnvelopeVO withResults(ResultsVO value) {
    // The identity check runs before i.l, so passing the stored object returns this at once. An
    // equal but distinct ResultsVO still yields a new instance.
    if (this.results == value) return this;
    ResultsVO newValue = i.l(value, "results");
    return new ImmutableCommentsEnvelopeVO(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCommentsEnvelopeVO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCommentsEnvelopeVO
        && equalTo((ImmutableCommentsEnvelopeVO) another);
  }

  private boolean equalTo(ImmutableCommentsEnvelopeVO another) {
    // Compares only results, the one attribute that hashCode also uses.
    return results.equals(another.results);
  }

  /**
   * Computes a hash code from attributes: {@code results}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // One step of h = 33 * h + hash: 5381 * 33 = 177573, so the result is 177573 +
    // results.hashCode(), wrapping on int overflow.
    h += (h << 5) + results.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CommentsEnvelopeVO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    e.b helper = e.a("CommentsEnvelopeVO");
    helper.f();
    helper.b("results", results);
    return helper.toString();
  }

  /**
   * Creates an immutable copy of a {@link CommentsEnvelopeVO} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CommentsEnvelopeVO instance
   */
  public static ImmutableCommentsEnvelopeVO copyOf(CommentsEnvelopeVO instance) {
    // An existing ImmutableCommentsEnvelopeVO is returned unchanged. Any other implementation is
    // read through results().
    if (instance instanceof ImmutableCommentsEnvelopeVO) {
      return (ImmutableCommentsEnvelopeVO) instance;
    }
    return ImmutableCommentsEnvelopeVO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCommentsEnvelopeVO ImmutableCommentsEnvelopeVO}.
   * @return A new ImmutableCommentsEnvelopeVO builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCommentsEnvelopeVO ImmutableCommentsEnvelopeVO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_RESULTS = 0x1L;
    /**
     * The single bit starts set, so build() throws until results() has been called.
     */
    private long initBits = 0x1L;

    private ResultsVO results;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CommentsEnvelopeVO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CommentsEnvelopeVO instance) {
      i.l(instance, "instance");
      results(instance.results());
      return this;
    }

    /**
     * Initializes the value for the {@link CommentsEnvelopeVO#results() results} attribute.
     * @param results The value for results 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder results(ResultsVO results) {
      this.results = i.l(results, "results");
      initBits &= ~INIT_BIT_RESULTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommentsEnvelopeVO ImmutableCommentsEnvelopeVO}.
     * @return An immutable instance of CommentsEnvelopeVO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommentsEnvelopeVO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCommentsEnvelopeVO(results);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
      return "Cannot build CommentsEnvelopeVO, some of required attributes are not set " + attributes;
    }
  }
}
