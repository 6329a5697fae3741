package unnamed

import android.content.Context

/**
 * The share sheet's saved messaging app: "whatsapp", "message" or "" for none. ShareChosenReceiver stores the app
 * picked in ShareLauncher's chooser; ShareLauncher opens it directly on the next share.
 */
class ShareSheetPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("share_sheet_preferences", Context.MODE_PRIVATE)

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    var value: String
        get() = prefs.getString("KEY_SELECTED_MESSAGE_METHOD", "") ?: ""
        set(value) = putString("KEY_SELECTED_MESSAGE_METHOD", value)
}

/** Sends shared text to the messaging apps (ShareLauncher). */
interface ShareDispatcher {
    fun shareText(text: String)

    fun shareToPackage(text: String, packageName: String)
}
