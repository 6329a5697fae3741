/*
 * Converts a GraphQL comment between JSON and GraphqlComment. parse asks selectName for each
 * field's index in FIELD_NAMES and keeps each value in a local. On any other return value it
 * checks the required fields and builds the object. serialize writes the same thirteen names in
 * the same order. Neither method opens or closes the enclosing JSON object, so the caller must.
 * author and visible go through ListAdapter2 around UserJsonAdapter and ThreadAdapter, and
 * replyIDs through ListAdapter3 around the string adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ReplyParser implements JsonAdapter<GraphqlComment> {
    /**
     * Positions in this list are the case labels in parse, so reordering or inserting a name
     * requires renumbering the switch.
     */
    public static final List<String> FIELD_NAMES = ListFactory.listOf(new String[]{"__typename", "id", "text", "replyToID", "replyCount", "replyIDs", "recommendedCount", "author", "timesPick", "reporterReply", "acceptedAt", "threadDepth", "visible"});

    /**
     * Fields may arrive in any order, and a repeated field overwrites the earlier value because
     * each case only reassigns its local. Any Throwable, including a checked IOException from the
     * reader, is rethrown unchanged through sneakyThrow.
     */
    public static GraphqlComment parse(JsonReader jsonReader, ScalarAdapterRegistry customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            // Every local starts as null so the default branch can tell which fields were seen.
            Integer num = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            Integer num2 = null;
            List list = null;
            Boolean bool = null;
            GraphqlComment.Author author = null;
            Boolean bool2 = null;
            Object obj = null;
            Integer num3 = null;
            GraphqlComment.Visible visible = null;
            while (true) {
                switch (jsonReader.selectName(FIELD_NAMES)) {
                    case 0:
                        str = (String) JsonAdapters.stringAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 1:
                        str2 = (String) JsonAdapters.stringAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 2:
                        str3 = (String) JsonAdapters.stringAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 3:
                        // replyToID uses the nullable string field adapter with no cast and is not
                        // among the required fields.
                        str4 = JsonAdapters.stringFieldAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 4:
                        num = (Integer) JsonAdapters.intAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 5: {
                        ListAdapter3 listAdapter3 = new ListAdapter3(JsonAdapters.stringAdapter);
                        Object value;
                        // replyIDs may be JSON null: the token is peeked and skipped, leaving list
                        // null; otherwise ListAdapter3 reads the array with string elements.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = listAdapter3.read(jsonReader, customScalarAdapters);
                        }
                        list = (List) value;
                        // break leaves only the switch, so the loop reads the next name just as
                        // continue would.
                        break;
                    }
                    case 6:
                        num2 = (Integer) JsonAdapters.intAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 7: {
                        UserJsonAdapter userJsonAdapter = UserJsonAdapter.INSTANCE;
                        JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                        // author is read with no null peek, unlike replyIDs and visible; if it
                        // never arrives, the missing-field check below catches it.
                        author = (GraphqlComment.Author) new ListAdapter2(userJsonAdapter, false).read(jsonReader, customScalarAdapters);
                        continue;
                    }
                    case 8:
                        // timesPick and reporterReply are read directly from the reader as
                        // booleans.
                        bool = jsonReader.nextBoolean();
                        continue;
                    case 9:
                        bool2 = jsonReader.nextBoolean();
                        continue;
                    case 10:
                        // acceptedAt stays an untyped Object and is optional.
                        obj = JsonAdapters.anyFieldAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 11:
                        num3 = JsonAdapters.intFieldAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 12: {
                        ThreadAdapter threadAdapter = ThreadAdapter.INSTANCE;
                        JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                        ListAdapter2 listAdapter2 = new ListAdapter2(threadAdapter, false);
                        Object value;
                        // visible may also be JSON null, which is skipped and leaves visible null.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = listAdapter2.read(jsonReader, customScalarAdapters);
                        }
                        visible = (GraphqlComment.Visible) value;
                        break;
                    }
                    default: {
                        // End of the object: check the required fields and build the result.
                        if (str == null) {
                            // missingField reports the field by its JSON name, and throw null
                            // ensures construction is never reached without the field.
                            ReaderUtils.missingField(jsonReader, "__typename");
                            throw null;
                        }
                        if (str2 == null) {
                            ReaderUtils.missingField(jsonReader, "id");
                            throw null;
                        }
                        if (str3 == null) {
                            ReaderUtils.missingField(jsonReader, "text");
                            throw null;
                        }
                        if (num == null) {
                            ReaderUtils.missingField(jsonReader, "replyCount");
                            throw null;
                        }
                        // replyCount and recommendedCount are unboxed to int only after their null
                        // checks.
                        int intValue = num;
                        if (num2 == null) {
                            ReaderUtils.missingField(jsonReader, "recommendedCount");
                            throw null;
                        }
                        int intValue2 = num2;
                        if (author == null) {
                            ReaderUtils.missingField(jsonReader, "author");
                            throw null;
                        }
                        if (bool == null) {
                            ReaderUtils.missingField(jsonReader, "timesPick");
                            throw null;
                        }
                        boolean booleanValue = bool;
                        if (bool2 == null) {
                            ReaderUtils.missingField(jsonReader, "reporterReply");
                            throw null;
                        }
                        boolean booleanValue2 = bool2;
                        // replyToID, replyIDs, acceptedAt, threadDepth and visible may be null in
                        // the result.
                        return new GraphqlComment(str, str2, str3, str4, intValue, list, intValue2, author, booleanValue, booleanValue2, obj, num3, visible);
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave parse without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes each field as a name followed by its value, in FIELD_NAMES order; getClass() rejects
     * null arguments first.
     */
    public static void serialize(JsonValueWriter jsonWriter, ScalarAdapterRegistry customScalarAdapters, GraphqlComment graphqlComment) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        graphqlComment.getClass();
        jsonWriter.name("__typename");
        JsonAdapter jsonAdapter = JsonAdapters.stringAdapter;
        // The same string adapter serves __typename, id, text and the elements of replyIDs.
        jsonAdapter.write(jsonWriter, customScalarAdapters, graphqlComment.typeName);
        jsonWriter.name("id");
        jsonAdapter.write(jsonWriter, customScalarAdapters, graphqlComment.commentId);
        jsonWriter.name("text");
        jsonAdapter.write(jsonWriter, customScalarAdapters, graphqlComment.text);
        jsonWriter.name("replyToID");
        JsonAdapters.stringFieldAdapter.write(jsonWriter, customScalarAdapters, graphqlComment.replyToId);
        jsonWriter.name("replyCount");
        JsonAdapters.intAdapter.write(jsonWriter, customScalarAdapters, Integer.valueOf(graphqlComment.replyCount));
        jsonWriter.name("replyIDs");
        ListAdapter3 listAdapter3 = new ListAdapter3(jsonAdapter);
        List<String> list = graphqlComment.replyIds;
        // A null list is written as JSON null rather than skipped, so each name written is
        // followed by a value.
        if (list == null) {
            jsonWriter.nullValue();
        } else {
            listAdapter3.write(jsonWriter, customScalarAdapters, list);
        }
        jsonWriter.name("recommendedCount");
        JsonAdapters.intAdapter.write(jsonWriter, customScalarAdapters, Integer.valueOf(graphqlComment.recommendedCount));
        jsonWriter.name("author");
        JsonAdapter jsonAdapter2 = UserJsonAdapter.INSTANCE;
        GraphqlComment.Author author = graphqlComment.author;
        // author is wrapped in its own beginObject/endObject pair, with UserJsonAdapter writing
        // its fields between them; a null author is not special-cased.
        jsonWriter.beginObject();
        jsonAdapter2.write(jsonWriter, customScalarAdapters, author);
        jsonWriter.endObject();
        jsonWriter.name("timesPick");
        jsonWriter.value(graphqlComment.timesPick);
        jsonWriter.name("reporterReply");
        jsonWriter.value(graphqlComment.reporterReply);
        jsonWriter.name("acceptedAt");
        JsonAdapters.anyFieldAdapter.write(jsonWriter, customScalarAdapters, graphqlComment.acceptedAt);
        jsonWriter.name("threadDepth");
        JsonAdapters.intFieldAdapter.write(jsonWriter, customScalarAdapters, graphqlComment.threadDepth);
        jsonWriter.name("visible");
        ListAdapter2 listAdapter2 = new ListAdapter2(ThreadAdapter.INSTANCE, false);
        GraphqlComment.Visible visible = graphqlComment.visible;
        // A null visible is written as JSON null, mirroring the null skip in parse.
        if (visible == null) {
            jsonWriter.nullValue();
        } else {
            listAdapter2.write(jsonWriter, customScalarAdapters, visible);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable propagate as-is; the method never
     * returns, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
