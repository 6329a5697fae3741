/*
 * Describes a paged GraphQL query for recipes ordered by rating. It supplies the query text and
 * id, the root field and selections used for caching, and the adapter that parses the response. It
 * also writes its three variables as JSON. Value equality over first, after and filter lets equal
 * queries match.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class GraphqlTopicTopRatedPageQuery implements QueryOperation {
    /**
     * Page size, sent as $first, which the query text declares as required.
     */
    public final int first;
    /**
     * Cursor to continue after; it is written only when it is a PresentValue.
     */
    public final OptionalValue after;
    /**
     * Search filter; it is always written, as JSON null when its value is null.
     */
    public final PresentValue filter;

    public GraphqlTopicTopRatedPageQuery(int first, OptionalValue after, PresentValue filter) {
        super();
        this.first = first;
        this.after = after;
        this.filter = filter;
    }

    @Override
    public final CacheRecord2 rootField() {
        CommunityThreadData data = GraphqlTypes.data;
        List empty = EmptyList.INSTANCE;
        List selections = GraphqlTopicTopRatedPageSelections.root;
        // The root field is named data and is built with two empty lists plus the generated root
        // selections.
        return new CacheRecord2("data", data, null, empty, empty, selections);
    }

    @Override
    public final NullableAdapter adapter() {
        // Response data is parsed by DataAdapter, wrapped in a NullableAdapter.
        NullableAdapter adapter = new NullableAdapter(DataAdapter.INSTANCE, false);
        return adapter;
    }

    @Override
    public final String queryId() {
        return "811a5306b5fb5816ae4afcb5700067b840f8b1d54e8ef39d2ab01f945319726c";
    }

    @Override
    public final String document() {
        // In the query text, the filter is typed CookingSearchFilter, and results expand through
        // OnTopicCarouselPage, which nests the recipe card and image fragments.
        return "query GraphqlTopicTopRatedPage($first: Int!, $after: String, $filter: CookingSearchFilter) { cookingSearch(types: [RECIPE], filter: $filter, orderBy: RATING, first: $first, after: $after) { __typename ...OnTopicCarouselPage } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }  fragment OnTopicCarouselPage on CookingSearchResponse { __typename results { __typename edges { __typename cursor node { __typename ... on Recipe { ...OnRecipeCard } } } pageInfo { __typename hasNextPage endCursor } totalCount } }";
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CacheKeyResolver customScalarAdapters, boolean withDefaults) {
        writer.name("first");
        // $first is always written, boxed for the INT adapter.
        Adapters.INT.write(writer, customScalarAdapters, Integer.valueOf(this.first));
        OptionalValue after = this.after;
        // "after" is only written when a value was given
        if((after instanceof PresentValue)) {
            writer.name("after");
            Adapters.nullable(Adapters.CURSOR).writePresent(writer, customScalarAdapters, ((PresentValue)after));
        }

        writer.name("filter");
        // $filter is always written; a null value goes out as an explicit JSON null rather than
        // being left out.
        Adapter2 filterAdapter = new NullableAdapter(GraphqlTypeAdapter.COOKING_SEARCH_FILTER, false);
        Object filterValue = this.filter.value;
        if(filterValue == null) {
            writer.nullValue();
        }
        else {
            filterAdapter.write(writer, customScalarAdapters, filterValue);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Two queries are equal only when the page size, the cursor wrapper and the filter wrapper
        // all match.
        return other instanceof GraphqlTopicTopRatedPageQuery && this.first == (((GraphqlTopicTopRatedPageQuery)other).first) && this.after.equals(((GraphqlTopicTopRatedPageQuery)other).after) && this.filter.equals(((GraphqlTopicTopRatedPageQuery)other).filter);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (first*31 + after)*31 + filter; e.g. hashes 2, 5 and 7 give
        // (62+5)*31+7 = 2084.
        return this.filter.hashCode() + ((this.after.hashCode() + Integer.hashCode(this.first) * 0x1F) * 0x1F);
    }

    @Override
    public final String name() {
        return "GraphqlTopicTopRatedPage";
    }

    @Override
    public final String toString() {
        return "GraphqlTopicTopRatedPageQuery(first=" + this.first + ", after=" + this.after + ", filter=" + this.filter + ")";
    }
}
