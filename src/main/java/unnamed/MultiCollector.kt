/*
 * Implements one FlowCollector whose behaviour is chosen by kind, with owner and extra holding the
 * per-kind receivers that each branch casts to the types it expects. The emitted value is cast as
 * well, so a mismatched kind, owner, extra or value type fails with ClassCastException inside
 * emit. Branches handle paging viewport hints, recipe debug toasts, scroll offsets, search
 * submission, string resources, list-entry selection and visible indices, and every unmatched kind
 * goes to an event handler.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.foundation.lazy.b
import androidx.compose.material3.p
import androidx.paging.LoadType
import androidx.paging.t
import com.peltador.cooking.debugging.RecipeDevSettings
import com.peltador.cooking.schema.domain.model.RecipeDetailFetchPolicy
import com.peltador.cooking.search.landing.ui.getVisibleItemOffset
import kotlinx.coroutines.flow.FlowCollector

class MultiCollector(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val viewportHint = value as GenerationalViewportHint
                t.b(owner as t, extra as LoadType, viewportHint)
            }

            1 -> {
                val result = value as RecipeResult
                val message = "RecipeDetailGraphql: id=${owner as Long} -> $result"
                // The same text is logged and then summarised in a short toast on the given
                // context.
                logWarning(message, message)
                val ctx = extra as Context
                val policy: RecipeDetailFetchPolicy = RecipeDevSettings.defaultFetchPolicy
                val msg = when (result) {
                    is CachedRecipe -> "Cached: ${result.recipe.name}"
                    is FreshRecipe -> "Fresh: ${result.recipe.name}"
                    is RecipeError -> {
                        // Only the presence of a stale value is reported, never its contents.
                        val stale = if (result.stale != null) " (stale=true)" else " (stale=false)"
                        "Error: ${result.error.message}$stale"
                    }

                    NotScoopRecipe -> "Not a ScoopRecipe"
                }
                Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
            }

            2 -> {
                val isScrolling = value as Boolean
                // When no offset is available, emit returns early and the sink keeps its previous
                // value.
                val firstItemIndex = getVisibleItemOffset(owner as b)?.toInt() ?: return
                (extra as IntSink).set(firstItemIndex)
            }

            3 -> {
                val query = value as String
                (owner as FocusRequesterHelper).clearFocus()
                (extra as SearchBarState).onSubmit(query)
            }

            4 -> {
                val id = (value as Number).toInt()
                (owner as p).b((extra as Resources).getString(id))
            }

            5 -> {
                val index = (value as Number).toInt()
                // getOrNull skips out-of-range indices; for example, index 5 on a three-entry list
                // invokes nothing.
                val entry = (owner as List<ListEntry>).getOrNull(index)
                if (entry != null) {
                    (extra as (ListEntry) -> Unit).invoke(entry)
                }
            }

            6 -> {
                val newVisibleIndex = (value as Number).toInt()
                val onVisibilityChanged = (extra as CloseableSource).value as (Int) -> Unit
                // The relative index is turned into an absolute one; for example, range 10..19
                // with value 3 reports 13.
                val absoluteIndex = (owner as IntRange).first + newVisibleIndex
                onVisibilityChanged(absoluteIndex)
            }

            else -> {
                val event = value as Event
                (owner as EventHandler).handle(extra as Target, event)
            }
        }
    }
}
