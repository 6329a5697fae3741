/*
 * Query function that loads up to limit recently viewed recipe rows from the recently_viewed table
 * over an SQLite connection and maps each row into a RecentlyViewedRecipeEntity. Locally created
 * rows still pending sync come first, newest view first. All other rows follow in ascending
 * sort_key order.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecentlyViewedLoader implements Function1<SQLiteConnection, List<RecentlyViewedRecipeEntity>> {
    /**
     * Bound to the LIMIT placeholder as a long. In SQLite, a negative limit means no upper bound
     * and zero returns no rows.
     */
    public final int limit;

    public RecentlyViewedLoader(int limit) {
        this.limit = limit;
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<RecentlyViewedRecipeEntity> invoke(SQLiteConnection db) {
        try {
            int limit = this.limit;
            SQLiteConnection connection = db;
            connection.getClass();
            // The first CASE puts LOCAL rows with pending_sync 1 in group 0 and every other row in
            // group 1. Within group 0, ascending -viewed_at puts viewed_at 200 before 100. Group 1
            // sorts by sort_key.
            SQLiteStatement statement = connection.prepare("SELECT * FROM recently_viewed \n            ORDER BY\n                CASE WHEN origin = 'LOCAL' AND pending_sync = 1 THEN 0 ELSE 1 END ASC,\n                CASE WHEN origin = 'LOCAL' AND pending_sync = 1 THEN -viewed_at ELSE sort_key END ASC\n         LIMIT ?");
            long limitValue = limit;
            ArrayList<RecentlyViewedRecipeEntity> localArrayList;
            try {
                statement.bindLong(1, limitValue);
                // Column indexes are looked up by name once, before stepping. A missing column
                // throws before any row is read.
                int recipeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipe_id");
                int viewedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "viewed_at");
                int originColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
                int pendingSyncColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pending_sync");
                int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int bylineColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "byline");
                int cookTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cook_time");
                int avgRatingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avg_rating");
                int ratingCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating_count");
                int imageUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_url");
                int hasVideoColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_video");
                int urlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                int uriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
                int sortKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_key");
                localArrayList = new ArrayList<>();
                // step returns false once rows run out, so an empty table gives an empty list.
                while (statement.step()) {
                    long recipeId = statement.getLong(recipeIdColumn);
                    long viewedAt = statement.getLong(viewedAtColumn);
                    String origin = statement.getText(originColumn);
                    // Stored integer flags count as true for any non-zero value.
                    boolean pendingSync = (int) statement.getLong(pendingSyncColumn) != 0;
                    // name, byline, avg_rating, rating_count and image_url are checked with isNull
                    // first and become null. The other columns are read directly.
                    boolean nameIsNull = statement.isNull(nameColumn);
                    String imageUrl = null;
                    String name = nameIsNull ? null : statement.getText(nameColumn);
                    String byline = statement.isNull(bylineColumn) ? null : statement.getText(bylineColumn);
                    String cookTime = statement.getText(cookTimeColumn);
                    Integer avgRating;
                    if (statement.isNull(avgRatingColumn)) {
                        avgRating = null;
                    } else {
                        // Rating values are narrowed from long to int by the casts, as is sort_key
                        // below.
                        avgRating = (int) statement.getLong(avgRatingColumn);
                    }
                    Integer ratingCount;
                    if (statement.isNull(ratingCountColumn)) {
                        ratingCount = null;
                    } else {
                        ratingCount = (int) statement.getLong(ratingCountColumn);
                    }
                    if (!statement.isNull(imageUrlColumn)) {
                        imageUrl = statement.getText(imageUrlColumn);
                    }
                    boolean hasVideo = (int) statement.getLong(hasVideoColumn) != 0;
                    String url = statement.getText(urlColumn);
                    String uri = statement.getText(uriColumn);
                    int sortKey = (int) statement.getLong(sortKeyColumn);
                    localArrayList.add(new RecentlyViewedRecipeEntity(recipeId, viewedAt, origin, pendingSync, name, byline, cookTime,
                            avgRating, ratingCount, imageUrl, hasVideo, url, uri, sortKey));
                }
            } finally {
                // The statement is closed whether the mapping completes or throws.
                statement.close();
            }
            return localArrayList;
        } catch (Throwable th) {
            // Every throwable, checked ones included, is rethrown unchanged.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception leave invoke without a throws clause.
     * The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
