package com.peltador.cooking.features.share.events

/**
 * The share sheet's analytics event fields (the sheet's targets and NativeShareReceiver report them); each value is
 * the text the event carries. Only the constants their callers name.
 */
enum class ShareSheetDIGEventsModuleNames(val value: String) {
    SHARE_TOOLS("shareTools"),
}

enum class ShareSheetDIGEventsContexts(val value: String) {
    UNLOCKED_ARTICLE_MENU("unlockedArticleMenu"),
}

enum class ShareSheetDIGEventsRegions(val value: String) {
    CUSTOM_SHARE_SHEET("customShareSheet"),
}

/** SHARE_PLATFORM's value is set to the package of the app the user picked in the system's chooser. */
enum class ShareSheetDIGEventsElementNames(private var text: String) {
    SHARE_URL("shareUrl"),
    SHARE_MESSAGES("shareMessages"),
    SHARE_EMAIL("shareEmail"),
    SHARE_IG_STORY("shareIgStory"),
    SHARE_PLATFORM(""),
    ;

    val value: String get() = text

    fun setValue(value: String) {
        text = value
    }
}

enum class ShareSheetDIGEventsEventDataType(val value: String) {
    OPEN("open"),
    COMPLETE("complete"),
}
