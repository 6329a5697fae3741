package com.peltador.android.comments.model;

import com.google.common.base.e;
import com.google.common.base.i;
import com.google.common.collect.ImmutableList;

/**
 * Immutable value for MetaResultsVO with a single list attribute. The constructor is private, so
 * instances come only from the builder, copyOf or the with methods.
 */
public final class ImmutableMetaResultsVO implements MetaResultsVO {
  private final ImmutableList<CommentMetadataVO> assets;

  private ImmutableMetaResultsVO(ImmutableList<CommentMetadataVO> assets) {
    this.assets = assets;
  }

  /**
   * @return The value of the {@code assets} attribute
   */
  @Override
  public ImmutableList<CommentMetadataVO> assets() {
    return assets;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MetaResultsVO#assets() assets} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assets
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMetaResultsVO withAssets(Iterable<? extends CommentMetadataVO> value) {
    // Returns this only when the very same list object is passed in. An equal but distinct
    // iterable still produces a new instance.
    if (this.assets == value) return this;
    ImmutableList<CommentMetadataVO> newValue = ImmutableList.a(value);
    return new ImmutableMetaResultsVO(newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link MetaResultsVO#assets() assets} attribute with the specified values.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMetaResultsVO withAssets(CommentMetadataVO... elements) {
    // The Iterable overload has a reference shortcut, but this one does not, so every call yields
    // a new instance.
    ImmutableList<CommentMetadataVO> newValue = ImmutableList.c(elements);
    return new ImmutableMetaResultsVO(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMetaResultsVO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality requires this exact class. Another MetaResultsVO implementation holding the same
    // assets never compares equal to this one.
    return another instanceof ImmutableMetaResultsVO
        && equalTo((ImmutableMetaResultsVO) another);
  }

  private boolean equalTo(ImmutableMetaResultsVO another) {
    return assets.equals(another.assets);
  }

  /**
   * Computes a hash code from attributes: {@code assets}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + attribute hash. With one attribute the result is 177573 plus the
    // hash of assets, since 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + assets.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MetaResultsVO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return e.a("MetaResultsVO")
        .a()
        .a("assets", assets)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link MetaResultsVO} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MetaResultsVO instance
   */
  public static ImmutableMetaResultsVO copyOf(MetaResultsVO instance) {
    // An instance of this class is returned as is, so the caller may get back the same object it
    // passed in.
    if (instance instanceof ImmutableMetaResultsVO) {
      return (ImmutableMetaResultsVO) instance;
    }
    return ImmutableMetaResultsVO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMetaResultsVO ImmutableMetaResultsVO}.
   * @return A new ImmutableMetaResultsVO builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMetaResultsVO ImmutableMetaResultsVO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no initialization bits because assets is not required, so build also succeeds on a
     * fresh builder.
     */
    private ImmutableList.a<CommentMetadataVO> assets = ImmutableList.j();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MetaResultsVO} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(MetaResultsVO instance) {
      i.a(instance, "instance");
      // Appends rather than replaces. Elements added before from stay ahead of the copied ones.
      addAllAssets(instance.assets());
      return this;
    }

    /**
     * Adds one element to {@link MetaResultsVO#assets() assets} list.
     * @param element A assets element
     * @return A reference to this Builder
     */
    public final Builder addAssets(CommentMetadataVO element) {
      this.assets.a_7(element);
      return this;
    }

    /**
     * Adds elements to {@link MetaResultsVO#assets() assets} list.
     * @param elements An array of assets elements
     * @return A reference to this Builder
     */
    public final Builder addAssets(CommentMetadataVO... elements) {
      this.assets.a_9(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MetaResultsVO#assets() assets} list.
     * @param elements An iterable of assets elements
     * @return A reference to this Builder
     */
    public final Builder assets(Iterable<? extends CommentMetadataVO> elements) {
      // Installs a new list builder from the same factory as the field initializer, which drops
      // earlier additions. The add methods only append.
      this.assets = ImmutableList.j();
      return addAllAssets(elements);
    }

    /**
     * Adds elements to {@link MetaResultsVO#assets() assets} list.
     * @param elements An iterable of assets elements
     * @return A reference to this Builder
     */
    public final Builder addAllAssets(Iterable<? extends CommentMetadataVO> elements) {
      this.assets.a_6(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableMetaResultsVO ImmutableMetaResultsVO}.
     * @return An immutable instance of MetaResultsVO
     */
    public ImmutableMetaResultsVO build() {
      return new ImmutableMetaResultsVO(assets.a());
    }
  }
}
