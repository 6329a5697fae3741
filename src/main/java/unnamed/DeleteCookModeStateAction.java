/*
 * Deletes the cook_mode_state rows for one recipe id on a database connection that is given as the
 * function argument, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteCookModeStateAction implements Function1 {
  public final long recipeId;

  public DeleteCookModeStateAction(long recipeId) {
    this.recipeId = recipeId;
  }

  @Override
  public final Object invoke(Object p) {
    try {
      String sql = "DELETE FROM cook_mode_state WHERE recipeId = ?";
      Database connection = (Database) p;
      // A null connection throws NullPointerException here, before any statement is prepared.
      connection.getClass();
      Cursor2 stmt = connection.prepare(sql);
      try {
        // The value comes first and the index 1 second, matching the single placeholder.
        stmt.bindLong(this.recipeId, 1);
        stmt.step();
      } finally {
        // The statement is closed even when binding or stepping throws.
        stmt.close();
      }

      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // Failures from prepare, bind, step or close all reach the caller unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
