package unnamed

import androidx.appcompat.app.ActionBar

/** The print screen shows only the system's print dialog: its own bar is hidden. */
fun ActionBar.configure() = hide()
