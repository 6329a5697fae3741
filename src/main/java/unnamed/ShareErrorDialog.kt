package unnamed

/** The dialog the recipe screen shows when sharing the recipe fails, with its message. */
data class ShareErrorDialog(val message: String)
