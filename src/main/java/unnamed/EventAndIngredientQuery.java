/*
 * Runs one of two SQL statements against the Database passed to invoke, binding the long argument
 * as the only parameter. Variant 0 deletes pending events created before that time and returns
 * Unit. Any other variant loads the ingredient state row for that recipe id, or returns null if
 * there is none. Statements are closed on both success and failure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventAndIngredientQuery implements Function1 {
    public final int variant;
    public final long argument;

    /**
     * The long comes first and the variant second. A call with two int arguments still compiles,
     * because the first int widens to long.
     */
    public EventAndIngredientQuery(long j, int i) {
        this.variant = i;
        this.argument = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    Database database = (Database) obj;
                    database.getClass();
                    Cursor2 deleteStatement = database.prepare("DELETE FROM pending_events WHERE createdAt < ?");
                    try {
                        // Binds the argument to placeholder 1. Rows whose createdAt equals the
                        // argument are kept, because the comparison is strict.
                        deleteStatement.bindLong(this.argument, 1);
                        deleteStatement.step();
                        deleteStatement.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Closing before rethrowing keeps the statement from leaking when binding
                        // or stepping fails.
                        deleteStatement.close();
                        throw th;
                    }
                default:
                    Database database2 = (Database) obj;
                    database2.getClass();
                    Cursor2 selectStatement = database2.prepare("SELECT * FROM recipe_ingredient_state WHERE recipeId = ?");
                    try {
                        selectStatement.bindLong(this.argument, 1);
                        // The column lookups throw if either name is missing, before any row is
                        // read.
                        int recipeIdIndex = CursorUtil.columnIndexOrThrow(selectStatement, "recipeId");
                        int lastInteractionIndex = CursorUtil.columnIndexOrThrow(selectStatement, "lastInteractionAt");
                        RecipeIngredientStateEntity recipeIngredientStateEntity = null;
                        // Only the first row is read; with no matching row the method returns
                        // null.
                        if (selectStatement.step()) {
                            recipeIngredientStateEntity = new RecipeIngredientStateEntity(selectStatement.getLong(recipeIdIndex), selectStatement.getLong(lastInteractionIndex));
                        }
                        selectStatement.close();
                        return recipeIngredientStateEntity;
                    } catch (Throwable th2) {
                        selectStatement.close();
                        throw th2;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves invoke unchanged, since Function1.invoke
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
