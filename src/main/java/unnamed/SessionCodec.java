/*
 * Converts session data to and from the string cache entries it is stored in, using one Moshi
 * adapter built per codec. decode accepts only string entries with a non-null value. It returns
 * null for any other entry and for JSON that fails to parse, logging the parse failure. encode
 * serializes the session and stores the JSON with the given time, the writer app, and a flag
 * derived from the session timestamp.
 */
package unnamed;

import com.peltador.android.eventtracker.model.Timestamp;
import com.peltador.android.eventtracker.session.SessionData;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Objects;

public final class SessionCodec {
    public final JsonAdapter<SessionData> sessionAdapter;

    public SessionCodec(Moshi moshi) {
        // No qualifier annotations are used, so the plain adapter for SessionData is returned.
        this.sessionAdapter = moshi.adapter(SessionData.class, Util.NO_ANNOTATIONS, (String) null);
    }

    public final SessionData decode(final CacheEntry entry) {
        final CacheEntry.StringEntry stringEntry;
        if (entry instanceof CacheEntry.StringEntry) {
            stringEntry = (CacheEntry.StringEntry) entry;
        } else {
            stringEntry = null;
        }
        if (stringEntry == null) {
            return null;
        }
        final String value2 = stringEntry.value;
        if (value2 == null) {
            return null;
        }
        try {
            // Any exception from parsing is logged and turned into null, so callers get the same
            // result for bad JSON as for a missing entry.
            return this.sessionAdapter.fromJson(value2);
        }
        catch (Exception ex) {
            final Logger.Companion logger = Logger.Companion;
            logger.tag("SessionCodec");
            logger.error("Failed to decode session blob: %s", new Object[] { ex.getMessage() });
            return null;
        }
    }

    public final CacheEntry.StringEntry encode(final SessionData session, final long time, final String writerApp) {
        final String json = this.sessionAdapter.toJson(session);
        final Timestamp timestamp = session.timestamp;
        // The flag stays false when the timestamp is null; otherwise it is the inverse of
        // usingDeviceTime, so usingDeviceTime true gives false.
        boolean notUsingDeviceTime = false;
        if (timestamp != null) {
            notUsingDeviceTime = (timestamp.usingDeviceTime ^ true);
        }
        // requireNonNull makes encoding fail if the adapter returns a null string.
        return new CacheEntry.StringEntry(time, Objects.requireNonNull(json), writerApp, notUsingDeviceTime);
    }
}
