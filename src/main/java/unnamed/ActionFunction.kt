/*
 * Bundles several unrelated one-argument callbacks into one Function1, choosing the behaviour by
 * the constructor's index and casting both the captured target and the call argument to the types
 * that branch needs. Every branch returns Unit except the fallback, which returns a formatted
 * relative time; a target or argument of the wrong type for its index fails with a
 * ClassCastException at the cast.
 */
package unnamed

import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewAction
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.recipeDetail.RecipeDetailEvent
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel

import java.util.LinkedHashSet

class ActionFunction(val index: Int, val target: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // Only 0 through 6 have their own branch; any other index, including a negative one, takes
        // the timestamp branch.
        when (index) {
            0 -> {
                val set = target as LinkedHashSet<String>
                val message = p1 as String
                // Because the set is a LinkedHashSet, a repeated message is dropped and
                // first-insertion order is kept.
                set.add(message)
                return Unit
            }
            1 -> {
                val state = target as androidx.compose.material3.n
                val scope = p1 as FloatReceiver
                val anchoredState = state.d
                val currentOffset = (anchoredState.j as FloatHolder).floatValue()
                val limit = anchoredState.e().e()
                // Stretch vertically by the distance the content was dragged past its limit.
                val overscroll = if (currentOffset < limit) limit - currentOffset else 0.0f
                // Scale is (s + overscroll) / s, where s is the float in the low 32 bits of
                // packedSize(); e.g. s = 200 with a drag 20 past the limit gives 1.1, and no
                // overscroll gives 1.0.
                scope.setScaleY(
                    if (overscroll > 0.0f) (Float.fromBits((scope.packedSize() and 0xFFFFFFFFL).toInt()) + overscroll) /
                        Float.fromBits((0xFFFFFFFFL and scope.packedSize()).toInt()) else 1.0f
                )
                scope.setTransformOrigin(EntryPoints.originOf(0.5f, 0.0f))
                return Unit
            }
            2 -> {
                val model = target as RecipeDetailViewModel
                val action = p1 as CommentsViewAction
                model.handleEvent(RecipeDetailEvent.CommentEvent(action))
                return Unit
            }
            3 -> {
                val fragment = target as RecipeDetailFragment
                val text = p1 as String
                fragment.detailViewModel().handleEvent(RecipeDetailEvent.TextEvent(text))
                return Unit
            }
            4 -> {
                val function = target as Function1<Any?, Any?>
                with(p1 as com.skydoves.balloon.a.a) {
                    i(0)
                    l()
                    r()
                    q()
                    p(com.peltador.cooking.R.dimen.encourage_save_balloon_margin_right)
                    r = 0
                    // The captured function reaches the click listener only through
                    // CallbackAction(1, function).
                    I = ClickListenerAdapter(CallbackAction(1, function))
                }
                return Unit
            }
            5 -> {
                val disposable = target as Disposable2
                val actionRequest = p1 as ActionRequest
                // The payload is handed to the disposable before the request is completed, and the
                // false flag is the same for every request.
                disposable.accept(RequestConversions.toPayload(actionRequest, false))
                actionRequest.complete()
                return Unit
            }
            6 -> {
                val value = target as Boolean?
                val receiver = p1 as SettingTarget
                // A null Boolean is passed through unchanged.
                receiver.setValue(value)
                return Unit
            }
            else -> {
                val util = target as TimeStampUtil
                val timestamp = p1 as Long
                // The timestamp is unboxed from p1, so a null or non-Long argument throws before
                // any formatting.
                return TimeStampUtil.formatRelative(timestamp, util.dayA11yFormat, util.dayA11yFormatPlural)
            }
        }
    }
}
