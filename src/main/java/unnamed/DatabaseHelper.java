package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(int i, Context context, String str) {
        // An empty name becomes null, which SQLiteOpenHelper treats as an in-memory database.
        super(context, str.equals("") ? null : str, null, i);
    }
}
