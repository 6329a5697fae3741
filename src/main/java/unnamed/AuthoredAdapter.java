/*
 * Reads and writes an AuthorInfo as JSON with two fields, author and createdAt. The read method
 * loops over the names it finds and fills whichever field matches. It builds the result once no
 * known name remains. The write method emits both fields in a fixed order.
 */
package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import com.apollographql.apollo.api.json.JsonReader;

public final class AuthoredAdapter implements Adapter2 {
    public static final AuthoredAdapter INSTANCE = new AuthoredAdapter();
    public static final List FIELD_NAMES = ListUtils.listOf(new String[]{"author", "createdAt"});

    @Override
    public final Object read(JsonReader reader, ew1 customScalarAdapters) {
        Author author = null;
        Object createdAt = null;

        AuthorInfo authorInfo;
        while(true) {
            // The index is the position in FIELD_NAMES, so 0 reads author, 1 reads createdAt, and
            // any other value ends the object.
            int index = reader.selectName(FIELD_NAMES);
            if(index != 0) {
                if(index == 1) {
                    createdAt = cc.d.read(reader, customScalarAdapters);
                    continue;
                }

                // Both fields must have appeared before the object is built; otherwise
                // throwMissingField is called with the missing field's name.
                if(author == null) {
                    JsonUtils.throwMissingField(reader, "author");
                    throw new KotlinNothingValueException();
                }

                if(createdAt == null) {
                    JsonUtils.throwMissingField(reader, "createdAt");
                    throw new KotlinNothingValueException();
                }

                authorInfo = new AuthorInfo(author, createdAt);
                break;
            }

            ResponseAdapter2 sharedAdapter = cc.a;
            author = (Author)(new us6(AuthorAdapter.INSTANCE, false)).read(reader, customScalarAdapters);
        }

        return authorInfo;
    }

    @Override
    public final void write(JsonWriterRef writer, ew1 customScalarAdapters, Object value) {
        AuthorInfo authorInfo = (AuthorInfo)value;
        writer.name("author");
        Adapter2 authorAdapter = AuthorAdapter.INSTANCE;
        ResponseAdapter2 sharedAdapter = cc.a;
        Author author = authorInfo.author;
        // The author is written as a nested object: beginObject, then AuthorAdapter.write, then
        // endObject.
        writer.beginObject();
        authorAdapter.write(writer, customScalarAdapters, author);
        writer.endObject();
        writer.name("createdAt");
        cc.d.write(writer, customScalarAdapters, authorInfo.createdAt);
    }
}
