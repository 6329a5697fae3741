/*
 * Composable body that, unless the composer skips it, emits a layout node constrained by sizeIn
 * with paddingDp and padded by TooltipStyle.tooltipPadding. It then runs content with tint as the
 * local content color and the resolved content style as the local text style.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ContentIconLambda(
    val paddingDp: Float,
    val tint: Long,
    val content: ComposableLambdaImpl
) : Function2<Any, Any, Any> {
    override fun invoke(o: Any, o1: Any): Any {
        val composer = o as Composer
        val intValue = (o1 as Number).toInt()
        // The packed int supplies its bit 0 and whether its low two bits differ from 2; for the
        // value 2 that is (0, false), and when the check fails composer.C() runs instead.
        if (composer.o(intValue and 1, (intValue and 3) != 2)) {
            val tooltipPadding = TooltipStyle.tooltipPadding
            val modifier: Modifier = ComposeHelpers.padding(SizeModifiers.sizeIn(Modifier, 40.0f, 24.0f, paddingDp, 0.0f, 8), TooltipStyle.tooltipPadding)
            val measurePolicy = BoxPolicies.measurePolicy(BoxAlignment.Defaults.topStart, false)
            val keyHash = composer.E()
            val localMap = composer.m()
            val materialized: Modifier = ComposedModifierKt.d(composer, modifier)
            val factory: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
            if (composer.j() == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.z()
            if (composer.f()) {
                composer.B(factory)
            } else {
                composer.n()
            }
            // Measure policy, composition locals and the materialized modifier are written onto
            // the node through NodeUpdater.set.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f)
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e)
            val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.Companion.g
            // The composite key hash is written again only when f() holds or v() no longer equals
            // the captured keyHash.
            if (composer.f() || composer.v() != keyHash) {
                NodeKeys.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
            val style = StyleResolver.resolve(StyleTokens.content, composer)
            val contentColorLocal = ColorLocals.localContentColor
            val values = arrayOf(
                ColorProvision.provideColor(tint, contentColorLocal),
                TextLocals.localTextStyle.provides(style)
            )
            LocalProviders.provide(values, content, composer, 8)
            composer.q()
        } else {
            composer.C()
        }
        return Unit
    }
}
