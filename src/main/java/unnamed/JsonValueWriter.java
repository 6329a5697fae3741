/*
 * Writes a tree of plain Java values as JSON through a JsonWriter3, recursing into maps and lists
 * and mapping each supported scalar to its writer call.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class JsonValueWriter {
    /**
     * Any unsupported value anywhere in the tree throws IllegalStateException. Output written
     * before that point stays in the writer.
     */
    public static final void writeValue(JsonWriter3 jsonWriter, Object value) {
        if (value == null) {
            jsonWriter.writeNull();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object key = entry.getKey();
                Object entryValue = entry.getValue();
                jsonWriter.name(String.valueOf(key));
                writeValue(jsonWriter, entryValue);
            }
            jsonWriter.endObject();
        } else if (value instanceof List) {
            jsonWriter.beginArray();
            for (Object element : (Iterable<?>) value) {
                writeValue(jsonWriter, element);
            }
            jsonWriter.endArray();
        } else if (value instanceof Boolean) {
            jsonWriter.writeBoolean((Boolean) value);
        } else if (value instanceof Integer) {
            jsonWriter.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            jsonWriter.writeLong(((Number) value).longValue());
        } else if (value instanceof Double) {
            jsonWriter.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof JsonElement2) {
            jsonWriter.writeJson((JsonElement2) value);
        } else if (value instanceof String) {
            jsonWriter.writeString((String) value);
        } else {
            String valueStr = String.valueOf(value);
            Class valueClass = value.getClass();
            throw new IllegalStateException(("Cannot write " + valueStr + " of class '" + ReflectionFactory.INSTANCE.kotlinClass(valueClass) + "' to Json").toString());
        }
    }
}
