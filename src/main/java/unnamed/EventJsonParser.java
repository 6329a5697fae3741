/*
 * Parses Event objects from JSON text using a Moshi adapter that is built once per parser. A null
 * input is read as an empty string, and a result of null becomes an IllegalStateException.
 */
package unnamed;

import com.peltador.android.eventtracker.model.Event;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class EventJsonParser
{
    public final JsonAdapter<Event> adapter;
    
    public EventJsonParser() {
        this.adapter = new Moshi.Builder().build().<Event>adapter(Event.class, Util.NO_ANNOTATIONS).serializeNulls();
    }
    
    public final Event deserialize(final String s) throws IOException {
        final String json = s == null ? "" : s;
        final Event event = this.adapter.fromJson(json);
        if (event != null) {
            return event;
        }
        // Reached when the JSON decodes to null; the message embeds the original input, which may
        // itself be null.
        throw new IllegalStateException("Failed to deserialize Event from JSON: " + s);
    }
}
