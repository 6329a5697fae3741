/*
 * Immutable ResultsVO subclass wrapping one list of CommentVO entries as comments, created through
 * the nested Builder, copyOf or the withComments methods. Every path reaches the private
 * constructor with a finished list, and equals, hashCode and toString look only at that list.
 */
package com.peltador.cooking.comments.model;

import com.google.common.base.e;
import com.google.common.base.i;
import com.google.common.collect.ImmutableList;

@SuppressWarnings({"all"})
public final class ImmutableResultsVO extends ResultsVO {

  public static Builder builder() {
    return new Builder();
  }

  // An argument that is already an ImmutableResultsVO comes back unchanged. Any other ResultsVO
  // has its comments() read into a fresh builder and built.
  public static ImmutableResultsVO copyOf(ResultsVO instance) {
    if (instance instanceof ImmutableResultsVO) {
      return (ImmutableResultsVO) instance;
    }
    return builder()
        .from(instance)
        .build();
  }
  private final ImmutableList<CommentVO> comments;

  private ImmutableResultsVO(ImmutableList<CommentVO> comments) {
    this.comments = comments;
  }

  @Override
  public ImmutableList<CommentVO> comments()
  {
    return comments;
  }

  public final ImmutableResultsVO withComments(CommentVO... comments)
  {
    ImmutableList<CommentVO> newValue = ImmutableList.D(comments);
    return new ImmutableResultsVO(newValue);
  }

  // Reference identity, not list equality, triggers the shortcut. Only the exact list this
  // instance holds returns this.
  public final ImmutableResultsVO withComments(Iterable<? extends CommentVO> comments)
  {
    if (this.comments == comments) return this;
    ImmutableList<CommentVO> newValue = ImmutableList.z(comments);
    return new ImmutableResultsVO(newValue);
  }

  private boolean equalTo(ImmutableResultsVO another)
  {
    return comments.equals(another.comments);
  }

  @Override
  public boolean equals(Object another)
  {
    // Equality requires this exact class, so another ResultsVO subclass with the same comments is
    // never equal.
    if (this == another) return true;
    return another instanceof ImmutableResultsVO
        && equalTo((ImmutableResultsVO) another);
  }

  @Override
  public int hashCode()
  {
    // With the 5381 seed the sum is 33 * 5381 = 177573 plus comments.hashCode(). The int
    // arithmetic wraps instead of failing.
    int h = 5381;
    h += (h << 5) + comments.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    e.b helper = e.a("ResultsVO");
    helper.f();
    helper.b("comments", comments);
    return helper.toString();
  }

  public static final class Builder
  {
    private ImmutableList.a<CommentVO> comments = ImmutableList.t();

    private Builder()
    {
    }

    public final Builder from(ResultsVO instance)
    {
      i.l(instance, "instance");
      addAllComments(instance.comments());
      return (Builder) this;
    }

    /**
     * This method swaps in a new holder from ImmutableList.t() before adding, so it drops whatever
     * earlier add calls supplied. from and addAllComments keep the current holder.
     */
    public final Builder comments(Iterable<? extends CommentVO> elements)
    {
      this.comments = ImmutableList.t();
      return addAllComments(elements);
    }

    public final Builder addComments(CommentVO element)
    {
      this.comments.h(element);
      return (Builder) this;
    }

    public final Builder addComments(CommentVO... elements)
    {
      this.comments.i(elements);
      return (Builder) this;
    }

    public final Builder addAllComments(Iterable<? extends CommentVO> elements)
    {
      this.comments.j(elements);
      return (Builder) this;
    }

    public ImmutableResultsVO build()
    {
      return new ImmutableResultsVO(comments.l());
    }
  }
}
