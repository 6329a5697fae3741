package unnamed

import kotlin.system.exitProcess

/** Ends the process, so the next start runs the updated app. */
object ExitHelper {
    fun exit(status: Int): Nothing = exitProcess(status)
}
