/*
 * Describes one GraphQL query for a page of topic recipes: its identifier, name, query text,
 * response adapter and root field selection, how its four variables are written as JSON, and value
 * equality over those variables. first and filter are always written, while after and orderBy are
 * written only when they hold a PresentValue.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TopicAllRecipesQuery implements QueryOperation {
    public final OptionalValue after;
    public final PresentValue filter;
    public final int first;
    public final OptionalValue orderBy;

    @Override // unnamed.QueryOperation
    public final String operationId() {
        return "9341505a264b5a306e418cc774333841582e9c9b7fad7e00ae820e1af79873eb";
    }

    public TopicAllRecipesQuery(int first, PresentValue filter, OptionalValue after, OptionalValue orderBy) {
        this.first = first;
        this.after = after;
        this.filter = filter;
        this.orderBy = orderBy;
    }

    @Override
    public final String name() {
        return "GraphqlTopicAllRecipes";
    }

    @Override
    public final String document() {
        // The query declares $first, $after, $filter and $orderBy, and serialize writes values
        // under exactly these names, so renaming either side needs the other renamed too.
        return "query GraphqlTopicAllRecipes($first: Int!, $after: String, $filter: CookingSearchFilter, $orderBy: CookingSearchOrderBy) { cookingSearch(types: [RECIPE], filter: $filter, orderBy: $orderBy, first: $first, after: $after) { __typename ...OnTopicAllRecipesPage } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }  fragment OnTopicAllRecipesPage on CookingSearchResponse { __typename results { __typename edges { __typename cursor node { __typename ... on Recipe { ...OnRecipeCard } } } pageInfo { __typename hasNextPage endCursor } totalCount } aggregations { __typename topRatedCount cookTimes { __typename gte lte count } tags { __typename tagName count } types { __typename type count } } }";
    }

    @Override
    public final NullableTypeAdapter adapter() {
        return new NullableTypeAdapter(TopicAllRecipesDataAdapter.INSTANCE, false);
    }

    @Override
    public final QueryField responseFields() {
        CommunityThreadData objectType = QueryTypes.root;
        // These getClass calls throw NullPointerException if the root type or the selection list
        // is null.
        objectType.getClass();
        List list2 = TopicAllRecipesSelections.root;
        list2.getClass();
        // The root field is named data, has empty lists in the two middle list positions, and
        // selects the TopicAllRecipesSelections list.
        return new QueryField("data", objectType, null, EmptyList.a, EmptyList.a, list2);
    }

    @Override
    public final void serialize(JsonWriterRef jsonWriterRef, ScalarAdapters customScalarAdapters, boolean z) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // first is always written as an int. Example: first 20, after and orderBy not present and
        // a null filter value write the name first with 20 and the name filter with null, and
        // nothing for after or orderBy.
        jsonWriterRef.name("first");
        BuiltinAdapters.intAdapter.write(jsonWriterRef, customScalarAdapters, Integer.valueOf(this.first));
        // An after that is not a PresentValue is left out entirely rather than written as null.
        if (this.after instanceof PresentValue) {
            jsonWriterRef.name("after");
            BuiltinAdapters.nullable(BuiltinAdapters.stringValueAdapter).writePresent(jsonWriterRef, customScalarAdapters, (PresentValue) this.after);
        }
        jsonWriterRef.name("filter");
        ValueAdapter filterAdapter = new NullableTypeAdapter(GraphqlTypeAdapter.recipeFilterAdapter, false);
        Object filterValue = this.filter.value;
        // The filter name is always written; a null value inside it becomes a JSON null instead of
        // reaching the adapter.
        if (filterValue == null) {
            jsonWriterRef.nullValue();
        } else {
            filterAdapter.write(jsonWriterRef, customScalarAdapters, filterValue);
        }
        // orderBy follows the same rule as after: omitted unless present, and a present null value
        // writes a JSON null.
        if (this.orderBy instanceof PresentValue) {
            jsonWriterRef.name("orderBy");
            ValueAdapter orderByAdapter = GraphqlTypeAdapter.cookingSearchAdapter;
            Object orderByValue = ((PresentValue) this.orderBy).value;
            if (orderByValue == null) {
                jsonWriterRef.nullValue();
            } else {
                orderByAdapter.write(jsonWriterRef, customScalarAdapters, orderByValue);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicAllRecipesQuery)) {
            return false;
        }
        TopicAllRecipesQuery topicAllRecipesQuery = (TopicAllRecipesQuery) other;
        // All four fields take part, so two queries that differ only in the after cursor are
        // unequal.
        return this.first == topicAllRecipesQuery.first && this.after.equals(topicAllRecipesQuery.after) && this.filter.equals(topicAllRecipesQuery.filter) && this.orderBy.equals(topicAllRecipesQuery.orderBy);
    }

    @Override
    public final int hashCode() {
        // Combines first, after, filter and orderBy in that order with multiplier 31, over the
        // same fields equals compares.
        return (((((Integer.hashCode(this.first) * 31) + this.after.hashCode()) * 31) + this.filter.hashCode()) * 31) + this.orderBy.hashCode();
    }

    @Override
    public final String toString() {
        return "GraphqlTopicAllRecipesQuery(first=" + this.first + ", after=" + this.after + ", filter=" + this.filter + ", orderBy=" + this.orderBy + ')';
    }
}
