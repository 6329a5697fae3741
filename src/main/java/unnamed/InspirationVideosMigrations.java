package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;
import androidx.room.migration.Migration;

public final class InspirationVideosMigrations {

   public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
      @Override
      public final void migrate(MigrationDatabase db) {
         try {
            db.getClass();
            ArrayList columnNames = new ArrayList();
            Cursor cursor = db.query("PRAGMA table_info(inspiration_videos)");
            try {
               int index = cursor.getColumnIndex("name");
               while (cursor.moveToNext()) {
                  String name = cursor.getString(index);
                  // A null column name fails with NullPointerException.
                  name.getClass();
                  columnNames.add(name);
               }
               Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
               try {
                  throw th;
               } finally {
                  CloseableUtils.closeFinally(cursor, th);
               }
            }
            cursor.close();

            if (!(columnNames.contains("video_uri"))) {
               // SQLite needs a non-null default to add a NOT NULL column, so rows that already
               // exist get an empty string.
               db.execSQL("ALTER TABLE inspiration_videos ADD COLUMN video_uri TEXT NOT NULL DEFAULT ''");
            }
            Cursor tableCursor = db.query("SELECT name FROM sqlite_master WHERE type='table' AND name='inspiration_videos_tracking_params'");
            try {
               // No row from sqlite_master means the table does not exist yet.
               if (!tableCursor.moveToFirst()) {
                  // UNIQUE (video_id) allows one tracking row per video, and ON DELETE CASCADE
                  // ties those rows to the lifetime of their inspiration_videos row.
                  db.execSQL("CREATE TABLE inspiration_videos_tracking_params (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    video_id INTEGER NOT NULL,\n    algo TEXT NOT NULL,\n    fellback INTEGER NOT NULL, \n    imp_id INTEGER NOT NULL,\n    pool TEXT NOT NULL,\n    req_id INTEGER NOT NULL,\n    surface TEXT NOT NULL,\n    variant TEXT NOT NULL,\n    isPersonalizationFailover INTEGER NOT NULL,\n    FOREIGN KEY (video_id) REFERENCES inspiration_videos(video_id) ON DELETE CASCADE,\n    UNIQUE (video_id)\n)");
               }
            } catch (Throwable th) {
               try {
                  throw th;
               } finally {
                  CloseableUtils.closeFinally(tableCursor, th);
               }
            }
            tableCursor.close();
            Cursor indexCursor = db.query("SELECT name FROM sqlite_master WHERE type='index' AND name='index_inspiration_videos_tracking_params_video_id'");
            try {
               if (!indexCursor.moveToFirst()) {
                  // The index name here must match the one checked in the query above, or the
                  // check would miss it.
                  db.execSQL("CREATE INDEX index_inspiration_videos_tracking_params_video_id ON inspiration_videos_tracking_params(video_id)");
               }
            } catch (Throwable th) {
               try {
                  throw th;
               } finally {
                  CloseableUtils.closeFinally(indexCursor, th);
               }
            }
            indexCursor.close();
         } catch (Throwable undeclared) {
            throw rethrow(undeclared);
         }
      }
      // Rethrows any throwable without declaring it.
      private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
         throw (T) th;
      }
   };
}
