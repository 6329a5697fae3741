/*
 * Handles each emitted value in one of three ways, chosen by step: step 0 turns snackbar events
 * into strings passed to target, step 1 records list index changes and forwards the index, and any
 * other step maps query responses to recipe results for the next collector. The untyped fields are
 * cast differently for each step, so a collector must be built with field types that match its
 * step, or emit throws ClassCastException. In the query step, state is a reference to the last
 * cached recipe and is shared across emissions.
 */
package unnamed

import androidx.compose.material3.p
import com.apollographql.apollo.exception.CacheMissException
import com.peltador.cooking.schema.domain.model.RecipeDetailFetchPolicy
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.IntState

/** Collector whose behaviour is selected by [step]; the other fields hold that step's collaborators. */
class MultiStepCollector(
    @JvmField val target: Any?,
    @JvmField val callback: Any?,
    @JvmField val state: Any?,
    @JvmField val next: Any?,
    @JvmField val step: Int
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (step) {
            0 -> {
                val event = value as SnackbarEvent
                when (event) {
                    is TextSnackbarEvent -> {
                        // Blank text, including an empty string, falls back to the string held in
                        // next.
                        val text = event.text
                        (target as p).b(if (text.isBlank()) next as String else text)
                    }
                    is FailureSnackbarEvent -> when (event.reason) {
                        // These three reasons share the message in callback, ignoredFailure shows
                        // nothing, and any other reason throws.
                        FailureReasons.primaryFailure,
                        FailureReasons.secondaryFailure,
                        FailureReasons.tertiaryFailure -> (target as p).b(callback as String)
                        FailureReasons.ignoredFailure -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                    is FallbackSnackbarEvent -> (target as p).b(state as String)
                    is SilentSnackbarEvent -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val origin = EventOrigin.defaultOrigin
                // getOrNull below returns null for an index outside the snapshot's items, so no
                // event is tracked, but the index is still stored and passed to callback.
                val index = (value as Number).toInt()
                val scrollTracker = target as ListScrollTracker
                val selectedIndex = next as IntState
                val entry = ((state as ValueState).value as ListSnapshot).items.getOrNull(index)
                if (entry != null) {
                    val indexState = selectedIndex as IntStateImpl
                    // Moving to a higher index tracks "scrollUp" and moving to a lower one tracks
                    // "scrollDown": with current 3, index 5 gives scrollUp, 2 gives scrollDown,
                    // and 3 tracks nothing.
                    if (index > indexState.current()) {
                        val tracker = scrollTracker as AnalyticsScrollTracker
                        val eventTracker = (tracker.trackerSource as TrackerProvider).tracker
                        val details = EventDetails(EventDetails("scrollUp", 11), null, null, null, null, null, 254)
                        eventTracker.track(EventKind(1), TrackedEvent(details, null, origin, null, null, null, 246))
                    } else if (index != indexState.current()) {
                        val tracker = scrollTracker as AnalyticsScrollTracker
                        val eventTracker = (tracker.trackerSource as TrackerProvider).tracker
                        val details = EventDetails(EventDetails("scrollDown", 11), null, null, null, null, null, 254)
                        eventTracker.track(EventKind(1), TrackedEvent(details, null, origin, null, null, null, 246))
                    }
                }
                (selectedIndex as IntStateImpl).update(index)
                (callback as (Int) -> Unit)(index)
            }
            else -> {
                val response = value as QueryResponse
                val lastRecipe = state as Ref.ObjectRef<RecipeSummary?>
                // For the CacheAndNetwork policy a cache miss emits nothing at all, so the next
                // collector only sees the responses that follow.
                if ((target as RecipeDetailFetchPolicy) == RecipeDetailFetchPolicy.CacheAndNetwork &&
                    response.exception is CacheMissException
                ) {
                    // Cache misses are not reported for this policy.
                } else {
                    // Read before any update, so an error result carries the recipe cached by an
                    // earlier emission, or null if none was cached.
                    val previous = lastRecipe.element
                    val errors = response.errors
                    val node = (response.data as DetailQueryData?)?.node
                    val result: Any = if (node != null) {
                        val recipeNode = node.recipe
                        if (recipeNode != null) {
                            val fragment = recipeNode.fragment
                            val recipe = RecipeSummary(
                                fragment.id,
                                fragment.name,
                                fragment.description,
                                fragment.url,
                                fragment.timestamp
                            )
                            // Only a cache status that reports a hit gives CachedRecipe; a missing
                            // status gives FreshRecipe.
                            val cache = cacheStatus(response)
                            if (cache != null && cache.isHit) CachedRecipe(recipe) else FreshRecipe(recipe)
                        } else {
                            EmptyRecipe
                        }
                    } else {
                        // A transport exception takes precedence over GraphQL errors when the
                        // response has no node.
                        val exception = response.exception
                        if (exception != null) {
                            RecipeLoadError(exception, previous)
                        } else if (!errors.isNullOrEmpty()) {
                            val messages = errors.map { (it as QueryError).message }
                            // The error messages are joined into one IllegalStateException so that
                            // the result keeps a single error type.
                            RecipeLoadError(IllegalStateException("GraphQL errors: $messages"), previous)
                        } else {
                            EmptyRecipe
                        }
                    }
                    // Only cached results replace the remembered recipe; fresh results, errors and
                    // empty results leave it unchanged.
                    if (result is CachedRecipe) {
                        lastRecipe.element = result.recipe
                    }
                    (next as ValueCollector<Any?>).emit(result)
                }
            }
        }
    }
}
