/*
 * Holds a Moshi JSON adapter for GeneralEventGateExtras that writes null fields as JSON nulls
 * instead of omitting them.
 */
package unnamed;

import com.peltador.android.eventtracker.eventgate.db.GeneralEventGateExtras;
import com.squareup.moshi.internal.Util;

public final class GeneralEventGateExtrasAdapterHolder {
    public final com.squareup.moshi.JsonAdapter<GeneralEventGateExtras> adapter = new com.squareup.moshi.Moshi.Builder().build().<GeneralEventGateExtras>adapter(GeneralEventGateExtras.class, Util.NO_ANNOTATIONS).serializeNulls();
}
