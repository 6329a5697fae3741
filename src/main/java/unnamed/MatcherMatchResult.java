/*
 * Adapts a java.util.regex.Matcher that has already found a match to Kotlin's MatchResult. Groups,
 * group values, the value and the range are read from that matcher on each access, not copied.
 * next searches with a new Matcher for the same pattern and input, so this result's matcher stays
 * unchanged and earlier results stay valid.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

public final class MatcherMatchResult implements MatchResult {
  public final Matcher matcher;

  public final CharSequence input;

  public ValueList groupValues;

  public final BaseCollection<MatchGroup> groups;

  public MatcherMatchResult(Matcher matcher, CharSequence input) {
    this.matcher = matcher;
    this.input = input;
    // Group 0, the whole match, always exists, so the size is groupCount() + 1 and isEmpty is
    // always false.
    this.groups = new BaseCollection<MatchGroup>() {
      @Override
      public final boolean contains(Object element) {
        // A non-null element that is not a MatchGroup is rejected before the typed super.contains;
        // null is passed on.
        if (element != null ? !(element instanceof MatchGroup) : false) {
          return false;
        }
        return super.contains((MatchGroup) element);
      }

      @Override
      public final int getSize() {
        return MatcherMatchResult.this.matcher.groupCount() + 1;
      }

      public final MatchGroup get(int i) {
        Matcher matcher2 = MatcherMatchResult.this.matcher;
        IntRange range = kotlin.ranges.d.g(matcher2.start(i), matcher2.end(i));
        // Matcher.start(i) and end(i) return -1 for a group that took no part in the match; when
        // range.a is negative, the entry is null rather than a MatchGroup.
        if (range.a >= 0) {
          return new MatchGroup(Objects.requireNonNull(matcher2.group(i)), range);
        }
        return null;
      }

      @Override
      public final boolean isEmpty() {
        return false;
      }

      @Override
      public final Iterator<MatchGroup> iterator() {
        IntRange indices = CollectionUtils.indices(this);
        MappedSequence mapped = kotlin.sequences.a.o(new IndexRangeSequence(indices), new SwitchLambda(5, this));
        return new MappedSequence.MappedIterator(mapped);
      }
    };
  }

  @Override
  public final IntRange b() {
    Matcher matcher2 = this.matcher;
    return kotlin.ranges.d.g(matcher2.start(), matcher2.end());
  }

  @Override
  public final String getValue() {
    String group = this.matcher.group();
    return group;
  }

  @Override
  public final MatcherMatchResult next() {
    Matcher matcher2 = this.matcher;
    // After an empty match, where end equals start, the search begins one character later so it
    // cannot find the same empty match forever. For example, a* on "bab" matches empty at 0, so
    // the next search starts at 1. A start equal to the input length is still tried, because an
    // empty match can occur at the end.
    int end = (matcher2.end() == matcher2.start() ? 1 : 0) + matcher2.end();
    if (end <= this.input.length()) {
      Pattern pattern = matcher2.pattern();
      CharSequence charSequence = this.input;
      Matcher matcher3 = pattern.matcher(charSequence);
      if (matcher3.find(end)) {
        return new MatcherMatchResult(matcher3, charSequence);
      }
    }
    return null;
  }

  @Override
  public final List<String> a() {
    // The list is built once and cached; its get returns an empty string, not null, for a group
    // that did not take part.
    if (this.groupValues == null) {
      this.groupValues = new ValueList() {
        @Override
        public final boolean contains(Object element) {
          if (!(element instanceof String)) {
            return false;
          }
          return super.contains((String) element);
        }

        @Override
        public final int getSize() {
          return MatcherMatchResult.this.matcher.groupCount() + 1;
        }

        @Override
        public final Object get(int i) {
          String group = MatcherMatchResult.this.matcher.group(i);
          return group == null ? "" : group;
        }

        @Override
        public final int indexOf(Object element) {
          if (!(element instanceof String)) {
            return -1;
          }
          return super.indexOf((String) element);
        }

        @Override
        public final int lastIndexOf(Object element) {
          if (!(element instanceof String)) {
            return -1;
          }
          return super.lastIndexOf((String) element);
        }
      };
    }
    ValueList valueList = this.groupValues;
    return valueList;
  }
}
