/*
 * Builds the compiled GraphQL selection tree for a cookingSearchIntent query field once, at class
 * load, out of Apollo CompiledField and fragment objects. The nested lists are assembled
 * bottom-up: recipe connection, recipe collection, carousel and analytics selections, then the
 * selections on the result object, and last the single top-level field stored in ROOT_FIELDS.
 * Every level selects a non-null __typename first. Lists that mix in fragments use
 * CompiledSelection arrays, while the field-only lists use CompiledField arrays.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;

import com.peltador.cooking.schema.type.ConfidenceLevel;
import com.peltador.cooking.schema.type.CookingSearchIntentType;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CookingSearchIntentSchema {

    /**
     * Raw List holding the one cookingSearchIntent field, assigned only by the static initializer
     * below.
     */
    public static final List ROOT_FIELDS;

    static {
        // One shared empty list fills every empty slot in the constructors below, so no field
        // allocates its own empty list.
        EmptyList empty = EmptyList.INSTANCE;
        // The string scalar is reused by every string-typed field; wrapping it in
        // CompiledNotNullType marks the non-null ones, while carouselFeedbackToken and the
        // fanOutQueries list itself use forms that are not wrapped.
        ScalarType string = RecipeVideoPackage.stringType;

        // Lists are built innermost first because each CompiledField takes its child selections as
        // an argument. A list must therefore exist before any field that nests it.
        List recipeConnectionSelections = ListUtils.of(new CompiledSelection[]{new CompiledField(
                "__typename",
                new CompiledNotNullType(string),
                null,
                empty,
                empty,
                empty
        ), SelectionBuilders.fragment(
                RecipeConnectionSelections.root,
                "RecipeConnection",
                kotlin.collections.a.b("RecipeConnection"),
                empty,
                RecipeConnectionSelections.root
        )});

        // These are the selections under featuredCollection: the RecipeCollection fragment plus
        // sortedRecipes. sortedRecipes is a non-null connection that binds
        // RecipeCollectionType.firstArgument to a value built from the name carouselFirst, and it
        // takes the recipe connection list above as children.
        List recipeCollectionSelections = ListUtils.of(new CompiledSelection[]{new CompiledField(
                "__typename",
                new CompiledNotNullType(string),
                null,
                empty,
                empty,
                empty
        ), SelectionBuilders.fragment(
                RecipeCollectionSelections.root,
                "RecipeCollection",
                kotlin.collections.a.b("RecipeCollection"),
                empty,
                RecipeCollectionSelections.root
        ), new CompiledField(
                "sortedRecipes",
                TypeFactory.nonNull(RecipeConnectionType.type),
                null,
                empty,
                SelectionBuilders.arguments(
                        RecipeCollectionType.firstArgument,
                        new PresentValue(new StringHolder("carouselFirst")),
                        recipeConnectionSelections
                ),
                recipeConnectionSelections
        )});

        // These are the selections for each carousel: non-null header, query, priority and a
        // non-null list of non-null tag strings, the nullable featuredCollection object with its
        // collection selections, and the CookingSearchCarousel fragment.
        List carouselSelections = ListUtils.of(new CompiledSelection[]{new CompiledField(
                "__typename",
                new CompiledNotNullType(string),
                null,
                empty,
                empty,
                empty
        ), new CompiledField(
                "header",
                new CompiledNotNullType(string),
                null,
                empty,
                empty,
                empty
        ), new CompiledField(
                "query",
                new CompiledNotNullType(string),
                null,
                empty,
                empty,
                empty
        ), new CompiledField(
                "priority",
                new CompiledNotNullType(IntScalar.type),
                null,
                empty,
                empty,
                empty
        ), new CompiledField(
                "tags",
                new CompiledNotNullType(new ListCacheFieldType(
                        new CompiledNotNullType(string)
                )),
                null,
                empty,
                empty,
                empty
        ), new CompiledField(
                "featuredCollection",
                RecipeCollectionType.type,
                null,
                empty,
                empty,
                recipeCollectionSelections
        ), SelectionBuilders.fragment(
                CookingSearchCarouselSelections.root,
                "CookingSearchCarousel",
                kotlin.collections.a.b("CookingSearchCarousel"),
                empty,
                CookingSearchCarouselSelections.root
        )});

        // The analytics selections are the non-null intent type, confidence level and search
        // context id. Because this list holds only plain fields, it is built from a CompiledField
        // array with no fragment.
        List analyticsSelections = ListUtils.of(new CompiledField[]{new CompiledField(
                "__typename",
                new CompiledNotNullType(string),
                null,
                empty,
                empty,
                empty
        ), new CompiledField(
                "intentType",
                TypeFactory.nonNull(CookingSearchIntentType.type),
                null,
                empty,
                empty,
                empty
        ), new CompiledField(
                "confidence",
                TypeFactory.nonNull(ConfidenceLevel.type),
                null,
                empty,
                empty,
                empty
        ), new CompiledField(
                "searchContextId",
                new CompiledNotNullType(IdScalar.type),
                null,
                empty,
                empty,
                empty
        )});

        // These are the selections on the result object. carousels is a nullable list of non-null
        // carousels, and fanOutQueries is a nullable list of non-null strings.
        // shouldShowRecommendation and analytics are non-null, and analytics nests the list built
        // just above.
        List rootSelections = ListUtils.of(new CompiledField[]{new CompiledField(
                "__typename",
                new CompiledNotNullType(string),
                null,
                empty,
                empty,
                empty
        ), new CompiledField(
                "carousels",
                new ListCacheFieldType(
                        TypeFactory.nonNull(CookingSearchCarouselType.type)
                ),
                null,
                empty,
                empty,
                carouselSelections
        ), new CompiledField(
                "carouselFeedbackToken",
                string,
                null,
                empty,
                empty,
                empty
        ), new CompiledField(
                "fanOutQueries",
                new ListCacheFieldType(
                        new CompiledNotNullType(string)
                ),
                null,
                empty,
                empty,
                empty
        ), new CompiledField(
                "shouldShowRecommendation",
                new CompiledNotNullType(BooleanScalar.type),
                null,
                empty,
                empty,
                empty
        ), new CompiledField(
                "analytics",
                TypeFactory.nonNull(CookingSearchAnalyticsType.type),
                null,
                empty,
                empty,
                analyticsSelections
        )});

        // The single top-level field is cookingSearchIntent, typed with the result type as given
        // rather than wrapped as non-null. It binds QueryType.inputArgument to a value built from
        // the name input.
        ROOT_FIELDS = kotlin.collections.a.b(new CompiledField(
                "cookingSearchIntent",
                CookingSearchIntentResultType.type,
                null,
                empty,
                SelectionBuilders.arguments(
                        QueryType.inputArgument,
                        new PresentValue(new StringHolder("input")),
                        rootSelections
                ),
                rootSelections
        ));
    }
}
