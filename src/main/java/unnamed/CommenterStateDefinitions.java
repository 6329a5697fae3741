package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * GraphQL field selections for commenter state. The agreement selection nests the two non-null
 * boolean fields, and the one empty list fills every list argument.
 */
public final class CommenterStateDefinitions {
    public static final List<Selection2> commenterStateProperties;
    public static final List<Selection2> communityCommenterProperties;

    static {
        NamedType booleanType = BooleanType.type;
        NonNullType requiredBoolean = GraphQlTypes.notNull(booleanType);
        List list = EmptyList.INSTANCE;
        List list2 = ListFactory.listOf(new FieldSelection[]{
                new FieldSelection("shouldPrompt", requiredBoolean, null, list, list, list),
                new FieldSelection("hasCommentedBefore", new NonNullType(booleanType), null, list, list, list)});
        commenterStateProperties = list2;
        ObjectType agreementType = AgreementType.type;
        communityCommenterProperties = kotlin.collections.a.b(new FieldSelection("communityCommenterAgreement", agreementType, null, list, list, list2));
    }
}
