/*
 * Pairs any qualifier value, possibly null, with a warning-only flag.
 */
package unnamed

internal data class WithMigrationStatus(
    val qualifier: Any?,
    val isForWarningOnly: Boolean,
)
