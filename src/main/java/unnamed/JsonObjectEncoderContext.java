/*
 * Streams objects as JSON through an Android JsonWriter. writeValue picks a representation by
 * runtime type: null, number, byte array as Base64, other arrays and collections as JSON arrays,
 * string-keyed maps as objects, then per-class object encoders, per-class value encoders, enum
 * names and finally the fallback encoder. Object and value encoders call back into the add and
 * value methods on this same context to emit their contents. writeField writes a member name and
 * then its value, honouring ignoreNullValues. Each write path calls checkActive before naming or
 * writing.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObjectEncoderContext implements DataEncoder, JsonValueWriter2 {
    public final boolean active;
    public final JsonWriter jsonWriter;
    /**
     * Lookups use the exact runtime class, so a subclass without its own entry does not match its
     * parent's encoder.
     */
    public final Map<Class<?>, ObjectEncoderFunction<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoderFunction<?>> valueEncoders;
    public final ObjectEncoderFunction<Object> fallbackEncoder;
    /**
     * When true, writeField omits both the name and the value of a null field; when false, it
     * writes the name followed by null.
     */
    public final boolean ignoreNullValues;

    public JsonObjectEncoderContext(BufferedWriter writer, HashMap objectEncoders, HashMap valueEncoders, FallbackObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.active = true;
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final DataEncoder add(FieldInfo field, Object o) throws IOException {
        writeField(o, field.name);
        return this;
    }

    @Override
    public final JsonValueWriter2 value(String s) throws IOException {
        checkActive();
        jsonWriter.value(s);
        return this;
    }

    @Override
    public final JsonValueWriter2 value(boolean b) throws IOException {
        checkActive();
        jsonWriter.value(b);
        return this;
    }

    @Override
    public final DataEncoder add(FieldInfo field, int i) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final DataEncoder add(FieldInfo field, long l) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(l);
        return this;
    }

    /**
     * Must be called where the JsonWriter expects a value, that is after name() or inside an
     * array. The order of checks matters: byte[] is caught before the general array branch, and
     * collections and maps are caught before the encoder maps, so an encoder registered for a
     * Collection or Map class is never reached.
     */
    public final void writeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every Number subclass, such as Integer or Double, is written here, ahead of any encoder
        // registered for it.
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return;
        }
        if (obj.getClass().isArray()) {
            // A byte array becomes one Base64 string rather than an array of numbers; for example,
            // bytes {1, 2, 3} give "AQID".
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkActive();
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return;
            }
            // int, long, double and boolean arrays are written element by element. Number[] and
            // other object arrays recurse through writeValue, so null elements, nested arrays and
            // maps are handled by the same rules.
            jsonWriter.beginArray();
            boolean isIntArray = obj instanceof int[];
            int i = 0;
            if (isIntArray) {
                int[] array = (int[]) obj;
                int length = array.length;
                for (; i < length; i++) {
                    jsonWriter.value(array[i]);
                }
            } else if (obj instanceof long[]) {
                long[] array = (long[]) obj;
                int length = array.length;
                for (; i < length; i++) {
                    long value = array[i];
                    checkActive();
                    jsonWriter.value(value);
                }
            } else if (obj instanceof double[]) {
                double[] array = (double[]) obj;
                int length = array.length;
                for (; i < length; i++) {
                    jsonWriter.value(array[i]);
                }
            } else if (obj instanceof boolean[]) {
                boolean[] array = (boolean[]) obj;
                int length = array.length;
                for (; i < length; i++) {
                    jsonWriter.value(array[i]);
                }
            } else if (obj instanceof Number[]) {
                Number[] array = (Number[]) obj;
                int length = array.length;
                for (; i < length; i++) {
                    writeValue(array[i]);
                }
            } else {
                Object[] array = (Object[]) obj;
                int length = array.length;
                for (; i < length; i++) {
                    writeValue(array[i]);
                }
            }
            jsonWriter.endArray();
            return;
        }
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            jsonWriter.beginArray();
            for (Object item : collection) {
                writeValue(item);
            }
            jsonWriter.endArray();
            return;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            // Each entry goes through writeField, so null values obey ignoreNullValues.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    String name = (String) key;
                    writeField(entry.getValue(), name);
                } catch (ClassCastException cause) {
                    // A non-String key throws an EncodingException naming the key and its class;
                    // entries already written stay in the stream.
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), cause);
                }
            }
            jsonWriter.endObject();
            return;
        }
        // An object encoder gets an enclosing JSON object opened and closed around it, so it only
        // adds fields.
        EncoderFunction objectEncoder = objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(obj, this);
            jsonWriter.endObject();
            return;
        }
        // A value encoder writes a single bare value itself, with no object wrapped around it.
        EncoderFunction valueEncoder = valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return;
        }
        // An enum with no registered encoder is written as its constant name.
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            checkActive();
            jsonWriter.value(name);
            return;
        }
        // Anything else is wrapped in an object and handed to the fallback encoder.
        jsonWriter.beginObject();
        this.fallbackEncoder.encode(obj, this);
        jsonWriter.endObject();
    }

    /**
     * Writes one named member. For a field "id" holding null, this writes nothing when
     * ignoreNullValues is true and "id":null when it is false.
     */
    public final void writeField(Object obj, String name) throws IOException {
        boolean ignoreNullValues = this.ignoreNullValues;
        JsonWriter jsonWriter = this.jsonWriter;
        if (ignoreNullValues) {
            if (obj == null) {
                return;
            }
            checkActive();
            jsonWriter.name(name);
            writeValue(obj);
            return;
        }
        checkActive();
        jsonWriter.name(name);
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        writeValue(obj);
    }

    /**
     * Guard called before writes on the add, value and writeField paths; when active is false, it
     * calls Logger3.fail with the message below.
     */
    public final void checkActive() throws IOException {
        if (active) {
            return;
        }
        Logger3.fail("Parent context used since this context was created. Cannot use this context anymore.");
    }
}
