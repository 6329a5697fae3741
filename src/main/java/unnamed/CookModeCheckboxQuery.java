/*
 * Loads every cook_mode_checkbox row for one recipe and turns each row into a
 * CookModeCheckboxState. It is used as a function that receives a Database connection.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CookModeCheckboxQuery implements Function1 {
    public CookModeCheckboxQuery(long recipeId) {
        this.recipeId = recipeId;
    }

    @Override
    public final Object invoke(Object connection) {
        long recipeId = this.recipeId;
        Database database = (Database) connection;
        Cursor2 cursor2 = database.prepare("SELECT * FROM cook_mode_checkbox WHERE recipeId = ?");
        ArrayList checkboxes;
        try {
            // The value comes first and the parameter index second, so the single placeholder gets
            // recipeId.
            cursor2.bindLong(recipeId, 1);
            // Columns are found by name because SELECT * does not fix their order.
            int recipeIdColumn = CursorUtil.getColumnIndex(cursor2, "recipeId");
            int positionColumn = CursorUtil.getColumnIndex(cursor2, "position");
            int checkedColumn = CursorUtil.getColumnIndex(cursor2, "checked");
            checkboxes = new ArrayList<>();
            while (cursor2.moveToNext()) {
                long rowRecipeId = cursor2.getLong(recipeIdColumn);
                int position = (int) cursor2.getLong(positionColumn);
                // checked is stored as an integer: 0 means false and any other value means true.
                boolean checked = (int) cursor2.getLong(checkedColumn) != 0;
                checkboxes.add(new CookModeCheckboxState(position, rowRecipeId, checked));
            }
        } finally {
            // The cursor is closed even when a read throws, and the exception still reaches the
            // caller.
            cursor2.close();
        }
        return checkboxes;
    }

    public final long recipeId;
}
