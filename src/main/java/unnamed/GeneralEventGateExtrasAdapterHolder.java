package unnamed;

import com.peltador.android.eventtracker.eventgate.db.GeneralEventGateExtras;
import com.squareup.moshi.internal.Util;

public final class GeneralEventGateExtrasAdapterHolder {
    /**
     * Moshi adapter for GeneralEventGateExtras that writes null fields instead of leaving them
     * out.
     */
    public final com.squareup.moshi.k<GeneralEventGateExtras> adapter = new com.squareup.moshi.q(new com.squareup.moshi.q.a()).a(GeneralEventGateExtras.class, Util.a).serializeNulls();
}
