/*
 * Runs one callback body chosen by selector, with first and second holding captured values and p1
 * the call argument. Selectors 0 to 4 each pick a body, and any other value runs the login case.
 * Each body casts its inputs to fixed types, so a selector paired with the wrong values fails with
 * ClassCastException. Every body returns Unit.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.network.response.LoginResponse
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import java.io.File
import kotlinx.coroutines.channels.trySendBlocking

/** Shared one-argument lambda; [selector] picks which body runs on [first] and [second]. */
class ActionLambda2(val selector: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * Builds selector 1 with the state stored in first and the list in second, the reverse of the
     * parameter order.
     */
    constructor(list: List<*>, state: MutableValue) : this(1, state, list)

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val positionState: MutableValue = first as MutableValue
                val sizeState: MutableValue = second as MutableValue
                val coordinates: TransformNode = p1 as TransformNode
                // Stores the result of localToRoot(0L) into the first state and the node's size
                // into the second, both as packed values.
                val l: Long = coordinates.localToRoot(0L)
                positionState.value = PackedPosition(l)
                val size: Long = coordinates.size()
                sizeState.value = PackedValue(size)
                Unit
            }
            1 -> {
                val list: List<*> = second as List<*>
                val state: MutableValue = first as MutableValue
                val scope: LazyItemsScope = p1 as LazyItemsScope
                val size = list.size
                val contentType = IndexedContentType(0, list)
                val content = IndexedItemContent(list, state, 0)
                // Registers one item per list element, so an empty list registers none. Each
                // item's content type and content are built from the list, and the content also
                // gets the shared state.
                scope.items(size, null, contentType, ComposableLambdaImpl(2039820996, true, content))
                Unit
            }
            2 -> {
                val file: File = first as File
                val channel: ProducerChannel = second as ProducerChannel
                // Sends Unit only when p1 equals the file's name, so a null p1 never matches.
                // trySendBlocking blocks the caller while the channel is full.
                if ((p1 as String?) == file.getName()) {
                    channel.trySendBlocking(Unit)
                }
                Unit
            }
            3 -> {
                val gridState: androidx.compose.foundation.lazy.grid.b = first as androidx.compose.foundation.lazy.grid.b
                val function1 = second as (Any?) -> Any?
                val sort: SearchResultsSort = p1 as SearchResultsSort
                // b.k runs on the grid state before the callback receives the chosen sort.
                androidx.compose.foundation.lazy.grid.b.k(gridState)
                function1.invoke(sort)
                Unit
            }
            4 -> {
                val function1 = first as (Any?) -> Any?
                val colorGroup: ColorGroup = second as ColorGroup
                val str: String = p1 as String
                function1.invoke(
                    ColorGroup.copyWith(
                        colorGroup,
                        null,
                        false,
                        str,
                        31
                    )
                )
                Unit
            }
            else -> {
                val loginResponse: LoginResponse = first as LoginResponse
                val loginMethod: LoginMethod = second as LoginMethod
                (p1 as LoginObserver).onLogin(loginResponse, loginMethod)
                Unit
            }
        }
    }
}
