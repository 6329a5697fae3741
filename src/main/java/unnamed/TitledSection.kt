/*
 * Composes a section header in the receiving WeightScope. It first shows either the icon in its
 * own horizontal node, with content alpha raised for high-contrast colors, or a spacer when there
 * is no icon. Next comes a weighted row holding the title under the typography's title style, then
 * the body under a reduced content alpha. Both layout nodes are emitted with the same sequence of
 * composer calls, and each is closed by composer.q. When composer.o rejects the flags, the whole
 * body is skipped via composer.C.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class TitledSection(
    @JvmField val icon: Function2<*, *, *>?,
    @JvmField val title: ComposableLambdaImpl,
    @JvmField val body: ScopedComposable
) : ScopedComposable {
    override fun invoke(receiver: Any?, composerObject: Any?, changedFlags: Any?): Any? {
        val scope = receiver as WeightScope
        val composer = composerObject as androidx.compose.runtime.a
        var changed = changedFlags as Int
        // When the bits with values 2 and 4 of changed are both clear, one of them is filled in
        // from composer.I(scope): 4 if it returns true, else 2. For example, changed 0 becomes 4
        // or 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.I(scope)) 4 else 2
        }
        // The second argument is false only when the bits with values 1, 2 and 16 read exactly 18,
        // that is 16 and 2 set with 1 clear; changed 2 masks to 2, so the argument is true.
        if (composer.o(changed and 1, (changed and 0x13) != 18)) {
            val icon = this.icon
            val arrangement = androidx.compose.foundation.layout.a.a_4
            val verticalAlignment = LayoutAlignment.Companion.verticalCenter
            if (icon == null) {
                composer.J(-1394361313)
                SpacerLayout.spacer(composer, SectionModifiers.noIconSpacerModifier)
                composer.D()
            } else {
                composer.J(-1394295686)
                val iconModifier = SectionModifiers.iconRowModifier
                val iconMeasurePolicy = androidx.compose.foundation.layout.j.a(arrangement, verticalAlignment, composer, 48)
                val iconKeyHash = composer.E()
                val iconLocalMap = composer.m()
                val iconMaterialized = ComposedModifierKt.d(composer, iconModifier)
                val iconConstructor = ComposeUiNode.Companion.b
                if (composer.j() == null) {
                    ApplierChecks.invalidApplier()
                }
                composer.z()
                if (composer.f()) {
                    composer.B(iconConstructor)
                } else {
                    composer.n()
                }
                NodeUpdater.set(composer, iconMeasurePolicy, ComposeUiNode.Companion.f)
                NodeUpdater.set(composer, iconLocalMap, ComposeUiNode.Companion.e)
                val iconSetKeyHash = ComposeUiNode.Companion.g
                // The key hash is written when composer.f() is true or when composer.v() differs
                // from the hash read at the start of this node.
                if (composer.f() || composer.v() != iconKeyHash) {
                    NodeKeyHash.update(iconKeyHash, composer, iconKeyHash, iconSetKeyHash)
                }
                NodeUpdater.set(composer, iconMaterialized, ComposeUiNode.Companion.d)
                val iconAlpha = ContentAlphaLocals.localContentAlpha
                val iconColor = (composer.K(ContentColorLocals.localContentColor) as ColorValue).value
                // High contrast when the content color stands out against the theme
                val iconHighContrast = if ((composer.K(ThemeColorLocals.localColors) as ThemeColors).isLight()) {
                    ColorMath.luminance(iconColor) > 0.5
                } else {
                    ColorMath.luminance(iconColor) < 0.5
                }
                // Icon alpha is 1.0 at high contrast and 0.87 otherwise; in a light theme, a
                // content color of luminance 0.3 is not above 0.5, so the icon gets 0.87.
                LocalProviders.provide(iconAlpha.provides(if (iconHighContrast) 1.0f else 0.87f), icon, composer, 8)
                composer.q()
                composer.D()
            }
            // Weight 1.0 on a full-fraction modifier lets the title row take the space the scope
            // leaves after the icon or spacer.
            val rowModifier = scope.weight(SizeModifiers.fillFraction(androidx.compose.ui.b.a.b, 1.0f), 1.0f)
            val measurePolicy = androidx.compose.foundation.layout.j.a(arrangement, verticalAlignment, composer, 48)
            val keyHash = composer.E()
            val localMap = composer.m()
            val materialized = ComposedModifierKt.d(composer, rowModifier)
            val constructor = ComposeUiNode.Companion.b
            if (composer.j() == null) {
                ApplierChecks.invalidApplier()
            }
            composer.z()
            if (composer.f()) {
                composer.B(constructor)
            } else {
                composer.n()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f)
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e)
            val setKeyHash = ComposeUiNode.Companion.g
            if (composer.f() || composer.v() != keyHash) {
                NodeKeyHash.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
            TextStyles.provideTextStyle(
                (composer.K(TypographyLocals.localTypography) as TypographySet).titleStyle,
                ComposableLambdas.composableLambda(1206983395, TitleSlot(0, title), composer),
                composer,
                48
            )
            // Closing the row here places the body after it in the enclosing scope rather than
            // inside the row.
            composer.q()
            val bodyAlpha = ContentAlphaLocals.localContentAlpha
            val bodyColor = (composer.K(ContentColorLocals.localContentColor) as ColorValue).value
            val bodyHighContrast = if ((composer.K(ThemeColorLocals.localColors) as ThemeColors).isLight()) {
                ColorMath.luminance(bodyColor) > 0.5
            } else {
                ColorMath.luminance(bodyColor) < 0.5
            }
            // The body uses the lower pair, 0.74 and 0.6, chosen by the same luminance test as the
            // icon; for example, a dark theme with content luminance 0.8 is not below 0.5, so the
            // body gets 0.6.
            LocalProviders.provide(
                bodyAlpha.provides(if (bodyHighContrast) 0.74f else 0.6f),
                ComposableLambdas.composableLambda(-1033635954, ActionsSlot(0, body), composer),
                composer,
                56
            )
        } else {
            composer.C()
        }
        return Unit
    }
}
