/*
 * Moves typed key/value entries between this process and a content provider. put turns a
 * CacheEntry into a Bundle with toBundle and sends it through a provider call. getAll queries rows
 * and decodes them with readAll and decodeRow. Both acquire an unstable client for each operation
 * and close it in finally, and they log any exception or missing client and return false or null.
 * fromBundle reverses toBundle on the Bundle side, while decodeRow handles the cursor form, where
 * every value arrives as text.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * Reads and writes shared key/value entries through the content provider
 * found at `content://<authority>/kv`.
 *
 * Wire format:
 *   - Reads go through [ContentProviderClient.query] on that URI, with the
 *     namespace passed as the selection. Rows are decoded column by column.
 *   - Writes go through [ContentProviderClient.call] with method `sharedkv_put` and
 *     a `Bundle` payload keyed off the `sharedkv_*` constants below.
 */
public final class ContentProviderKvClient {

    /** Bundle extra keys. */
    public static final String EXTRA_NAMESPACE = "sharedkv_namespace";
    /**
     * These keys are package-private, unlike EXTRA_NAMESPACE. toBundle and fromBundle must use the
     * same key for each field.
     */
    static final String EXTRA_KEY = "sharedkv_key";
    static final String EXTRA_TYPE = "sharedkv_type";
    static final String EXTRA_VALUE_STRING = "sharedkv_value_string";
    static final String EXTRA_VALUE_LONG = "sharedkv_value_long";
    static final String EXTRA_VALUE_BOOLEAN = "sharedkv_value_boolean";
    static final String EXTRA_VALUE_BYTES = "sharedkv_value_bytes";
    static final String EXTRA_LAST_MODIFIED = "sharedkv_last_modified_ms";
    static final String EXTRA_WRITER_APP = "sharedkv_writer_app";
    static final String EXTRA_TRUSTED_TIMESTAMP = "sharedkv_trusted_timestamp";
    static final String EXTRA_AUTHORITY = "sharedkv_authority";
    static final String EXTRA_SUPPRESS_NOTIFY = "sharedkv_suppress_notify";
    /** Highest wire-format schema version this client understands. */
    public static final int SCHEMA_VERSION = 1;
    /**
     * fromBundle reads this with a default of 1, so a Bundle without it counts as the current
     * version. toBundle never sets it.
     */
    static final String EXTRA_SCHEMA_VERSION = "sharedkv_schema_version";

    /**
     * Type tags used both for the Bundle EXTRA_TYPE value and for the cursor type column.
     * decodeRow skips any other tag, and fromBundle returns null for one.
     */
    static final String TYPE_STRING = "string";
    static final String TYPE_LONG = "long";
    static final String TYPE_BOOLEAN = "boolean";
    static final String TYPE_BYTES = "bytes";

    public final ContentResolver resolver;
    /**
     * Fallback writer name that toBundle uses when an entry's own writerApp is empty.
     */
    public final String writerApp;

    public ContentProviderKvClient(ContentResolver resolver,
                                   String writerApp) {
        this.resolver = resolver;
        this.writerApp = writerApp;
    }

    /**
     * Returns true only when the provider replies with a Bundle whose sharedkv_success is true. A
     * missing client, a null reply or any exception gives false.
     */
    public final boolean put(String authority,
                             String namespace,
                             String key,
                             CacheEntry entry,
                             boolean suppressNotify) {
        try {
            Uri uri = uriFor(authority);
            Bundle params = toBundle(namespace, key, entry, authority);
            // Added after toBundle returns, so a Bundle from toBundle alone never carries the
            // suppress flag.
            params.putBoolean(EXTRA_SUPPRESS_NOTIFY, suppressNotify);
            // With an unstable client, death of the provider process reaches this caller as an
            // exception instead of ending it, and the catch turns that into false.
            ContentProviderClient client = resolver.acquireUnstableContentProviderClient(uri);
            if (client == null) return false;
            try {
                Bundle result = client.call("sharedkv_put", null, params);
                return result != null && result.getBoolean("sharedkv_success", false);
            } finally {
                // Runs on every exit from the call, including exceptions.
                client.close();
            }
        } catch (Exception e) {
            Timber.tag("SharedKV-ProviderClient");
            Timber.e("put key=%s to %s failed: %s", key, authority, e.getMessage());
            return false;
        }
    }

