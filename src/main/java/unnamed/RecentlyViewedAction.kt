package unnamed

/**
 * What the recently viewed screen asks of its view model. The screen sends no action yet, so the
 * type has no cases and RecentlyViewedViewModel.processAction ends in its no-branch error.
 */
sealed interface RecentlyViewedAction
