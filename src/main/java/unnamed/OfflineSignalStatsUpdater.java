/*
 * A database function that acts only when the BooleanSetting in dataStore.a reads false. It then
 * serializes an s1 message carrying the timestamp, adds one to the total_requests counter and
 * passes the database, timestamp and bytes to j6.b. It returns null either way.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineSignalStatsUpdater implements SqlFunction {
    public final com.google.android.gms.internal.ads.g6 dataStore;
    public final long timestampMillis;

    public OfflineSignalStatsUpdater(com.google.android.gms.internal.ads.g6 dataStore, long timestampMillis) {
        this.dataStore = dataStore;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        if (!((BooleanSetting) this.dataStore.a).get()) {
            GeneratedMessageBuilder s = com.google.android.gms.internal.ads.s1.U();
            s.copyOnWrite();
            ((com.google.android.gms.internal.ads.s1) s.instance).P(this.timestampMillis);
            byte[] data = ((com.google.android.gms.internal.ads.s1) s.build()).f();
            // The increment is done in SQL, so no prior read is needed; with no total_requests
            // row, nothing changes.
            db.execSQL("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'total_requests'");
            com.google.android.gms.internal.ads.j6.b(db, this.timestampMillis, data);
            return null;
        }
        return null;
    }
}
