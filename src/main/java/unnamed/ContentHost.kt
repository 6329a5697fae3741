package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.peltador.cooking.navigation.CookingScreen
import dagger.hilt.EntryPoints

/**
 * A page's way into the app: its page views go to the app's ET2 scope, and the share chooser opens
 * through the page's launcher.
 */
class ContentHost(private val et2Scope: Et2Scope, val launchShareIntent: ActivityResultLauncher<Intent>) {
    /** Sends the page view of [screen] as a recipe box page, as a folder's page does; the ET2 scope takes no target. */
    @Suppress("UNUSED_PARAMETER")
    fun logScreenView(screen: CookingScreen, target: EventTarget) {
        EventTrackerImpl(et2Scope).trackScreen(screen, HomepageTab.RECIPE_BOX)
    }
}

object ContentHostFactory {
    /** The host of [fragment] (attached), with the app's ET2 scope. */
    fun create(fragment: Fragment, launchShareIntent: ActivityResultLauncher<Intent>): ContentHost {
        val container = EntryPoints.get(fragment.requireContext().applicationContext, CookingEntryPoint::class.java) as DependencyContainer
        return ContentHost(container.et2ScopeProvider.get(), launchShareIntent)
    }
}

/** What a page view is about: a collection (folder). */
class EventTarget private constructor(val collection: CollectionTarget) {
    companion object {
        fun simple(collection: CollectionTarget) = EventTarget(collection)
    }
}

/** A folder as an event's target. */
class CollectionTarget(val collectionId: String)
