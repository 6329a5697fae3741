/*
 * Implements a three-argument Compose callback whose kind picks one of three bodies, each reading
 * the Boolean held by enabledState and returning Unit. Kinds 0 and 1 share one body with different
 * group keys: they take a content function, pick a theme border color from the state, build a
 * bordered and padded modifier, write it with a measure policy through ComposeCompat, and render
 * the content. Any other kind takes an ItemKey2 and passes the inverted state to
 * androidx.compose.animation.a.g. Each body first passes the low bit of changed and a mask test to
 * R, and calls U instead when R returns false.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThreeArgLambda implements ComposeAction {
    public final int kind;
    /**
     * Read through getValue and cast to Boolean on every invoke, so it must hold a Boolean
     * whenever a body runs.
     */
    public final CloseableSource enabledState;

    public ThreeArgLambda(CloseableSource closeableSource, int i) {
        this.kind = i;
        this.enabledState = closeableSource;
    }

    @Override // unnamed.ComposeAction
    public final Object invoke(Object first, Object second, Object third) {
        int i = this.kind;
        CloseableSource closeableSource = this.enabledState;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        switch (i) {
            case 0: {
                Function2 content = (Function2) first;
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ((Integer) third).intValue();
                content.getClass();
                // When bits 2 and 4 of changed are both clear, one is filled from h(content): 4 if
                // it returns true, 2 otherwise; changed 0 becomes 4 or 2, while changed 6 is left
                // as is.
                if ((changed & 6) == 0) {
                    changed |= ((GapComposer) composer).h(content) ? 4 : 2;
                }
                GapComposer gapComposer = (GapComposer) composer;
                // The second argument is false only when changed & 19 is exactly 18: changed 18 or
                // 50 gives false, 16 or 20 gives true.
                if (gapComposer.R(changed & 1, (changed & 19) != 18)) {
                    long borderColor;
                    // A false state selects inactiveColor and a true one activeColor from the
                    // ThemeColors under ThemeColorsLocal.localColors.
                    if (!((Boolean) closeableSource.getValue()).booleanValue()) {
                        gapComposer.a0(-2135888829);
                        borderColor = ((ThemeColors) gapComposer.j(ThemeColorsLocal.localColors)).inactiveColor;
                        gapComposer.p(false);
                    } else {
                        gapComposer.a0(-2135756893);
                        borderColor = ((ThemeColors) gapComposer.j(ThemeColorsLocal.localColors)).activeColor;
                        gapComposer.p(false);
                    }
                    Modifier2 modifier = LayoutFactory.padding(CoroutineUtils.border(modifierCompanion, 1.0f, borderColor, DpFactory.roundedShape(4.0f)), 16.0f, 12.0f);
                    LayoutMeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.defaultAlignment, false);
                    // Long.hashCode folds the 64-bit value as high half XOR low half, so
                    // 0x100000002 gives 3.
                    int compositeKeyHash = Long.hashCode(gapComposer.T);
                    LocalValuesMap localValues = gapComposer.l();
                    Modifier2 materialized = androidx.compose.ui.b.d(gapComposer, modifier);
                    ComposeInternals.instance.getClass();
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    gapComposer.e0();
                    // Both branches on S lead to the same ComposeCompat writes, pairing policy,
                    // local values, key hash and materialized modifier with keys from
                    // androidx.compose.ui.node.d.
                    if (gapComposer.S) {
                        gapComposer.k(constructor);
                    } else {
                        gapComposer.n0();
                    }
                    ComposeCompat.set(gapComposer, measurePolicy, androidx.compose.ui.node.d.f);
                    ComposeCompat.set(gapComposer, localValues, androidx.compose.ui.node.d.e);
                    ComposeCompat.set(gapComposer, Integer.valueOf(compositeKeyHash), androidx.compose.ui.node.d.g);
                    ComposeCompat.update(gapComposer, androidx.compose.ui.node.d.h);
                    ComposeCompat.set(gapComposer, materialized, androidx.compose.ui.node.d.d);
                    // Mask 14 forwards only bits 2, 4 and 8 of changed with the content, dropping
                    // the low bit used in the R check.
                    HashUtils.renderContent(changed & 14, content, gapComposer, true);
                } else {
                    gapComposer.U();
                }
                break;
            }
            // Repeats kind 0 step for step except for the group key constants.
            case 1: {
                Function2 content = (Function2) first;
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ((Integer) third).intValue();
                content.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((GapComposer) composer).h(content) ? 4 : 2;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.R(changed & 1, (changed & 19) != 18)) {
                    long borderColor;
                    if (!((Boolean) closeableSource.getValue()).booleanValue()) {
                        gapComposer.a0(-56674182);
                        borderColor = ((ThemeColors) gapComposer.j(ThemeColorsLocal.localColors)).inactiveColor;
                        gapComposer.p(false);
                    } else {
                        gapComposer.a0(-56542246);
                        borderColor = ((ThemeColors) gapComposer.j(ThemeColorsLocal.localColors)).activeColor;
                        gapComposer.p(false);
                    }
                    Modifier2 modifier = LayoutFactory.padding(CoroutineUtils.border(modifierCompanion, 1.0f, borderColor, DpFactory.roundedShape(4.0f)), 16.0f, 12.0f);
                    LayoutMeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.defaultAlignment, false);
                    int compositeKeyHash = Long.hashCode(gapComposer.T);
                    LocalValuesMap localValues = gapComposer.l();
                    Modifier2 materialized = androidx.compose.ui.b.d(gapComposer, modifier);
                    ComposeInternals.instance.getClass();
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    gapComposer.e0();
                    if (gapComposer.S) {
                        gapComposer.k(constructor);
                    } else {
                        gapComposer.n0();
                    }
                    ComposeCompat.set(gapComposer, measurePolicy, androidx.compose.ui.node.d.f);
                    ComposeCompat.set(gapComposer, localValues, androidx.compose.ui.node.d.e);
                    ComposeCompat.set(gapComposer, Integer.valueOf(compositeKeyHash), androidx.compose.ui.node.d.g);
                    ComposeCompat.update(gapComposer, androidx.compose.ui.node.d.h);
                    ComposeCompat.set(gapComposer, materialized, androidx.compose.ui.node.d.d);
                    HashUtils.renderContent(changed & 14, content, gapComposer, true);
                } else {
                    gapComposer.U();
                }
                break;
            }
            default: {
                ItemKey2 itemKey2 = (ItemKey2) first;
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ((Integer) third).intValue();
                itemKey2.getClass();
                GapComposer gapComposer = (GapComposer) composer;
                // Here the mask is 17 and the excluded value 16: changed 16 gives false, 0 or 17
                // gives true.
                if (gapComposer.R(changed & 1, (changed & 17) != 16)) {
                    // The state is inverted before being passed, so a true enabledState sends
                    // false.
                    androidx.compose.animation.a.g(!((Boolean) closeableSource.getValue()).booleanValue(), null, null, null, null, AppUtils6.lambdaFour, gapComposer, 196608, 30);
                } else {
                    gapComposer.U();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
