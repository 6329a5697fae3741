/*
 * Composable body for a box scope. It emits one layout node with a box measure policy and a
 * modifier scoped to the box, then calls a.o when isLoading is true or a.l otherwise, and can draw
 * a spinner on top. The captured flags are passed on, with showScrim passed inverted to either
 * function; showScrim also decides whether the spinner is drawn.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallContentLambda implements ThreeArgFunction {
    public final androidx.compose.runtime.internal.a $content;
    public final Function2 $pageAreaComposable;
    public final boolean $isCompact;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final boolean $isVisible;
    public final boolean $showScrim;

    public PaywallContentLambda(boolean isLoading, boolean showScrim, boolean isCompact, boolean isEnabled, boolean isVisible, Function2 pageAreaComposable, androidx.compose.runtime.internal.a content) {
        this.$isLoading = isLoading;
        this.$showScrim = showScrim;
        this.$isCompact = isCompact;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$pageAreaComposable = pageAreaComposable;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object boxArg, Object composerArg, Object changedArg) {
        ContentHolder2 box = (ContentHolder2) boxArg;
        ComposerApi composer = (ComposerApi) composerArg;
        int changed = (Integer) changedArg;
        box.getClass();
        // If changed & 6 is 0, the box is folded into the flags: 4 when gapComposer.f(box) returns
        // true, else 2.
        if ((changed & 6) == 0) {
            changed |= ((GapComposer) composer).f(box) ? 4 : 2;
        }
        // Example: changed 18 gives 18 & 19 = 18, so shouldCompose is false, and changed 22 also
        // gives 18. Changed 4 gives 0, so shouldCompose is true.
        boolean shouldCompose = (changed & 19) != 18;
        int forceFlag = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        // When R returns false, only U is called and no node or content is emitted.
        if (gapComposer.R(forceFlag, shouldCompose)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 boxModifier = LayoutFactory.scopedModifier(modifierCompanion, box);
            LayoutMeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.boxAlignment, false);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            LocalValuesMap localValues = gapComposer.l();
            Modifier2 materializedModifier = androidx.compose.ui.b.d(gapComposer, boxModifier);
            ComposeInternals.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            gapComposer.e0();
            // S decides whether k receives the node factory or n0 is called; the update calls
            // after it run in both cases.
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.n0();
            }
            ComposeCompat.update(gapComposer, measurePolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.update(gapComposer, localValues, androidx.compose.ui.node.d.e);
            ComposeCompat.update(gapComposer, compositeKeyHash, androidx.compose.ui.node.d.g);
            ComposeCompat.applyHashSetter(gapComposer, androidx.compose.ui.node.d.h);
            ComposeCompat.update(gapComposer, materializedModifier, androidx.compose.ui.node.d.d);
            boolean isLoading = this.$isLoading;
            boolean showScrim = this.$showScrim;
            boolean isCompact = this.$isCompact;
            boolean isEnabled = this.$isEnabled;
            boolean isVisible = this.$isVisible;
            Function2 pageAreaComposable = this.$pageAreaComposable;
            androidx.compose.runtime.internal.a content = this.$content;
            if (isLoading) {
                gapComposer.a0(1645663192);
                // Each variant opens with its own a0 constant, gets a content lambda built from
                // the same content through ContentSlot with tag 11 or 12, and is closed by
                // p(false).
                com.peltador.subauth.ui.ui.screens.a.o(!showScrim, isCompact, isEnabled, isVisible, pageAreaComposable, ComposableLambdaFactory.create(1484395828, gapComposer, new ContentSlot(content, 11)), gapComposer, 196608);
                gapComposer.p(false);
            } else {
                gapComposer.a0(1646120473);
                com.peltador.subauth.ui.ui.screens.a.l(!showScrim, isCompact, isEnabled, isVisible, pageAreaComposable, ComposableLambdaFactory.create(2116754083, gapComposer, new ContentSlot(content, 12)), gapComposer, 196608);
                gapComposer.p(false);
            }
            // The scrim branch draws ShowSpinner, aligned by spinnerAlignment, in the theme's
            // scrim colour. The else branch still calls a0 and p(false), so both branches make the
            // same pair of calls.
            if (showScrim) {
                gapComposer.a0(1646598896);
                long scrimColor = ColorUtils.resolve(((ThemeColors) gapComposer.j(ThemeLocals.colors)).scrim);
                AlignmentValue spinnerAlignment = AlignmentDefaults.spinnerAlignment;
                SpinnerDrawing.ShowSpinner(ModifierFactory.INSTANCE.align(modifierCompanion, spinnerAlignment), scrimColor, 0.0f, 0L, 0, gapComposer, 0, 28);
                gapComposer.p(false);
            } else {
                gapComposer.a0(1646807991);
                gapComposer.p(false);
            }
            gapComposer.p(true);
        } else {
            gapComposer.U();
        }
        return Unit.INSTANCE;
    }
}
