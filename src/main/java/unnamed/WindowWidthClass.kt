package unnamed

/** The width classes of Material's window size classes: below 600dp, below 840dp, wider. */
enum class WindowWidthClass { COMPACT, MEDIUM, EXPANDED }

/** A window's size class; the screens read its width class. */
data class WindowSizeClass(val widthClass: WindowWidthClass)

fun computeWindowSizeClass(widthDp: Int, heightDp: Int): WindowSizeClass =
    WindowSizeClass(
        when {
            widthDp < 600 -> WindowWidthClass.COMPACT
            widthDp < 840 -> WindowWidthClass.MEDIUM
            else -> WindowWidthClass.EXPANDED
        },
    )
