/*
 * Stores inspiration videos, their tracking params and their simplified ingredients in three
 * SQLite tables through Room, and reads them back. Writes go through reusable statement writers
 * that bind each entity's columns by position. Reads prepare a statement, step through its rows
 * and close it in a finally block. Single-statement work runs through performSuspending, which is
 * flagged read-only for queries and transactional for writes; the multi-step operations run the
 * interface's default bodies inside one transaction. fetchIngredients and fetchTrackingParams are
 * public helpers that load related rows into caller-supplied maps keyed by video id.
 */
package com.peltador.cooking.integrations.localstorage.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import unnamed.CursorUtil
import unnamed.InspirationSimplifiedIngredientEntity
import unnamed.InspirationVideoEntity
import unnamed.InspirationVideoTrackingParams
import unnamed.LongKeyedMap
import unnamed.Placeholders
import unnamed.RelationFetcher
import unnamed.SqlConnection
import unnamed.SqlQuery
import unnamed.SqlStatement
import unnamed.StatementWriter
import unnamed.UpdateStatementWriter
import unnamed.VideoFlow

/**
 * Holds one RoomDatabase, which every query uses and which is also handed to the VideoFlow it
 * builds; the adapters are created once per instance and reused on every call.
 */
class InspirationVideosDaoImpl(val database: RoomDatabase) : InspirationVideosDao {

    // Reusable Insertion/Update Adapters
    val videoInsertionAdapter = object : StatementWriter<InspirationVideoEntity>() {
        // INSERT OR REPLACE swaps out any stored row that conflicts on a unique key. nullif(?, 0)
        // turns an id of 0 into NULL, so a new entity with id 0 gets a row id from SQLite instead
        // of writing row 0.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `inspiration_videos` (`id`,`video_id`,`recipe_id`,`position`,`image_url`,`title`,`byline`,`rating`,`ratings_count`,`cook_time`,`video_url`,`video_uri`,`recipe_url`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // Parameter indices follow the column list above, 1 to 14. bindLong takes the value first
        // and then the index, while bindString takes the index first, so the two kinds of call are
        // easy to mix up when editing.
        override fun bind(statement: SqlStatement, entity: InspirationVideoEntity) {
            statement.bindLong(entity.id, 1)
            statement.bindLong(entity.videoId, 2)
            statement.bindLong(entity.recipeId, 3)
            statement.bindLong(entity.position, 4)
            statement.bindString(5, entity.imageUrl)
            statement.bindString(6, entity.title)
            statement.bindString(7, entity.byline)
            // rating, ratingsCount and duration are widened to Long here, and getRemoteVideos
            // narrows them back with toInt.
            statement.bindLong(entity.rating.toLong(), 8)
            statement.bindLong(entity.ratingsCount.toLong(), 9)
            statement.bindString(10, entity.cookTime)
            statement.bindString(11, entity.videoUrl)
            statement.bindString(12, entity.videoUri)
            statement.bindString(13, entity.recipeUrl)
            statement.bindLong(entity.duration.toLong(), 14)
        }
    }

