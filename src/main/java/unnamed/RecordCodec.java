package unnamed;

import com.apollographql.cache.normalized.api.CacheKey;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;

/** Binary codec for cache records; every value starts with a one-byte type code. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecordCodec {
  public static final Map<String, String> reservedKeyCodes = kotlin.collections.b.e(new Pair<>("apollo-received-date", "0"), new Pair<>("apollo-expiration-date", "1"));
  public static final LinkedHashMap reverseKeyMap;
  public static final String mutationRootPrefix = "MUTATION_ROOT.";
  public static final String subscriptionRootPrefix = "SUBSCRIPTION_ROOT.";

  static {
    // reverse the reserved key codes: code -> key
    Iterable<Map.Entry<String, String>> entries = reservedKeyCodes.entrySet();
    int capacity = MapCapacity.forSize(CollectionSizes.sizeOrDefault(entries, 10));
    LinkedHashMap reversed = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
    for (Map.Entry<String, String> entry : entries) {
      Pair pair = new Pair<>(entry.getValue(), entry.getKey());
      reversed.put(pair.c(), pair.d());
    }
    reverseKeyMap = reversed;
  }

  public static int readVarInt(Buffer3 buffer) throws EOFException {
    final int code = buffer.readByte() & 0xFF;

    switch (code) {
      case 226: {
        return buffer.readByte();
      }
      case 227: {
        return buffer.readShort();
      }
      case 228: {
        return buffer.readInt();
      }
      default: {
        if (code < 223) {
          return code;
        } else {
          StringUtils.illegalState(code, "Trying to read unsupported Int type: ");
          return 0;
        }
      }
    }
  }

  public static void writeVarInt(Buffer3 buffer, int value) {
    if (value >= 0 && value < 223) {
      buffer.writeByte(value);
    } else if (-(1L << 7) <= value && value <= (1L << 7) - 1) {
      buffer.writeByte(226);
      buffer.writeByte(value);
    } else if (-(1L << 15) <= value && value <= (1L << 15) - 1) {
      buffer.writeByte(227);
      buffer.writeShort(value);
    } else {
      buffer.writeByte(228);
      buffer.writeInt(value);
    }
  }

  public static byte[] writeRecord(ReadOnlyNamedMap record) {
    try {
      Buffer3 buffer = new Buffer3();

      // node fields
      writeMap(buffer, record.values);

      // nested fields
      final Map<String, Map<String, Object>> nestedMaps = record.nestedMaps;

      writeVarInt(buffer, nestedMaps.size());

      // translate reserved keys
      final LinkedHashMap translated = new LinkedHashMap<>(MapCapacity.forSize(nestedMaps.size()));
      for (Map.Entry<String, Map<String, Object>> entry : nestedMaps.entrySet()) {
        String key = entry.getKey();
        String reservedKey = reservedKeyCodes.get(key);
        if (reservedKey != null) {
          key = reservedKey;
        }
        translated.put(key, entry.getValue());
      }

      for (Map.Entry entry : (Iterable<Map.Entry>) translated.entrySet()) {
        final String key = (String) entry.getKey();
        final Map value = (Map) entry.getValue();

        writeString(buffer, compressRootKey(key));
        writeMap(buffer, value);
      }

      return buffer.readByteArray(buffer.size);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ReadOnlyNamedMap readRecord(String name, byte[] bytes) throws EOFException {
    Buffer3 buffer = new Buffer3();
    buffer.write(bytes, 0, bytes.length);

    // node fields
    final HashMap values = readMap(buffer);

    // nested fields
    final int size = readVarInt(buffer);
    final Map<String, Map<String, Object>> map = new HashMap(size);
    for (int i = 0; i < size; ++i) {
      final String key = buffer.readString(readVarInt(buffer), Charsets.UTF_8);
      final String expandedKey = expandRootKey(key);

      map.put(expandedKey, readMap(buffer));
    }

    // begin translate reserved fields

    final LinkedHashMap nestedMaps = new LinkedHashMap<>(MapCapacity.forSize(map.size()));
    for (Map.Entry<String, Map<String, Object>> entry : map.entrySet()) {
      String key = entry.getKey();
      String reservedKey = (String) reverseKeyMap.get(key);
      if (reservedKey != null) {
        key = reservedKey;
      }
      nestedMaps.put(key, entry.getValue());
    }

    // end translate reserved field map

    return new ReadOnlyNamedMap(name, values, null, nestedMaps, 16);
  }

  public static String expandRootKey(String key) {
    if (kotlin.text.b.r(key, "\u0001", false)) {
      return kotlin.text.b.p(key, "\u0001", mutationRootPrefix);
    } else if (kotlin.text.b.r(key, "\u0002", false)) {
      return kotlin.text.b.p(key, "\u0002", subscriptionRootPrefix);
    } else {
      return key;
    }
  }

  public static String compressRootKey(String key) {
    if (kotlin.text.b.r(key, mutationRootPrefix, false)) {
      return kotlin.text.b.p(key, mutationRootPrefix, "\u0001");
    } else if (kotlin.text.b.r(key, subscriptionRootPrefix, false)) {
      return kotlin.text.b.p(key, subscriptionRootPrefix, "\u0002");
    } else {
      return key;
    }
  }

  public static Object readValue(Buffer3 buffer) throws EOFException {
    final int code = buffer.readByte() & 0xFF;

    if (code < 223) {
      return code;
    }

    switch (code) {
      case 0xDF: {
        return null;
      }
      case 0xE0: {
        final int length = readVarInt(buffer);
        return buffer.readString(length, Charsets.UTF_8);
      }
      case 0xE1: {
        return "";
      }
      case 0xE2: {
        return (int) buffer.readByte();
      }
      case 0xE3: {
        return (int) buffer.readShort();
      }
      case 0xE4: {
        return buffer.readInt();
      }
      case 0xE5: {
        return 0L;
      }
      case 0xE6: {
        return (long) buffer.readByte();
      }
      case 0xE7: {
        return (long) buffer.readShort();
      }
      case 0xE8: {
        return (long) buffer.readInt();
      }
      case 0xE9: {
        return buffer.readLong();
      }
      case 0xEA: {
        return Boolean.TRUE;
      }
      case 0xEB: {
        return Boolean.FALSE;
      }
      case 0xEC: {
        return Double.longBitsToDouble(buffer.readLong());
      }
      case 0xED: {
        final int length = readVarInt(buffer);
        return new JsonElement2(buffer.readString(length, Charsets.UTF_8));
      }
      case 0xEE: {
        final kotlin.ranges.c indices = kotlin.ranges.d.g(0, readVarInt(buffer));
        final List<Object> ret = new ArrayList<>(CollectionSizes.sizeOrDefault(indices, 10));
        final Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
          iterator.next();
          ret.add(readValue(buffer));
        }
        return ret;
      }
      case 0xEF: {
        return EmptyList.a;
      }
      case 0xF0: {
        return readMap(buffer);
      }
      case 0xF1: {
        return kotlin.collections.b.c();
      }
      case 0xF2: {
        final int length = readVarInt(buffer);
        final String key = buffer.readString(length, Charsets.UTF_8);
        final String expandedKey = expandRootKey(key);
        return new CacheKey(expandedKey);
      }
      case 0xF3: {
        final String message = buffer.readString(readVarInt(buffer), Charsets.UTF_8);

        final kotlin.ranges.c fieldIndices = kotlin.ranges.d.g(0, readVarInt(buffer));
        List<GraphQLError.RecordField> fields = new ArrayList<>(CollectionSizes.sizeOrDefault(fieldIndices, 10));
        final Iterator fieldIterator = fieldIndices.iterator();
        while (fieldIterator.hasNext()) {
          fieldIterator.next();
          fields.add(new GraphQLError.RecordField(readVarInt(buffer), readVarInt(buffer)));
        }

        final kotlin.ranges.c pathIndices = kotlin.ranges.d.g(0, readVarInt(buffer));
        List<Object> path = new ArrayList<>(CollectionSizes.sizeOrDefault(pathIndices, 10));
        final Iterator pathIterator = pathIndices.iterator();
        while (pathIterator.hasNext()) {
          pathIterator.next();
          final Object element = readValue(buffer);
          Objects.requireNonNull(element);
          path.add(element);
        }

        Map<String, Object> extensions = (Map<String, Object>) readValue(buffer);
        final Map<String, Object> extensionsCopy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : (extensions == null ? (Map<String, Object>) kotlin.collections.b.c() : extensions).entrySet()) {
          final String key = entry.getKey();
          Objects.requireNonNull(key);
          extensionsCopy.put(key, entry.getValue());
        }

        fields = fields.isEmpty() ? null : fields;
        return new GraphQLError(message, fields, path, extensionsCopy, null);
      }
      default: {
        StringUtils.illegalState(code, "Trying to read unsupported Record type: ");
        return null;
      }
    }
  }

  public static HashMap readMap(Buffer3 buffer) throws EOFException {
    final int size = readVarInt(buffer);
    final HashMap ret = new HashMap(size);
    for (int i = 0; i < size; ++i) {
      final int keyLength = readVarInt(buffer);
      final String key = buffer.readString(keyLength, Charsets.UTF_8);
      final Object value = readValue(buffer);
      ret.put(key, value);
    }

    return ret;
  }

  public static void writeMap(Buffer3 buffer, Map map) {
    final int size = map.size();
    writeVarInt(buffer, size);

    for (Object entry : map.entrySet()) {
      Map.Entry mapEntry = (Map.Entry) entry;
      final String key = (String) mapEntry.getKey();
      final Object value = mapEntry.getValue();

      writeString(buffer, key);
      writeValue(buffer, value);
    }
  }

  public static void writeString(Buffer3 buffer, String s) {
    final int utf8Length = (int) BackgroundModifiers.utf8Size(s);
    writeVarInt(buffer, utf8Length);
    buffer.writeUtf8(s);
  }

  public static void writeValue(Buffer3 buffer, Object value) {
    if (value instanceof String) {
      if (((CharSequence) value).length() == 0) {
        buffer.writeByte(0xE1);
      } else {
        buffer.writeByte(0xE0);
        writeString(buffer, (String) value);
      }
    } else if (value instanceof Number) {
      Class klass = value.getClass();
      ClassReferenceFactory factory = ReflectionSupport.factory;
      ClassReference valueClass = factory.classOf(klass);
      if (valueClass.equals(factory.classOf(Integer.TYPE))) {
        int i = (Integer) value;
        writeVarInt(buffer, i);
      } else if (valueClass.equals(factory.classOf(Long.TYPE))) {
        long l = (Long) value;

        if (l == 0L) {
          buffer.writeByte(0xE5);
        } else if (-(1L << 7) <= l && l <= (1L << 7) - 1) {
          buffer.writeByte(0xE6);
          buffer.writeByte((int) l);
        } else if (-(1L << 15) <= l && l <= (1L << 15) - 1) {
          buffer.writeByte(0xE7);
          buffer.writeShort((int) l);
        } else if (-(1L << 31) <= l && l <= (1L << 31) - 1) {
          buffer.writeByte(0xE8);
          buffer.writeInt((int) l);
        } else {
          buffer.writeByte(0xE9);
          buffer.writeLong(l);
        }
      } else {
        buffer.writeByte(0xEC);
        double d = (Double) value;
        buffer.writeLong(Double.doubleToLongBits(d));
      }
    } else if (value instanceof JsonElement2) {
      buffer.writeByte(0xED);
      writeString(buffer, ((JsonElement2) value).value);
    } else if (value instanceof Boolean) {
      if ((Boolean) value) {
        buffer.writeByte(0xEA);
      } else {
        buffer.writeByte(0xEB);
      }
    } else if (value instanceof CacheKey) {
      buffer.writeByte(0xF2);
      final String key = compressRootKey(((CacheKey) value).a_4);
      writeString(buffer, key);
    } else if (value instanceof List) {
      if (((List) value).isEmpty()) {
        buffer.writeByte(0xEF);
      } else {
        buffer.writeByte(0xEE);
        writeVarInt(buffer, ((List) value).size());
        for (Object list : (Iterable) value) {
          writeValue(buffer, list);
        }
      }
    } else if (value instanceof Map) {
      if (((Map) value).isEmpty()) {
        buffer.writeByte(0xF1);
      } else {
        buffer.writeByte(0xF0);
        writeMap(buffer, (Map) value);
      }
    } else if (value == null) {
      buffer.writeByte(0xDF);
    } else if (value instanceof GraphQLError) {
      buffer.writeByte(0xF3);
      GraphQLError error = (GraphQLError) value;
      List path = error.path;
      List<GraphQLError.RecordField> locations = error.locations;
      writeString(buffer, error.message);
      writeVarInt(buffer, locations == null ? 0 : locations.size());
      for (GraphQLError.RecordField location : locations == null ? (List<GraphQLError.RecordField>) (List) EmptyList.a : locations) {
        writeVarInt(buffer, location.line);
        writeVarInt(buffer, location.column);
      }

      writeVarInt(buffer, path == null ? 0 : path.size());
      for (Object p : path == null ? (List) EmptyList.a : path) {
        writeValue(buffer, p);
      }
      writeValue(buffer, error.extensions);
    } else {
      StringUtils.illegalStateWithValue(value, "Trying to write unsupported Record value: ");
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
