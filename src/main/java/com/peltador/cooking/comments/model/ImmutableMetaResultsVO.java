/*
 * Immutable MetaResultsVO holding one list of comment metadata entries under assets. The
 * constructor is private, so instances come only from the nested Builder (through builder() or
 * copyOf) or from the withAssets copy methods, and each of these paths ends by handing a finished
 * list to that constructor. Equality, hash and string form depend on that list alone.
 */
package com.peltador.cooking.comments.model;

import com.google.common.base.e;
import com.google.common.base.i;
import com.google.common.collect.ImmutableList;

@SuppressWarnings({"all"})
public final class ImmutableMetaResultsVO
    implements MetaResultsVO {

  public static Builder builder() {
    return new Builder();
  }

  // An argument that is already of this class is returned as it is, with no copy. Any other
  // MetaResultsVO is read through its assets() accessor into a new builder.
  public static ImmutableMetaResultsVO copyOf(MetaResultsVO instance) {
    if (instance instanceof ImmutableMetaResultsVO) {
      return (ImmutableMetaResultsVO) instance;
    }
    return builder()
        .from(instance)
        .build();
  }
  private final ImmutableList<CommentMetadataVO> assets;

  private ImmutableMetaResultsVO(ImmutableList<CommentMetadataVO> assets) {
    this.assets = assets;
  }

  @Override
  public ImmutableList<CommentMetadataVO> assets()
  {
    return assets;
  }

  public final ImmutableMetaResultsVO withAssets(CommentMetadataVO... assets)
  {
    ImmutableList<CommentMetadataVO> newValue = ImmutableList.D(assets);
    return new ImmutableMetaResultsVO(newValue);
  }

  // The shortcut compares references, not contents. Passing back the very list this object holds
  // returns this, while an equal but distinct list still produces a new instance.
  public final ImmutableMetaResultsVO withAssets(Iterable<? extends CommentMetadataVO> assets)
  {
    if (this.assets == assets) return this;
    ImmutableList<CommentMetadataVO> newValue = ImmutableList.z(assets);
    return new ImmutableMetaResultsVO(newValue);
  }

  private boolean equalTo(ImmutableMetaResultsVO another)
  {
    return assets.equals(another.assets);
  }

  // Only another ImmutableMetaResultsVO can be equal, so a different MetaResultsVO implementation
  // with the same assets never is.
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableMetaResultsVO
        && equalTo((ImmutableMetaResultsVO) another);
  }

  @Override
  public int hashCode()
  {
    // h + (h << 5) is 33 * h, so from the 5381 seed the result is 177573 plus the list's hash,
    // wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + assets.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    e.b helper = e.a("MetaResultsVO");
    helper.f();
    helper.b("assets", assets);
    return helper.toString();
  }

  public static final class Builder
  {
    private ImmutableList.a<CommentMetadataVO> assets = ImmutableList.t();

    private Builder()
    {
    }

    /**
     * The source's assets go to addAllAssets, which keeps the builder's current holder.
     * assets(...) instead replaces that holder with a new one before adding.
     */
    public final Builder from(MetaResultsVO instance)
    {
      i.l(instance, "instance");
      addAllAssets(instance.assets());
      return (Builder) this;
    }

    public final Builder assets(Iterable<? extends CommentMetadataVO> elements)
    {
      this.assets = ImmutableList.t();
      return addAllAssets(elements);
    }

    public final Builder addAssets(CommentMetadataVO element)
    {
      this.assets.h(element);
      return (Builder) this;
    }

    public final Builder addAssets(CommentMetadataVO... elements)
    {
      this.assets.i(elements);
      return (Builder) this;
    }

    public final Builder addAllAssets(Iterable<? extends CommentMetadataVO> elements)
    {
      this.assets.j(elements);
      return (Builder) this;
    }

    public ImmutableMetaResultsVO build()
    {
      return new ImmutableMetaResultsVO(assets.l());
    }
  }
}
