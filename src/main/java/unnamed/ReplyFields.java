/*
 * Holds a fixed, nested description of the fields selected for a reply, built once in a static
 * initializer from Apollo CompiledField entries. Top-level entries cover identity, text, reply
 * links and counts, author details, two flags, an acceptance time, thread depth and visibility
 * lists. Nested lists describe the sub-selections of author, of its two colors and of visibility.
 * Callers read the single static fields list; the abstract class has no instance members.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ReplyFields {
    /**
     * Nullability follows the wrappers. Entries wrapped in CompiledNotNullType are non-null:
     * __typename, id, text, replyCount, recommendedCount, timesPick and reporterReply. Entries
     * passed bare may be null: replyToID, acceptedAt, threadDepth, visible, and the author's
     * avatarURL, location, name and title. replyIDs and both visibility entries wrap a list type
     * around non-null ids, and the list itself is not wrapped. The two colors differ:
     * threadLineColor wraps its type in CompiledNotNullType, while avatarColor goes through
     * TypeFactory.fieldTypeRef.
     */
    public static final List<CompiledField> fields;

    static {
        int typeFlags = TypeFactory.flags;
        // Each entry gives a name, a type, null, two empty lists and then its subfields. Only
        // author, avatarColor, threadLineColor and visible have subfields. avatarColor and
        // threadLineColor each select dark and light strings, and visible selects two id lists.
        // Some types are passed bare and others are wrapped in CompiledNotNullType or ListCacheFieldType,
        // so keep each form as it is when editing.
        fields = ListUtils.asList(new CompiledField[]{
                new CompiledField("__typename", new CompiledNotNullType(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("id", new CompiledNotNullType(SharedHelpers2.idKey), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("text", new CompiledNotNullType(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("replyToID", SharedHelpers2.idKey, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("replyCount", new CompiledNotNullType(ComposeHelpers2.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("replyIDs", new ListCacheFieldType(new CompiledNotNullType(SharedHelpers2.idKey)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("recommendedCount", new CompiledNotNullType(ComposeHelpers2.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("author", TypeFactory.fieldTypeRef(AuthorTypes.author), null, EmptyList.INSTANCE, EmptyList.INSTANCE, ListUtils.asList(new CompiledField[]{
                        new CompiledField("avatarColor", TypeFactory.fieldTypeRef(ThemeColorTypes.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, ListUtils.asList(new CompiledField[]{
                                new CompiledField("dark", new CompiledNotNullType(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                                new CompiledField("light", new CompiledNotNullType(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)})),
                        new CompiledField("threadLineColor", new CompiledNotNullType(ThemeColorTypes.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, ListUtils.asList(new CompiledField[]{
                                new CompiledField("dark", new CompiledNotNullType(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                                new CompiledField("light", new CompiledNotNullType(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)})),
                        new CompiledField("avatarURL", ScalarTypes.STRING, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                        new CompiledField("id", new CompiledNotNullType(SharedHelpers2.idKey), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                        new CompiledField("isReporter", new CompiledNotNullType(AppUtils6.booleanType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                        new CompiledField("location", ScalarTypes.STRING, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                        new CompiledField("name", ScalarTypes.STRING, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                        new CompiledField("title", ScalarTypes.STRING, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)})),
                new CompiledField("timesPick", new CompiledNotNullType(AppUtils6.booleanType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("reporterReply", new CompiledNotNullType(AppUtils6.booleanType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("acceptedAt", DateTypes.timestamp, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("threadDepth", ComposeHelpers2.intType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("visible", ReplyVisibilityTypes.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, ListUtils.asList(new CompiledField[]{
                        new CompiledField("ALL", new ListCacheFieldType(new CompiledNotNullType(SharedHelpers2.idKey)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                        new CompiledField("NYT_REPLIES", new ListCacheFieldType(new CompiledNotNullType(SharedHelpers2.idKey)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)}))});
    }
}
