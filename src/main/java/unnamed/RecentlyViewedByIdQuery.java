/*
 * Looks up one recently viewed recipe row by id. It prepares a single-row SELECT on the
 * connection, binds the id, resolves fourteen column indexes by name, and maps the first row to a
 * RecentlyViewedRecipeEntity. It returns null when no row matches. The statement is closed in a
 * finally block on every path. Any Throwable is rethrown unchanged through sneakyThrow, so checked
 * exceptions leave invoke without being declared.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RecentlyViewedByIdQuery implements Function1<RecentlyViewedDao_Impl, RecentlyViewedRecipeEntity> {
    /**
     * Bound to the query's only ? placeholder.
     */
    public final long recipeId;

    public RecentlyViewedByIdQuery(long j) {
        this.recipeId = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final RecentlyViewedRecipeEntity invoke(RecentlyViewedDao_Impl _connection) {
        try {
            // LIMIT 1 with no ORDER BY means that if several rows share a recipe_id, which one is
            // returned is not fixed by this query.
            Cursor2 prepare = _connection.query("SELECT * FROM recently_viewed WHERE recipe_id = ? LIMIT 1");
            try {
                // Argument order here is value first, then parameter index 1, the position of the
                // single placeholder.
                prepare.bindLong(this.recipeId, 1);
                // Indexes are looked up by column name, so the mapping below does not depend on
                // the column order that SELECT * returns.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(prepare, "recipe_id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(prepare, "viewed_at");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(prepare, "origin");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(prepare, "pending_sync");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(prepare, "name");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(prepare, "byline");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(prepare, "cook_time");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(prepare, "avg_rating");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(prepare, "rating_count");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(prepare, "image_url");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(prepare, "has_video");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(prepare, "url");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(prepare, "uri");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(prepare, "sort_key");
                // If there is no first row, no recipe matches the id and the result is null.
                if (prepare.moveToFirst()) {
                    long rowRecipeId = prepare.getLong(columnIndexOrThrow);
                    long viewedAt = prepare.getLong(columnIndexOrThrow2);
                    String origin = prepare.getString(columnIndexOrThrow3);
                    // The long is cast to int before the zero test: 2 reads true, while 4294967296
                    // casts to 0 and reads false.
                    boolean pendingSync = ((int) prepare.getLong(columnIndexOrThrow4)) != 0;
                    String name;
                    // name, byline, imageUrl, avgRating and ratingCount are checked with isNull;
                    // origin, cookTime, url and uri are read with no null check.
                    if (prepare.isNull(columnIndexOrThrow5)) {
                        name = null;
                    } else {
                        name = prepare.getString(columnIndexOrThrow5);
                    }
                    String byline = prepare.isNull(columnIndexOrThrow6) ? null : prepare.getString(columnIndexOrThrow6);
                    String cookTime = prepare.getString(columnIndexOrThrow7);

                    Integer avgRating;
                    if (prepare.isNull(columnIndexOrThrow8)) {
                        avgRating = null;
                    } else {
                        // Narrowed from long to int, so a value outside int range wraps instead of
                        // failing.
                        avgRating = Integer.valueOf((int) prepare.getLong(columnIndexOrThrow8));
                    }

                    Integer ratingCount;
                    if (prepare.isNull(columnIndexOrThrow9)) {
                        ratingCount = null;
                    } else {
                        ratingCount = Integer.valueOf((int) prepare.getLong(columnIndexOrThrow9));
                    }

                    String imageUrl;
                    if (prepare.isNull(columnIndexOrThrow10)) {
                        imageUrl = null;
                    } else {
                        imageUrl = prepare.getString(columnIndexOrThrow10);
                    }

                    // Same nonzero-after-int-cast rule as pending_sync.
                    boolean hasVideo = ((int) prepare.getLong(columnIndexOrThrow11)) != 0;

                    String url = prepare.getString(columnIndexOrThrow12);
                    String uri = prepare.getString(columnIndexOrThrow13);
                    // sort_key is narrowed to int in the same way.
                    int sortKey = (int) prepare.getLong(columnIndexOrThrow14);
                    // Arguments must follow the entity constructor's parameter order. Swapping two
                    // same-typed values such as url and uri would still compile.
                    return new RecentlyViewedRecipeEntity(rowRecipeId, viewedAt, origin, pendingSync, name, byline, cookTime, avgRating, ratingCount, imageUrl, hasVideo, url, uri, sortKey);
                } else {
                    return null;
                }
            } finally {
                // Closes the statement on the row path, on the no-row path, and when mapping
                // throws.
                prepare.close();
            }
        } catch (Throwable undeclared) {
            // Throws the original Throwable unwrapped; the RuntimeException return type only lets
            // the call follow throw.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the exception passes through as-is with no wrapping
     * and no cast check.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
