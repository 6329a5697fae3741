/*
 * Implements five two-argument callbacks chosen by caseIndex, all reading or writing the same
 * StateCell. Cases 0 and 3 store ComposeHelpers2's overlap value for two Sizes2. Case 1 stores,
 * packed as two floats, where the centre of an item's visible part falls within the item. Case 2
 * invokes the Function2 held in the cell, if any. Any other index draws a 54-high clickable row
 * around a password visibility toggle driven by the cell's Boolean. Only case 2 and the default
 * take a composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.constraintlayout.compose.VerticalAlign;

public final class StateLambda implements Function2 {
    /**
     * Selects the branch in invoke; values other than 0 to 3 take the default branch, which
     * expects the cell to hold a Boolean.
     */
    public final int caseIndex;
    public final StateCell state;

    public StateLambda(StateCell stateCell, int i) {
        this.caseIndex = i;
        this.state = stateCell;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        StateCell stateCell = this.state;
        switch (i) {
            case 0: {
                long scale = ComposeHelpers2.computeOverlapScale((Sizes2) obj, (Sizes2) obj2);
                stateCell.setValue(new OffsetValue(scale));
                return Unit.INSTANCE;
            }
            case 1: {
                Sizes2 bounds = (Sizes2) obj;
                Sizes2 item = (Sizes2) obj2;
                int itemLeft = item.left;
                int itemBottom = item.bottom;
                int itemRight = item.right;
                int itemTop = item.top;
                int boundsRight = bounds.right;
                int boundsTop = bounds.top;
                int boundsBottom = bounds.bottom;
                int boundsLeft = bounds.left;
                float y = 1.0f;
                float x;
                // fraction of the item's width up to the centre of its visible part
                if (itemLeft < boundsRight) {
                    // An item lying wholly left of the bounds gets x = 1.
                    if (itemRight <= boundsLeft) {
                        x = 1.0f;
                    } else if (item.width() != 0) {
                        int max = Math.max(boundsLeft, itemLeft);
                        // Integer division happens before the float cast: bounds 0..100 and item
                        // 50..150 give (100 + 50) / 2 = 75, minus 50 is 25, and over width 100
                        // that gives 0.25.
                        x = (float) ((Math.min(bounds.right, itemRight) + max) / 2 - itemLeft) / item.width();
                    } else {
                        // A zero-width item gets x = 0 rather than being divided by.
                        x = 0.0f;
                    }
                } else {
                    x = 0.0f;
                }
                if (itemTop < boundsBottom) {
                    // An item lying wholly above the bounds keeps y = 1; one starting at or below
                    // the bottom edge gets y = 0.
                    if (itemBottom > boundsTop) {
                        if (item.height() != 0) {
                            int max = Math.max(boundsTop, itemTop);
                            y = (float) ((Math.min(boundsBottom, itemBottom) + max) / 2 - itemTop) / item.height();
                        } else {
                            y = 0.0f;
                        }
                    }
                } else {
                    y = 0.0f;
                }
                long packed = ComposeCompat.packFloats(x, y);
                stateCell.setValue(new OffsetValue(packed));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerApi composerApi = (ComposerApi) obj;
                int intValue = (Integer) obj2;
                // Bits 0 and 1 of the flags decide, together with R, whether this pass runs the
                // body or only calls U.
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forceFlag, shouldCompose)) {
                    Function2 function2 = (Function2) stateCell.getValue();
                    // An empty cell composes nothing; each branch passes its own key to a0 before
                    // the shared p(false).
                    if (function2 == null) {
                        composer.a0(-1337825360);
                    } else {
                        composer.a0(1896506993);
                        function2.invoke(composer, 0);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                long scale = ComposeHelpers2.computeOverlapScale((Sizes2) obj, (Sizes2) obj2);
                stateCell.setValue(new OffsetValue(scale));
                return Unit.INSTANCE;
            }
            default: {
                ComposerApi composerApi = (ComposerApi) obj;
                int intValue2 = (Integer) obj2;
                boolean shouldCompose = (intValue2 & 3) != 2;
                int forceFlag = intValue2 & 1;
                GapComposer composer2 = (GapComposer) composerApi;
                if (composer2.R(forceFlag, shouldCompose)) {
                    VerticalAlign alignment = AlignmentDefaults.centerVertically;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 h = ModifierBuilder.height(modifierCompanion, 54.0f);
                    Object O = composer2.O();
                    // The click handler is built only when O returns the EMPTY marker and is
                    // handed to k0 then; later passes reuse the object O returns, so the same
                    // StateAction stays bound to stateCell.
                    if (O == ComposeDefaults2.EMPTY) {
                        O = new StateAction(stateCell, 17);
                        composer2.k0(O);
                    }
                    Modifier2 l = LayoutFactory.clickable(h, false, null, null, (Function0) O, 15);
                    BoxPolicy a = MeasurePolicyFactory.rowPolicy(Arrangements.start, alignment, composer2, 48);
                    int hashCode = Long.hashCode(composer2.T);
                    LocalValues l2 = composer2.l();
                    Modifier2 d = androidx.compose.ui.b.d(composer2, l);
                    ComposeInternals.nodeCompanion.getClass();
                    Function0 function0 = androidx.compose.ui.node.d.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(function0);
                    } else {
                        composer2.n0();
                    }
                    ComposeCompat.setNodeValue(composer2, a, androidx.compose.ui.node.d.f);
                    ComposeCompat.setNodeValue(composer2, l2, androidx.compose.ui.node.d.e);
                    ComposeCompat.setNodeValue(composer2, hashCode, androidx.compose.ui.node.d.g);
                    ComposeCompat.applyNodeSetter(composer2, androidx.compose.ui.node.d.h);
                    ComposeCompat.setNodeValue(composer2, d, androidx.compose.ui.node.d.d);
                    // Two 6-wide boxes flank the toggle inside the row.
                    AppComposeUtils.containerBox(composer2, ModifierBuilder.width(modifierCompanion, 6.0f));
                    // This cast requires the cell to hold a Boolean, or null, in this branch.
                    MediaUtils.passwordVisibilityToggle((Boolean) stateCell.getValue(), 0L, composer2, 0);
                    AppComposeUtils.containerBox(composer2, ModifierBuilder.width(modifierCompanion, 6.0f));
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
