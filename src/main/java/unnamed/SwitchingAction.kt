/*
 * Runs one of thirteen behaviours chosen by caseIndex, each casting the two stored arguments to
 * the types that case needs and acting on them. The behaviours include updating view-model state,
 * delivering a fragment result, computing a magnifier position and reporting a tracked event.
 * Cases 0 and 10 return computed values, case 3 returns true, and the rest return Unit. Every case
 * casts without checks, so arguments of the wrong type throw ClassCastException when invoked.
 */
package unnamed

import android.util.Log
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.peltador.android.bugreporting.data.BugReportingViewModel
import com.peltador.cooking.navigation.fragments.RecipeBoxSearchFragment
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

class SwitchingAction(
    val caseIndex: Int,
    val firstArg: Any,
    val secondArg: Any,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val menu = firstArg as androidx.compose.foundation.text.contextmenu.internal.a
                val layoutInfo = secondArg as PopupLayoutInfo
                val g = menu.g
                val calculation = MenuPositionFunction(0, menu, layoutInfo)
                // The callback passed below is expected to fill this ref; if it is still null
                // afterwards, the case throws UninitializedPropertyAccessException instead of
                // returning.
                val ref = Ref.ObjectRef<Any?>()
                menu.e.d("positioner", g, ResultCapturingFunction(0, ref, calculation))
                ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
            }
            1 -> {
                val model = firstArg as BugReportingViewModel
                val key = secondArg as String
                // The state is replaced through update, which retries the copy if the state
                // changes concurrently; removing an absent key leaves the metadata unchanged.
                model.uiState.update { state ->
                    state.copy(metadata = state.metadata - key)
                }
                Unit
            }
            2 -> {
                (firstArg as SubauthLoginViewModel).openLogin(secondArg as androidx.fragment.app.d)
                Unit
            }
            3 -> {
                (firstArg as PendingAction).invoke()
                true
            }
            4 -> {
                (firstArg as (Any?) -> Unit).invoke(secondArg as SelectionItem)
                Unit
            }
            5 -> {
                val model = firstArg as SubauthLoginViewModel
                val holder = secondArg as Initializer
                // The reset runs before the holder is read, and any state other than Entered
                // submits an empty string.
                model.reset()
                val state = holder.value as LoginUiState
                val input = (state as? LoginUiState.Entered)?.input ?: ""
                model.submit(input)
                Unit
            }
            6 -> {
                val function = firstArg as () -> Any?
                val navigator = secondArg as WebNavigator
                // The policy page opens only when the function returns true; a non-Boolean result
                // throws ClassCastException.
                if (function() as Boolean) {
                    WebNavigator.open(navigator, "Privacy Policy")
                }
                Unit
            }
            7 -> {
                val fragment = firstArg as RecipeBoxSearchFragment
                val tags = ((secondArg as Initializer).value as RecipeBoxFilterState).tags
                val pairs = arrayOf<Pair<String, Any?>>(Pair("recipe_box_arg_tags", tags))
                val bundle = BundleUtils.bundleOf(*pairs)
                val manager = fragment.x()
                val listener = manager.n.get("recipe_box_search_tags")
                // A registered listener whose state is at least STARTED gets the bundle at once.
                // Otherwise, including when no listener is registered, the bundle is stored in the
                // manager's map under the same request key.
                if (listener != null) {
                    if (listener.a.b().compareTo(Lifecycle.State.STARTED) >= 0) {
                        listener.b.a(bundle)
                    } else {
                        manager.m.put("recipe_box_search_tags", bundle)
                    }
                } else {
                    manager.m.put("recipe_box_search_tags", bundle)
                }
                if (FragmentManager.M(2)) {
                    Log.v("FragmentManager", "Setting fragment result with key recipe_box_search_tags and result $bundle")
                }
                FragmentNavigation.navController(fragment).e()
                Unit
            }
            8 -> {
                val callback = firstArg as (Any?) -> Unit
                callback.invoke((secondArg as ValueSource).current())
                Unit
            }
            9 -> {
                (firstArg as (Any?) -> Unit).invoke(secondArg as HighlightItem)
                Unit
            }
            10 -> {
                val manager = firstArg as TextFieldSelectionManager
                val magnifierSize = ((secondArg as Initializer).value as SizeValue).packedValue
                val dragPosition = manager.j()
                // The center keeps this initial packed value unless a drag position, non-empty
                // text, a handle, a layout and styled text all exist and the drag stays close
                // enough to the line.
                var center = 9205357640488583168L
                if (dragPosition != null) {
                    val rawDragPosition = dragPosition.packedValue
                    val transformedText = manager.n()
                    if (transformedText != null && transformedText.text.length != 0) {
                        val handle = (manager.s as SnapshotState).value as Handle?
                        if (handle != null) {
                            val selection = manager.o().b
                            // The selection packs start in the high 32 bits and end in the low 32.
                            // For start 3 and end 7, Cursor and SelectionStart read 3, while
                            // SelectionEnd reads 7.
                            val rawOffset = when (handle) {
                                Handle.Cursor, Handle.SelectionStart -> (selection shr 32).toInt()
                                Handle.SelectionEnd -> (selection and 0xffffffffL).toInt()
                            }
                            val fieldState = manager.d_3
                            if (fieldState != null) {
                                val layoutProxy = fieldState.layoutResult()
                                if (layoutProxy != null) {
                                    val currentState = manager.d_3
                                    if (currentState != null) {
                                        val styledText = currentState.textDelegate.text
                                        if (styledText != null) {
                                            // The mapped offset is clamped to the text, so an
                                            // offset of 12 in a 10-character string becomes 10.
                                            val offset = manager.b_3.b(rawOffset).coerceIn(0, styledText.text.length)
                                            val dragX = Float.fromBits((layoutProxy.translate(rawDragPosition) shr 32).toInt())
                                            val layout = layoutProxy.layout
                                            val paragraphs = layout.paragraphs
                                            val line = paragraphs.lineForOffset(offset)
                                            val lineLeft = layout.lineLeft(line)
                                            val lineRight = layout.lineRight(line)
                                            // The horizontal center is the drag x clamped to the
                                            // line's span: with left 10 and right 200, a drag at
                                            // 250 gives 200.
                                            val centerX = dragX.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // The magnifier only follows the drag while it stays within half its width of the line.
                                            if (SizeValue.equalsPacked(magnifierSize, 0L)
                                                || !(Math.abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                // Continuing the example, a magnifier 80 wide allows
                                                // a gap of 40, so the 50-pixel gap keeps the initial
                                                // center, while a magnifier 120 wide accepts it. A
                                                // zero size always accepts.
                                                val lineTop = paragraphs.lineTop(line)
                                                // The vertical center is the line's midpoint, so a
                                                // top of 20 and a bottom of 60 give 40.
                                                val centerY = (paragraphs.lineBottom(line) - lineTop) / 2.0f + lineTop
                                                // The x value goes in the high 32 bits and the y
                                                // value in the low 32, each as raw float bits.
                                                center = (centerX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                OffsetValue(center)
            }
            11 -> {
                val handler = firstArg as LinkActions
                val link = secondArg as LinkItem
                val callback = handler.onLinkShared
                val locale = Locale.getDefault()
                val title = LinkText.title(link, locale)
                val url = link.url.uri.toString()
                // The title uses the default locale at call time, and the URL is passed in its
                // string form.
                callback.invoke(title, url)
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 11, negative values included, lands here.
                val tracker = firstArg as EventTracker
                val element = secondArg as TrackedElement
                val title = element.title
                val contentDescription = element.contentDescription
                val label = contentDescription ?: ""
                val value = element.value
                // A missing content description is sent as an empty label, and a missing value is
                // sent as 1.
                tracker.track(title, label, value ?: 1L)
                Unit
            }
        }
    }
}
