package unnamed

/**
 * The PURR log: lines written through tree go to the app's log under the last tag set.
 */
object RuntimeLogger {
    val tree = Tree()

    class Tree {
        private var tag: String? = null

        fun tag(tag: String) {
            this.tag = tag
        }

        fun log(message: String) = Logger.debug(format(message))

        fun logMessage(message: String) = Logger.log(format(message))

        private fun format(message: String) = tag?.let { "$it: $message" } ?: message
    }
}
