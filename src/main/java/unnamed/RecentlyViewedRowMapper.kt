package unnamed

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao_Impl

/** Runs one page's query (its limit and offset bound by the query) and reads every row into an entity. */
class RecentlyViewedRowMapper(private val query: RoomRawQuery) : (SQLiteConnection) -> List<RecentlyViewedRecipeEntity> {
    override fun invoke(connection: SQLiteConnection): List<RecentlyViewedRecipeEntity> {
        val stmt = connection.prepare(query.sql)
        try {
            query.getBindingFunction().invoke(stmt)
            val rows = ArrayList<RecentlyViewedRecipeEntity>()
            while (stmt.step()) rows += RecentlyViewedDao_Impl.readRow(stmt)
            return rows
        } finally {
            stmt.close()
        }
    }
}
