/*
 * Closeable contract for a SQL database handle. It covers beginning, marking as successful and
 * ending transactions, lock and open checks, row updates, raw and structured queries, statement
 * compilation and execution, and resource release.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
   void beginTransaction();

   void endTransaction();

   void setTransactionSuccessful();

   boolean inTransaction();

   boolean isDbLockedByCurrentThread();

   int updateRows(ContentValues values, Object[] bindArgs);

   Cursor rawQuery(String sql);

   Cursor query(SqlQuery query);

   boolean isOpen();

   void execSql(String sql);

   SqliteStatementWrapper compileStatement(String sql);

   void releaseResources();

   void closeStatements();

   void executePendingStatements(Object[] args);
}
