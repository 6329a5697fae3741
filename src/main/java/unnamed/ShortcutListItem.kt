package unnamed

/** The shortcuts row of the personalized home feed. */
data class ShortcutListItem(val title: String, val shortcuts: List<RealShortcut>) : CarouselItem
