/*
 * SQLiteOpenHelper base that passes a null name for an empty one; with a null name the platform
 * uses an in-memory database.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(int version, Context context, String name) {
        super(context, name.equals("") ? null : name, null, version);
    }
}
