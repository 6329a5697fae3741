package unnamed

import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/** Runs one page's query (its limit and offset bound by the query) and reads every row into an entity. */
class RecentlyViewedRowMapper(private val query: RoomRawQuery) : (SQLiteConnection) -> List<RecentlyViewedRecipeEntity> {
    override fun invoke(connection: SQLiteConnection): List<RecentlyViewedRecipeEntity> {
        val stmt = connection.prepare(query.sql)
        try {
            query.getBindingFunction().invoke(stmt)
            fun text(name: String): String? = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
            fun int(name: String): Int? = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getLong(it).toInt() }
            fun long(name: String): Long = stmt.getLong(getColumnIndexOrThrow(stmt, name))
            val rows = ArrayList<RecentlyViewedRecipeEntity>()
            while (stmt.step()) {
                rows += RecentlyViewedRecipeEntity(
                    recipeId = long("recipe_id"),
                    viewedAt = long("viewed_at"),
                    origin = text("origin")!!,
                    pendingSync = long("pending_sync") != 0L,
                    name = text("name"),
                    byline = text("byline"),
                    cookTime = text("cook_time")!!,
                    avgRating = int("avg_rating"),
                    ratingCount = int("rating_count"),
                    imageUrl = text("image_url"),
                    hasVideo = long("has_video") != 0L,
                    url = text("url")!!,
                    uri = text("uri")!!,
                    sortKey = long("sort_key").toInt(),
                )
            }
            return rows
        } finally {
            stmt.close()
        }
    }
}
