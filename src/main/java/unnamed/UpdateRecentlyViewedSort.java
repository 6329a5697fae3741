/*
 * Database callback that marks the LOCAL, pending recently_viewed row for one recipe as SERVER
 * with a new sort key, and returns the change count.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UpdateRecentlyViewedSort implements Function1 {
  public final int sortKey;

  public final long recipeId;

  public UpdateRecentlyViewedSort(long recipeId, int sortKey) {
    this.sortKey = sortKey;
    this.recipeId = recipeId;
  }

  @Override
  public final Object invoke(Object database) {
    try {
      Database _receiver = (Database) database;
      _receiver.getClass();
      final String sql = "\n        UPDATE recently_viewed\n        SET origin = 'SERVER', pending_sync = 0, sort_key = ?\n        WHERE recipe_id = ? AND origin = 'LOCAL' AND pending_sync = 1\n        ";
      final Cursor2 cursor2 = _receiver.prepare(sql);
      final int changesCount;
      try {
        // The binds follow placeholder order: sortKey goes to 1 for sort_key and recipeId to 2 for
        // recipe_id.
        cursor2.bindLong(sortKey, 1);
        cursor2.bindLong(recipeId, 2);
        cursor2.step();
        // The count is read before the statement closes. A second call for the same recipe matches
        // nothing, because the first call set origin to SERVER and pending_sync to 0.
        changesCount = AppUtils.changesCount(_receiver);
      } finally {
        cursor2.close();
      }
      return changesCount;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions from the statement without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
