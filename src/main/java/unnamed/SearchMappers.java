/*
 * Two static mappers from search query results to screen models. toSearchModel turns the
 * aggregations into a SearchAggregations of tag filters, cook-time ranges, a top-rated count and
 * the recipe count from the first RECIPE type bucket. toItemsWithDetails converts recipe cards,
 * drops those that convert to null, and pairs each one left with the details looked up by its id.
 */
package unnamed;

import com.peltador.cooking.schema.type.CookingSearchType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.DurationUnit;

public final class SearchMappers {
    public static final SearchAggregations toSearchModel(GraphqlStandardSearchQuery.Aggregations aggregations) {
        ArrayList tags = CollectionsKt.I(aggregations.tags);
        int tagCapacity = CollectionUtils.collectionSizeOrDefault(tags, 10);
        // One FilterEntry per tag, in list order, with name and count unchanged; repeated names
        // stay as separate entries.
        ArrayList<FilterEntry> filters = new ArrayList<>(tagCapacity);
        for (GraphqlStandardSearchQuery.Tag tag : (ArrayList<GraphqlStandardSearchQuery.Tag>) tags) {
            String tagName = tag.tagName;
            int count = tag.count;
            filters.add(new FilterEntry(tagName, count));
        }

        ArrayList cookTimes = CollectionsKt.I(aggregations.cookTimes);
        int cookTimeCapacity = CollectionUtils.collectionSizeOrDefault(cookTimes, 10);
        ArrayList<CookTimeAggregation> cookTimeAggregations = new ArrayList<>(cookTimeCapacity);
        Iterator cookTimeIterator = cookTimes.iterator();
        while (cookTimeIterator.hasNext()) {
            GraphqlStandardSearchQuery.CookTime cookTime = (GraphqlStandardSearchQuery.CookTime) cookTimeIterator.next();
            // Bounds are given in minutes and converted to durations.
            Double gteMinutes = cookTime.gte;
            kotlin.time.b gte;
            // A missing bound stays null: a bucket with only lte 30 yields gte null and lte 30
            // minutes.
            if (gteMinutes != null) {
                kotlin.time.b.a durationCompanion = kotlin.time.b.c_3;
                long rawDuration = kotlin.time.c.f(gteMinutes, DurationUnit.MINUTES);
                gte = new kotlin.time.b(rawDuration);
            } else {
                gte = null;
            }
            Double lteMinutes = cookTime.lte;
            kotlin.time.b lte = null;
            if (lteMinutes != null) {
                kotlin.time.b.a durationCompanion = kotlin.time.b.c_3;
                long rawDuration = kotlin.time.c.f(lteMinutes, DurationUnit.MINUTES);
                lte = new kotlin.time.b(rawDuration);
            }
            int count = cookTime.count;
            cookTimeAggregations.add(new CookTimeAggregation(gte, lte, count));
        }

        Integer topRatedCount = aggregations.topRatedCount;
        // A null topRatedCount becomes 0, so absent and zero read the same afterwards.
        int hasTopRated = topRatedCount != null ? topRatedCount.intValue() : 0;

        // Find the first type bucket for recipes.
        Iterator typeIterator = aggregations.types.iterator();
        Object match;
        GraphqlStandardSearchQuery.Type2 candidate;
        // A null bucket is passed over because its type reads as null; with buckets [null, RECIPE
        // with count 12] the loop stops on the second and the recipe count is 12.
        do {
            if (!typeIterator.hasNext()) {
                // Running out of buckets leaves match null, which gives a null recipe count at the
                // end.
                match = null;
                break;
            }
            match = typeIterator.next();
            candidate = (GraphqlStandardSearchQuery.Type2) match;
        } while ((candidate != null ? candidate.type : null) != CookingSearchType.RECIPE);
        GraphqlStandardSearchQuery.Type2 recipeType = (GraphqlStandardSearchQuery.Type2) match;
        Integer recipesCount = recipeType != null ? Integer.valueOf(recipeType.count) : null;
        return new SearchAggregations(filters, cookTimeAggregations, hasTopRated, recipesCount);
    }

    public static final ArrayList toItemsWithDetails(List cards, ItemLookup lookup) {
        ArrayList converted = new ArrayList<>();
        Iterator iterator = cards.iterator();
        while (iterator.hasNext()) {
            // Cards that convert to null are dropped: 5 cards with 2 null conversions give 3
            // items.
            RecipeItem item = ItemConverter.convert((OnRecipeCard) iterator.next());
            if (item != null) {
                converted.add(item);
            }
        }

        ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(converted, 10));
        for (ScreenModel model : (ArrayList<ScreenModel>) converted) {
            // Details are looked up for each item by id and stored without a null check.
            ItemDetails details = lookup.find(model.getId());
            result.add(new ItemWithDetails(details, model));
        }
        return result;
    }
}
