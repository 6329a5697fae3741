/*
 * Adds on-device storage records to an ad request's extras as a single JSON string. Each map entry
 * whose timestamp deque is non-empty becomes an object with id, event_type and timestamps. An
 * entry whose JSON building throws is logged and left out. The extras key is set only when at
 * least one record was produced.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OnDeviceStorageRecordsWriter implements BundleWriter {
    public final HashMap records;

    @Override
    public final void write(Object obj) {
        AdRequestParams params = (AdRequestParams) obj;
        HashMap hashMap = this.records;
        // An empty map returns before the extras are touched.
        if (hashMap.isEmpty()) {
            return;
        }
        BaseBundle extras = params.extras;
        JSONArray recordsArray = new JSONArray();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            ArrayDeque timestamps = (ArrayDeque) entry.getValue();
            // Entries with no timestamps are skipped, so a map holding only empty deques writes
            // nothing.
            if (!timestamps.isEmpty()) {
                StorageRecordKey recordKey = (StorageRecordKey) entry.getKey();
                JSONObject record = new JSONObject();
                try {
                    record.put("id", recordKey.id());
                    record.put("event_type", recordKey.eventType());
                    JSONArray timestampsArray = new JSONArray();
                    // Timestamps keep the deque's iteration order, from head to tail.
                    for (Long timestamp : (ArrayDeque<Long>) timestamps) {
                        timestampsArray.put(timestamp);
                    }
                    record.put("timestamps", timestampsArray);
                    recordsArray.put(record);
                } catch (JSONException e) {
                    AdsLogger.logVerboseWithError("Failed putting the on-device storage record.", e);
                }
            }
        }
        if (recordsArray.length() > 0) {
            extras.putString("on_device_storage_records", recordsArray.toString());
        }
    }

    public OnDeviceStorageRecordsWriter(HashMap hashMap) {
        this.records = hashMap;
    }
}
