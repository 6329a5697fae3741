package unnamed

/**
 * Writes a debug line to the app's log: the message, then each field as name=value.
 */
fun log(message: String, vararg fields: Pair<String, Any?>) {
    Logger.debug(if (fields.isEmpty()) message else fields.joinToString(", ", "$message: ") { "${it.first}=${it.second}" })
}

/**
 * Writes an error line to the app's log.
 */
fun logFailure(message: String) {
    Logger.e(message)
}

/**
 * Writes an exception to the app's log.
 */
fun logException(throwable: Throwable) {
    Logger.error(throwable, throwable.message ?: throwable.javaClass.name)
}

/**
 * Reports this message as a non-fatal problem: an error line in the app's log.
 */
fun String.report() {
    Logger.e(this)
}
