/*
 * Builds two static Apollo selection lists at class load. The first holds the non-null boolean
 * fields shouldPrompt and hasCommentedBefore. The second is derived from a
 * communityCommenterAgreement field of the agreement object type, whose nested selections are that
 * boolean list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommenterStateDefinitions {
    public static final List<CompiledSelection> commenterStateProperties;
    public static final List<CompiledSelection> communityCommenterProperties;

    static {
        CompiledNamedType booleanType = BooleanType.type;
        CompiledNotNullType requiredBoolean = new CompiledNotNullType(booleanType);
        // One immutable empty list fills every remaining list argument of the fields.
        List list = EmptyList.INSTANCE;
        List list2 = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("shouldPrompt", requiredBoolean, null, list, list, list),
                new CompiledField("hasCommentedBefore", new CompiledNotNullType(booleanType), null, list, list, list)});
        commenterStateProperties = list2;
        ObjectType agreementType = AgreementType.type;
        // list2 itself is passed as the sub-selection list, so the agreement field reuses the same
        // boolean field objects.
        communityCommenterProperties = kotlin.collections.a.b(new CompiledField("communityCommenterAgreement", agreementType, null, list, list, list2));
    }
}
