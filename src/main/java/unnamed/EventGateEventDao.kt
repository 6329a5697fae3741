package unnamed

import androidx.room.RoomDatabase

import com.peltador.android.eventtracker.eventgate.db.GeneralEventGateExtras
import com.peltador.android.eventtracker.model.Event

import java.util.ArrayList

class EventGateEventDao(@JvmField val database: RoomDatabase) : RecipeStorage {

    override suspend fun fetchCount(type: Int): Int? =
        androidx.room.util.a.e(database, CountQuery(type), false, true)

    override suspend fun saveAll(ids: List<Int?>): Unit {
        // The placeholder count must equal ids.size so that each id binds to its own parameter in
        // DeleteByIdsQuery.
        val builder = StringBuilderUtils.create("DELETE FROM eventgate_events WHERE id IN (")
        SqlPlaceholders.append(ids.size, builder)
        val sql = builder.append(")").toString()
        return androidx.room.util.a.e(database, DeleteByIdsQuery(0, sql, ids), false, true)
    }

    override suspend fun updateAll(rows: ArrayList<QueuedEvent?>): Unit =
        androidx.room.util.a.e(database, UpdateAllQuery(0, this, rows), false, true)

    override suspend fun fetchFavorites(): List<QueuedEvent?>? =
        androidx.room.util.a.e(database, RecipeStoreListener(0, this), true, false)

    override suspend fun fetchSavedRecipes(): List<FavoriteEntity?>? =
        androidx.room.util.a.e(database, RoomQueryDispatcher(1), true, false)

    @JvmField
    val eventConverter = EventJsonParser()

    @JvmField
    val extrasConverter = GeneralEventGateExtrasAdapterHolder()

    @JvmField
    val insertAdapter = object : StatementWriter<QueuedEvent>() {
        // nullif(?, 0) stores NULL instead of an id of 0. OR REPLACE overwrites any existing row
        // with the same id.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `eventgate_events` (`id`,`created`,`event`,`generalExtras`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(
            statement: BoundStatement,
            item: QueuedEvent,
        ) {
            // This wrapper's bindLong takes the value first and the index second, while bindNull
            // and bindText take the index first.
            statement.bindLong(item.id, 1)
            statement.bindLong(item.created, 2)
            val event: Event = item.event
            val _tmp: String? = eventConverter.adapter.toJson(event)
            if (_tmp == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp)
            }
            val extras: GeneralEventGateExtras? = item.generalExtras
            // Absent extras and a null JSON result are both stored as SQL NULL.
            val _tmp_1: String? = if (extras != null) {
                extrasConverter.adapter.toJson(extras)
            } else {
                null
            }
            if (_tmp_1 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp_1)
            }
        }
    }
}
