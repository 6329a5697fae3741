package unnamed

import android.util.Log

/** Writes AppLogger's entries to logcat under their tag, or under "Cooking" when they have none. */
class TagListener : LogListener {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, tag ?: "Cooking", text)
    }
}
