/*
 * Implements one Kotlin function type whose behaviour is picked by the integer kind fixed at
 * construction, so one class can serve as many different one-argument callbacks. Each call goes
 * through invoke, which casts both the captured object and the call's argument to the types its
 * branch expects; a mismatch throws ClassCastException instead of being ignored. Branches that
 * only cause side effects return Unit, and the rest return a computed value such as a view, a
 * string, a Boolean or another callback. Kinds 0 to 28 have their own branches, and every other
 * kind falls through to a key-equality check.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer
import com.peltador.android.devsettings.home.DevSettingsXmlActivity
import com.peltador.android.statsig.integration.ObservableStatsigParamDelegate
import com.peltador.android.statsig.integration.ObserveStrategy
import com.peltador.cooking.features.inspiration.viewmodel.PersonalizedVideosViewModel
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment
import com.peltador.cooking.navigation.fragments.GroceryListFragment
import com.peltador.cooking.navigation.fragments.InspirationFragment
import com.peltador.cooking.navigation.fragments.SharedFolderFragment
import com.peltador.cooking.navigation.home.OrganizeBottomSheetFragment
import java.io.File

/** Single-argument callback that runs one of several actions on [captured], chosen by [kind]. */
class DispatchingLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {

    /**
     * The same instance can be invoked many times, so branches that keep state, such as kind 28,
     * write it back into the captured object and not into this lambda.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val self: Activity = captured as HostActivity
                val args = input as XmlScreenArgs
                // The title and XML resource id travel as the "TITLE" and "XML_RES_ID" extras for
                // the started settings activity.
                self.startActivity(
                    Intent(self, DevSettingsXmlActivity::class.java)
                        .putExtra("TITLE", args.title)
                        .putExtra("XML_RES_ID", args.xmlResId)
                )
                return Unit
            }
            1 -> {
                val self = captured as SearchableItemsStore
                val query = input as String
                // The query is trimmed and lowercased with the primary locale, so "  Pasta "
                // becomes "pasta".
                val lowerCaseQuery = query.trim()
                    .lowercase(LocaleSource.current.locales().primary().javaLocale)
                // A blank query emits null rather than an empty list, which keeps "no search"
                // distinct from "no matches".
                val currentItems = if (lowerCaseQuery.isNotEmpty()) {
                    val filteredMap =
                        self.itemsByKey.filterKeys { it.contains(lowerCaseQuery, ignoreCase = true) }
                    filteredMap.values.sortedWith(DispatchingComparator(15))
                } else {
                    null
                }
                self.resultsFlow.k(currentItems)
                return Unit
            }
            2 -> {
                val self = captured as RowTransform
                val input2 = input as RowSource
                return (self)(input2)
            }
            3 -> {
                val self = captured as ActionHost
                val args = input as EventArgs
                self.delegate.dismiss()
                return Unit
            }
            4 -> {
                val self = captured as GroceryListFragment
                val event = input as GroceryListAction
                self.actionEvents.invoke(event)
                return Unit
            }
            5 -> {
                val self = captured as InspirationFragment
                val state = input as androidx.compose.foundation.pager.d
                // The pager state is kept on the fragment for its later use.
                self.pagerState = state
                return Unit
            }
            6 -> {
                val self = captured as PersonalizedVideosViewModel
                val index = input as Int
                (self.localStorage.prefs as IntValueStore).putInt(index, "KEY_INSPIRATION_VIDEO_INDEX")
                return Unit
            }
            7 -> {
                val self = captured as IntSelector
                val index = input as Int
                return (self)(index)
            }
            8 -> {
                val hostView = captured as androidx.compose.animation.core.a
                val opHolder = input as AnimatedValueHolder
                val startValue = (hostView.d() as Number).toFloat()
                val startProgress = androidx.compose.material3.l.d(opHolder, startValue)
                val estimatedTarget = androidx.compose.material3.l.e(opHolder, startValue)
                // When the second computed value is exactly 0 the value is set to 1.0, which
                // avoids dividing by zero. Otherwise it is the first value divided by the second,
                // so 3 and 6 give 0.5.
                opHolder.setValue(if (estimatedTarget == 0.0f) 1.0f else startProgress / estimatedTarget)
                opHolder.setTarget(androidx.compose.material3.l.a)
                return Unit
            }

            9 -> {
                val dialog: Dialog = captured as DialogView
                val scope = input as ReceiverScope
                dialog.show()
                // The dialog is shown right away, and the returned DisposeTask keeps a reference
                // to that dialog.
                return DisposeTask(6, dialog)
            }

            10 -> {
                val self = captured as FileContextProvider
                val file = input as File
                return androidx.datastore.core.i(self.appContext(), file)
            }
            11 -> {
                val self = captured as TagSelection
                val tag = input as String
                // Returns true only for a tag that is not already selected.
                return !self.selectedTags().contains(tag)
            }
            12 -> {
                val newState = captured as CollectionRequest
                val stateHolder = input as CollectionTarget
                // Copies the request's items onto the target and replaces whatever list it held
                // before.
                stateHolder.items = newState.items
                return Unit
            }
            13 -> {
                val self = captured as ObservableStatsigParamDelegate
                val config = input as ObserveStrategy
                return ObservableStatsigParamDelegate.applyStrategy(self, config)
            }
            14 -> {
                val self = captured as OrganizeBottomSheetFragment
                val id = input as Long
                // The save flag is cleared before the refresh, so the refreshed state already
                // shows the recipe as not saved.
                self.saveAction = false
                self.refreshState()
                val ctx = self.contentHolder.value as OrganizeContent
                // Logs an "unsaveRecipe" event with the given id as the recipe id.
                ctx.track(
                    AnalyticsMappable(EventName("unsaveRecipe")),
                    asset = Asset(recipeId = id)
                )
                return Unit
            }
            15 -> {
                val regionControl = captured as IndexedDescriptor
                val colIndex = input as Int
                // Builds a label of the form "name: type text" for the given column index.
                return "${regionControl.nameAt(colIndex)}: ${regionControl.typeAt(colIndex).text()}"
            }
            16 -> {
                val self = captured as FlagViewModel
                val flag = input as Boolean
                // Wraps the Boolean in a SetFlagAction and sends it to the view model.
                self.submitAction(SetFlagAction(flag))
                return Unit
            }
            17 -> {
                val host = captured as CarouselFactory
                val slot = input as String
                return VideoCarouselView.create(slot, null, host)
            }
            18 -> {
                val player = captured as ExoPlayer
                val self = input as Context
                // Creates a new player view for the supplied context each time. It is attached to
                // the captured player and has its playback controls turned on.
                val videoPlayer = VideoPlayerView(self)
                videoPlayer.player = player
                videoPlayer.useController = true
                return videoPlayer
            }
            19 -> {
                val extractor = captured as RowMapper
                val self = input as RowSource
                val cursor: Cursor = (self as CursorRowSource).cursor
                // Null columns are rejected rather than read as default values
                val colName = if (cursor.isNull(0)) null else cursor.getString(0)
                val contextUri = if (cursor.isNull(1)) null else cursor.getLong(1)
                val eventDate = if (cursor.isNull(2)) null else cursor.getBlob(2)
                // When any of the first three columns is null, the matching !! throws a
                // NullPointerException and mapping stops.
                return extractor.map(colName!!, contextUri!!, eventDate!!)
            }
            20 -> {
                val ruleData = captured as IndexedStrings
                val sink = input as StringSink
                // Positions start at 0 and follow the order in which the collection iterates.
                var index: Int = 0
                for (item in ruleData.items) {
                    val i = index++
                    if (i < 0) {
                        ListUtils.throwIndexOverflow()
                    }
                    sink.insert(i, item as String)
                }
                return Unit
            }
            21 -> {
                val handler = captured as ChangeHandler
                val newState = input as ChangeEvent
                handler.handle(newState)
                return Unit
            }
            22 -> {
                val self = captured as Store
                val frame = input as PackedValue
                // The upper 32 bits of the packed value hold the position
                self.submitAction(PositionAction(frame.value().shr(32).toInt()))
                return Unit
            }
            23 -> {
                val recorder = captured as DatabaseHolder
                val dB = input as SqlDatabase
                recorder.dB = dB
                return Unit
            }
            24 -> {
                val self = captured as androidx.room.f
                val sqlOperation = input as QueryArgs
                return self.h(sqlOperation)
            }
            25 -> {
                val self = captured as ErrorHandler
                val e = input as Throwable
                self.onFailure()
                return Unit
            }
            26 -> {
                val self = captured as Filter
                val item = input as Pending
                // The pending item fires only when the filter accepts its wrapped item. Otherwise
                // it is left untouched.
                if (self.matches(item.item)) item.fire()
                return Unit
            }
            27 -> {
                val previousPage: Fragment = captured as SharedFolderFragment
                val category = input as String
                val filtersFragment = FiltersDialogBottomSheetFragment()
                // The category goes into the arguments under "arg_expand_category". The sheet is
                // then handed the previous page's result and the "SharedFolderFragmentTag" tag.
                filtersFragment.g0(ComposerUtils.bundleOf("arg_expand_category" to category))
                filtersFragment.p0(previousPage.q(), "SharedFolderFragmentTag")
                return Unit
            }
            28 -> {
                val self = captured as SubscriptionState
                val iteratorToRemove = self.collector
                if (self.collector != iteratorToRemove) {
                    Check.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = self.watchSet
                val listItem = self.soleObject
                // Objects are stored in one of two modes. The first object is kept on its own in
                // soleObject. A second object moves both into a MutableWatchSet, and every later
                // object is added to that set.
                if (watchSet == null) {
                    if (listItem == null) {
                        self.soleObject = input
                    } else {
                        // A second watched object moves both into a set
                        val newWatchSet = MutableWatchSet()
                        newWatchSet.insert(listItem)
                        newWatchSet.insert(input)
                        self.watchSet = newWatchSet
                        self.soleObject = null
                    }
                } else {
                    // While a watch set exists, soleObject must be null, and a non-null value is
                    // reported through Check.fail.
                    if (listItem != null) Check.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    watchSet.insert(input)
                }

                return Unit
            }
            else -> {
                val contextPair = captured as RenderItem
                val self = input as FadeInFadeOutAnimationItem
                // Returns true only when the animation item's key equals the captured render item.
                return self.key == contextPair
            }
        }
    }
}
