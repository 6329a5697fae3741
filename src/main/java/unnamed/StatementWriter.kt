package unnamed

/**
 * Abstract class to help with statements such as bulk insertions.
 * @param T the object type to insert
 */
abstract class StatementWriter<T> {
    /**
     * Create your statement with a list of the columns and bind the objects into their respectives column in the implementation of this method.
     */
    abstract fun bind(statement: Cursor2, value: T)

    /**
     * Create the sql query that will be provided to a [Cursor2].
     * @return The sql query
     */
    abstract fun sql(): String

    /**
     * Insert objects into the database as a bulk update.
     */
    fun insertAll(database: SupportDatabase, list: Iterable<T>?) = list?.let { iterable ->
        database.prepare(sql()).use { statement ->
            iterable.forEach { obj ->
                obj?.let {
                    // Null elements are skipped; reset after each step lets the one prepared
                    // statement be rebound for the next object.
                    bind(statement, it)
                    statement.step()
                    statement.reset()
                }
            }
        }
    } ?: Unit

    /**
     * Insert objects into the database one at a time.
     */
    fun insert(database: SupportDatabase, entity: T?) {
        // A null entity is a no-op and no statement is prepared.
        entity?.let { obj ->
            database.prepare(sql()).use { sqLiteStatement ->
                bind(sqLiteStatement, obj)
                sqLiteStatement.step()
            }
        }
    }

    fun insertAndReturnId(database: SupportDatabase, obj: T): Long {
        database.prepare(sql()).use { statement ->
            bind(statement, obj)
            statement.step()
        }
        // Read after the statement is closed; it returns the row id of the database's most recent
        // insert.
        return database.lastInsertRowId()
    }

    /**
     * Returns one id per element in order, with -1 for nulls so indices line up, e.g. [a, null, b]
     * gives [idA, -1, idB].
     */
    fun insertAndReturnIds(database: SupportDatabase, list: ArrayList<T>): List<Long> = buildList<Long> {
        database.prepare(sql()).use { statement ->
            list.forEach { obj ->
                obj?.let {
                    bind(statement, it)
                    statement.step()
                    statement.reset()
                    // Read right after this step, before the next bind overwrites it.
                    add(database.lastInsertRowId())
                } ?: run {
                    // Using -1 to signify object null
                    add(-1)
                }
            }
        }
    }
}
