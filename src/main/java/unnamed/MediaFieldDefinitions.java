/*
 * Defines two fixed Apollo GraphQL selection sets. The media set lists scalar fields of a media
 * object, and the root set nests the media set under its contents field. Both lists are built once
 * in the static initializer.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;

import java.util.List;

import kotlin.collections.EmptyList;

public final class MediaFieldDefinitions {
    public static final List<CompiledSelection> mediaFields;
    public static final List<CompiledSelection> rootFields;

    static {
        ScalarType stringType = StringScalar.type;
        // Only __typename is wrapped as non-null; every other scalar field stays nullable.
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
        EmptyList emptyList = EmptyList.INSTANCE;
        // The argument after the two null-or-empty arguments carries nested selections, and it is
        // empty for scalar fields.
        CompiledField typename = new CompiledField("__typename", typenameType, null, emptyList, emptyList, emptyList);
        CompiledField uri = new CompiledField("uri", stringType, null, emptyList, emptyList, emptyList);
        CompiledField url = new CompiledField("url", stringType, null, emptyList, emptyList, emptyList);
        CompiledField creationDate = new CompiledField("creationDate", stringType, null, emptyList, emptyList, emptyList);
        CompiledField expirationDate = new CompiledField("expirationDate", stringType, null, emptyList, emptyList, emptyList);
        ScalarType intType = IntScalar.type;
        CompiledField regiId = new CompiledField("regiId", intType, null, emptyList, emptyList, emptyList);
        // The list keeps its element order: __typename, uri, url, creationDate, expirationDate,
        // then regiId.
        mediaFields = CollectionsKt.listOf(new CompiledField[]{typename, uri, url, creationDate, expirationDate, regiId});
        // The root level builds its own __typename field rather than reusing the media one.
        CompiledField rootTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, emptyList, emptyList, emptyList);
        CompiledField rootUrl = new CompiledField("url", stringType, null, emptyList, emptyList, emptyList);
        CompiledField code = new CompiledField("code", stringType, null, emptyList, emptyList, emptyList);
        CompiledField remaining = new CompiledField("remaining", intType, null, emptyList, emptyList, emptyList);
        GraphQlObjectType contentsType = ContentsType.type;
        // Passing mediaFields as the sub-selections means contents reads the same six fields as
        // the media set.
        CompiledField contents = new CompiledField("contents", contentsType, null, emptyList, emptyList, mediaFields);
        // The root selection has five entries, with contents last.
        rootFields = CollectionsKt.listOf(new CompiledField[]{rootTypename, rootUrl, code, remaining, contents});
    }
}
