package unnamed

import timber.log.Timber

/** Tagged logging through Timber: tag() names the tag of the next message. */
object Logging {
    val tree = Tree

    object Tree {
        fun tag(tag: String) {
            Timber.tag(tag)
        }

        fun debug(message: String) = Timber.d(message)

        fun info(message: String) = Timber.i(message)

        fun warn(message: String) = Timber.w(message)

        fun error(message: String) = Timber.e(message)

        fun exception(throwable: Throwable, message: String) = Timber.e(throwable, message)
    }
}
