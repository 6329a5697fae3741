package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TcfFieldDefinitions {
    public static final List<SelectionItem> userTcfFields;
    public static final List<SelectionItem> tcfFields;

    static {
        // tcString is wrapped through ForwardingWrappers.wrap. The other two fields use
        // ForwardingWrapper directly.
        FieldSelection[] selections = {new FieldSelection("tcString", ForwardingWrappers.wrap(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSelection("noticeVersion", new ForwardingWrapper(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSelection("tcDecodedData", new ForwardingWrapper(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)};
        List listOf = ListFactory.listOf(selections);
        tcfFields = listOf;
        // userTcfData takes tcfFields as its nested selections, so tcfFields must be assigned
        // before this line.
        userTcfFields = kotlin.collections.a.b(new FieldSelection("userTcfData", UserTcfTypes.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, listOf));
    }
}
