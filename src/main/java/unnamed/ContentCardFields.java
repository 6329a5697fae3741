/*
 * Builds static lists of GraphQL field selections for a content card article, each field made from
 * a name, a type reference, a null and three lists. The small lists (image, byline, rating,
 * promotional image, rights) are assigned first because the article list nests each of them as a
 * field's sub-selection. That makes the order of assignments in the static block matter: moving
 * articleFields above its parts would make the getClass checks throw NullPointerException.
 */
package unnamed;

import com.peltador.cooking.schema.type.RightsCategory;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ContentCardFields {
    public static final List<GraphQlField> articleFields;
    public static final List<GraphQlField> bylineFields;
    public static final List<GraphQlField> imageFields;
    public static final List<GraphQlField> promotionalImageFields;
    public static final List<GraphQlField> ratingFields;
    public static final List<GraphQlField> rightsFields;
    
    static {
        // Every list below reads this string scalar type, so it is fetched once and reused.
        final ObjectTypeRef stringType = CookingSchema.stringType;
        // Only here is __typename wrapped with nonNull; the byline, rating, promotional image,
        // rights and article lists wrap it in a plain GraphQlTypeRef.
        imageFields = FieldLists.of(new GraphQlScalarField[] { new GraphQlScalarField("__typename", GraphQlTypeFactory.nonNull(stringType), null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a), new GraphQlScalarField("default", new GraphQlTypeRef(stringType), null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a) });
        // renderedRepresentation takes the bare string type rather than a new GraphQlTypeRef
        // around it.
        bylineFields = FieldLists.of(new GraphQlScalarField[] { new GraphQlScalarField("__typename", new GraphQlTypeRef(stringType), null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a), new GraphQlScalarField("renderedRepresentation", stringType, null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a) });
        final ObjectTypeRef intType = IntScalars.intType;
        // count is wrapped non-null while roundedAverage is not, so only roundedAverage is
        // declared as nullable.
        ratingFields = FieldLists.of(new GraphQlScalarField[] { new GraphQlScalarField("__typename", new GraphQlTypeRef(stringType), null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a), new GraphQlScalarField("count", GraphQlTypeFactory.nonNull(intType), null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a), new GraphQlScalarField("roundedAverage", new GraphQlTypeRef(intType), null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a) });
        final GraphQlScalarField promotionalTypename = new GraphQlScalarField("__typename", new GraphQlTypeRef(stringType), null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a);
        // The single type name "PromotionalImage" becomes the fragment's list of possible types.
        final List possibleTypes = kotlin.collections.a.b("PromotionalImage");
        // Calling getClass on a value throws NullPointerException when it is null, so these calls
        // stop class initialisation early when a referenced list or type is missing.
        possibleTypes.getClass();
        final List<GraphQlField> mediaFields = MediaFieldsHolder.mediaFields;
        // The promotional image selection is __typename plus a fragment on PromotionalImage that
        // reuses the media field list for both of its list arguments.
        promotionalImageFields = FieldLists.of(new GraphQlField[] { promotionalTypename, GraphQlTypes.fragment(mediaFields, "PromotionalImage", (List)possibleTypes, (List)EmptyList.a, (List)mediaFields) });
        final GraphQlScalarField rightsTypename = new GraphQlScalarField("__typename", new GraphQlTypeRef(stringType), null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a);
        RightsCategory.Companion.getClass();
        // The rights category type comes from the schema enum's companion and is non-null, so
        // category is required in the selection.
        final GraphQlTypeRef categoryType = GraphQlTypeFactory.nonNull(RightsCategory.type);
        // A single empty list is shared by every remaining field argument that has nothing to
        // carry.
        final List empty = EmptyList.a;
        rightsFields = FieldLists.of(new GraphQlScalarField[] { rightsTypename, new GraphQlScalarField("category", categoryType, null, (List)empty, (List)empty, (List)empty) });
        final GraphQlScalarField graphQlScalarField = new GraphQlScalarField("__typename", new GraphQlTypeRef(stringType), null, (List)empty, (List)empty, (List)empty);
        final GraphQlScalarField graphQlScalarField2 = new GraphQlScalarField("sourceId", new GraphQlTypeRef(stringType), null, (List)empty, (List)empty, (List)empty);
        final CollectionTypeRef headlineType = CreativeWorkHeadlineProvider.headlineType;
        headlineType.getClass();
        imageFields.getClass();
        // In every nested field here the last list argument is the sub-selection: headline selects
        // the image list, which is __typename and default.
        final GraphQlScalarField graphQlScalarField3 = new GraphQlScalarField("headline", headlineType, null, (List)empty, (List)empty, (List)imageFields);
        // The bylines type is a list of byline, with the byline selections attached to the type
        // and also passed as the field's sub-selection.
        final GraphQlTypeRef bylinesType = CompositeCallbacks.withSelections(GraphQlTypeFactory.list(BylineTypes.byline), bylineFields);
        final List bylineSelections = bylineFields;
        final GraphQlScalarField graphQlScalarField4 = new GraphQlScalarField("bylines", bylinesType, null, (List)empty, (List)empty, (List)bylineSelections);
        final GraphQlScalarField graphQlScalarField5 = new GraphQlScalarField("totalTimeDisplay", new GraphQlTypeRef(stringType), null, (List)empty, (List)empty, (List)empty);
        final CollectionTypeRef ratingType = RatingTypes.rating;
        ratingType.getClass();
        ratingFields.getClass();
        final GraphQlScalarField graphQlScalarField6 = new GraphQlScalarField("rating", ratingType, null, (List)empty, (List)empty, (List)ContentCardFields.ratingFields);
        final CollectionTypeRef promotionalImageType = PromotionalImageTypes.promotionalImage;
        promotionalImageType.getClass();
        promotionalImageFields.getClass();
        final GraphQlScalarField graphQlScalarField7 = new GraphQlScalarField("promotionalImage", promotionalImageType, null, (List)empty, (List)empty, (List)ContentCardFields.promotionalImageFields);
        final GraphQlScalarField graphQlScalarField8 = new GraphQlScalarField("uri", new GraphQlTypeRef(stringType), null, (List)empty, (List)empty, (List)empty);
        final GraphQlScalarField graphQlScalarField9 = new GraphQlScalarField("url", new GraphQlTypeRef(stringType), null, (List)empty, (List)empty, (List)empty);
        final ObjectTypeRef booleanType = BooleanScalars.booleanType;
        booleanType.getClass();
        final GraphQlScalarField graphQlScalarField10 = new GraphQlScalarField("hasVideo", booleanType, null, (List)empty, (List)empty, (List)empty);
        final GraphQlTypeRef rightsType = GraphQlTypeFactory.nonNull(RightsDefaults.rightsType);
        rightsFields.getClass();
        // The article selects eleven fields in this order: __typename, sourceId, headline,
        // bylines, totalTimeDisplay, rating, promotionalImage, uri, url, hasVideo and the non-null
        // rights.
        articleFields = FieldLists.of(new GraphQlScalarField[] { graphQlScalarField, graphQlScalarField2, graphQlScalarField3, graphQlScalarField4, graphQlScalarField5, graphQlScalarField6, graphQlScalarField7, graphQlScalarField8, graphQlScalarField9, graphQlScalarField10, new GraphQlScalarField("rights", rightsType, null, (List)empty, (List)empty, (List)ContentCardFields.rightsFields) });
    }
}
