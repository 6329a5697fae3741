package unnamed

/** The app's string resource ids. */
typealias Strings = com.peltador.cooking.R.string
