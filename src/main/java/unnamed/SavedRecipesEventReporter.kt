package unnamed

import com.peltador.cooking.navigation.CookingScreen

/** Reports a folder's page (its page view) through the page's event tracker. */
class SavedRecipesEventReporter(private val tracker: EventTrackerImpl) {
    fun folderShown(screen: CookingScreen) {
        tracker.trackScreen(screen, HomepageTab.RECIPE_BOX)
    }
}
