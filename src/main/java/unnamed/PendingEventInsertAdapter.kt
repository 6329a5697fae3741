package unnamed

class PendingEventInsertAdapter : StatementWriter() {
    override fun bind(
        statement: Cursor2,
        item: Any?,
    ) {
        val event = item as PendingEvent
        statement.bindLong(event.id, 1)
        statement.bindText(2, event.eventType)
        statement.bindText(3, event.payload)
        statement.bindLong(event.createdAt, 4)
    }

    /**
     * nullif(?, 0) turns id 0 into NULL, so SQLite assigns the id itself.
     */
    override fun createInsertQuery(): String = "INSERT OR ABORT INTO `pending_events` (`id`,`eventType`,`payload`,`createdAt`) VALUES (nullif(?, 0),?,?,?)"
}
