package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    // Always fails; instances are created through the int constructor.
    public CursorHolder() {
        throw null;
    }

    /**
     * The int argument is ignored, and cursor starts out null.
     */
    public CursorHolder(int i) {
    }
}
