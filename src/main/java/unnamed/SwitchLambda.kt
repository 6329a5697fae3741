/*
 * Branches on kind and casts the five slots and the argument to the types of that branch. Kind 0
 * deletes a goal id from several goal states, then notifies a callback. Kind 1 registers a result
 * launcher and returns its disposer. Kind 2 fills a subauth payload. Kind 3 queues a project
 * download with the group entries that lead up to it. Kinds 4 to 6 add lazy-list items, and any
 * other kind opens a purchase link. The secondary constructors only move arguments into slots, and
 * the third one fixes kind at 1.
 */
package unnamed

import android.os.Bundle
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import kotlin.jvm.internal.Ref

// Lambda whose body is picked by [kind]; the five slots hold the values that body captured.
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The function argument comes last here but is stored in the first slot.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        first: Function1<*, *>,
        kind: Int,
    ) : this(first, second, third, fourth, fifth, kind)

    /**
     * Same reordering as above, with the fourth slot typed as an ItemEventSink.
     */
    constructor(
        second: Any?,
        third: Any?,
        first: Function1<*, *>,
        fourth: ItemEventSink,
        fifth: Any?,
        kind: Int,
    ) : this(first, second, third, fourth, fifth, kind)

    /**
     * The slot order matches the casts in branch 1, so this constructor fits only that branch.
     */
    constructor(
        first: LauncherHolder,
        third: ResultRegistry,
        fourth: String,
        fifth: ResultContract,
        second: ValueHolder<*>,
    ) : this(first, second, third, fourth, fifth, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // A kind whose slots hold other types throws ClassCastException at the first cast that
        // does not match.
        when (kind) {
            0 -> {
                val onGoalDeleted = first as Function1<String, Any?>
                val goalsHistory = second as ValueHolder<List<String>>
                val goalsCompleted = third as ValueHolder<Set<String>>
                val goalsSelected = fourth as ValueHolder<Set<String>>
                val goalsOpened = fifth as ValueHolder<String?>
                val id = p1 as String
                // List minus drops only the first match; for example, ["a","b","a"] minus "a"
                // gives ["b","a"].
                goalsHistory.value = (goalsHistory.value).minus(id)
                goalsCompleted.value = SetFunctions.minus(goalsCompleted.value, id)
                goalsSelected.value = SetFunctions.minus(goalsSelected.value, id)
                // The opened goal is cleared only when it is the deleted id.
                if (id == goalsOpened.value) {
                    goalsOpened.value = null
                }
                // The callback runs after all four states are updated, so it sees the goal already
                // removed.
                onGoalDeleted.invoke(id)
                return Unit
            }
            1 -> {
                val trigger = first as LauncherHolder
                val resultState = second as ValueHolder<*>
                val registry = third as ResultRegistry
                val key = fourth as String
                val contract = fifth as ResultContract
                // The launcher is registered under the given key and contract, with a
                // ResultCallback that holds the result state. It is stored on the holder before
                // the disposer is returned.
                trigger.launcher = registry.register(key, contract, ResultCallback(0, resultState))
                // The returned disposer keeps the holder, so disposal can reach the stored
                // launcher.
                return LauncherDisposer(1, trigger)
            }
            2 -> {
                val subauthManager = second as SessionState
                val graphqlSubauthDataSource = third as androidx.compose.foundation.text.input.internal.a
                val navController = fourth as SessionNavigator
                val subauthId = fifth as SessionIdentity
                val subauthTrigger = first as Function1<*, *>
                val payload = p1 as SubauthPayloadInput
                // When field a is null, clientState, clientSettings and viewConfig are all set to
                // null; the other four fields are still copied.
                val client = graphqlSubauthDataSource.a
                payload.subauthManager = subauthManager
                payload.navController = navController
                payload.subauthId = subauthId
                payload.subauthTrigger = subauthTrigger
                payload.clientState = if (client != null) (client as InputNode).clientState else null
                payload.clientSettings = if (client != null) (client as InputNode).clientSettings else null
                payload.viewConfig = if (client != null) {
                    ComposeHelpers.currentValueOf(client as InputNode, androidx.compose.ui.platform.o.u) as ViewConfig
                } else {
                    null
                }
                return Unit
            }
            3 -> {
                val ownedSubscriptions = first as Ref.BooleanRef
                val groups = second as ArrayList<Project>
                val counter = third as Ref.IntRef
                val downloadManager = fourth as DownloadCoordinator
                val data = fifth as Bundle?
                val project = p1 as Project
                // The flag is set on every call, even when the project is not found in groups.
                ownedSubscriptions.element = true
                val pos = groups.indexOf(project)
                // Takes the entries from counter up to and including the project, then moves
                // counter past it. For example, with groups [A,B,C,D] and counter 0, project C
                // gives [A,B,C] and counter 3; then D gives [D] and counter 4. A project missing
                // from groups gives an empty list and leaves counter as is. A project before
                // counter makes subList throw.
                val childs = if (pos != -1) {
                    groups.subList(counter.element, pos + 1).also {
                        counter.element = pos + 1
                    }
                } else {
                    emptyList<Project>()
                }
                // childs is a view backed by groups, not a copy.
                downloadManager.addEntry(project.node, data, project, childs)
                return Unit
            }
            4 -> {
                val groups = second as ArrayList<Any?>
                val viewBuilder = third as ViewBuilder
                val assetDao = first as Function1<*, *>
                val assetLibraryDao = fourth as Function1<*, *>
                val context = fifth as String
                val scope = p1 as ListScope
                val keySource = IndexedLambda(3)
                // Adds one item per group entry. Each item's content comes from ItemContentLambda
                // over the same groups list, view builder, both functions and context.
                scope.items(
                    groups.size,
                    PairLambda(19, keySource, groups),
                    ListLambda(5, groups),
                    androidx.compose.runtime.internal.a(
                        802480018,
                        ItemContentLambda(
                            groups,
                            viewBuilder,
                            assetDao,
                            assetLibraryDao,
                            context,
                            2,
                        ),
                        true,
                    ),
                )
                return Unit
            }
            5 -> {
                val properties = second as SearchPage
                val type = third as SearchResultsSort?
                val selectCategories = first as Function1<*, *>
                val setPersonalizedType = fourth as Function2<*, *, *>
                val onMeClick = fifth as Function2<*, *, *>
                val srp = p1 as ResultsGridScope
                // A single leading item, spanned by IndexedLambda(5), shows the section for the
                // current sort before the results.
                srp.item(
                    span = IndexedLambda(5),
                    content = androidx.compose.runtime.internal.a(
                        -482465889,
                        SectionContentLambda(properties, type, selectCategories, 11),
                        true,
                    ),
                )
                val searchResults = properties.results
                // Then one item per search result, each of which gets both click functions.
                srp.items(
                    searchResults.size,
                    KeyLambda(15, searchResults),
                    androidx.compose.runtime.internal.a(
                        -1942245546,
                        ResultItemLambda(searchResults, setPersonalizedType, onMeClick, 3),
                        true,
                    ),
                )
                return Unit
            }
            6 -> {
                val index = second as SearchLandingState
                val pagerState = third as androidx.compose.foundation.pager.d
                val rollingGrid = fourth as androidx.compose.foundation.lazy.b
                val carouselListState = fifth as androidx.compose.foundation.lazy.b
                val onClick = first as Function1<*, *>
                val scope = p1 as ListScope
                val result = index.content
                var sections = result?.section
                val cards = result?.cards
                // Missing cards count as an empty collection.
                val view: Collection<*> = cards ?: emptyList<Any?>()
                // A section with no entries is treated the same as a missing section.
                if (sections == null || sections.entries.isEmpty()) {
                    sections = null
                }
                if (sections != null) {
                    var title = sections.title
                    if (title != null) {
                        // A blank title, such as "  ", adds no title item; the header item below
                        // is still added.
                        if (title.isBlank()) {
                            title = null
                        }
                        if (title != null) {
                            scope.item(
                                content = androidx.compose.runtime.internal.a(
                                    644919951,
                                    TextContentLambda(title, 4),
                                    true,
                                ),
                            )
                        }
                    }
                    scope.item(
                        content = androidx.compose.runtime.internal.a(
                            935989167,
                            HeaderContentLambda(12, sections, onClick),
                            true,
                        ),
                    )
                }
                // The separator goes only between a section and cards. With no section, the
                // placeholder is shown whether or not there are cards. A section without cards
                // gets neither.
                if (sections != null && !view.isEmpty()) {
                    scope.item(content = LandingComposables.separator)
                } else if (sections == null) {
                    scope.item(content = LandingComposables.placeholder)
                }
                // Non-empty cards add two items: a grid and a carousel. Both get the pager state,
                // and each gets its own list state.
                if (!view.isEmpty()) {
                    val viewBinders = view
                    val rolloutImpressionTracker = pagerState
                    scope.item(
                        content = androidx.compose.runtime.internal.a(
                            -832705013,
                            SectionContentLambda(
                                9,
                                viewBinders,
                                rolloutImpressionTracker,
                                rollingGrid,
                                false,
                            ),
                            true,
                        ),
                    )
                    scope.item(
                        content = androidx.compose.runtime.internal.a(
                            -1397424268,
                            CarouselContentLambda(
                                viewBinders,
                                rolloutImpressionTracker,
                                carouselListState,
                                onClick,
                                8,
                            ),
                            true,
                        ),
                    )
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 6 lands here. All five slots are cast as nullable, so
                // nulls pass through to openPurchaseLink.
                val PUTSubLandingPage = first as String?
                val text = second as String?
                val label = third as String?
                val buttonString = fourth as PurchaseLinkParams?
                val listenerStartSegmentSource = fifth as PurchaseLinkSource?
                val saveEmail = p1 as SubauthActions
                saveEmail.openPurchaseLink(PUTSubLandingPage, text, label, buttonString, listenerStartSegmentSource)
                return Unit
            }
        }
    }
}
