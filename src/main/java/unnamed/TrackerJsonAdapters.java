/*
 * Builds Moshi JSON adapters for tracker Event and Session from the shared MoshiHolder instance,
 * once, when the class is initialized.
 */
package unnamed;

import com.peltador.android.eventtracker.model.Event;
import com.peltador.android.eventtracker.model.Session;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.annotation.Annotation;
import java.util.Set;

public final class TrackerJsonAdapters {
    public static final JsonAdapter<Event> EVENT_ADAPTER;
    public static final JsonAdapter<Session> SESSION_ADAPTER;

    static {
        Moshi moshi = MoshiHolder.moshi;
        // No qualifier annotations and a null field name are given, so the plain adapter for each
        // type is requested.
        Set<Annotation> annotations = Util.NO_ANNOTATIONS;
        EVENT_ADAPTER = moshi.adapter(Event.class, annotations, null);
        SESSION_ADAPTER = moshi.adapter(Session.class, annotations, null);
    }
}
