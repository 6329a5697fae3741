/*
 * Builds, once when the class is initialized, the Apollo selection trees for the
 * cookingSearchIntent query. ROOT holds the cookingSearchIntent field, which takes an input
 * argument and selects the search intent. The search intent selects carousels and analytics, each
 * carousel selects a featuredCollection, and each collection selects sortedRecipes over a recipe
 * connection. Every list below ROOT starts with a __typename field. The connection, collection and
 * carousel lists also carry a fragment that pulls in a shared field list from RecipeSelections,
 * AdQueryFields or RecipeQueryFields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;

import com.peltador.cooking.schema.type.ConfidenceLevel;
import com.peltador.cooking.schema.type.CookingSearchIntentType;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * CompiledSelection trees for the cookingSearchIntent query. Each list is built from lists assigned
 * earlier in this block, so the order of the steps matters: RECIPE_CONNECTION, then
 * RECIPE_COLLECTION, CAROUSEL, ANALYTICS, SEARCH_INTENT and last ROOT.
 */
public final class CookingSearchFields {
    public static final List<CompiledSelection> RECIPE_CONNECTION;
    public static final List<CompiledSelection> RECIPE_COLLECTION;
    public static final List<CompiledSelection> CAROUSEL;
    public static final List<CompiledSelection> ANALYTICS;
    public static final List<CompiledSelection> SEARCH_INTENT;
    /**
     * Single-element list holding only the cookingSearchIntent field, which is nullable because
     * its type is not wrapped in CompiledNotNullType.
     */
    public static final List<CompiledSelection> ROOT;

