package com.peltador.android.comments.model;

import com.google.common.base.e;
import com.google.common.base.i;
import com.google.common.collect.ImmutableList;

/**
 * Immutable value for ResultsVO. It extends an abstract class rather than implementing an
 * interface, so it cannot also extend another class.
 */
public final class ImmutableResultsVO extends ResultsVO {
  private final ImmutableList<CommentVO> comments;

  private ImmutableResultsVO(ImmutableList<CommentVO> comments) {
    this.comments = comments;
  }

  /**
   * @return The value of the {@code comments} attribute
   */
  @Override
  public ImmutableList<CommentVO> comments() {
    return comments;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsVO#comments() comments} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for comments
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsVO withComments(Iterable<? extends CommentVO> value) {
    // Returns this only for the identical list object. An equal but distinct iterable still builds
    // a new instance.
    if (this.comments == value) return this;
    ImmutableList<CommentVO> newValue = ImmutableList.a(value);
    return new ImmutableResultsVO(newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link ResultsVO#comments() comments} attribute with the specified values.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResultsVO withComments(CommentVO... elements) {
    // There is no shortcut here, so every call creates a new instance.
    ImmutableList<CommentVO> newValue = ImmutableList.c(elements);
    return new ImmutableResultsVO(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResultsVO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this exact class can be equal. Other ResultsVO subclasses with the same comments never
    // are.
    return another instanceof ImmutableResultsVO
        && equalTo((ImmutableResultsVO) another);
  }

  private boolean equalTo(ImmutableResultsVO another) {
    return comments.equals(another.comments);
  }

  /**
   * Computes a hash code from attributes: {@code comments}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + attribute hash, so with one attribute the result is 177573 plus
    // the comments hash.
    int h = 5381;
    h += (h << 5) + comments.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ResultsVO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return e.a("ResultsVO")
        .a()
        .a("comments", comments)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ResultsVO} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResultsVO instance
   */
  public static ImmutableResultsVO copyOf(ResultsVO instance) {
    // Already-immutable input is returned unchanged rather than rebuilt.
    if (instance instanceof ImmutableResultsVO) {
      return (ImmutableResultsVO) instance;
    }
    return ImmutableResultsVO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResultsVO ImmutableResultsVO}.
   * @return A new ImmutableResultsVO builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResultsVO ImmutableResultsVO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private ImmutableList.a<CommentVO> comments = ImmutableList.j();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResultsVO} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(ResultsVO instance) {
      i.a(instance, "instance");
      // Appends to whatever the builder already holds instead of replacing it.
      addAllComments(instance.comments());
      return this;
    }

    /**
     * Adds one element to {@link ResultsVO#comments() comments} list.
     * @param element A comments element
     * @return A reference to this Builder
     */
    public final Builder addComments(CommentVO element) {
      this.comments.a_7(element);
      return this;
    }

    /**
     * Adds elements to {@link ResultsVO#comments() comments} list.
     * @param elements An array of comments elements
     * @return A reference to this Builder
     */
    public final Builder addComments(CommentVO... elements) {
      this.comments.a_9(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ResultsVO#comments() comments} list.
     * @param elements An iterable of comments elements
     * @return A reference to this Builder
     */
    public final Builder comments(Iterable<? extends CommentVO> elements) {
      // Replaces the list builder with a new one from the same factory as the initializer,
      // discarding earlier additions.
      this.comments = ImmutableList.j();
      return addAllComments(elements);
    }

    /**
     * Adds elements to {@link ResultsVO#comments() comments} list.
     * @param elements An iterable of comments elements
     * @return A reference to this Builder
     */
    public final Builder addAllComments(Iterable<? extends CommentVO> elements) {
      this.comments.a_6(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableResultsVO ImmutableResultsVO}.
     * @return An immutable instance of ResultsVO
     */
    public ImmutableResultsVO build() {
      return new ImmutableResultsVO(comments.a());
    }
  }
}
