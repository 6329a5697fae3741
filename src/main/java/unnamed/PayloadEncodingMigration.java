/*
 * Migration step adding a TEXT column payload_encoding to events; existing rows get NULL there.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements Migration.Step {
    @Override
    public void addPayloadEncodingColumn(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