    /**
     * Returns null, not an empty map, when the client or cursor is missing or anything throws. An
     * empty map means the query ran but no row decoded.
     */
    public final LinkedHashMap<String, CacheEntry> getAll(String authority,
                                                          String namespace) {
        try {
            Uri uri = uriFor(authority);
            ContentProviderClient client = resolver.acquireUnstableContentProviderClient(uri);
            if (client == null) return null;
            // The namespace goes in as the raw selection with no arguments, and the provider
            // decides how to match it. try-with-resources closes the cursor before finally closes
            // the client.
            try (Cursor cursor = client.query(uri, SharedKeyValueColumns.ALL,
                    namespace, null, null)) {
                if (cursor == null) return null;
                return readAll(cursor);
            } finally {
                client.close();
            }
        } catch (Exception e) {
            Timber.tag("SharedKV-ProviderClient");
            Timber.e("getAll from %s failed: %s", authority, e.getMessage());
            return null;
        }
    }

    /**
     * Keeps provider row order. A later row with the same key replaces the earlier value but keeps
     * its first position, as LinkedHashMap does.
     */
    public static LinkedHashMap<String, CacheEntry> readAll(Cursor cursor) {
        LinkedHashMap<String, CacheEntry> result = new LinkedHashMap<>();
        // These six columns must exist, or getColumnIndexOrThrow throws IllegalArgumentException,
        // which getAll catches. schema_version is optional and gives -1 when absent.
        int keyIndex = cursor.getColumnIndexOrThrow("key");
        int typeIndex = cursor.getColumnIndexOrThrow("type");
        int valueIndex = cursor.getColumnIndexOrThrow("value");
        int modIndex = cursor.getColumnIndexOrThrow("last_modified_ms");
        int writerIndex = cursor.getColumnIndexOrThrow("writer_app");
        int trustedIndex = cursor.getColumnIndexOrThrow("trusted_timestamp");
        int schemaIndex = cursor.getColumnIndex("schema_version");
        while (cursor.moveToNext()) {
            // A newer version only logs a warning, and the row is decoded the same way either way.
            if (schemaIndex != -1) {
                int writerVersion = cursor.getInt(schemaIndex);
                if (writerVersion > SCHEMA_VERSION) {
                    Timber.tag("SharedKV-ProviderClient");
                    Timber.w(
                            "Entry written by newer schema v%d (this library understands v%d); parsing best-effort",
                            writerVersion,
                            SCHEMA_VERSION);
                }
            }
            String key = cursor.getString(keyIndex);
            // Rows with a null key are dropped.
            if (key == null) continue;
            // The trusted flag is true only when the stored integer is 1, so 0 or 2 give false. A
            // null from decodeRow skips the row.
            Pair<String, CacheEntry> pair = decodeRow(
                    key,
                    cursor.getString(typeIndex),
                    cursor.getString(valueIndex),
                    cursor.getLong(modIndex),
                    cursor.getString(writerIndex),
                    cursor.getInt(trustedIndex) == 1
            );
            if (pair != null) result.put(pair.getFirst(), pair.getSecond());
        }
        return result;
    }

    /**
     * Returns null for a null type or value, an unknown type tag, or Base64 that fails to decode.
     * Every other case yields a pair.
     */
    private static Pair<String, CacheEntry> decodeRow(String key,
                                                      String type,
                                                      String raw,
                                                      long lastModifiedMs,
                                                      String writerApp,
                                                      boolean trustedTimestamp) {
        // A null writer becomes an empty string, matching fromBundle's default.
        if (writerApp == null) writerApp = "";
        CacheEntry entry = null;
        if (type != null && raw != null) {
            switch (type) {
                case TYPE_STRING:
                    entry = new CacheEntry.StringEntry(lastModifiedMs, raw, writerApp, trustedTimestamp);
                    break;
                case TYPE_LONG:
                    // Unparseable text falls back to 0 instead of dropping the row. For example,
                    // "-5" gives -5 while "12x" gives 0.
                    Long parsed = StringsKt.toLongOrNull(raw, 10);
                    entry = new CacheEntry.LongEntry(parsed != null ? parsed : 0L, lastModifiedMs, writerApp, trustedTimestamp);
                    break;
                case TYPE_BOOLEAN:
                    // parseBoolean is true only for "true" in any letter case, so "1" or "yes"
                    // give false.
                    entry = new CacheEntry.BooleanEntry(Boolean.parseBoolean(raw), lastModifiedMs, writerApp, trustedTimestamp);
                    break;
                case TYPE_BYTES:
                    // An empty string gives an empty array without decoding. Malformed Base64
                    // makes Base64.decode throw IllegalArgumentException, and the row is then
                    // skipped.
                    byte[] bytes;
                    try {
                        bytes = raw.length() == 0
                                ? new byte[0]
                                : Base64.decode(raw, Base64.DEFAULT);
                    } catch (IllegalArgumentException e) {
                        break;
                    }
                    entry = new CacheEntry.ByteArrayEntry(bytes, lastModifiedMs, writerApp, trustedTimestamp);
                    break;
            }
        }
        return entry != null ? new Pair<>(key, entry) : null;
    }

