/*
 * Converts a TopicFilter into a RecipeFilterInput in which each part is marked present or absent.
 * It also adds a value to a filter's primary values unless a matching value is already there, and
 * returns a new TopicFilter rather than changing the old one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class RecipeFilterUtils {
  public static final List IMAGE_SIZES = ListUtils.listOf(new String[]{"square320", "square640", "mediumThreeByTwo252", "mediumThreeByTwo440", "recipeDetail", "articleLarge"});

  public static final RecipeFilterInput toModel(TopicFilter filter) {
    filter.getClass();
    List primary = filter.primaryValues;
    primary.getClass();
    // Both value lists go through CollectionsKt.t0, r0 and i0 before they are checked for
    // emptiness.
    List primaryList = CollectionsKt.i0(CollectionsKt.r0(CollectionsKt.t0(primary)));
    List secondary = filter.secondaryValues;
    secondary.getClass();
    List secondaryList = CollectionsKt.i0(CollectionsKt.r0(CollectionsKt.t0(secondary)));
    boolean empty = primaryList.isEmpty();
    InputValue absent = AbsentValue.INSTANCE;
    InputValue listInput;
    // The list part is absent only when both lists are empty; otherwise each side is absent when
    // empty, e.g. primary [x] with secondary [] gives a present primary and an absent secondary.
    if (empty && secondaryList.isEmpty()) {
      listInput = absent;
    } else {
      ListFilterInput listFilter = new ListFilterInput(4, null, primaryList.isEmpty() ? absent : new PresentValue(primaryList), secondaryList.isEmpty() ? absent : new PresentValue(secondaryList));
      listInput = new PresentValue(listFilter);
    }
    CountFilter countFilter = filter.countFilter;
    InputValue countInput;
    // A non-null CountFilter always gives a present count, even when count itself is null; the
    // second CountFilterInput field is always absent.
    if (countFilter != null) {
      Integer count = countFilter.count;
      PresentValue presentCount = new PresentValue(count);
      CountFilterInput countFilterInput = new CountFilterInput(presentCount, absent);
      countInput = new PresentValue(countFilterInput);
    } else {
      countInput = absent;
    }
    Boolean flag = filter.flag;
    InputValue flagInput = absent;
    // A null flag leaves the flag part absent.
    if (flag != null) {
      FlagFilterInput flagFilterInput = new FlagFilterInput(new PresentValue(flag));
      flagInput = new PresentValue(flagFilterInput);
    }
    return new RecipeFilterInput(listInput, countInput, flagInput);
  }

  public static final TopicFilter addIfAbsent(TopicFilter filter, String value) {
    List components = filter.primaryValues;
    value.getClass();
    // When StringsKt.H(value) is true, the original filter is returned unchanged.
    if (StringsKt.H(value)) {
      return filter;
    } else {
      // Skip the value if it is already present, ignoring case
      if (components == null || !components.isEmpty()) {
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
          if (kotlin.text.c.k((String) iterator.next(), value, true)) {
            return filter;
          }
        }
      }
      // Only the primary list gains the value; the secondary values, count filter and flag carry
      // over into the new TopicFilter.
      ArrayList list3 = CollectionsKt.c0(components, value);
      List secondary = filter.secondaryValues;
      CountFilter countFilter = filter.countFilter;
      Boolean flag = filter.flag;
      secondary.getClass();
      return new TopicFilter(list3, secondary, countFilter, flag);
    }
  }
}
