/*
 * Packs many small deferred actions into one callable. kind chooses a branch of invoke, and first
 * and second are the two captured values that the branch casts to its own types. Each call reads
 * state holders such as MutableValueState when it runs, so the action sees current values rather
 * than those present at construction. Branches yield Unit, a Boolean (kind 15), a string (kind 3),
 * SharedPreferences (kind 25) or another built object, and any kind outside 0 to 28 runs the
 * topic-click branch. Pairing a kind with arguments of the wrong types fails with a
 * ClassCastException only when invoke runs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.peltador.cooking.common.models.CookingUrlKt
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.navigation.OrganizeScreen
import com.peltador.cooking.navigation.RecipeBoxSearchScreen
import com.peltador.cooking.navigation.fragments.RecipeBoxSearchFragment
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment
import com.peltador.cooking.navigation.fragments.SharedFolderFragment
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import com.peltador.cooking.recipebox.domain.RecipeBoxSort
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel
import com.peltador.cooking.recipebox.paging.SavedRecipesPagingSource
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.skydoves.balloon.BalloonAlign
import java.io.Closeable
import kotlin.jvm.internal.Ref

class TaskRunner(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    // Takes the two arguments in swapped order.
    constructor(kind: Int, second: Any?, first: String) : this(kind, first, second)

    /**
     * Returns the branch's value as Any?. Branches that end in a Unit call or in an if without an
     * else give Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Flow.create(first as String, Source.KIND, arrayOf(), DispatchingLambda(12, second as CollectionRequest))
            1 -> {
                val navigator = first as ScreenNavigator
                val changes = second as OrganizerChanges
                // Builds OrganizeScreen from the changes' recipe id, image and referring source,
                // then navigates to it; the branch returns Unit.
                MediaComposeUtils.navigateTo(navigator, OrganizeScreen(changes.recipeId, changes.recipeImage, null, false, changes.referringSource, 12, null))
                Unit
            }
            2 -> (first as (Any?, Any?) -> Unit).invoke((second as RealCard).recipeId, (second as RealCard).image)
            // Returns both labels joined by an arrow; for example, labels printing as A and B give
            // "A -> B".
            3 -> "${first as Label} -> ${second as Label}"
            4 -> {
                val holder = first as PaywallViewHolder
                holder.listener.dispatch((second as Event2).payload)
                Unit
            }
            5 -> {
                val onEvent = first as ((PlayerEvent) -> Unit)?
                val vm = second as VideoPlayerViewModel
                // The safe call means the player state is read only when onEvent is non-null. A
                // null callback skips both the read and the event.
                onEvent?.invoke(PlayerEvent((vm.playbackState.source.value as PlayerState).currentValue))
                Unit
            }
            6 -> {
                val onCommand = first as ((PlayerCommand) -> Unit)?
                val onControllerVisibilityChanged = second as (() -> Unit)?
                onCommand?.invoke(PlayerCommand.DEFAULT)
                // PlayerCommand.DEFAULT is sent before the visibility notification, and each
                // callback is skipped when it is null.
                onControllerVisibilityChanged?.invoke()
                Unit
            }
            // The file name is the delegate's name plus ".preferences_pb"; for example, name
            // "settings" gives "settings.preferences_pb".
            7 -> CommonUtils3.getDataStoreFile(first as Context, "${(second as DataStoreDelegate).name}.preferences_pb")
            8 -> {
                (first as PrivacySettingsViewModel).openAccountDelete(second as Context)
                Unit
            }
            9 -> {
                val isUserLoggedIn = first as () -> Boolean
                val context = second as Context
                // Nothing happens for a logged-out user. Otherwise a custom tab opens, with the
                // title-visibility extra set on the intent before it is built.
                if (isUserLoggedIn.invoke()) {
                    val intentBuilder = CustomTabsBuilder()
                    (intentBuilder.intent as Intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                    val customTabsIntent = intentBuilder.build()
                    customTabsIntent.launch(context, Uri.parse("https://www.newsapp.example/data-subject-request"))
                }
            }
            10 -> {
                val ref = first as Ref.ObjectRef<*>
                val otherRef = second as Ref.ObjectRef<*>
                // The first element must be non-null or the cast fails; the second is closed only
                // when it is set.
                Closer.closeQuietly(ref.element as Closeable)
                (otherRef.element as Closeable2?)?.let { Closer.closeQuietly(it) }
                Unit
            }
            11 -> {
                val function1 = first as (String) -> Unit
                val collectionItem = (second as Holder).content
                // The callback receives the holder's content in its toString form.
                function1.invoke(collectionItem.toString())
            }
            12 -> {
                val lockedState = first as Toggle
                val onClick = second as () -> Unit
                // The click goes through only while the toggle reports locked.
                if (lockedState.locked) {
                    onClick.invoke()
                }
            }
            13 -> {
                val fragment = first as RecipeBoxSearchFragment
                val recipeBoxTags = second as MutableValueState
                val arg0 = recipeBoxTags.value as RecipeBoxTags
                val selectedTags = arg0.tags
                // The bundle carries the tags as selected at call time, under
                // "recipe_box_arg_tags".
                val result = ComposerUtils.toBundle(arrayOf(Pair("recipe_box_arg_tags", selectedTags)))
                // Hands the result to a started listener, otherwise keeps it for a later one.
                val fragmentManager = fragment.u()
                val listenerEntry = fragmentManager.n.get("recipe_box_search_tags") as ResultListenerEntry?
                if (listenerEntry != null) {
                    if ((listenerEntry.lifecycle as ObservedLifecycle).currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                        listenerEntry.callback.deliver(result)
                    } else {
                        fragmentManager.m.put("recipe_box_search_tags", result)
                    }
                } else {
                    fragmentManager.m.put("recipe_box_search_tags", result)
                }
                if (androidx.fragment.app.i.N(2)) {
                    Log.v("FragmentManager", "Setting fragment result with key recipe_box_search_tags and result $result")
                }
                // Navigation back runs only after the result has been delivered or stored under
                // "recipe_box_search_tags".
                FragmentNavigation.navController(fragment).navigateBack()
                Unit
            }
            14 -> {
                val fragment = first as RecipeDetailFragment
                val fragmentState = second as MutableValueState
                // The tooltip is offered only when all four conditions hold: the recipe is not
                // saved, the prompt was never seen, the prompt is not blocked and a tooltip
                // exists.
                if (!(fragmentState.value as ScreenState2).isSaved && !fragment.cookingPreferences.store.sharedPreferences.getBoolean("KEY_HAS_SEEN_SAVE_PROMPT", false) && !(fragmentState.value as ScreenState2).isPromptBlocked && fragment.saveTooltip != null) {
                    // The seen flag is written before showing, so later calls skip the tooltip
                    // even if the balloon cannot show at this point.
                    fragment.cookingPreferences.store.putBoolean("KEY_HAS_SEEN_SAVE_PROMPT", true)
                    fragment.saveTooltipShown = true
                    fragment.saveTooltip?.let { balloonAnchor ->
                        val anchoredBalloon = balloonAnchor as AnchoredBalloon
                        val balloon = anchoredBalloon.getBalloon()
                        val balloonAlignment = BalloonAlignment(anchoredBalloon.getAnchorView(), BalloonAlign.TOP)
                        val anchor = balloonAlignment.anchor
                        // Showing is posted to the anchor view's queue, and happens only if the
                        // balloon reports that it can show at that anchor.
                        if (balloon.canShow(anchor)) {
                            anchor.post(BalloonTask(balloon, anchor, balloonAlignment, 2))
                        }
                    }
                }
            }
            15 -> {
                val list = first as androidx.compose.foundation.lazy.b
                val categories = second as ValueState
                // This is the index of the first Header in the categories list, or -1 when the
                // list has none.
                val categoryCount = categories.value.let { (it as List<*>) }.indexOfFirst { it is Header }
                val items = list.h().visibleItems
                // The result is true only if some visible item sits at that index, and a null or
                // empty visible list gives false. For example, with categories [Row, Header] the
                // index is 1, and the result is whether item 1 is visible.
                if (items.isNullOrEmpty()) false else items.any {
                    (it as VisibleItem).index == categoryCount
                }
            }
            16 -> {
                val function1 = first as (RecipeScaleOption) -> Unit
                val recipeScaleOption = second as RecipeScaleOption
                function1.invoke(recipeScaleOption)
            }
            17 -> {
                val function1 = first as () -> Unit
                val baseViewModel = second as BaseViewModel
                function1.invoke()
                baseViewModel.submitAction(VisibilityAction(false))
                Unit
            }
            18 -> {
                val weakReferenceBridge = first as Resource2?
                val onDeleteAccount = second as () -> Unit
                // When the bridge is present, it is disposed before onDeleteAccount runs.
                weakReferenceBridge?.let { (it as WeakCallbackBridge).dispose() }
                onDeleteAccount.invoke()
            }
            19 -> {
                val fragment = first as SavedRecipesFragment
                val recipeBoxTags = second as MutableValueState
                val arg0 = recipeBoxTags.value as RecipeBoxTags
                // Opens RecipeBoxSearchScreen with this screen's collection id, the tags selected
                // at call time, and this screen as the referring source.
                MediaComposeUtils.navigateFromFragment(fragment, RecipeBoxSearchScreen(fragment.getSavedRecipesScreen().collectionId, arg0.tags, fragment.getSavedRecipesScreen().asReferringSource()))
                Unit
            }
            20 -> {
                val savedRecipesViewModel = second as SavedRecipesViewModel
                val sortBy = first as String
                // MostRecent counts as the default sort and selects the RecipeBox logging page;
                // every other sort selects Search.
                val isDefaultSort = (savedRecipesViewModel.stateFlow.value as RecipeBoxState).sort == RecipeBoxSort.MostRecent
                // Each argument is read from the state flow's current value, so each call builds a
                // source for the latest state.
                val repository = savedRecipesViewModel.repository
                val tagFilters = (savedRecipesViewModel.stateFlow.value as RecipeBoxState).tagFilters
                val highlightContentTypes = (savedRecipesViewModel.stateFlow.value as RecipeBoxState).highlightContentTypes
                // The sort key is only passed for sorts other than the default one.
                val authFlag = (savedRecipesViewModel.stateFlow.value as RecipeBoxState).sort.sortKey().takeIf { !isDefaultSort }
                val searchFilterState = (savedRecipesViewModel.stateFlow.value as RecipeBoxState).searchFilterState
                SavedRecipesPagingSource(
                    repository = repository,
                    sortBy = sortBy,
                    tagFilters = tagFilters,
                    highlightContentTypes = highlightContentTypes,
                    authFlag = authFlag,
                    searchFilterState = searchFilterState,
                    loggingSourcePage = if (isDefaultSort) SearchSavedRecipesRepository.SourcePage.RecipeBox else SearchSavedRecipesRepository.SourcePage.Search,
                    animatingRecipesProvider = Callback2(savedRecipesViewModel, 0),
                    updateAnimatingRecipes = Callback2(savedRecipesViewModel, 1)
                )
            }
            21 -> {
                val userName = first as String
                val accountInfo = second as Source2
                // Same call shape as kind 0, but with Flag.KIND and a SealedSchemaBuilder over the
                // account info.
                Flow.create(
                    userName,
                    Flag.KIND,
                    arrayOf(),
                    SealedSchemaBuilder(accountInfo, 0)
                )
            }
            22 -> (first as (Any?) -> Unit).invoke((second as SearchLandingCard))
            23 -> {
                (first as Presenter).onItemClick.invoke((second as CarouselItem).item.id)
                Unit
            }
            24 -> {
                val fragment = first as SharedFolderFragment
                val recipeBoxTags = second as MutableValueState
                val arg0 = recipeBoxTags.value as RecipeBoxTags
                // Same as kind 19, but also forwards the shared screen's token.
                MediaComposeUtils.navigateFromFragment(fragment, RecipeBoxSearchScreen(fragment.getScreen().collectionId, arg0.tags, fragment.getScreen().asReferringSource(), fragment.getScreen().token))
                Unit
            }
            // Opens the preferences file named by first in mode 0, the private mode.
            25 -> (second as Context).getSharedPreferences(first as String, 0)
            26 -> {
                val contentMarker = first as ContentMarker
                val carousel = second as RealFeaturedRecipeCarousel
                (contentMarker as EventTracker).trackCollectionRendered(carousel.carousel.title, carousel.carousel.label(), carousel.trackingParameters)
                Unit
            }
            27 -> {
                val renderItem = first as RenderItem
                val contentHolder3 = second as ContentHolder3
                // Nothing changes when the render item equals the holder's current value.
                // Otherwise the holder's items are updated through a kind-29 DispatchingLambda,
                // and any existing state is released.
                if (renderItem != contentHolder3.value) {
                    TagCollector.update(contentHolder3.items, DispatchingLambda(29, renderItem))
                    contentHolder3.state?.let { (it as ResourceReleaser).release() }
                }
            }
            28 -> (first as (Any?) -> Unit).invoke((second as Value).payload)
            else -> {
                // This branch handles every kind outside 0 to 28. The topic's display name, or its
                // raw name when the display name is null, goes to the click handler along with a
                // tag URL built from the raw name.
                val topicModel = first as Tag
                val topicClickHandler = second as Binder2
                val name = topicModel.displayName() ?: topicModel.getName()
                topicClickHandler.onTopicClick.invoke(name, CookingUrlKt.asTagUrl(topicModel.getName()).getUri().toString())
                Unit
            }
        }
    }
}
