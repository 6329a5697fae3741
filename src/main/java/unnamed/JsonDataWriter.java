/*
 * Streams objects as JSON through Android's JsonWriter. It serves both as the object writer for
 * field-by-field encoders and as the value writer for encoders that emit one bare value.
 * encodeValue decides by runtime type, recursing through arrays, collections and maps. Other
 * objects go to encoders registered by exact class, then to an enum name, then to the fallback
 * encoder. encodeField writes the field name and applies the null policy before delegating to
 * encodeValue.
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
import com.google.firebase.encoders.ObjectEncoder;

public final class JsonDataWriter implements ObjectWriter, ValueWriter {
  public final boolean active;
  public final JsonWriter writer;
  /**
   * Keyed by Class and looked up with obj.getClass(), so a subclass does not pick up its parent's
   * encoder.
   */
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final ObjectEncoder fallbackEncoder;
  public final boolean ignoreNullValues;

  public JsonDataWriter(
      BufferedWriter bufferedWriter,
      HashMap objectEncoders,
      HashMap valueEncoders,
      FallbackObjectEncoder fallbackEncoder,
      boolean ignoreNullValues) {
    this.active = true;
    this.writer = new JsonWriter(bufferedWriter);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  @Override
  public ObjectWriter add(FieldName fieldName, Object obj) throws IOException {
    // Null handling follows ignoreNullValues in encodeField.
    encodeField(obj, fieldName.name);
    return this;
  }

  @Override
  public ValueWriter add(String value) throws IOException {
    checkActive();
    writer.value(value);
    return this;
  }

  @Override
  public ValueWriter add(boolean value) throws IOException {
    checkActive();
    writer.value(value);
    return this;
  }

  @Override
  public ObjectWriter add(FieldName fieldName, int value) throws IOException {
    String name = fieldName.name;
    checkActive();
    writer.name(name);
    checkActive();
    writer.value(value);
    return this;
  }

  @Override
  public ObjectWriter add(FieldName fieldName, long value) throws IOException {
    String name = fieldName.name;
    checkActive();
    writer.name(name);
    checkActive();
    writer.value(value);
    return this;
  }

  @SuppressWarnings("unchecked")
  public final void encodeValue(Object obj) throws IOException {
    if (obj == null) {
      writer.nullValue();
    } else if (obj instanceof Number) {
      writer.value((Number) obj);
    } else if (obj.getClass().isArray()) {
      if (obj instanceof byte[]) {
        checkActive();
        // Byte arrays become one Base64 string with no line breaks instead of a JSON array; for
        // example, bytes 1, 2, 3 become "AQID".
        writer.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
        return;
      }
      writer.beginArray();
      if (obj instanceof int[]) {
        for (int i : (int[]) obj) {
          writer.value(i);
        }
      } else if (obj instanceof long[]) {
        for (long i : (long[]) obj) {
          checkActive();
          writer.value(i);
        }
      } else if (obj instanceof double[]) {
        for (double d : (double[]) obj) {
          writer.value(d);
        }
      } else if (obj instanceof boolean[]) {
        for (boolean b : (boolean[]) obj) {
          writer.value(b);
        }
      } else if (obj instanceof Number[]) {
        for (Number number : (Number[]) obj) {
          encodeValue(number);
        }
      } else {
        // Any other array, including String[], is cast to Object[] and encoded element by element,
        // recursing into nested values.
        for (Object singleObj : (Object[]) obj) {
          encodeValue(singleObj);
        }
      }
      writer.endArray();
    } else if (obj instanceof Collection) {
      writer.beginArray();
      for (Object singleObj : (Collection<Object>) obj) {
        encodeValue(singleObj);
      }
      writer.endArray();
    } else if (obj instanceof Map) {
      writer.beginObject();
      for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) obj).entrySet()) {
        Object key = entry.getKey();
        try {
          // Keys must be Strings. Any other key type fails this cast and is rethrown as an
          // EncodingException naming the key and its class.
          String name = (String) key;
          encodeField(entry.getValue(), name);
        } catch (ClassCastException e) {
          throw new EncodingException(
              String.format(
                  "Only String keys are currently supported in maps, got %s of type %s instead.",
                  key, key.getClass()),
              e);
        }
      }
      writer.endObject();
    } else {
      // Registered object encoders take precedence over value encoders. Their output is wrapped in
      // braces here, so the encoder writes only fields.
      ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
      if (objectEncoder != null) {
        writer.beginObject();
        objectEncoder.encode(obj, this);
        writer.endObject();
        return;
      }
      ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(obj.getClass());
      if (valueEncoder != null) {
        // Value encoders write their own single value, with no surrounding object.
        valueEncoder.encode(obj, this);
      } else if (obj instanceof Enum<?>) {
        checkActive();
        writer.value(((Enum<?>) obj).name());
      } else {
        writer.beginObject();
        fallbackEncoder.encode(obj, this);
        writer.endObject();
      }
    }
  }

  /** Writes a named field, skipping null values when configured to. */
  public final void encodeField(Object obj, String fieldName) throws IOException {
    // With ignoreNullValues set, a null field is dropped entirely, name included; otherwise it is
    // written as a name with a JSON null. For example, a null "id" yields nothing in the first
    // case and "id":null in the second.
    if (ignoreNullValues) {
      if (obj == null) {
        return;
      }
      checkActive();
      writer.name(fieldName);
      encodeValue(obj);
    } else {
      checkActive();
      writer.name(fieldName);
      if (obj == null) {
        writer.nullValue();
      } else {
        encodeValue(obj);
      }
    }
  }

  /** Rejects use of this writer once it is no longer active. */
  public final void checkActive() {
    if (active) {
      return;
    }
    LogUtil.fail(
        "Parent context used since this context was created. Cannot use this context anymore.");
  }
}
