/*
 * Runs the stored SqlFunction against the database passed to onSuccess; a failure of the function,
 * or of obtaining the database, is logged rather than thrown.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Gets the database when it's ready, then calls the callback function with the database.
 */
public final class OfflineBufferedPingCallback implements ResultListener {
  public final SqlFunction callback;

  public OfflineBufferedPingCallback(OfflinePingBuffer buffer, SqlFunction callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    // A result that is not an SQLiteDatabase throws ClassCastException here, outside the try
    // block.
    SQLiteDatabase database = (SQLiteDatabase) result;
    try {
      callback.execute(database);
    } catch (Exception e) {
      String sb = "Error executing function on offline buffered ping database: " + e.getMessage();
      ClientLog.error(sb);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    String sb = "Failed to get offline buffered ping database: " + t.getMessage();
    ClientLog.error(sb);
  }
}
