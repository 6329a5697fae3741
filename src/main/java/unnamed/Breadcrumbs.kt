package unnamed

/**
 * The trail of named steps that the app leaves in its log (e.g. how a deep link was handled).
 */
object Breadcrumbs

/** Leaves one breadcrumb: the message and its fields, written to the app's log. */
fun Breadcrumbs.leave(message: String, vararg fields: Pair<String, Any?>) {
    log(message, *fields)
}