    private Uri uriFor(String authority) {
        return Uri.parse("content://" + authority + "/kv");
    }

    /**
     * Throws IllegalStateException for any CacheEntry subtype other than the four handled ones.
     * The value goes under a type-specific key, and EXTRA_TYPE names which key that is.
     */
    public final Bundle toBundle(String namespace, String key, CacheEntry entry, String authority) {
        Bundle b = new Bundle();
        b.putString(EXTRA_NAMESPACE, namespace);
        b.putString(EXTRA_KEY, key);
        b.putLong(EXTRA_LAST_MODIFIED, entry.lastModifiedMillis());
        String perEntryWriter = entry.writerApp();
        // An empty per-entry writer is replaced by this client's writerApp, while a non-empty one
        // such as "x" is kept. length() is called on the result of writerApp(), so a null there
        // throws.
        b.putString(EXTRA_WRITER_APP, perEntryWriter.length() == 0 ? writerApp : perEntryWriter);
        b.putBoolean(EXTRA_TRUSTED_TIMESTAMP, entry.isTrustedTimestamp());
        b.putString(EXTRA_AUTHORITY, authority);
        if (entry instanceof CacheEntry.StringEntry) {
            b.putString(EXTRA_TYPE, TYPE_STRING);
            b.putString(EXTRA_VALUE_STRING, ((CacheEntry.StringEntry) entry).value);
        } else if (entry instanceof CacheEntry.LongEntry) {
            b.putString(EXTRA_TYPE, TYPE_LONG);
            b.putLong(EXTRA_VALUE_LONG, ((CacheEntry.LongEntry) entry).value);
        } else if (entry instanceof CacheEntry.BooleanEntry) {
            b.putString(EXTRA_TYPE, TYPE_BOOLEAN);
            b.putBoolean(EXTRA_VALUE_BOOLEAN, ((CacheEntry.BooleanEntry) entry).value);
        } else if (entry instanceof CacheEntry.ByteArrayEntry) {
            b.putString(EXTRA_TYPE, TYPE_BYTES);
            b.putByteArray(EXTRA_VALUE_BYTES, ((CacheEntry.ByteArrayEntry) entry).value);
        } else {
            throw new IllegalStateException("unknown entry type " + entry);
        }
        return b;
    }

    /**
     * Returns null when EXTRA_TYPE is absent or unknown. Missing value extras fall back to an
     * empty string, 0, false or an empty array instead of failing.
     */
    public static CacheEntry fromBundle(Bundle b) {
        String type = b.getString(EXTRA_TYPE);
        if (type == null) return null;
        // getLong gives 0 when the timestamp extra is missing.
        long lastModifiedMs = b.getLong(EXTRA_LAST_MODIFIED);
        String writerApp = b.getString(EXTRA_WRITER_APP, "");
        // getString with a default still returns null when the key is mapped to an explicit null,
        // hence this second check.
        if (writerApp == null) writerApp = "";
        boolean trustedTimestamp = b.getBoolean(EXTRA_TRUSTED_TIMESTAMP, false);
        int writerVersion = b.getInt(EXTRA_SCHEMA_VERSION, 1);
        if (writerVersion > SCHEMA_VERSION) {
            Timber.tag("SharedKV-ProviderClient");
            Timber.w(
                    "Entry written by newer schema v%d (this library understands v%d); parsing best-effort",
                    writerVersion,
                    SCHEMA_VERSION);
        }
        switch (type) {
            case TYPE_STRING:
                String strValue = b.getString(EXTRA_VALUE_STRING, "");
                return new CacheEntry.StringEntry(lastModifiedMs, strValue != null ? strValue : "", writerApp, trustedTimestamp);
            case TYPE_LONG:
                return new CacheEntry.LongEntry(b.getLong(EXTRA_VALUE_LONG), lastModifiedMs, writerApp, trustedTimestamp);
            case TYPE_BOOLEAN:
                return new CacheEntry.BooleanEntry(b.getBoolean(EXTRA_VALUE_BOOLEAN), lastModifiedMs, writerApp, trustedTimestamp);
            case TYPE_BYTES:
                byte[] bytes = b.getByteArray(EXTRA_VALUE_BYTES);
                if (bytes == null) bytes = new byte[0];
                return new CacheEntry.ByteArrayEntry(bytes, lastModifiedMs, writerApp, trustedTimestamp);
            default:
                return null;
        }
    }
}
