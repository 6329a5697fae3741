/*
 * Room migration from version 12 to 13. It sets NULL required_network_type values in workspec to 0
 * and NULL content_uri_triggers values to a zero-length blob, leaving rows with values untouched.
 */
package unnamed;
import androidx.room.migration.Migration;

public final class Migration12To13 extends Migration {
    public static final Migration12To13 MIGRATION_12_13;

    static {
        MIGRATION_12_13 = new Migration12To13(12, 13);
    }

    public Migration12To13(final int n, final int n2) {
        super(n, n2);
    }

    @Override
    public void migrate(final SqlDriver sqlDriver) {
        sqlDriver.getClass();
        sqlDriver.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        sqlDriver.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }
}
