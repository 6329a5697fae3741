/*
 * Builds a full-size padded box holding the WebView, placed through a WebViewFactory that shares
 * the holder and the loading, ready and overlay states, plus a loading spinner aligned by the same
 * box alignment. invoke receives the content padding, the composition context and an int of change
 * flags. The flags decide whether the box is emitted; otherwise composer.U() is called instead.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.GapComposer
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Box content holding the WebView and, while [isLoading] is true, a spinner on top of it.
 */
class WebViewContent(
    val modifier: UiModifier,
    val backgroundColor: BoxedColor?,
    val webView: WebView,
    val holder: ObjectRef<WebView?>,
    val onEvent: Function2<*, *, *>,
    val headers: Map<String, String>,
    val url: String,
    val onRetry: () -> Unit,
    val isLoading: ObservableState,
    val pageReady: ObservableState,
    val overlayVisible: ObservableState,
) : ThreeArgFunction {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val padding = o as ContentPadding
        val context = o1 as ComposeContext
        var changed = o2 as Int
        // When bits 1 and 2 of changed are both zero, the result of composer.f(padding) sets 4
        // when true and 2 when false.
        if ((changed and 6) == 0) {
            changed = changed or if ((context as GapComposer).f(padding)) 4 else 2
        }
        // Masking with 0x13 keeps bits 0, 1 and 4; the result equals 18 only when bits 1 and 4 are
        // set and bit 0 is clear, so changed 18 gives false.
        val shouldCompose = (changed and 0x13) != 18
        val composer = context as GapComposer
        if (composer.R(changed and 1, shouldCompose)) {
            val alignment = Alignments.boxAlignment
            // The caller's modifier is extended with the fill element and then padded by the
            // received content padding.
            val boxModifier = PaddingModifiers.padding(modifier.then(SizeModifiers.fillElement), padding)
            val measurePolicy = BoxLayouts.measurePolicy(alignment, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = androidx.compose.ui.b.d(composer, boxModifier)
            val constructor = androidx.compose.ui.node.d.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
            NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
            NodeUpdater.init(composer, androidx.compose.ui.node.d.h)
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
            // The factory receives the same holder and state objects held here, and ViewLambda
            // also gets holder.
            androidx.compose.ui.viewinterop.c.a(
                WebViewFactory(webView, holder, onEvent, headers, url, onRetry, isLoading, pageReady, overlayVisible),
                null,
                ViewLambda(12, holder),
                composer,
                0,
                2
            )

            // isLoading.value is cast to Boolean, so it must hold a Boolean. Every branch pairs
            // each a0 call with a p(false) call.
            if (isLoading.value as Boolean) {
                composer.a0(597894047)
                val spinnerModifier = ContainerScope.INSTANCE.align(BaseModifier.INSTANCE, alignment)
                val color: Long
                // A null backgroundColor falls back to the theme's indicator color; otherwise its
                // value becomes the spinner color.
                if (backgroundColor == null) {
                    composer.a0(-1781822897)
                    color = (composer.j(ThemeColorLocals.localThemeColors) as ThemeColors).indicatorColor()
                    composer.p(false)
                } else {
                    composer.a0(-1781824168)
                    composer.p(false)
                    color = backgroundColor.value
                }
                SpinnerDrawing.draw(spinnerModifier, color, 0.0f, 0L, 0, composer, 0, 28)
                composer.p(false)
            } else {
                composer.a0(598104506)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.U()
        }
        return Unit
    }
}
