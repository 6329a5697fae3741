package unnamed

import android.net.Uri

/** Picks a named crop of an image and returns its URL. */
object ImageSelector {
    fun imageUri(crops: List<Crop?>?, source: Any, name: String, onlyLog: Boolean): Uri? =
        croppedImageUri(crops, source, listOf(name), onlyLog)

    /**
     * The crop whose name comes first in [names]; null when none has a URL. A missing crop is
     * logged as a warning when [onlyLog] is true, else as an error.
     */
    fun croppedImageUri(crops: List<Crop?>?, source: Any, names: List<String>, onlyLog: Boolean): Uri? {
        val url = names.firstNotNullOfOrNull { name -> crops?.firstOrNull { it?.name == name }?.url }
        if (url == null) {
            val message = "no crop ${names.joinToString(" or ")} for $source"
            if (onlyLog) Logger.warn(message) else Logger.error(IllegalStateException(message), message)
        }
        return url?.let { Uri.parse(it) }
    }
}
