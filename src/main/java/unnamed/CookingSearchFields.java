package unnamed;

import com.peltador.cooking.schema.type.ConfidenceLevel;
import com.peltador.cooking.schema.type.CookingSearchIntentType;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Selection trees for the cookingSearchIntent query. Each list is built from lists assigned
 * earlier in this block, so the order of the steps matters: RECIPE_CONNECTION, then
 * RECIPE_COLLECTION, CAROUSEL, ANALYTICS, SEARCH_INTENT and last ROOT.
 */
public final class CookingSearchFields {
    public static final List<Selection> RECIPE_CONNECTION;
    public static final List<Selection> RECIPE_COLLECTION;
    public static final List<Selection> CAROUSEL;
    public static final List<Selection> ANALYTICS;
    public static final List<Selection> SEARCH_INTENT;
    public static final List<Selection> ROOT;

    static {
        FieldSelection[] analyticsFields = new FieldSelection[4];
        ScalarType stringType = StringScalar.TYPE;
        ForwardingWrapper connectionTypenameType = GraphQlTypes.notNull(stringType);
        EmptyList empty = EmptyList.a;
        // Every level selects __typename next to its fields, so a response object can be matched
        // to its type fragment.
        FieldSelection connectionTypename = new FieldSelection("__typename", connectionTypenameType, null, empty, empty, empty);
        List connectionTypes = kotlin.collections.a.b("RecipeConnection");
        connectionTypes.getClass();
        List<Selection> connectionFields = RecipeSelections.RECIPE_CONNECTION_FIELDS;
        // The fragment fields are applied only when the object's type is RecipeConnection.
        RECIPE_CONNECTION = ListFactory.listOf(new Selection[]{connectionTypename,
                MiscUtils3.fragment(connectionFields, "RecipeConnection", connectionTypes, empty, connectionFields)});

        ForwardingWrapper collectionTypenameType = new ForwardingWrapper(stringType);
        FieldSelection collectionTypename = new FieldSelection("__typename", collectionTypenameType, null, empty, empty, empty);
        List collectionTypes = kotlin.collections.a.b("RecipeCollection");
        collectionTypes.getClass();
        List<Selection> collectionFields = AdQueryFields.adFields;
        FragmentSelection collectionFragment = MiscUtils3.fragment(collectionFields, "RecipeCollection", collectionTypes, empty, collectionFields);
        ForwardingWrapper sortedRecipesType = GraphQlTypes.notNull(RecipeConnectionHolder.TYPE);
        ArgumentKey firstArgument = ArgumentKeys.SORTED_RECIPES_FIRST;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 carouselFirst = new StringValue2("carouselFirst");
        // sortedRecipes gets its "first" argument from the operation variable carouselFirst. Its
        // sub-selection is RECIPE_CONNECTION, which must already be assigned here or this list
        // would hold null.
        List sortedRecipesArguments = MiscUtils3.argumentList(firstArgument, new Optional2.Present<>(carouselFirst), RECIPE_CONNECTION);
        RECIPE_COLLECTION = ListFactory.listOf(new Selection[]{collectionTypename, collectionFragment,
                new FieldSelection("sortedRecipes", sortedRecipesType, null, empty, sortedRecipesArguments, RECIPE_CONNECTION)});

        FieldSelection carouselTypename = new FieldSelection("__typename", new ForwardingWrapper(stringType), null, empty, empty, empty);
        FieldSelection header = new FieldSelection("header", new ForwardingWrapper(stringType), null, empty, empty, empty);
        FieldSelection query = new FieldSelection("query", new ForwardingWrapper(stringType), null, empty, empty, empty);
        FieldSelection priority = new FieldSelection("priority", GraphQlTypes.notNull(PriorityScalar.TYPE), null, empty, empty, empty);
        FieldSelection tags = new FieldSelection("tags", new ForwardingWrapper(new ListOfType(new ForwardingWrapper(stringType))), null, empty,
                empty, empty);
        ObjectType featuredCollectionType = ArgumentKeys.TYPE;
        featuredCollectionType.getClass();
        RECIPE_COLLECTION.getClass();
        // featuredCollection nests the whole RECIPE_COLLECTION tree, so that list has to be built
        // first.
        FieldSelection featuredCollection = new FieldSelection("featuredCollection", featuredCollectionType, null, empty, empty, RECIPE_COLLECTION);
        List carouselTypes = kotlin.collections.a.b("CookingSearchCarousel");
        carouselTypes.getClass();
        List<Selection> carouselFields = RecipeQueryFields.recipeQueryFields;
        CAROUSEL = ListFactory.listOf(new Selection[]{carouselTypename, header, query, priority, tags, featuredCollection,
                MiscUtils3.fragment(carouselFields, "CookingSearchCarousel", carouselTypes, empty, carouselFields)});

        // The array index fixes the selection order: __typename, intentType, confidence,
        // searchContextId.
        analyticsFields[0] = new FieldSelection("__typename", new ForwardingWrapper(stringType), null, empty, empty, empty);
        CookingSearchIntentType.Companion.getClass();
        ForwardingWrapper intentTypeType = GraphQlTypes.notNull(CookingSearchIntentType.TYPE);
        analyticsFields[1] = new FieldSelection("intentType", intentTypeType, null, empty, empty, empty);
        ConfidenceLevel.Companion.getClass();
        ForwardingWrapper confidenceType = GraphQlTypes.notNull(ConfidenceLevel.TYPE);
        analyticsFields[2] = new FieldSelection("confidence", confidenceType, null, empty, empty, empty);
        ForwardingWrapper searchContextIdType = GraphQlTypes.notNull(SearchContextIdScalar.TYPE);
        analyticsFields[3] = new FieldSelection("searchContextId", searchContextIdType, null, empty, empty, empty);
        ANALYTICS = ListFactory.listOf(analyticsFields);

        FieldSelection intentTypename = new FieldSelection("__typename", new ForwardingWrapper(stringType), null, empty, empty, empty);
        ListOfType carouselsType = new ListOfType(GraphQlTypes.notNull(CarouselObjectType.TYPE));
        CAROUSEL.getClass();
        // Each carousel in the list is selected with CAROUSEL, which is assigned above.
        FieldSelection carousels = new FieldSelection("carousels", carouselsType, null, empty, empty, CAROUSEL);
        FieldSelection carouselFeedbackToken = new FieldSelection("carouselFeedbackToken", stringType, null, empty, empty, empty);
        FieldSelection fanOutQueries = new FieldSelection("fanOutQueries", new ListOfType(new ForwardingWrapper(stringType)), null, empty, empty,
                empty);
        FieldSelection shouldShowRecommendation = new FieldSelection("shouldShowRecommendation", GraphQlTypes.notNull(BooleanScalar.TYPE), null,
                empty, empty, empty);
        ForwardingWrapper analyticsType = GraphQlTypes.notNull(AnalyticsObjectType.TYPE);
        ANALYTICS.getClass();
        // The analytics field nests ANALYTICS. Listing order here is the order the selections are
        // emitted.
        SEARCH_INTENT = ListFactory.listOf(new FieldSelection[]{intentTypename, carousels, carouselFeedbackToken, fanOutQueries,
                shouldShowRecommendation, new FieldSelection("analytics", analyticsType, null, empty, empty, ANALYTICS)});

        ObjectType searchIntentType = SearchIntentObjectType.TYPE;
        searchIntentType.getClass();
        ArgumentKey inputArgument = QueryDefinitions.inputArgument;
        StringValue2 input = new StringValue2("input");
        // The root field's "input" argument comes from the operation variable of the same name.
        List searchIntentArguments = MiscUtils3.argumentList(inputArgument, new Optional2.Present<>(input), SEARCH_INTENT);
        // ROOT holds a single field, cookingSearchIntent, wrapping the whole SEARCH_INTENT tree.
        ROOT = kotlin.collections.a.b(new FieldSelection("cookingSearchIntent", searchIntentType, null, empty, searchIntentArguments, SEARCH_INTENT));
    }
}
