/*
 * Composable content for a scaffold body, called with padding values, a composer and change flags.
 * It lays out a top-start box inset by the padding and fills it with either a form card (when
 * expanded) or a form column, passing the stored flags, content and body through. When showSpinner
 * is true, a centered spinner in the palette's accent color is added after the form in the same
 * box.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.subauth.ui.ui.screens.LireContainerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class LireContainerContent implements Callback {

    public final boolean expanded;
    public final boolean showSpinner;
    public final boolean dismissible;
    public final boolean enabled;
    public final boolean compact;
    public final Function2 content;
    public final ComposableLambdaImpl body;

    public LireContainerContent(boolean expanded, boolean showSpinner, boolean dismissible, boolean enabled, boolean compact, Function2 content, ComposableLambdaImpl body) {
        this.expanded = expanded;
        this.showSpinner = showSpinner;
        this.dismissible = dismissible;
        this.enabled = enabled;
        this.compact = compact;
        this.content = content;
        this.body = body;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        OverscrollConfig scaffoldPaddingValues = (OverscrollConfig) paddingArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int i = (Integer) changedArg;
        // Bits 2 and 4 are clear only when the caller gave no change state for the padding. In
        // that case the result of composer.I decides between 4 and 2.
        if ((i & 6) == 0) {
            if (composer.I(scaffoldPaddingValues)) {
                i = i | 4;
            } else {
                i = i | 2;
            }
        }

        // 0x13 is 19. The body runs unless both bit 0 is clear and the padding reports unchanged.
        if (composer.o(i & 1, (i & 0x13) != 18)) {
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // The box modifier comes from applying the scaffold padding as insets to the empty
            // modifier.
            androidx.compose.ui.b composedModifis = ComposeUtils.applyCustomInsets(companion, scaffoldPaddingValues);
            MeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.alignments.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.k());
            ComposeLayoutInfo compositionLocalMap = composer.m();
            androidx.compose.ui.b modifier = ComposedModifierKt.d(composer, composedModifis);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            } else {
                composer.z();
                if (composer.f()) {
                    composer.B(factory);
                } else {
                    composer.n();
                }

                Updater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
                Updater.set(composer, compositionLocalMap, ComposeUiNode.Companion.e);
                Updater.set(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                Updater.applyUpdate(composer, ComposeUiNode.Companion.h);
                Updater.set(composer, modifier, ComposeUiNode.Companion.d);
                if (this.expanded) {
                    composer.J(1645663192);
                    // The form receives !showSpinner as its first flag, so that flag is false
                    // whenever the spinner is drawn.
                    LireContainerScreenKt.LireFormCard(!this.showSpinner, this.dismissible, this.enabled, this.compact, this.content, ComposableLambdas.composableLambda(1484395828, new ComposeLambdaDispatcher3(1, this.body), composer), composer, 196608);
                    composer.D();
                } else {
                    composer.J(1646120473);
                    LireContainerScreenKt.LireFormColumn(!this.showSpinner, this.dismissible, this.enabled, this.compact, this.content, ComposableLambdas.composableLambda(2116754083, new ComposeLambdaDispatcher(3, this.body), composer), composer, 196608);
                    composer.D();
                }

                // The spinner is emitted after the form inside the same box and aligned to its
                // center.
                if (this.showSpinner) {
                    composer.J(1646598896);
                    long color = ColorUtils.convert(((AppPalette) composer.K(AppTheme2.LocalAppPalette)).accentColor);
                    AlignmentValue center = AlignmentStrategy.alignments.Center;
                    androidx.compose.ui.b alignedComposedModifier = AlignmentModifierFactory.instance.align(companion,
                            center);
                    SpinnerKt.Spinner(alignedComposedModifier, color, 0.0F, 0L, 0, composer, 0, 28);
                    composer.D();
                } else {
                    // The else branch still calls J and D with its own key but emits nothing.
                    composer.J(1646807991);
                    composer.D();
                }

                composer.q();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
