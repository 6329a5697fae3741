/*
 * Lets an object write itself to an Android JsonWriter, passing IOException up to the caller.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
