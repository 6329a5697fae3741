/*
 * Wraps an Android Cursor as a row reader. Column 0 is read as a string, column 1 as a long and
 * column 2 as a blob, and each returns null for SQL NULL. next() advances the cursor.
 */
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;

import java.util.Objects;

public final class CursorRecord implements CursorRow {
    public final Cursor cursor;

    public CursorRecord(Cursor cursor, Long n) {
        Objects.requireNonNull(cursor);
        this.cursor = cursor;
        // The window size is set only when a size is given and the cursor is windowed. Otherwise
        // the cursor keeps its own window.
        if (n != null && cursor instanceof AbstractWindowedCursor) {
            CursorWindowHelper.setWindowSize((AbstractWindowedCursor)cursor, n);
        }
    }

    @Override
    public final byte[] getBlob() {
        Cursor cursor = this.cursor;
        return cursor.isNull(2) ? null : cursor.getBlob(2);
    }

    @Override
    public final String getString() {
        Cursor cursor = this.cursor;
        return cursor.isNull(0) ? null : cursor.getString(0);
    }

    @Override
    public final Long getLong() {
        Cursor cursor = this.cursor;
        return cursor.isNull(1) ? null : Long.valueOf((long)cursor.getLong(1));
    }

    @Override
    public final QueryResult.ResultBox next() {
        // The box carries the result of moveToNext(), which is false once the cursor moves past
        // the last row.
        return new QueryResult.ResultBox(this.cursor.moveToNext());
    }
}
