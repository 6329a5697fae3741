package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ReplyFields {
    /**
     * Built once when the class loads. It holds the top-level fields in the order listed.
     */
    public static final List<ResponseField> fields;

    static {
        int typeFlags = TypeFactory.flags;
        // Each entry gives a name, a type, null, two empty lists and then its subfields. Only
        // author, avatarColor, threadLineColor and visible have subfields. avatarColor and
        // threadLineColor each select dark and light strings, and visible selects two id lists.
        // Some types are passed bare and others are wrapped in FieldTypeRef or ListCacheFieldType,
        // so keep each form as it is when editing.
        fields = ListUtils.asList(new ResponseField[]{
                new ResponseField("__typename", new FieldTypeRef(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("id", new FieldTypeRef(SharedHelpers2.idKey), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("text", new FieldTypeRef(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("replyToID", SharedHelpers2.idKey, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("replyCount", new FieldTypeRef(ComposeHelpers2.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("replyIDs", new ListCacheFieldType(new FieldTypeRef(SharedHelpers2.idKey)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("recommendedCount", new FieldTypeRef(ComposeHelpers2.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("author", TypeFactory.fieldTypeRef(AuthorTypes.author), null, EmptyList.INSTANCE, EmptyList.INSTANCE, ListUtils.asList(new ResponseField[]{
                        new ResponseField("avatarColor", TypeFactory.fieldTypeRef(ThemeColorTypes.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, ListUtils.asList(new ResponseField[]{
                                new ResponseField("dark", new FieldTypeRef(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                                new ResponseField("light", new FieldTypeRef(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)})),
                        new ResponseField("threadLineColor", new FieldTypeRef(ThemeColorTypes.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, ListUtils.asList(new ResponseField[]{
                                new ResponseField("dark", new FieldTypeRef(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                                new ResponseField("light", new FieldTypeRef(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)})),
                        new ResponseField("avatarURL", ScalarTypes.STRING, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                        new ResponseField("id", new FieldTypeRef(SharedHelpers2.idKey), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                        new ResponseField("isReporter", new FieldTypeRef(AppUtils6.booleanType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                        new ResponseField("location", ScalarTypes.STRING, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                        new ResponseField("name", ScalarTypes.STRING, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                        new ResponseField("title", ScalarTypes.STRING, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)})),
                new ResponseField("timesPick", new FieldTypeRef(AppUtils6.booleanType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("reporterReply", new FieldTypeRef(AppUtils6.booleanType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("acceptedAt", DateTypes.timestamp, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("threadDepth", ComposeHelpers2.intType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("visible", ReplyVisibilityTypes.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, ListUtils.asList(new ResponseField[]{
                        new ResponseField("ALL", new ListCacheFieldType(new FieldTypeRef(SharedHelpers2.idKey)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                        new ResponseField("NYT_REPLIES", new ListCacheFieldType(new FieldTypeRef(SharedHelpers2.idKey)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)}))});
    }
}
