/*
 * Builds, once during class initialization, the Apollo compiled selections for a recipe: eleven
 * top-level fields, five of which carry nested selection lists. The nested lists are built first
 * and then referenced by their parent fields, so the statement order in the static block matters.
 * Each SelectionField gets the shared EmptyList as its fourth and fifth arguments and uses the
 * sixth for child selections.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;

import com.peltador.cooking.schema.type.RightsCategory;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ResponseFields {
    /**
     * Assigned exactly once in the static block; its eleven elements keep the order of the array
     * passed to Lists.of.
     */
    public static final List responseFields;

    // CompiledSelection set for the recipe fields, including nested headline, bylines, rating, image and rights selections.
    static {
        // Each array is sized to the number of children its object selects: two for rights, three
        // for rating, two for bylines and two for headline.
        SelectionField[] rightsFields = new SelectionField[2];
        SelectionField[] ratingFields = new SelectionField[3];
        SelectionField[] bylineFields = new SelectionField[2];
        SelectionField[] headlineFields = new SelectionField[2];
        ScalarTypeRef stringType = RecipeVideoPackage.STRING_TYPE;
        int defaultFlags = TypeFactory.DEFAULT_FLAGS;
        // Every object level starts with a non-null __typename string. Each level builds its own
        // CompiledNotNullType except headline, which reuses typenameType.
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
        EmptyList empty = EmptyList.INSTANCE;
        headlineFields[0] = new SelectionField("__typename", typenameType, null, empty, empty, empty);
        headlineFields[1] = new SelectionField("default", new CompiledNotNullType(stringType), null, empty, empty, empty);
        List headlineSelections = Lists.of(headlineFields);
        bylineFields[0] = new SelectionField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        // renderedRepresentation uses the bare string type, so unlike its sibling it is not
        // wrapped as non-null.
        bylineFields[1] = new SelectionField("renderedRepresentation", stringType, null, empty, empty, empty);
        List bylineSelections = Lists.of(bylineFields);
        ratingFields[0] = new SelectionField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        ScalarTypeRef intType = KeyValueBase.INT_TYPE;
        // count and roundedAverage are both non-null ints built from KeyValueBase.INT_TYPE.
        ratingFields[1] = new SelectionField("count", new CompiledNotNullType(intType), null, empty, empty, empty);
        ratingFields[2] = new SelectionField("roundedAverage", new CompiledNotNullType(intType), null, empty, empty, empty);
        List ratingSelections = Lists.of(ratingFields);
        SelectionField imageTypename = new SelectionField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        List imageTypes = kotlin.collections.a.b("PromotionalImage");
        imageTypes.getClass();
        List imageSelections = PromotionalImageTypes.SELECTIONS;
        // promotionalImage selects __typename plus a BuilderHelper.fragment keyed on
        // PromotionalImage. The fragment takes imageTypes, and PromotionalImageTypes.SELECTIONS is
        // passed to it twice.
        List promotionalImageSelections = Lists.of(new CompiledSelection[] {imageTypename,
                BuilderHelper.fragment(imageSelections, "PromotionalImage", imageTypes, empty, imageSelections)});
        rightsFields[0] = new SelectionField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        RightsCategory.Companion.getClass();
        // RightsCategory.Companion is null-checked before RightsCategory.TYPE is read and passed
        // to TypeFactory.ref.
        CompiledNotNullType categoryType = TypeFactory.ref(RightsCategory.TYPE);
        rightsFields[1] = new SelectionField("category", categoryType, null, empty, empty, empty);
        List rightsSelections = Lists.of(rightsFields);
        SelectionField typenameField = new SelectionField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        SelectionField sourceIdField = new SelectionField("sourceId", new CompiledNotNullType(stringType), null, empty, empty, empty);
        ObjectTypeRef headlineType = ThreadDataDefaults.TYPE;
        // These getClass calls null-check types and selection lists before use. A null throws
        // NullPointerException during class initialization, which surfaces as
        // ExceptionInInitializerError on first access to ResponseFields.
        headlineType.getClass();
        headlineSelections.getClass();
        SelectionField headlineField = new SelectionField("headline", headlineType, null, empty, empty, headlineSelections);
        // bylines wraps a list of ReadHelperRef.TYPE and attaches bylineSelections both to the
        // type, through withSelections, and to the field itself.
        CompiledNotNullType bylinesType = BuilderHelper.withSelections(TypeFactory.list(ReadHelperRef.TYPE), bylineSelections);
        SelectionField bylinesField = new SelectionField("bylines", bylinesType, null, empty, empty, bylineSelections);
        SelectionField totalTimeField = new SelectionField("totalTimeDisplay", new CompiledNotNullType(stringType), null, empty, empty, empty);
        ObjectTypeRef ratingType = RatingDefaults.TYPE;
        ratingType.getClass();
        ratingSelections.getClass();
        SelectionField ratingField = new SelectionField("rating", ratingType, null, empty, empty, ratingSelections);
        ObjectTypeRef promotionalImageType = PromoDefaults.TYPE;
        promotionalImageType.getClass();
        promotionalImageSelections.getClass();
        SelectionField promotionalImageField = new SelectionField("promotionalImage", promotionalImageType, null, empty, empty,
                promotionalImageSelections);
        SelectionField uriField = new SelectionField("uri", new CompiledNotNullType(stringType), null, empty, empty, empty);
        SelectionField urlField = new SelectionField("url", new CompiledNotNullType(stringType), null, empty, empty, empty);
        ScalarTypeRef booleanType = BooleanScalarTypes.BOOLEAN_TYPE;
        // hasVideo uses the bare boolean type, making it the only top-level scalar not wrapped in
        // CompiledNotNullType.
        SelectionField hasVideoField = new SelectionField("hasVideo", booleanType, null, empty, empty, empty);
        CompiledNotNullType rightsType = TypeFactory.ref(RightsTypes.TYPE);
        rightsSelections.getClass();
        // rights is built inline as the last element, typed from RightsTypes.TYPE and carrying the
        // category selections built above.
        responseFields = Lists.of(new SelectionField[] {typenameField, sourceIdField, headlineField, bylinesField,
                totalTimeField, ratingField, promotionalImageField, uriField, urlField, hasVideoField,
                new SelectionField("rights", rightsType, null, empty, empty, rightsSelections)});
    }
}
