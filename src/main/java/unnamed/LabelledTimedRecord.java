/*
 * Holds five record fields and converts them to and from a map keyed by the integers 0 to 4:
 * label, time, source, target and detail. The string constructor decodes that map, and
 * getSerializableMap writes the same keys back.
 */
package unnamed;

import java.util.HashMap;

public final class LabelledTimedRecord extends MapRecord {

    public String label = "E";
    public long timeMillis = -1;
    public String source = "E";
    public String target = "E";
    public String detail = "E";

    public LabelledTimedRecord() {
        super(16);
    }

    public LabelledTimedRecord(String data) {
        super(16);
        HashMap map = MapRecord.decodeHashMap(data);
        // A null decode leaves every field at its default, "E" or -1.
        if (map != null) {
            label = map.get(0) == null ? "E" : (String) map.get(0);
            // A missing key 1 keeps -1, and a value that is not a Long throws ClassCastException.
            timeMillis = map.get(1) != null ? ((Long) map.get(1)) : Long.valueOf(timeMillis);
            source = map.get(2) == null ? "E" : (String) map.get(2);
            target = map.get(3) == null ? "E" : (String) map.get(3);
            detail = map.get(4) != null ? (String) map.get(4) : "E";
        }
    }

    @Override
    public final HashMap getSerializableMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, label);
        hashMap.put(4, detail);
        hashMap.put(3, target);
        hashMap.put(2, source);
        hashMap.put(1, timeMillis);
        return hashMap;
    }
}
