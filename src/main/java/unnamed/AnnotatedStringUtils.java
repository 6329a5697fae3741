/*
 * Cuts the spans of an annotated string down to a character range, optionally keeping only spans
 * whose item passes a filter. Offsets are rebased to count from the start of the range. The file
 * also holds a shared empty annotated string and the overlap test that slicing uses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringUtils {
  public static final AnnotatedString EMPTY = new AnnotatedString("");

  public static final List sliceAnnotatedSpans(AnnotatedString $this$slice, int startIndex, int endIndex, AnnotationFilter predicate) {
    // An empty range, or a string with no span list, yields null rather than an empty list.
    if (startIndex != endIndex) {
      List likeSpansList = $this$slice.spans;
      if (likeSpansList != null) {
        int index = 0;
        // the whole text is requested, so only the filter applies
        if (startIndex == 0 && endIndex >= $this$slice.text.length()) {
          if (predicate == null) {
            // With no filter the same list object as the source string's is returned.
            return likeSpansList;
          }
          ArrayList filtered = new ArrayList<>(likeSpansList.size());
          int size = likeSpansList.size();
          for (; index < size; index++) {
            Object range = likeSpansList.get(index);
            if ((Boolean) predicate.invoke(((AnnotatedString.Range) range).item)) {
              filtered.add(range);
            }
          }
          return filtered;
        }
        ArrayList spanRanges = new ArrayList<>(likeSpansList.size());
        int size = likeSpansList.size();
        for (; index < size; index++) {
          AnnotatedString.Range range = (AnnotatedString.Range) likeSpansList.get(index);
          if (predicate == null || ((Boolean) predicate.invoke(range.item)).booleanValue()) {
            int rangeStart = range.start;
            int rangeEnd = range.end;
            // Only spans that touch the requested range are kept. Their bounds go through the
            // helper with startIndex and endIndex and are then shifted by startIndex, so positions
            // count from the start of the slice.
            if (rangesIntersect(startIndex, endIndex, rangeStart, rangeEnd)) {
              String tag = range.tag;
              AnnotatedString.Annotation item = (AnnotatedString.Annotation) range.item;
              int intersectedStart = kotlin.ranges.d.c(range.start, startIndex, endIndex);
              int intersectedEnd = kotlin.ranges.d.c(rangeEnd, startIndex, endIndex);
              spanRanges.add(new AnnotatedString.Range(item, intersectedStart - startIndex, intersectedEnd - startIndex, tag));
            }
          }
        }
        return spanRanges;
      }
    }
    return null;
  }

  public static final boolean rangesIntersect(int start, int end, int otherStart, int otherEnd) {
    // Uses non-short-circuit operators. It is true when the two half-open ranges overlap, or when
    // either range is empty and both start at the same index. Example: (3,3) against (3,7) is
    // true, but (2,5) against (5,9) is false because 5 < 5 fails.
    return start < otherEnd & otherStart < end | (start == end | otherStart == otherEnd) & start == otherStart;
  }
}
