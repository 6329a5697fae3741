package unnamed

/** A linked phrase of a text and the address it opens. */
typealias TextToken = Pair<String, String>
