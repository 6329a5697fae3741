/*
 * Sends each element a flow emits to one of twenty-three behaviours, chosen by the variant fixed
 * at construction, with target holding the object that behaviour acts on. target must be of the
 * type its branch casts to, or emit fails with ClassCastException. Branches that update a view
 * model's state flow read the value, build a new one and repeat j until it returns true. Branches
 * that call a suspending function pass COROUTINE_SUSPENDED back unchanged and otherwise return
 * Unit.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.Fragment
import com.peltador.android.comments.mvi.search.viewmodel.CommentsSearchViewModel
import com.peltador.android.sharedkeyvalue.internal.SharedKeyValueStore
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.PaywallTrigger
import com.peltador.cooking.features.franchise.viewmodel.FranchiseViewModel
import com.peltador.cooking.features.recent.viewmodel.RecentViewModel
import com.peltador.cooking.features.timer.notification.TimerNotificationObserver
import com.peltador.cooking.navigation.SavedRecipesScreen
import com.peltador.cooking.navigation.fragments.CollectionFolderFragment
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.navigation.fragments.SharedFolderFragment
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel
import com.peltador.cooking.search.SearchViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

// One collector class shared by several flows; the variant selects what each emitted element does.
public class FlowCollectorAdapter(@JvmField public val variant: Int, @JvmField public val target: Any?) : og3 {

    /**
     * Returns Unit once the element is handled, or COROUTINE_SUSPENDED while a delegated
     * suspending call is unfinished; the rejecting paths of variants 1, 7 and 18 return null.
     */
    override fun emit(element: Any?, continuation: hk1): Any? {
        return when (variant) {
            0 -> {
                // Elements of types vi4, mh3 and js7 are kept in the list, and one is dropped when
                // a wi4, nh3, ks7 or is7 arrives holding it in a; any other dw4 type changes
                // nothing.
                val interaction = element as dw4
                @Suppress("UNCHECKED_CAST")
                val interactions = target as SnapshotStateList<Any?>
                if (interaction is vi4) {
                    interactions.add(interaction)
                } else if (interaction is wi4) {
                    interactions.remove(interaction.a)
                } else if (interaction is mh3) {
                    interactions.add(interaction)
                } else if (interaction is nh3) {
                    interactions.remove(interaction.a)
                } else if (interaction is js7) {
                    interactions.add(interaction)
                } else if (interaction is ks7) {
                    interactions.remove(interaction.a)
                } else if (interaction is is7) {
                    interactions.remove(interaction.a)
                }
                Unit
            }
            1 -> {
                val event = element as r01
                val fragment: Fragment = target as CollectionFolderFragment
                var result: Any? = null
                // Only r01.a is handled: nl_signup_snackbar_text goes to HomeActivity.E when p()
                // is a HomeActivity, and is skipped otherwise; any other r01 value calls s21.e()
                // and emit returns null.
                if (event == r01.a) {
                    val activity = fragment.p()
                    val homeActivity = if (activity is HomeActivity) activity else null
                    if (homeActivity != null) {
                        val text = fragment.w(R.string.nl_signup_snackbar_text)
                        homeActivity.E(text)
                    }
                    result = Unit
                } else {
                    s21.e()
                }
                result
            }
            2 -> {
                // The set is only type-checked. Each emission runs c() on the source unless a_2.d
                // is set; in that case the exception leaves emit and ends the collection.
                element as Set<*>
                val source = (target as androidx.room.paging.a).b_3
                if (source.a_2.d) {
                    throw CancellationException("PagingSource is invalid")
                }
                source.c()
                Unit
            }
            3 -> {
                element as Unit
                val dataStore = target as androidx.datastore.core.f
                var result: Any?
                if (dataStore.h.a() !is wd3) {
                    result = androidx.datastore.core.f.f(dataStore, true, continuation)
                    if (result !== COROUTINE_SUSPENDED) {
                        result = Unit
                    }
                } else {
                    result = Unit
                }
                result
            }
            4 -> {
                element as Unit
                val store = target as SharedKeyValueStore
                // With no primary provider, or when K returns null for its a and the namespace,
                // nothing is written and the state keeps its values.
                val primaryProvider = store.getPrimaryProvider()
                if (primaryProvider != null) {
                    val values = store.providerResolver.K(primaryProvider.a, store.namespace)
                    if (values != null) {
                        store.state.l(null, values)
                    }
                }
                Unit
            }
            5 -> {
                (target as zu7).value = element
                Unit
            }
            6 -> {
                // The element goes to i.a with the continuation first; variants 8 and 11 pass the
                // suspension marker through in the same way.
                val result = (target as av7).i.a(continuation, element)
                if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = target as Ref.ObjectRef<Any?>
                var result: Any? = null
                // Accepts one element: the first replaces the te0.t marker in ref, and any later
                // one finds no marker, so jz2.i gets the message and emit returns null.
                if (ref.element === te0.t) {
                    ref.element = element
                    result = Unit
                } else {
                    jz2.i("Flow has more than one element")
                }
                result
            }
            8 -> {
                val result = (target as com.apollographql.apollo.internal.a).emit(element, continuation)
                if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            9 -> {
                val access = element as qb
                val viewModel = target as FranchiseViewModel
                // Only qo3 content is updated. The new ep3 copies fields a through h of the
                // earlier content and puts access last.
                val content = (viewModel.stateFlow.value as rp3).a
                val loaded = if (content is qo3) content else null
                if (loaded != null) {
                    val stateFlow = viewModel.stateFlow
                    // j returns false if another writer changed the flow after the read, and the
                    // loop then tries again; loaded is read once before the loop, so every retry
                    // rebuilds from that same content.
                    do {
                        val expected = stateFlow.value
                        val state = expected as rp3
                        val previous = loaded.p
                        val data = ep3(
                            previous.a, previous.b, previous.c, previous.d, previous.e, previous.f,
                            previous.g, previous.h, access
                        )
                    } while (!stateFlow.j(expected, rp3.a(state, qo3(data), null, 2)))
                }
                Unit
            }
            10 -> {
                val value = element as j31
                ((target as bj5).e_2 as eq9).value = value
                Unit
            }
            11 -> {
                val result = (target as androidx.paging.c0).a.a(continuation, element as bb7)
                if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            12 -> {
                (target as nt0).m(element as Unit)
                Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val recipes = element as List<Nothing>
                val stateFlow = (target as RecentViewModel).stateFlow
                do {
                    val expected = stateFlow.value
                    // The cast only checks that the state is an e68; the new state holds just the
                    // emitted list.
                    expected as e68
                } while (!stateFlow.j(expected, e68(recipes)))
                Unit
            }
            14 -> {
                // The trigger is wrapped in gh7 and handed to k on the object J0() returns.
                val trigger = element as PaywallTrigger
                (target as RecipeDetailFragment).J0().k(gh7(trigger))
                Unit
            }
            15 -> {
                val access = element as qb
                val stateFlow = (target as RecipeDetailViewModel).stateFlow
                while (true) {
                    val value = stateFlow.value
                    // This uses the same retry loop; of8.a copies the current state with access
                    // passed in.
                    if (stateFlow.j(
                            value,
                            of8.a(
                                value as of8, null, false, false, false, false, false, access, false, null, false,
                                false, false, null, false, false, 0, false, null, null, null, null, null, false,
                                false, false, false, false, false, null, false, null, false, false, 0, 0, false,
                                -65, 1023
                            )
                        )
                    ) {
                        break
                    }
                }
                Unit
            }
            16 -> {
                val isActive = element as Boolean
                val viewModel = target as CommentsSearchViewModel
                val searchState = viewModel.searchState
                while (true) {
                    val value = searchState.value
                    // The third argument is the negation of isActive. The state is written first,
                    // and only an inactive value then sends e99.a to queryFlow.
                    if (searchState.j(value, c89.a(value as c89, null, false, !isActive, 7))) {
                        break
                    }
                }
                var result: Any?
                if (!isActive) {
                    result = viewModel.queryFlow.a(continuation, e99.a)
                    if (result !== COROUTINE_SUSPENDED) {
                        result = Unit
                    }
                } else {
                    result = Unit
                }
                result
            }
            17 -> {
                val index = (element as Number).toInt()
                val pager = target as zp9
                // Indices at or above pager.f() are dropped.
                if (index < pager.f()) {
                    pager.i(index)
                }
                Unit
            }
            18 -> {
                val event = element as z89
                val viewModel = target as SearchViewModel
                val stateFlow = viewModel.stateFlow
                do {
                    val expected = stateFlow.value
                    var state = expected as s89
                    val results = state.e
                    // When results are an x69, no branch runs and j is given the unchanged state.
                    // Otherwise loaded is the current v69, or a new one with z94.a, empty lists
                    // and oi8.a.
                    if (results !is x69) {
                        var loaded: v69? = if (results is v69) results else null
                        val idle = oi8.a
                        if (loaded == null) {
                            val empty = emptyList<Nothing>()
                            loaded = v69(z94.a, false, empty, empty, idle, false, null)
                        }
                        // pi8.a is the status when a branch sets none.
                        var status: qi8 = pi8.a
                        if (event is y89) {
                            val items = event.a
                            val entries = ArrayList<qr0>(q11.o(items, 10))
                            @Suppress("UNCHECKED_CAST")
                            for (item in items as ArrayList<mq0>) {
                                // The cast requires event.a to be an ArrayList of mq0; each item
                                // is paired with rq0.a.
                                entries.add(qr0(item, rq0.a))
                            }
                            val query = event.b
                            val suggestions = event.c
                            // For example, a current status that is not oi8 is kept; a current oi8
                            // becomes oi8.a when event.d is true and pi8.a when it is false.
                            val currentStatus = loaded.f
                            if (currentStatus !is oi8) {
                                status = currentStatus
                            } else if (event.d) {
                                status = idle
                            }
                            state = s89.a(
                                state, null, null, null,
                                v69.a(loaded, null, entries, query, suggestions, status, false, null, null, false, null, 1985),
                                null, null, null, false, event.e, null, null, null, 7663
                            )
                        } else if (event == w89.a) {
                            state = s89.a(
                                state, null, null, null,
                                v69.a(loaded, null, null, null, null, status, false, null, null, false, null, 2013),
                                null, null, null, false, null, null, null, null, 8175
                            )
                        } else if (event is v89) {
                            val page = event.a
                            // A non-null page with an empty a turns the results into x69.a.
                            // Otherwise the v69 gets y94(page), or x94.a for a null page, together
                            // with page.b and page.c.
                            if (page != null && page.a.isEmpty()) {
                                state = s89.a(
                                    state, null, null, null, x69.a, null, null, null, false, null, null, null,
                                    null, 8175
                                )
                            } else {
                                state = s89.a(
                                    state, null, null, null,
                                    v69.a(
                                        loaded, if (page != null) y94(page) else x94.a, null, null, null, null,
                                        if (page != null) page.b else false, if (page != null) page.c else null,
                                        null, false, null, 1854
                                    ),
                                    null, null, null, false, null, null, null, null, 8175
                                )
                            }
                        } else if (event is u89) {
                            // u89 and t89 both rebuild the v69 through do7.q at a position, with
                            // qq0(change) or pq0.a.
                            val position = event.a
                            val change = event.c
                            state = s89.a(
                                state, null, null, null, do7.q(loaded, position, qq0(change)), null, null, null,
                                false, null, null, null, null, 8175
                            )
                        } else if (event is t89) {
                            state = s89.a(
                                state, null, null, null, do7.q(loaded, event.a, pq0.a), null, null, null, false,
                                null, null, null, null, 8175
                            )
                        } else {
                            // Any other event type calls s21.e() and leaves with null before j, so
                            // the state is not written.
                            if (event !is x89) {
                                s21.e()
                                return null
                            }
                            val error = event.a
                            // A non-null error sets status to ni8(error); a null one leaves pi8.a.
                            if (error != null) {
                                status = ni8(error)
                            }
                            state = s89.a(
                                state, null, null, null,
                                v69.a(loaded, null, null, null, null, status, false, null, null, false, null, 2015),
                                null, null, null, false, null, null, null, null, 8175
                            )
                        }
                    }
                } while (!stateFlow.j(expected, state))
                var result: Any?
                if (event is v89) {
                    result = viewModel.onResultsLoaded(continuation)
                    if (result !== COROUTINE_SUSPENDED) {
                        result = Unit
                    }
                } else {
                    result = Unit
                }
                if (result !== COROUTINE_SUSPENDED) {
                    result = Unit
                }
                result
            }
            19 -> {
                element as Unit
                val listener = target as dz5
                o3.d()
                // options.a is set to f8.a and then to g8.a, so listener.a receives g8.a.
                val options = al7()
                options.a = f8.a
                o3.d()
                options.a = g8.a
                listener.a(options, null)
                Unit
            }
            20 -> {
                val event = element as a47
                val fragment = target as SharedFolderFragment
                // vl3.t(fragment).f() runs before fi0.r; the screen takes event.b before event.a.
                vl3.t(fragment).f()
                fi0.r(fragment, SavedRecipesScreen(event.b, event.a, fragment.r0().referringSource))
                Unit
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (String) -> Any?).invoke(element as String)
                Unit
            }
            else -> {
                // Every variant outside 0 to 21 lands here; the Boolean is only type-checked.
                element as Boolean
                ((target as TimerNotificationObserver).timerNotifier as n72).a()
                Unit
            }
        }
    }
}
