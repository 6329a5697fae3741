package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

/**
 * A search query a user ran, stored once per regi_id; created_date holds epoch milliseconds.
 */
@Entity(primaryKeys = ["regi_id", "search_query"])
data class RecentSearchItem(
    @ColumnInfo(name = "regi_id") val regiId: String,
    @ColumnInfo(name = "search_query") val searchQuery: String,
    @ColumnInfo(name = "created_date") val createdDate: Date,
)
