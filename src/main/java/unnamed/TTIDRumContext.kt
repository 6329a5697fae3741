/*
 * Holds the application, session and vital identifiers and the vital's name, plus an optional view
 * id and view name.
 */
package unnamed

data class TTIDRumContext(
    val applicationId: String,
    val sessionId: String,
    val vitalId: String,
    val vitalName: String,
    val viewId: String?,
    val viewName: String?
)