    static {
        // Sized for the four analytics fields assigned further down. Every slot is filled before
        // ANALYTICS wraps the array; a slot left unfilled would sit in the list as null.
        CompiledField[] analyticsFields = new CompiledField[4];
        ScalarType stringType = StringScalar.TYPE;
        CompiledNotNullType connectionTypenameType = new CompiledNotNullType(stringType);
        // One empty list value is reused for every condition, argument and sub-selection slot that
        // has nothing in it.
        EmptyList empty = EmptyList.a;
        // Apollo's CompiledField takes name, type, alias, conditions, arguments and sub-selections
        // in that order. A null alias and three empty lists make a plain leaf field, here a
        // String!.
        CompiledField connectionTypename = new CompiledField("__typename", connectionTypenameType, null, empty, empty, empty);
        List connectionTypes = kotlin.collections.a.b("RecipeConnection");
        // The getClass() calls in this block only throw NullPointerException on a null value;
        // their results are discarded.
        connectionTypes.getClass();
        List<CompiledSelection> connectionFields = RecipeSelections.RECIPE_CONNECTION_FIELDS;
        RECIPE_CONNECTION = CollectionsKt.listOf(new CompiledSelection[]{connectionTypename,
                MiscUtils3.fragment(connectionFields, "RecipeConnection", connectionTypes, empty, connectionFields)});

        CompiledNotNullType collectionTypenameType = new CompiledNotNullType(stringType);
        CompiledField collectionTypename = new CompiledField("__typename", collectionTypenameType, null, empty, empty, empty);
        List collectionTypes = kotlin.collections.a.b("RecipeCollection");
        collectionTypes.getClass();
        List<CompiledSelection> collectionFields = AdQueryFields.adFields;
        FragmentSelection collectionFragment = MiscUtils3.fragment(collectionFields, "RecipeCollection", collectionTypes, empty, collectionFields);
        // sortedRecipes is non-null, since RecipeConnectionHolder.TYPE is wrapped in
        // CompiledNotNullType, and its sub-selection is RECIPE_CONNECTION.
        CompiledNotNullType sortedRecipesType = new CompiledNotNullType(RecipeConnectionHolder.TYPE);
        ArgumentKey firstArgument = ArgumentKeys.SORTED_RECIPES_FIRST;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 carouselFirst = new StringValue2("carouselFirst");
        // The first argument of sortedRecipes is bound to a Present value wrapping the name
        // carouselFirst rather than a literal number.
        List sortedRecipesArguments = MiscUtils3.argumentList(firstArgument, new Optional2.Present<>(carouselFirst), RECIPE_CONNECTION);
        RECIPE_COLLECTION = CollectionsKt.listOf(new CompiledSelection[]{collectionTypename, collectionFragment,
                new CompiledField("sortedRecipes", sortedRecipesType, null, empty, sortedRecipesArguments, RECIPE_CONNECTION)});

        CompiledField carouselTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        CompiledField header = new CompiledField("header", new CompiledNotNullType(stringType), null, empty, empty, empty);
        CompiledField query = new CompiledField("query", new CompiledNotNullType(stringType), null, empty, empty, empty);
        CompiledField priority = new CompiledField("priority", new CompiledNotNullType(PriorityScalar.TYPE), null, empty, empty, empty);
        // tags is a non-null list of non-null strings, written [String!]! in GraphQL.
        CompiledField tags = new CompiledField("tags", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(stringType))), null, empty,
                empty, empty);
        // featuredCollection, unlike the fields above it, is not wrapped in CompiledNotNullType,
        // so it may be null. Its sub-selection is RECIPE_COLLECTION.
        ObjectType featuredCollectionType = ArgumentKeys.TYPE;
        featuredCollectionType.getClass();
        RECIPE_COLLECTION.getClass();
        CompiledField featuredCollection = new CompiledField("featuredCollection", featuredCollectionType, null, empty, empty, RECIPE_COLLECTION);
        List carouselTypes = kotlin.collections.a.b("CookingSearchCarousel");
        carouselTypes.getClass();
        List<CompiledSelection> carouselFields = RecipeQueryFields.recipeQueryFields;
        CAROUSEL = CollectionsKt.listOf(new CompiledSelection[]{carouselTypename, header, query, priority, tags, featuredCollection,
                MiscUtils3.fragment(carouselFields, "CookingSearchCarousel", carouselTypes, empty, carouselFields)});

        analyticsFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        CookingSearchIntentType.Companion.getClass();
        CompiledNotNullType intentTypeType = new CompiledNotNullType(CookingSearchIntentType.TYPE);
        analyticsFields[1] = new CompiledField("intentType", intentTypeType, null, empty, empty, empty);
        ConfidenceLevel.Companion.getClass();
        CompiledNotNullType confidenceType = new CompiledNotNullType(ConfidenceLevel.TYPE);
        analyticsFields[2] = new CompiledField("confidence", confidenceType, null, empty, empty, empty);
        CompiledNotNullType searchContextIdType = new CompiledNotNullType(SearchContextIdScalar.TYPE);
        analyticsFields[3] = new CompiledField("searchContextId", searchContextIdType, null, empty, empty, empty);
        // ANALYTICS is __typename plus intentType, confidence and searchContextId, all four
        // declared non-null.
        ANALYTICS = CollectionsKt.listOf(analyticsFields);

        CompiledField intentTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        // carousels is a nullable list of non-null items, [T!] where T is CarouselObjectType.TYPE.
        CompiledListType carouselsType = new CompiledListType(new CompiledNotNullType(CarouselObjectType.TYPE));
        CAROUSEL.getClass();
        CompiledField carousels = new CompiledField("carousels", carouselsType, null, empty, empty, CAROUSEL);
        // carouselFeedbackToken uses the bare String type, so, unlike the other scalars in
        // SEARCH_INTENT, it can be null. fanOutQueries below is likewise a nullable list of
        // non-null strings.
        CompiledField carouselFeedbackToken = new CompiledField("carouselFeedbackToken", stringType, null, empty, empty, empty);
        CompiledField fanOutQueries = new CompiledField("fanOutQueries", new CompiledListType(new CompiledNotNullType(stringType)), null, empty, empty,
                empty);
        CompiledField shouldShowRecommendation = new CompiledField("shouldShowRecommendation", new CompiledNotNullType(BooleanScalar.TYPE), null,
                empty, empty, empty);
        CompiledNotNullType analyticsType = new CompiledNotNullType(AnalyticsObjectType.TYPE);
        ANALYTICS.getClass();
        SEARCH_INTENT = CollectionsKt.listOf(new CompiledField[]{intentTypename, carousels, carouselFeedbackToken, fanOutQueries,
                shouldShowRecommendation, new CompiledField("analytics", analyticsType, null, empty, empty, ANALYTICS)});

        ObjectType searchIntentType = SearchIntentObjectType.TYPE;
        searchIntentType.getClass();
        ArgumentKey inputArgument = QueryDefinitions.inputArgument;
        StringValue2 input = new StringValue2("input");
        // The root field's input argument is bound through QueryDefinitions.inputArgument to a
        // Present value naming input, the same pattern used for carouselFirst.
        List searchIntentArguments = MiscUtils3.argumentList(inputArgument, new Optional2.Present<>(input), SEARCH_INTENT);
        ROOT = kotlin.collections.a.b(new CompiledField("cookingSearchIntent", searchIntentType, null, empty, searchIntentArguments, SEARCH_INTENT));
    }
}
