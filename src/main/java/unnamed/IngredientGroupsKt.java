/*
 * Decides which ingredient lists and groups of a recipe's ingredient section to show for a chosen
 * measurement unit, using the metric lists only when they actually hold entries. The boolean
 * checks share one pattern: scan until the first non-empty list. Both unit selectors fall back to
 * the default lists when the metric ones are null or empty. getGroupsForUnit also trims to a
 * preview size and regroups the kept measures by their category string. withItemCount returns a
 * copy of the section that carries a replacement item list and its size as text.
 */
package unnamed;

import com.peltador.cooking.recipeDetail.models.MeasurementUnit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.TakeSequence;

public final class IngredientGroupsKt {
    /**
     * Returns true as soon as one default group has a non-empty ingredient list. If none does, the
     * answer comes from the metric groups, so a section whose default groups are all empty but
     * which has one filled metric group still reports true.
     */
    public static final boolean hasIngredients(IngredientSection ingredientSection) {
        List<IngredientGroup> list = ingredientSection.ingredientGroups;
        if (!list.isEmpty()) {
            Iterator<IngredientGroup> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().ingredients.isEmpty()) {
                    return true;
                }
            }
        }
        return hasMetricIngredients(ingredientSection);
    }

    /**
     * Returns true at the first ingredient whose measures list is non-empty. An empty list, or one
     * in which every measures list is empty, gives false.
     */
    public static final boolean hasIngredientItems(IngredientSection ingredientSection) {
        List<RecipeDetailIngredient> list = ingredientSection.ingredients;
        if (!list.isEmpty()) {
            Iterator<RecipeDetailIngredient> iterator = list.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!(!((RecipeDetailIngredient) iterator.next()).measures.isEmpty()));
            return true;
        }
        return false;
    }

    /**
     * Ordinal 0 keeps the default groups. Ordinal 1 switches to the metric groups only when
     * hasMetricIngredients finds a filled one, and otherwise keeps the default groups. Any other
     * ordinal calls noBranchMatched and returns null.
     */
    public static final List<IngredientGroup> getGroupsForUnit(IngredientSection ingredientSection, MeasurementUnit measurementUnit, boolean preview) {
        Iterable groups = ingredientSection.ingredientGroups;
        int ordinal = measurementUnit.ordinal();
        // The preview size stays 1 unless the chosen groups hold more than 3 ingredients in total,
        // in which case it becomes 3: a total of 2 gives 1, a total of 5 gives 3.
        int previewCount = 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                WhenErrors.noBranchMatched();
                return null;
            }
            if (hasMetricIngredients(ingredientSection)) {
                groups = ingredientSection.ingredientGroupsMetric;
                if (groups == null) {
                    groups = EmptyList.INSTANCE;
                }
            }
        }
        int index = 0;
        int count = 0;
        // count sums the ingredient list sizes over the chosen groups, and without preview this
        // total becomes the take limit.
        for (IngredientGroup group : (Iterable<IngredientGroup>) groups) {
            count += group.ingredients.size();
        }
        if (count > 3) {
            previewCount = 3;
        }
        MappedSequence measures = kotlin.sequences.a.l(new IterableSequence(groups), new GroupLambdas(6));
        if (preview) {
            count = previewCount;
        }
        // Because sizes are non-negative, count is below zero only if the sum wraps around int.
        // That case reaches illegalArgument with the count in its message.
        if (count >= 0) {
            Sequence taken;
            // A zero limit yields the empty sequence without touching measures. A DropTakeSequence
            // is asked for its own take, and any other sequence is wrapped in a TakeSequence.
            if (count == 0) {
                taken = EmptySequence.INSTANCE;
            } else if ((Object) measures instanceof DropTakeSequence) {
                taken = ((DropTakeSequence) (Object) measures).take(count);
            } else {
                taken = new TakeSequence<>(measures, count);
            }
            // Measures are bucketed by the first element of each pair. LinkedHashMap keeps keys in
            // first-seen order, so taken pairs with categories A, A, B become group A with two
            // measures followed by group B with one.
            LinkedHashMap map = new LinkedHashMap<>();
            Iterator iterator = taken.iterator();
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                // index is checked only for int overflow of the element counter and is used for
                // nothing else.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) iterator.next();
                String category = (String) pair.a();
                IngredientMeasure measure = (IngredientMeasure) pair.b();
                String name = measure.name;
                String text = measure.text;
                int position = measure.position;
                boolean highlighted = measure.highlighted;
                // Each measure is rebuilt from its name, position, text and highlighted fields, so
                // the returned groups hold new IngredientMeasure objects rather than the ones from
                // the pairs.
                IngredientMeasure measureCopy = new IngredientMeasure(name, position, text, highlighted);
                Pair entryPair = new Pair<>(category, measureCopy);
                String key = (String) entryPair.c();
                Object bucket = map.get(key);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    map.put(key, bucket);
                }
                ((List) bucket).add((IngredientMeasure) entryPair.d());
                index = nextIndex;
            }
            int size = map.size();
            ArrayList list = new ArrayList<>(size);
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                list.add(new IngredientGroup(key, value));
            }
            return CollectionsKt.r0(list);
        }
        ArgumentErrors.illegalArgument(StringConcat.around(count, "Requested element count ", " is less than zero."));
        return null;
    }

    /**
     * Null or empty metric groups give false; otherwise the result is true at the first group that
     * has ingredients.
     */
    public static final boolean hasMetricIngredients(IngredientSection ingredientSection) {
        List<IngredientGroup> list = ingredientSection.ingredientGroupsMetric;
        if (list != null && !list.isEmpty()) {
            Iterator<IngredientGroup> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().ingredients.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Metric is chosen only when the caller's flag z is set and some metric group has ingredients.
     */
    public static final boolean shouldUseMetric(IngredientSection ingredientSection, boolean z) {
        return hasMetricIngredients(ingredientSection) && z;
    }

    /**
     * Works like getGroupsForUnit on the flat lists, but the test differs. For ordinal 1, the
     * metric list is returned only if one of its items has non-empty measures; otherwise the
     * default list is returned.
     */
    public static final List<RecipeDetailIngredient> getIngredientsForUnit(IngredientSection ingredientSection, MeasurementUnit measurementUnit) {
        List<RecipeDetailIngredient> list = ingredientSection.ingredients;
        int ordinal = measurementUnit.ordinal();
        if (ordinal == 0) {
            return list;
        }
        if (ordinal != 1) {
            WhenErrors.noBranchMatched();
            return null;
        }
        List<RecipeDetailIngredient> list2 = ingredientSection.ingredientsMetric;
        if (list2 != null && !list2.isEmpty()) {
            Iterator<RecipeDetailIngredient> iterator = list2.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().measures.isEmpty()) {
                    return list2;
                }
            }
        }
        return list;
    }

    /**
     * A null list is treated as empty, so the copy gets an empty item list and the count "0".
     * Otherwise the count is the list size as a decimal string; for example, three items give "3".
     */
    public static final IngredientSection withItemCount(IngredientSection ingredientSection, List<IngredientItem> ingredients) {
        List items = ingredients == null ? EmptyList.INSTANCE : ingredients;
        return IngredientSection.copy(ingredientSection, null, null, null, null, null, String.valueOf((ingredients == null ? EmptyList.INSTANCE : ingredients).size()), items, null, null, null, null, -100663297, 127);
    }
}
