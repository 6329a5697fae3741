/*
 * Builds two static GraphQL selection lists once, when the class loads: bodyFields holds the three
 * string fields of a comment body, and communityTermsFields holds one communityAgreementTerms
 * field whose subselection is bodyFields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommentBodySelections {
    public static final List<GraphQlField> bodyFields;
    public static final List<GraphQlField> communityTermsFields;

    static {
        ObjectTypeRef stringType = StringScalarType.STRING;
        GraphQlTypeRef nonNullString = GraphQlTypeFactory.notNull(stringType);
        // body's items are non-null strings, while returningCommenterBody below lists plain
        // strings and agreementText is a single plain string.
        GraphQlListType bodyList = new GraphQlListType(nonNullString);
        GraphQlTypeRef bodyType = new GraphQlTypeRef(bodyList);
        EmptyList emptyList = EmptyList.a;
        GraphQlScalarField bodyField = new GraphQlScalarField("body", bodyType, null, emptyList, emptyList, emptyList);
        GraphQlTypeRef returningBodyItemType = new GraphQlTypeRef(stringType);
        GraphQlListType returningBodyType = new GraphQlListType(returningBodyItemType);
        GraphQlScalarField returningCommenterBodyField = new GraphQlScalarField("returningCommenterBody", returningBodyType, null, emptyList, emptyList, emptyList);
        GraphQlTypeRef agreementTextType = new GraphQlTypeRef(stringType);
        GraphQlScalarField agreementTextField = new GraphQlScalarField("agreementText", agreementTextType, null, emptyList, emptyList, emptyList);
        bodyFields = ListFactory.listOf(new GraphQlScalarField[]{bodyField, returningCommenterBodyField, agreementTextField});
        CollectionTypeRef termsType = CommunityAgreementTermsType.TYPE;
        // bodyFields must already be assigned here, because communityTermsFields nests it as the
        // subselection of communityAgreementTerms; reordering the two assignments would nest a
        // null list.
        List<GraphQlField> list = bodyFields;
        list.getClass();
        communityTermsFields = kotlin.collections.a.b(new GraphQlScalarField("communityAgreementTerms", termsType, null, emptyList, emptyList, list));
    }
}
