/*
 * Builds two static Apollo selection lists. tcfFields holds three string fields. userTcfFields
 * holds one field, userTcfData, whose nested selections are tcfFields itself.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledField;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TcfFieldDefinitions {
    public static final List<CompiledSelection> userTcfFields;
    public static final List<CompiledSelection> tcfFields;

    static {
        // tcString is wrapped through ForwardingWrappers.wrap. The other two fields use
        // CompiledNotNullType directly.
        CompiledField[] selections = {new CompiledField("tcString", ForwardingWrappers.wrap(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("noticeVersion", new CompiledNotNullType(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("tcDecodedData", new CompiledNotNullType(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)};
        List listOf = CollectionsKt.listOf(selections);
        tcfFields = listOf;
        // The first three list arguments are empty, and the last one carries tcfFields.
        userTcfFields = kotlin.collections.a.b(new CompiledField("userTcfData", UserTcfTypes.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, listOf));
    }
}
