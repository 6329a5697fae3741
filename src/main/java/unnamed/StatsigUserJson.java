/*
 * Converts a Statsig user to a JSON string and back, writing only the fields that are set and
 * reading only the keys that are present. The three map-valued fields are stored as nested JSON
 * objects. A shared SharedPreferences handle sits in a volatile static field, so a value assigned
 * on one thread is visible on others.
 */
package unnamed;

import android.content.SharedPreferences;

import com.statsig.androidsdk.StatsigUser;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatsigUserJson {
    public static volatile SharedPreferences preferences;
    
    /**
     * Throws JSONException if the string is not a JSON object or a nested field is not an object.
     * Missing keys leave the values set by the constructor.
     */
    public static StatsigUser fromJson(final String s) throws JSONException {
        final JSONObject jsonObject = new JSONObject(s);
        final StatsigUser statsigUser = new StatsigUser(null, 1, null);
        if (jsonObject.has("userID")) {
            statsigUser.setUserID(jsonObject.getString("userID"));
        }
        if (jsonObject.has("email")) {
            statsigUser.setEmail(jsonObject.getString("email"));
        }
        if (jsonObject.has("country")) {
            statsigUser.setCountry(jsonObject.getString("country"));
        }
        if (jsonObject.has("appVersion")) {
            statsigUser.setAppVersion(jsonObject.getString("appVersion"));
        }
        if (jsonObject.has("customIDs")) {
            // Each nested value is read with getString, so numbers and booleans come back as
            // strings. For example, {"age":30} under custom reads back as "30".
            final JSONObject jsonObject2 = jsonObject.getJSONObject("customIDs");
            final Iterator<String> keys = jsonObject2.keys();
            keys.getClass();
            final LinkedHashMap map = new LinkedHashMap();
            // Copying into a LinkedHashMap keeps the keys in iteration order.
            final Iterator iterator = IteratorSequences.fromIterator(keys).iterator();
            while (iterator.hasNext()) {
                final Object key = iterator.next();
                map.put(key, jsonObject2.getString((String)key));
            }
            statsigUser.setCustomIDs((Map)map);
        }
        if (jsonObject.has("custom")) {
            final JSONObject jsonObject3 = jsonObject.getJSONObject("custom");
            final Iterator<String> keys2 = jsonObject3.keys();
            keys2.getClass();
            final LinkedHashMap map2 = new LinkedHashMap();
            final Iterator iterator2 = IteratorSequences.fromIterator(keys2).iterator();
            while (iterator2.hasNext()) {
                final Object key2 = iterator2.next();
                map2.put(key2, jsonObject3.getString((String)key2));
            }
            statsigUser.setCustom((Map)map2);
        }
        if (jsonObject.has("privateAttributes")) {
            final JSONObject jsonObject4 = jsonObject.getJSONObject("privateAttributes");
            final Iterator<String> keys3 = jsonObject4.keys();
            keys3.getClass();
            final LinkedHashMap map3 = new LinkedHashMap();
            final Iterator iterator3 = IteratorSequences.fromIterator(keys3).iterator();
            while (iterator3.hasNext()) {
                final Object key3 = iterator3.next();
                map3.put(key3, jsonObject4.getString((String)key3));
            }
            statsigUser.setPrivateAttributes((Map)map3);
        }
        return statsigUser;
    }
    
    /**
     * Null fields are left out rather than written as JSON null, so fromJson treats them as
     * absent.
     */
    public static String toJson(final StatsigUser statsigUser) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        final String userID = statsigUser.getUserID();
        if (userID != null) {
            jsonObject.put("userID", (Object)userID);
        }
        final String email = statsigUser.getEmail();
        if (email != null) {
            jsonObject.put("email", (Object)email);
        }
        final String country = statsigUser.getCountry();
        if (country != null) {
            jsonObject.put("country", (Object)country);
        }
        final String appVersion = statsigUser.getAppVersion();
        if (appVersion != null) {
            jsonObject.put("appVersion", (Object)appVersion);
        }
        final Map<String, String> customIDs = statsigUser.getCustomIDs();
        if (customIDs != null) {
            // Each map becomes a nested JSON object, the same shape that fromJson reads back.
            jsonObject.put("customIDs", (Object)new JSONObject((Map)customIDs));
        }
        final Map<String, Object> custom = statsigUser.getCustom();
        if (custom != null) {
            jsonObject.put("custom", (Object)new JSONObject((Map)custom));
        }
        final Map<String, Object> privateAttributes = statsigUser.getPrivateAttributes();
        if (privateAttributes != null) {
            jsonObject.put("privateAttributes", (Object)new JSONObject((Map)privateAttributes));
        }
        final String string = jsonObject.toString();
        string.getClass();
        return string;
    }
}
