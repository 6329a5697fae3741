/*
 * Packs many small callbacks into one function object: opcode picks a branch, arg1 and arg2 are
 * the values that branch captured, and p is the single call argument. Branches cover scope
 * invalidation, a file-name match, navigation options, database writes on a connection, indicator
 * drawing, lazy list item setup, and UI events passed on to view models, stores and callbacks.
 * Each branch casts its inputs to the types it expects, so a dispatcher built with a mismatched
 * pairing fails only when it is invoked. No state is kept beyond the three constructor values, and
 * no branch calls another.
 */
package unnamed

import com.peltador.android.internal.pushmessaging.database.PushMessageDao
import com.peltador.cooking.features.newsletter.NewsletterUpsellItemType
import com.peltador.cooking.features.share.data.RecipeCardBackground
import com.peltador.cooking.features.share.viewmodel.ShareViewModel
import com.peltador.cooking.integrations.localstorage.dao.LinkedRecordDao
import com.peltador.cooking.integrations.localstorage.dao.LocalRecordDao
import com.peltador.cooking.integrations.localstorage.dao.PairedRecordDao
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment
import com.peltador.cooking.navigation.fragments.SearchFragment
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import com.peltador.cooking.recipebox.domain.RecipeBoxSort
import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxStore
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.SearchTab
import com.peltador.cooking.search.SearchViewModel
import java.io.File

