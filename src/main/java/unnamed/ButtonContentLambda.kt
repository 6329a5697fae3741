/*
 * Composable body that builds a modifier chain and passes it, with the colors' shape, an
 * elevation, border, shape, text style, interaction source and a remembered label lambda, to
 * androidx.compose.material3.b.a. The modifier goes through withSemantics and applyDimension in a
 * fixed order: variant flag, disabled flag, padding size, then click action. The first two
 * semantics blocks are created once and afterwards read back from p1. The click block is also
 * recreated when onClick changes. When the check at the top fails, only p1.C() runs.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.peltador.android.tpl.button.ButtonKind

class ButtonContentLambda(
    val onClick: () -> Unit,
    val modifier: androidx.compose.ui.b,
    val variant: ButtonKind,
    val enabled: Boolean,
    val padding: Float,
    val colors: ButtonAppearance,
    val border: ButtonColorSet,
    val shape: ButtonOutline,
    val textStyle: ContentPaddingSpec,
    val interactionSource: InteractionSourceHolder,
    val spacing: Float,
    val layoutInfo: LabelLayoutSpec,
    val scope: LabelScopeSpec,
) : Function2<androidx.compose.runtime.a, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: androidx.compose.runtime.a, p2: Int) {
        // Worked case: p2 = 2 makes (p2 and 3) != 2 false and p2 and 1 zero. For p2 = 1 or 3 the
        // first argument is 1.
        if (p1.o(p2 and 1, (p2 and 3) != 2)) {
            val isPrimary = variant == ButtonKind.Alternate.instance
            val empty = androidx.compose.runtime.a.a_2.a
            var variantBlock = p1.v()
            // A block is built only when the value read back is the empty marker, then stored with
            // p1.p so later passes reuse the same instance.
            if (variantBlock === empty) {
                variantBlock = SemanticsConfigLambda(8)
                p1.p(variantBlock)
            }
            val variantModifier =
                SemanticsModifiers.withSemantics(modifier, isPrimary, variantBlock as Function1<Any?, Any?>)
            var disabledBlock = p1.v()
            if (disabledBlock === empty) {
                disabledBlock = StateSemanticsLambda(7)
                p1.p(disabledBlock)
            }
            val sizedModifier = LayoutModifiers.applyDimension(
                SemanticsModifiers.withSemantics(variantModifier, !enabled, disabledBlock as Function1<Any?, Any?>),
                padding,
            )
            // the click block is rebuilt whenever onClick changes
            val onClickChanged = p1.I(onClick)
            var clickBlock = p1.v()
            if (onClickChanged || clickBlock === empty) {
                clickBlock = ActionSemanticsLambda(9, onClick)
                p1.p(clickBlock)
            }
            val clickModifier =
                SemanticsModifiers.withSemantics(sizedModifier, false, clickBlock as Function1<Any?, Any?>)
            val buttonShape = colors.shape
            // The J and D calls come in matched pairs, so keep each pair intact when moving steps
            // between them.
            p1.J(1521607631)
            ButtonDefaultsHolder.instance
            val elevation = ButtonElevations.create(0)
            p1.D()
            p1.J(1521612658)
            p1.D()
            val composable: ComposableLambdaImpl =
                ComposableLambdas.rememberLambda(-1776451951, ButtonLabelContent(spacing, colors, layoutInfo, scope), p1)
            androidx.compose.material3.b.a(
                onClick,
                clickModifier,
                enabled,
                buttonShape,
                border,
                elevation,
                shape,
                textStyle,
                interactionSource,
                composable,
                p1,
                805306368,
                0,
            )
        } else {
            p1.C()
        }
    }
}
