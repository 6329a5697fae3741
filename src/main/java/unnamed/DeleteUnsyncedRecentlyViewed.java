/*
 * Function applied to a Database that deletes the local, pending-sync recently-viewed row for one
 * recipe, returning the number of changed rows boxed as an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeleteUnsyncedRecentlyViewed implements Function1 {
   public final long recipeId;

   public DeleteUnsyncedRecentlyViewed(long recipeId) {
      this.recipeId = recipeId;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         long recipeId = this.recipeId;
         Database db = (Database) arg;
         Cursor2 statement = db.prepare("\n        DELETE FROM recently_viewed\n        WHERE recipe_id = ? AND origin = 'LOCAL' AND pending_sync = 1\n        ");
         int changes;
         try {
            // Binds recipeId to the first placeholder; the change count is read after step and
            // before the finally block closes the statement.
            statement.bindLong(recipeId, 1);
            statement.step();
            changes = AppUtils.changesCount(db);
         } finally {
            // Runs even when binding or step throws, so the prepared statement is never left open.
            statement.close();
         }
         return changes;
      } catch (Throwable undeclared) {
         // Any failure, checked or not, propagates unchanged to the caller.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