/**
 * Casts to generic types such as Set<Any?> or List<*> are unchecked, so their element types are
 * only checked when elements are used; the plain class casts throw ClassCastException on a
 * mismatch.
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    @JvmField
    val opcode: Int,
    @JvmField
    val arg1: Any?,
    @JvmField
    val arg2: Any?,
) : (Any?) -> Any? {
    /**
     * Most branches return Unit, but opcodes 3, 4 and 5 return new lambdas, 6 returns a back stack
     * item or null, 11 returns what insertAndReturnId returns, and 15 returns a ContentLoader.
     */
    override fun invoke(p: Any?): Any? =
        when (opcode) {
            // Adds the scopes recorded under p to invalidatedScopes, but only when p is in
            // keysToRemove; a key with no entry in scopesByKey adds nothing.
            0 -> {
                val keysToRemove = arg1 as Set<Any?>
                val state = arg2 as ScopeRegistry
                if (keysToRemove.contains(p)) {
                    val invalidated = state.invalidatedScopes
                    // An entry is either one ObservedScope or a ScopeSet of them, so both shapes
                    // are handled below.
                    val entry = state.scopesByKey.lookup(p)
                    if (entry != null) {
                        if (entry is ScopeSet) {
                            // Walks the occupied slots of the set, eight metadata bytes per group.
                            val set: androidx.collection.g = entry
                            val elements = set.b
                            val metadata = set.a
                            // Metadata words 0 through size minus 2 are scanned; with fewer than
                            // two words the scan is skipped and nothing is added.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // A group that passes this mask test is walked byte by byte;
                                    // one that fails is skipped without reading its bytes.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Count is 8 for every group before the last and 7 for the
                                        // last: at i == lastIndex the difference is 0, its inverse
                                        // is -1, and -1 ushr 31 is 1, so 8 - 1 = 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A byte whose top bit is clear marks an occupied
                                            // slot, whose element sits at index i * 8 + j.
                                            if ((slot and 0xffL) < 128L) {
                                                invalidated.add(elements[(i shl 3) + j] as ObservedScope)
                                            }
                                            slot = slot shr 8
                                        }
                                        // A short count only happens on the last group, so the
                                        // scan ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // A single entry is added directly without any scan.
                            invalidated.add(entry as ObservedScope)
                        }
                    }
                }
                Unit
            }
            // The call below runs only when p, read as a nullable string, equals file.name; null
            // or any other name skips it.
            1 -> {
                val file: File = arg1 as File
                val this_callbackFlow = arg2 as EventProducerScope<Unit>
                if (p as String? == file.name) kotlinx.coroutines.channels.b.a(this_callbackFlow, Unit)
                Unit
            }
            2 -> {
                val boundsStrategy = arg1 as NavNode
                val semanticsNode = (arg2 as NavHostState).controller
                val state = p as NavigationOptionsBuilder
                val transition = state.transition
                // Animations are zeroed for every node type, before the graph check below.
                transition.enterAnim = 0
                transition.exitAnim = 0
                // Only a graph node is checked: when no element of its hierarchy equals the
                // current node's parent, or there is no current node, options pop up to the root
                // graph's start node and save state.
                if (boundsStrategy is NavGraphNode) {
                    val isBoundsComplete = NavNodeHierarchy.of(boundsStrategy).any { it == semanticsNode.currentNode()?.parent }
                    if (!isBoundsComplete) {
                        state.popUpToId = StartNodeFinder.find(semanticsNode.rootGraph()).descriptor.id
                        state.saveState = true
                    }
                }
                Unit
            }
            // Registration happens now, at invoke time; the returned lambda only captures key.
            3 -> {
                val associatedKeys = arg1 as EntryRegistry
                val key = arg2 as RegistryEntry
                EntryRegistry.register(associatedKeys, key)
                EffectLambda(7, key)
            }
            // Does no work itself and ignores p; it just returns a lambda capturing both
            // arguments.
            4 -> {
                val bytes = arg1 as ReadableValue<*>
                val crc32 = arg2 as EffectTarget
                StateEffectLambda(5, bytes, crc32)
            }
            // Attaches the owner immediately and returns a fresh no-argument lambda; p is ignored.
            5 -> {
                val node = arg1 as NavHostState
                val pointerEvent = arg2 as HostOwner
                node.attachOwner(pointerEvent)
                NoArgLambda(2)
            }
            // Navigates p's destination again: a null destination or a null navigate result gives
            // null, an equal destination returns the same item, and a different one gets a new
            // entry built with newChild.withDefaultArguments(item.arguments()).
            6 -> {
                val this_cloneWithNewId = arg1 as NodeNavigator
                val newParent = arg2 as NavigationOptions?
                val item = p as BackStackItem
                val oldParent = item.destination
                val child = if (oldParent == null) null else oldParent
                if (child != null) {
                    val newChild = this_cloneWithNewId.navigate(child, item.arguments(), newParent)
                    if (newChild != null) {
                        if (newChild == child) item
                        else this_cloneWithNewId.navigatorState().createEntry(newChild, newChild.withDefaultArguments(item.arguments()))
                    } else null
                } else null
            }
            // Passes arg2 and then p, which must be a Boolean, to the two-argument callback.
            7 -> {
                (arg1 as Function2<Any?, Any?, Any?>).invoke(arg2 as NewsletterUpsellItemType, p as Boolean)
                Unit
            }
            // Registers one lazy item per element of newParsers; the content-type lambda and the
            // item content both read the same list, so an item index maps straight into
            // newParsers.
            8 -> {
                val newParsers = arg1 as List<*>
                val intentWithCallback = arg2 as ItemRenderer
                val ps = p as LazyItemsScope
                val size = newParsers.size
                val contentType = IndexedLambda(10, newParsers)
                val content = ItemContentLambda(newParsers, intentWithCallback, 3)
                ps.items(size, null, contentType, androidx.compose.runtime.internal.a(2039820996, content, true))
                Unit
            }
            // Text that parseOrNull turns into null is dropped; otherwise the value is stored in
            // sd first and then passed to onValueChange.
            9 -> {
                val onValueChange = arg1 as Function1<Any?, Any?>
                val sd = arg2 as NumericFieldState
                val number = NumberParsing.parseOrNull(p as String)
                if (number != null) {
                    val value = number.toDouble()
                    sd.update(value)
                    onValueChange.invoke(value)
                }
                Unit
            }
            // Passes the event's value and the editor snapshot's payload, read at the moment the
            // event arrives.
            10 -> {
                val onChange = arg1 as Function2<Any?, Any?, Any?>
                val editor = arg2 as EditorModel
                onChange.invoke((p as ChangeEvent).value, editor.snapshot().payload)
                Unit
            }
            // Unlike the other insert branches, returns the adapter's result rather than Unit.
            11 -> {
                val dao = arg1 as EntryDao
                val record = arg2 as EntryRecord
                dao.insertAdapter.insertAndReturnId(p as SqlConnection, record)
            }
            // Binds each id as a long in list order to consecutive positions, runs the statement
            // once, and closes it even when binding or stepping throws; three ids bind positions
            // 1, 2 and 3.
            12 -> {
                val sql: String = arg1 as String
                val ids = arg2 as List<*>
                p as SqlConnection
                val statement = p.prepare(sql)
                // Statement parameters are bound from position 1.
                var index = 1
                try {
                    for (id in ids) {
                        // Each id must be a Number; anything else throws ClassCastException, and
                        // the finally block still closes the statement.
                        statement.bindLong((id as Number).toLong(), index)
                        index++
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Inserts every message through one insertAll call on the same connection.
            13 -> {
                val dao = arg1 as PushMessageDao
                val messages = arg2 as List<*>
                dao.insertAdapter.insertAll(p as SqlConnection, messages)
                Unit
            }
            // Draws a ring whose radius is inset by half the stroke width, then a solid circle
            // sized by the progress value with the same inset; for a radius of 12 and a stroke of
            // 2 the ring is drawn at 11.
            14 -> {
                val color = arg1 as ReadableValue<*>
                val progress = arg2 as ReadableValue<*>
                p as DrawingScope
                val horizontalLineWidth = p.toPixels(2.0f)
                val ringColor = (color.value as ColorValue).packed
                val radius = p.toPixels(IndicatorDimensions.size / 2.0f)
                val halfWidth = horizontalLineWidth / 2.0f
                // Outline ring, then a filled circle once the progress value is positive.
                DrawingScope.drawCircleDefaults(p, ringColor, radius - halfWidth, 0L, StrokeStyle(horizontalLineWidth, 0.0f, 0, 0, null, 30), 108)
                // Zero or negative progress draws only the ring.
                if (DpValue.compare((progress.value as DpValue).value, 0.0f) > 0) {
                    DrawingScope.drawCircleDefaults(
                        p,
                        (color.value as ColorValue).packed,
                        p.toPixels((progress.value as DpValue).value) - halfWidth,
                        0L,
                        SolidFill.instance,
                        108,
                    )
                }
                Unit
            }
            // The loader comes from calling the registry's factory with arg2; a result that is not
            // a ContentLoader throws on the cast.
            15 -> {
                val isVisible = arg1 as LoaderRegistry
                val qsResultsEntryBtnText = arg2 as String
                p as String
                isVisible.factory.invoke(qsResultsEntryBtnText) as ContentLoader
            }
            16 -> {
                // A plain insert of one record, not an upsert as in opcodes 17 and 18.
                val dao = arg1 as LocalRecordDao
                val record = arg2 as LocalRecord
                dao.insertAdapter.insert(p as SqlConnection, record)
                Unit
            }
            // Upserts the record itself; opcode 18 upserts a link through a separate adapter of
            // the same dao.
            17 -> {
                val dao = arg1 as LinkedRecordDao
                val record = arg2 as LinkedRecord
                dao.recordAdapter.upsert(p as SqlConnection, record)
                Unit
            }
            18 -> {
                val dao = arg1 as LinkedRecordDao
                val link = arg2 as RecordLink
                dao.linkAdapter.upsert(p as SqlConnection, link)
                Unit
            }
            19 -> {
                val updateViewState = arg1 as ShareViewModel
                val onUpdateShape = arg2 as (Any?) -> Unit
                // The new background is dispatched to the view model first, then the same value
                // goes to the callback.
                val loadingCardData = p as RecipeCardBackground
                updateViewState.dispatch(RecipeCardBackgroundUpdate(loadingCardData))
                onUpdateShape(loadingCardData)
                Unit
            }
            // Inserts the detail through detailAdapter; opcode 21 inserts the record through
            // recordAdapter of the same dao.
            20 -> {
                val dao = arg1 as PairedRecordDao
                val detail = arg2 as PairedRecordDetail
                dao.detailAdapter.insert(p as SqlConnection, detail)
                Unit
            }
            21 -> {
                val dao = arg1 as PairedRecordDao
                val record = arg2 as PairedRecord
                dao.recordAdapter.insert(p as SqlConnection, record)
                Unit
            }
            // Passes the chosen scale option to the first callback, then calls the second with
            // false.
            22 -> {
                val scrollToRecipe = arg1 as (Any?) -> Unit
                val recipeTryItFragment = arg2 as (Any?) -> Unit

                val clickAction = p as RecipeScaleOption

                scrollToRecipe(clickAction)
                recipeTryItFragment(false)

                Unit
            }
            // Runs the no-argument callback, then dispatches scrolling-started and the offset in
            // that order; a packedValue of 0x42C80000_00000000 yields an offset of 100.0f.
            23 -> {
                val viewAnimator = arg1 as () -> Unit
                val componentId = arg2 as ScrollStateViewModel
                val epoxyComponentHandler = p as PackedOffset
                viewAnimator()
                componentId.dispatch(ScrollingChanged(true))
                // The x coordinate is held in the upper 32 bits.
                componentId.dispatch(ScrollOffsetChanged(Float.fromBits((epoxyComponentHandler.packedValue shr 32).toInt())))
                Unit
            }
            24 -> {
                val layout = arg1 as RecipeBoxStore
                val this_openLocalRecipeMenu = arg2 as SavedRecipesFragment
                val selectedCollectionId = p as RecipeBoxSort
                // The picked sort is dispatched together with the collectionId from the fragment's
                // nav arguments.
                layout.dispatch(RecipeBoxSortSelected(this_openLocalRecipeMenu.navArgs().collectionId, selectedCollectionId))
                Unit
            }
            // Tracks a tap only when the tab differs from the selected tab in the current view
            // state; tapping the same tab skips tracking but still dispatches SearchTabSelected.
            25 -> {
                val this_provideEffects = arg1 as SearchFragment
                val isLoading = arg2 as MutableValue<*>
                val clickedSearchTab = p as SearchTab
                if (clickedSearchTab != (isLoading.value as SearchViewState).selectedTab) {
                    val analytics = this_provideEffects.analytics()
                    val tabName = clickedSearchTab.trackingName()
                    AnalyticsEvents.track(
                        analytics,
                        EventAttribute(EventAttribute("tapSearchTabBar", 11), null, EventAttribute(tabName, 9), null, null, null, 250),
                        null,
                        null,
                        null,
                        null,
                        null,
                        126,
                    )
                }
                (this_provideEffects.viewModel() as SearchViewModel).dispatch(SearchTabSelected(clickedSearchTab))
                Unit
            }
            // Same pattern as opcode 8, but items come from group.options and each item's content
            // gets onOptionSelected.
            26 -> {
                val group = arg1 as SearchFilterGroup
                val onOptionSelected = arg2 as Function1<*, *>
                val scope = p as LazyItemsScope
                val items = group.options
                val size = items.size
                val contentType = ListLambda(4, items)
                val content = ItemContentLambda(items, onOptionSelected, 4)
                scope.items(size, null, contentType, androidx.compose.runtime.internal.a(802480018, content, true))
                Unit
            }
            27 -> {
                val selectedSort = arg1 as SearchResultsSort
                val currentSort = arg2 as SearchResultsSort
                val this_clearAndSetSemantics = p as SemanticsReceiver
                // The semantics call receives whether this option equals the current sort, so only
                // the matching option gets true.
                androidx.compose.ui.semantics.f.k(this_clearAndSetSemantics, selectedSort == currentSort)
                Unit
            }
            // Fires the callback only on a false-to-true change: false to true stores true and
            // calls it, true to false only stores false, and an unchanged value does nothing.
            28 -> {
                val this_LaunchedEffect = arg1 as () -> Unit
                val hasReachedThreshold = arg2 as MutableValue<Any?>
                val state = p as ListLayoutState
                val near = ScrollChecks.isNearEnd(state)
                if ((hasReachedThreshold.value as Boolean) != near) {
                    hasReachedThreshold.value = near
                    if (near) this_LaunchedEffect()
                }
                Unit
            }
            else -> {
                val grid = arg1 as androidx.compose.foundation.lazy.grid.b
                val onSortSelected = arg2 as Function1<Any?, Any?>
                val sort = p as SearchResultsSort
                androidx.compose.foundation.lazy.grid.b.j(grid)
                onSortSelected.invoke(sort)
                Unit
            }
        }
}