    /**
     * Follows the same pattern for tracking params: ten columns, with an id of 0 becoming NULL
     * through nullif.
     */
    val trackingParamsInsertionAdapter = object : StatementWriter<InspirationVideoTrackingParams>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `inspiration_videos_tracking_params` (`id`,`video_id`,`algo`,`fellback`,`imp_id`,`pool`,`req_id`,`surface`,`variant`,`isPersonalizationFailover`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SqlStatement, entity: InspirationVideoTrackingParams) {
            statement.bindLong(entity.id.toLong(), 1)
            statement.bindLong(entity.videoId, 2)
            statement.bindString(3, entity.algo)
            // Booleans are stored as 1 or 0, and fetchTrackingParams treats any non-zero value as
            // true.
            statement.bindLong(if (entity.fellback) 1L else 0L, 4)
            statement.bindLong(entity.impId, 5)
            statement.bindString(6, entity.pool)
            statement.bindLong(entity.reqId, 7)
            statement.bindString(8, entity.surface)
            statement.bindString(9, entity.variant)
            statement.bindLong(if (entity.isPersonalizationFailover) 1L else 0L, 10)
        }
    }

    /**
     * Writes four columns per ingredient; video_id links each ingredient row to a video, and
     * fetchIngredients filters on that column.
     */
    val ingredientInsertionAdapter = object : StatementWriter<InspirationSimplifiedIngredientEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `inspiration_simplified_ingredients` (`id`,`video_id`,`name`,`display_text`) VALUES (nullif(?, 0),?,?,?)"
        override fun bind(statement: SqlStatement, entity: InspirationSimplifiedIngredientEntity) {
            statement.bindLong(entity.id.toLong(), 1)
            statement.bindLong(entity.videoId, 2)
            statement.bindString(3, entity.name)
            statement.bindString(4, entity.displayText)
        }
    }

    /**
     * Rewrites every column of the row whose id matches the entity's id. OR ABORT makes a
     * constraint violation fail this statement rather than replace rows.
     */
    private val videoUpdateAdapter = object : UpdateStatementWriter<InspirationVideoEntity>(6) {
        override fun createQuery(): String = "UPDATE OR ABORT `inspiration_videos` SET `id` = ?,`video_id` = ?,`recipe_id` = ?,`position` = ?,`image_url` = ?,`title` = ?,`byline` = ?,`rating` = ?,`ratings_count` = ?,`cook_time` = ?,`video_url` = ?,`video_uri` = ?,`recipe_url` = ?,`duration` = ? WHERE `id` = ?"
        override fun bind(statement: SqlStatement, entity: InspirationVideoEntity) {
            val id = entity.id
            statement.bindLong(id, 1)
            statement.bindLong(entity.videoId, 2)
            statement.bindLong(entity.recipeId, 3)
            statement.bindLong(entity.position, 4)
            statement.bindString(5, entity.imageUrl)
            statement.bindString(6, entity.title)
            statement.bindString(7, entity.byline)
            statement.bindLong(entity.rating.toLong(), 8)
            statement.bindLong(entity.ratingsCount.toLong(), 9)
            statement.bindString(10, entity.cookTime)
            statement.bindString(11, entity.videoUrl)
            statement.bindString(12, entity.videoUri)
            statement.bindString(13, entity.recipeUrl)
            statement.bindLong(entity.duration.toLong(), 14)
            // The same id fills both SET id (index 1) and WHERE id (index 15), so the matched row
            // keeps its key.
            statement.bindLong(id, 15)
        }
    }

    /**
     * Mirrors videoUpdateAdapter for tracking params: it has eleven parameters, with the id at 1
     * and again at 11 for the WHERE clause.
     */
    private val trackingParamsUpdateAdapter = object : UpdateStatementWriter<InspirationVideoTrackingParams>(6) {
        override fun createQuery(): String = "UPDATE OR ABORT `inspiration_videos_tracking_params` SET `id` = ?,`video_id` = ?,`algo` = ?,`fellback` = ?,`imp_id` = ?,`pool` = ?,`req_id` = ?,`surface` = ?,`variant` = ?,`isPersonalizationFailover` = ? WHERE `id` = ?"
        override fun bind(statement: SqlStatement, entity: InspirationVideoTrackingParams) {
            val id = entity.id.toLong()
            statement.bindLong(id, 1)
            statement.bindLong(entity.videoId, 2)
            statement.bindString(3, entity.algo)
            statement.bindLong(if (entity.fellback) 1L else 0L, 4)
            statement.bindLong(entity.impId, 5)
            statement.bindString(6, entity.pool)
            statement.bindLong(entity.reqId, 7)
            statement.bindString(8, entity.surface)
            statement.bindString(9, entity.variant)
            statement.bindLong(if (entity.isPersonalizationFailover) 1L else 0L, 10)
            statement.bindLong(id, 11)
        }
    }

    override suspend fun insertVideos(videos: ArrayList<InspirationVideoEntity>) {
        // The arguments false, true ask for a writable connection inside a transaction, so an
        // exception partway through the list rolls back the rows already inserted.
        performSuspending(database, false, true) { connection ->
            videoInsertionAdapter.insert(connection, videos)
        }
    }

    override suspend fun insertAfter(
        videos: ArrayList<InspirationVideoEntity>,
        params: ArrayList<InspirationVideoTrackingParams>,
        ingredients: ArrayList<InspirationSimplifiedIngredientEntity>
    ) {
        // Wraps the interface's own insertAfter body in one transaction, so the three lists commit
        // together, or none of them does if any step throws.
        performInTransactionSuspending(database) {
            super@InspirationVideosDaoImpl.insertAfter(videos, params, ingredients)
        }
    }

    override suspend fun rewriteVideos(
        videos: List<InspirationVideoEntity>,
        params: List<InspirationVideoTrackingParams>,
        ingredients: List<InspirationSimplifiedIngredientEntity>
    ) {
        // Does the same for rewriteVideos: whatever the default body deletes and inserts becomes
        // visible only as a whole.
        performInTransactionSuspending(database) {
            super@InspirationVideosDaoImpl.rewriteVideos(videos, params, ingredients)
        }
    }

    override fun getVideoSource(): VideoFlow {
        // Uses the same ordering as getRemoteVideos. The table array names the video table plus
        // both tables keyed by video_id, and it is handed to VideoFlow together with this DAO and
        // the database.
        val query = SqlQuery("SELECT * FROM inspiration_videos ORDER BY position ASC")
        val tables = arrayOf("inspiration_videos_tracking_params", "inspiration_simplified_ingredients", "inspiration_videos")
        return VideoFlow(query, this, database, tables)
    }

    override suspend fun countVideos(): Int {
        // Runs on a read-only connection with no transaction; a query that yields no row gives 0.
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM inspiration_videos")
            try {
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun getExistingVideos(): List<Long> {
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT video_id FROM inspiration_videos")
            try {
                val list = mutableListOf<Long>()
                while (statement.step()) {
                    list.add(statement.getLong(0))
                }
                list
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun clearVideos() {
        // Removes every video row in one statement inside a write transaction; the tracking params
        // and ingredients tables are not named here.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM inspiration_videos")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun getRemoteVideos(): List<InspirationVideoEntity> {
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM inspiration_videos ORDER BY position ASC")
            try {
                val list = mutableListOf<InspirationVideoEntity>()
                while (statement.step()) {
                    list.add(
                        InspirationVideoEntity(
                            id = statement.getLong(0),
                            videoId = statement.getLong(1),
                            recipeId = statement.getLong(2),
                            position = statement.getLong(3),
                            imageUrl = statement.getText(4),
                            title = statement.getText(5),
                            byline = statement.getText(6),
                            rating = statement.getLong(7).toInt(),
                            ratingsCount = statement.getLong(8).toInt(),
                            cookTime = statement.getText(9),
                            videoUrl = statement.getText(10),
                            videoUri = statement.getText(11),
                            recipeUrl = statement.getText(12),
                            duration = statement.getLong(13).toInt()
                        )
                    )
                }
                list
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun hasVideos(): Boolean {
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT EXISTS(SELECT * FROM inspiration_videos)")
            try {
                if (statement.step()) statement.getLong(0).toInt() != 0 else false
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun insertTrackingParams(trackingParams: ArrayList<InspirationVideoTrackingParams>) {
        // Inserts the whole list in one write transaction, replacing any stored row that conflicts
        // with a new one.
        performSuspending(database, false, true) { connection ->
            trackingParamsInsertionAdapter.insert(connection, trackingParams)
        }
    }

    override suspend fun insertIngredients(ingredients: List<InspirationSimplifiedIngredientEntity>) {
        // Works like insertTrackingParams for ingredient rows, so a failure rolls back the whole
        // batch.
        performSuspending(database, false, true) { connection ->
            ingredientInsertionAdapter.insert(connection, ingredients)
        }
    }

    override suspend fun isVideoTableEmpty(): Boolean {
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT NOT EXISTS(SELECT * FROM inspiration_videos)")
            try {
                if (statement.step()) statement.getLong(0).toInt() != 0 else true
            } finally {
                statement.close()
            }
        }
    }

    // Fills each video id's list with its ingredients; more than 999 keys are fetched in chunks
    fun fetchIngredients(
        connection: SqlConnection,
        map: LongKeyedMap<MutableList<InspirationSimplifiedIngredientEntity>>
    ) {
        // An empty map needs no query; returning early also avoids building an IN () clause with
        // no values.
        if (map.isEmpty()) {
            return
        }
        // 999 matches SQLite's default limit on bound parameters per statement, and each key takes
        // one parameter.
        if (map.size() > 999) {
            RelationFetcher.fetchRecursively(map, true) { fetchIngredients(connection, it) }
            return
        }
        // The IN list gets map.size() placeholders from Placeholders, and the loop binds keys in
        // map order. For keys 5, 9 and 12, it binds 5 at index 1, 9 at 2 and 12 at 3.
        val builder = StringBuilder("SELECT `id`,`video_id`,`name`,`display_text` FROM `inspiration_simplified_ingredients` WHERE `video_id` IN (")
        Placeholders.append(map.size(), builder)
        val statement = connection.prepare(builder.append(")").toString())
        val size = map.size()
        var argIndex = 1
        for (i in 0 until size) {
            statement.bindLong(map.keyAt(i), argIndex)
            argIndex++
        }
        try {
            // If the video_id column cannot be found, the map is left untouched, and the finally
            // block still closes the statement.
            val videoIdIndex = CursorUtil.videoIdColumnIndex(statement)
            if (videoIdIndex == -1) {
                return
            }
            while (statement.step()) {
                // Rows whose video_id is not a key are skipped. Matching rows are appended, so a
                // video's list gains one entry per ingredient row and keeps whatever it held
                // before.
                val list = map.get(statement.getLong(videoIdIndex))
                if (list != null) {
                    list.add(
                        InspirationSimplifiedIngredientEntity(
                            id = statement.getLong(0).toInt(),
                            videoId = statement.getLong(1),
                            name = statement.getText(2),
                            displayText = statement.getText(3)
                        )
                    )
                }
            }
        } finally {
            statement.close()
        }
    }

    // Puts the tracking params of each video id that is a key of the map; more than 999 keys are fetched in chunks
    fun fetchTrackingParams(
        connection: SqlConnection,
        map: LongKeyedMap<InspirationVideoTrackingParams?>
    ) {
        if (map.isEmpty()) {
            return
        }
        // Uses the same 999-key split as fetchIngredients, with its own recursion back into this
        // method.
        if (map.size() > 999) {
            RelationFetcher.fetchRecursively(map, false) { fetchTrackingParams(connection, it) }
            return
        }
        val builder = StringBuilder("SELECT `id`,`video_id`,`algo`,`fellback`,`imp_id`,`pool`,`req_id`,`surface`,`variant`,`isPersonalizationFailover` FROM `inspiration_videos_tracking_params` WHERE `video_id` IN (")
        Placeholders.append(map.size(), builder)
        val statement = connection.prepare(builder.append(")").toString())
        val size = map.size()
        var argIndex = 1
        for (i in 0 until size) {
            statement.bindLong(map.keyAt(i), argIndex)
            argIndex++
        }
        try {
            val videoIdIndex = CursorUtil.videoIdColumnIndex(statement)
            if (videoIdIndex == -1) {
                return
            }
            while (statement.step()) {
                val videoId = statement.getLong(videoIdIndex)
                // The map's values may be null, so get alone could not tell an absent key from a
                // key with no params yet. put overwrites, so if several rows share a video_id the
                // last one stepped wins, and keys with no row keep their prior value.
                if (map.containsKey(videoId)) {
                    map.put(
                        videoId,
                        InspirationVideoTrackingParams(
                            id = statement.getLong(0).toInt(),
                            videoId = statement.getLong(1),
                            algo = statement.getText(2),
                            fellback = statement.getLong(3).toInt() != 0,
                            impId = statement.getLong(4),
                            pool = statement.getText(5),
                            reqId = statement.getLong(6),
                            surface = statement.getText(7),
                            variant = statement.getText(8),
                            isPersonalizationFailover = statement.getLong(9).toInt() != 0
                        )
                    )
                }
            }
        } finally {
            statement.close()
        }
    }
}
