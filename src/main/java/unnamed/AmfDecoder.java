/*
 * Reads AMF0-encoded values from a ParsableByteArray. readValue switches on a type marker and
 * recurses into objects, ECMA arrays and strict arrays, with readString and readHashMap reading
 * keys, strings and counted maps. Entries whose value decodes to null are dropped from maps and
 * lists. Each read moves on through the same reader, so calls must follow the order of the encoded
 * stream. The timestamp and the two long arrays are not touched by any decoding method here.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * A simple AMF0 decoder.
 */
public final class AmfDecoder extends MemoryAccessor {

    /**
     * Builds the string with the platform default charset from size bytes of the backing array,
     * starting at the offset captured before G is called.
     */
    public static String readString(ParsableByteArray data) {
        int size = data.L();
        int position = data.b;
        data.G(size);
        return new String(data.a, position, size);
    }

    public static HashMap<String, Object> readHashMap(ParsableByteArray data) {
        int count = data.h();
        HashMap<String, Object> hashMap = new HashMap<>(count);
        for (int i = 0; i < count; i++) {
            String key = readString(data);
            Object value = readValue(data.K(), data);
            // A null value, from a type marker with no case, skips the put, so the map can end up
            // with fewer than count entries.
            if (value != null) {
                hashMap.put(key, value);
            }
        }
        return hashMap;
    }

    public static Serializable readValue(int type, ParsableByteArray data) {
        switch (type) {
            case 0: // Number.
                // The long is reinterpreted bit for bit as an IEEE double rather than converted
                // numerically.
                return Double.longBitsToDouble(data.d());
            case 1: // Boolean.
                return data.K() == 1;
            case 2: // String.
                return readString(data);
            case 3: // Object.
                HashMap<String, Object> object = new HashMap<>();
                while (true) {
                    String key = readString(data);
                    int nextType = data.K();
                    if (nextType == 9) {
                        // Type 9 ends the object.
                        break;
                    }
                    Object value = readValue(nextType, data);
                    if (value != null) {
                        object.put(key, value);
                    }
                }
                return object;
            case 8: // ECMA Array.
                return readHashMap(data);
            case 10: // Strict array.
                int count = data.h();
                ArrayList<Object> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    Object value = readValue(data.K(), data);
                    if (value != null) {
                        list.add(value);
                    }
                }
                return list;
            case 11: // Date.
                // The double is cast to long, so a fraction of a millisecond is dropped:
                // 1500000000000.9 becomes 1500000000000.
                Date date = new Date((long) Double.longBitsToDouble(data.d()));
                data.G(2); // Skip the two trailing bytes.
                return date;
            default:
                // Other types are read as null.
                return null;
        }
    }

    public AmfDecoder(Object delegate) {
        super(delegate);
    }

    /**
     * Not read or written by any method in this class.
     */
    public long timestamp;
    public long[] values;
    public long[] counts;
}
