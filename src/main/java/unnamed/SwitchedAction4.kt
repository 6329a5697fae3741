/*
 * Packs several zero-argument actions into one function object. invoke casts first and second to
 * the types the chosen branch expects, so a kind paired with the wrong values throws
 * ClassCastException.
 */
package unnamed

import android.webkit.WebView

import com.peltador.cooking.features.autocomplete.data.Result

import kotlin.jvm.internal.Ref

/**
 * Runs one of several actions, picked by [kind], with [first] and [second].
 */
class SwitchedAction4(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any?{

    override fun invoke(): Any? = when(kind) {
        // The callback's own result is dropped, and Unit is returned.
        0 -> {
            (first as (Result) -> Any?)(second as Result)
            Unit
        }
        1 -> (first as androidx.room.a.a_2).b(second as String)
        2 -> {
            // second yields the LocalPosition, first transforms it, and the packed result is
            // wrapped in PackedOffset.
            val packed = PositionPacking.pack((first as PositionTransformer).transform((second as () -> Any?).invoke() as LocalPosition))
            PackedOffset(packed)
        }
        // first runs before second.
        3 -> {
            (first as () -> Any?).invoke()
            (second as () -> Any?).invoke()
            Unit
        }
        4 -> {
            (first as TagCallbacks).onRecipeClick.invoke(second as RecipeCard)
            Unit
        }
        else -> {
            // Every kind outside 0 to 4 lands here. If the ref holds no WebView, nothing happens.
            val webView = (first as Ref.ObjectRef<WebView?>).element
            val enabled = second as MutableValueState
            if (webView != null) {
                webView.goBack()
                enabled.setValue(webView.canGoBack())
            }
            Unit
        }
    }
}
