package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class MediaFieldDefinitions {
    public static final List<Selection> mediaFields;
    public static final List<Selection> rootFields;

    static {
        ScalarType stringType = StringScalar.type;
        NonNullType typenameType = GraphQlTypes.notNull(stringType);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Every field here takes no arguments and has no nested selections, except contents below.
        FieldSelection typename = new FieldSelection("__typename", typenameType, null, emptyList, emptyList, emptyList);
        FieldSelection uri = new FieldSelection("uri", stringType, null, emptyList, emptyList, emptyList);
        FieldSelection url = new FieldSelection("url", stringType, null, emptyList, emptyList, emptyList);
        FieldSelection creationDate = new FieldSelection("creationDate", stringType, null, emptyList, emptyList, emptyList);
        FieldSelection expirationDate = new FieldSelection("expirationDate", stringType, null, emptyList, emptyList, emptyList);
        ScalarType intType = IntScalar.type;
        FieldSelection regiId = new FieldSelection("regiId", intType, null, emptyList, emptyList, emptyList);
        // mediaFields must be built before contents, because contents nests it as its selection
        // list. Reordering the static block would pass null there.
        mediaFields = ListFactory.listOf(new FieldSelection[]{typename, uri, url, creationDate, expirationDate, regiId});
        // The root __typename is non-null, the same as the media one.
        FieldSelection rootTypename = new FieldSelection("__typename", new NonNullType(stringType), null, emptyList, emptyList, emptyList);
        FieldSelection rootUrl = new FieldSelection("url", stringType, null, emptyList, emptyList, emptyList);
        FieldSelection code = new FieldSelection("code", stringType, null, emptyList, emptyList, emptyList);
        FieldSelection remaining = new FieldSelection("remaining", intType, null, emptyList, emptyList, emptyList);
        GraphQlObjectType contentsType = ContentsType.type;
        FieldSelection contents = new FieldSelection("contents", contentsType, null, emptyList, emptyList, mediaFields);
        // Root order is __typename, url, code, remaining, contents.
        rootFields = ListFactory.listOf(new FieldSelection[]{rootTypename, rootUrl, code, remaining, contents});
    }
}
