/*
 * Implements a single-argument callback that picks one of seventeen actions from the kind fixed
 * when it is built. invoke casts target and the argument to the types that branch expects, so a
 * mismatch throws ClassCastException. Most branches return Unit. Kinds 7, 9, 12 and 15 return a
 * computed value instead. Any kind outside 0 to 15 falls through to the login-method branch.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.Fragment
import com.airbnb.android.showkase.ui.`ShowkaseComponentDetailScreenKt$ShowkaseComponentDetailScreen$lambda$6$lambda$5$$inlined$items$default$1`
import com.airbnb.android.showkase.ui.`ShowkaseComponentDetailScreenKt$ShowkaseComponentDetailScreen$lambda$6$lambda$5$$inlined$items$default$3`
import com.airbnb.android.showkase.ui.`ShowkaseComponentDetailScreenKt$ShowkaseComponentDetailScreen$lambda$6$lambda$5$$inlined$items$default$4`
import com.peltador.android.bugreporting.data.BugReportingViewModel
import com.peltador.android.comments.mvi.search.viewmodel.SearchAction
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment
import com.peltador.cooking.navigation.fragments.RecipeBoxSearchFragment
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.recipeDetail.RecipeDetailEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.update

/**
 * Single-argument callback that selects its behaviour by [kind] and works on [target].
 */
class LambdaDispatcher5(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val node = target as CompositionLocalCallbackNode
            val argument = p1 as CallbackArgument
            // The callback gets the argument together with the value read from the composition
            // local for this node.
            node.callback.invoke(argument, CompositionLocalReader.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
            Unit
        }
        1 -> {
            val menuHost = target as androidx.compose.foundation.text.contextmenu.internal.a
            val function = p1 as Function0<*>
            val view: View = menuHost.a
            val looper = view.handler?.looper
            val currentLooper = Looper.myLooper()
            // If the view's handler looper matches the calling thread's looper, the function runs
            // at once. Otherwise it is posted through RunnableDispatcher. If the view has no
            // handler, both sides can be null and so compare equal, and the function then runs
            // inline.
            if (looper == currentLooper) {
                function.invoke()
            } else {
                view.handler?.post(
                    RunnableDispatcher(0, function)
                )
            }
            Unit
        }
        2 -> {
            val model = target as BugReportingViewModel
            val s = p1 as String
            // The reset key and the error flag are changed in two separate update calls, so a
            // collector can see the new key before hasInputError goes back to false.
            model.mutableState.update {
                it.copy(searchResultsResetKey = s)
            }
            model.mutableState.update {
                it.copy(hasInputError = false)
            }
            Unit
        }
        3 -> {
            val model = target as SearchCommentsViewModel
            val comment = p1 as CommentItem
            // The intent asks for the opposite of the comment's current state, so a recommended
            // comment gets un-recommended.
            model.sendIntent(
                SearchAction.RecommendComment(
                    comment.commentId,
                    !comment.isRecommended
                )
            )
            Unit
        }
        4 -> {
            val holder = target as OptionalSerializerHolder
            val builder = p1 as DescriptorBuilder
            // If there is no serializer or no descriptor, the builder gets an empty annotation
            // list.
            builder.annotations =
                holder.serializer?.descriptor?.annotations ?: emptyList()
            Unit
        }
        5 -> {
            val receiver = target as FloatDeltaReceiver
            val floatValue = p1 as Float
            val holder = receiver.stateSource.current()
            // This is a read-then-write: the delta is added to the holder's current value, so 2.5
            // plus a delta of 0.5 stores 3.0.
            holder.set(holder.get() + floatValue)
            Unit
        }
        6 -> {
            val host = target as EventObserverHost
            // The cast only checks the argument's type, since onEventReceived is given the host
            // alone.
            p1 as ObservedEvent
            EventObserverHost.onEventReceived(host)
            Unit
        }
        7 -> {
            val bundle = target as Bundle
            val s = p1 as String
            // This returns true when the bundle lacks the key, so it can serve as a filter for
            // keys that are not yet present.
            bundle.containsKey(s).not()
        }
        8 -> {
            val function = target as Function1<Any, Any>
            val payload = p1 as ActionPayload
            function.invoke(payload)
            Unit
        }
        9 -> {
            val expected = target as ItemGroup.Member
            val candidate = p1 as ItemGroup.Member
            // Matching runs from the candidate toward the expected member, not the reverse.
            candidate.matches(expected)
        }
        10 -> {
            val fragment: Fragment = target as RecipeBoxSearchFragment
            val s = p1 as String
            val filtersDialog = FiltersDialogBottomSheetFragment()
            // The category string is put into a bundle under "arg_expand_category" before the
            // dialog is shown with the tag "RecipeBoxSearchTag".
            filtersDialog.i0(
                BundleFactory.bundleOf(Pair("arg_expand_category", s))
            )
            filtersDialog.r0(
                fragment.t(),
                "RecipeBoxSearchTag"
            )
            Unit
        }
        11 -> {
            val fragment = target as RecipeDetailFragment
            val enabled = p1 as Boolean
            fragment.recipeViewModel().onEvent(
                RecipeDetailEvent.ToggleChanged(enabled)
            )
            Unit
        }
        12 -> {
            val context = target as MappingContext
            val s = p1 as String
            // The mapper's result is returned as the callback's value, with null as the second
            // argument.
            StringMapper.map(s, null, context)
        }
        13 -> {
            val model: BaseViewModel = target as MeasureAwareViewModel
            val size = p1 as PackedIntSize
            model.onEvent(
                MeasureEvent.WidthMeasured(
                    // upper 32 bits of the packed value
                    (size.packedValue() shr 32).toInt()
                )
            )
            Unit
        }
        14 -> {
            val entry = target as ShowcaseEntry
            val scope = p1 as ItemListScope
            // Because the list has one element, addItems adds exactly one item, which renders this
            // entry.
            val elems = listOf(entry)
            val contentType = `ShowkaseComponentDetailScreenKt$ShowkaseComponentDetailScreen$lambda$6$lambda$5$$inlined$items$default$1`.a
            val elemsCount = elems.size
            val contentTypeAt = `ShowkaseComponentDetailScreenKt$ShowkaseComponentDetailScreen$lambda$6$lambda$5$$inlined$items$default$3`(
                elems,
                contentType
            )
            val itemContent = `ShowkaseComponentDetailScreenKt$ShowkaseComponentDetailScreen$lambda$6$lambda$5$$inlined$items$default$4`(elems)

            scope.addItems(
                elemsCount,
                null,
                contentTypeAt,
                ComposableLambdaImpl(
                    -632812321,
                    true,
                    itemContent
                )
            )
            Unit
        }
        15 -> {
            val key = target as EntryKey
            (p1 as KeyedEntry).key == key
        }
        else -> {
            // This branch runs for every kind not listed above, including negative ones.
            val method = target as LoginMethod
            val consumer = p1 as LoginMethodConsumer
            consumer.applyLoginMethod(method)
            Unit
        }
    }
}
