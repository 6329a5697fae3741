/*
 * Compose content lambda with two variants, chosen by which constructor ran. Kind 0 either emits a
 * full-width padded row that contains DialogActions or emits nothing. Kind 1 draws a card border
 * through FieldDefaults.topAlignment. Both variants derive two values from the changed int and
 * pass them to the GapComposer's R. A true result renders the content, and a false one calls U
 * instead. The content, state and callback fields hold different types per kind and are cast back
 * in invoke.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentBlock implements Function2 {
    public final /* synthetic */ int kind;

    /**
     * In kind 0 this decides whether the row is emitted. In kind 1 it is the first argument to
     * renderCardBorder.
     */
    public final /* synthetic */ boolean visible;

    public final /* synthetic */ Object content;

    public final /* synthetic */ Object state;

    /**
     * Forwarded as the second boolean: to DialogActions.render in kind 0 and to renderCardBorder
     * in kind 1.
     */
    public final /* synthetic */ boolean selected;

    public final /* synthetic */ Object callback;

    /**
     * Sets kind 1, storing the RequestHandler, colors and text style in content, state and
     * callback.
     */
    public ContentBlock(boolean visible, boolean selected, RequestHandler requestHandler, TextFieldColors textFieldColors, TextStyle2 textStyle2) {
        this.kind = 1;
        this.visible = visible;
        this.selected = selected;
        this.content = requestHandler;
        this.state = textFieldColors;
        this.callback = textStyle2;
    }

    /**
     * Sets kind 0, storing the DialogTheme, helpers and click handler in content, state and
     * callback.
     */
    public ContentBlock(boolean visible, DialogTheme dialogTheme, SharedHelpers2 sharedHelpers2, boolean selected, Function0 onClick) {
        this.kind = 0;
        this.visible = visible;
        this.content = dialogTheme;
        this.state = sharedHelpers2;
        this.selected = selected;
        this.callback = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        boolean shouldCompose = false;
        Object callbackObject = this.callback;
        Object stateObject = this.state;
        Object contentObject = this.content;
        switch (kind) {
            case 0:
                DialogTheme dialogTheme = (DialogTheme) contentObject;
                SharedHelpers2 helpers = (SharedHelpers2) stateObject;
                Function0 onClick = (Function0) callbackObject;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changed).intValue();
                // For example, changed 2 gives 2 & 3 = 2, so shouldCompose stays false and flag is
                // 0. Changed 5 gives 5 & 3 = 1, so shouldCompose is true and flag is 1. Changed 6
                // also gives false with flag 0.
                if ((intValue & 3) != 2) {
                    shouldCompose = true;
                }
                int flag = intValue & 1;
                GapComposer composer2 = (GapComposer) composer;
                // R's boolean chooses between the render path and the U call below.
                if (composer2.R(flag, shouldCompose)) {
                    // When visible is false, only a0 with a different constant and p(false) run,
                    // and no node is emitted.
                    if (this.visible) {
                        composer2.a0(583250825);
                        RowArrangement arrangement = LayoutFactory.startArrangement;
                        // Fills the full width (fraction 1.0f), adds dialogTheme.topPadding above,
                        // then adds dialogTheme.horizontalPadding on both sides.
                        Modifier2 modifier = LayoutFactory.symmetricPadding(LayoutFactory.padding(ModifierBuilder.fillWidth(ModifierCompanion.instance, 1.0f), 0.0f, dialogTheme.topPadding, 0.0f, 0.0f, 13), dialogTheme.horizontalPadding, 0.0f, 2);
                        LayoutMeasurePolicy measurePolicy = RowLayout.measurePolicy(arrangement, AlignmentDefaults.verticalAlignment, composer2, 6);
                        // A hash of the composer's T field. It is stored on the node below as one
                        // of its properties.
                        int hashCode = Long.hashCode(composer2.T);
                        LocalValueMap localMap = composer2.l();
                        Modifier2 materialized = androidx.compose.ui.b.d(composer2, modifier);
                        UiNodeCompanion.instance.getClass();
                        Function0 factory = androidx.compose.ui.node.d.b;
                        composer2.e0();
                        // S chooses between k(factory) and n0(). In both cases the node properties
                        // below are set next.
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.n0();
                        }
                        // Five property writes and one applyNodeUpdate, each keyed by a different
                        // field of androidx.compose.ui.node.d. They must run after e0 and before
                        // p(true).
                        ComposeCompat.setNodeProperty(composer2, measurePolicy, androidx.compose.ui.node.d.f);
                        ComposeCompat.setNodeProperty(composer2, localMap, androidx.compose.ui.node.d.e);
                        ComposeCompat.setNodeProperty(composer2, hashCode, androidx.compose.ui.node.d.g);
                        ComposeCompat.applyNodeUpdate(composer2, androidx.compose.ui.node.d.h);
                        ComposeCompat.setNodeProperty(composer2, materialized, androidx.compose.ui.node.d.d);
                        // The third argument is fixed at true. Selected and onClick come from the
                        // kind-0 constructor.
                        DialogActions.render(helpers, this.selected, true, onClick, composer2, 384);
                        // p(true) pairs with e0 above and p(false) pairs with the earlier a0, so
                        // both stay after the render call and in this order.
                        composer2.p(true);
                        composer2.p(false);
                        break;
                    } else {
                        composer2.a0(584082059);
                        composer2.p(false);
                        break;
                    }
                } else {
                    // Taken when R returns false, so nothing in this branch is emitted.
                    composer2.U();
                    break;
                }
            // Only the kind-1 constructor produces a kind other than 0 here. The same changed-bit
            // logic decides whether to render.
            default:
                Composer composer3 = (Composer) composerObject;
                int intValue2 = ((Integer) changed).intValue();
                if ((intValue2 & 3) != 2) {
                    shouldCompose = true;
                }
                int flag2 = intValue2 & 1;
                GapComposer composer4 = (GapComposer) composer3;
                if (composer4.R(flag2, shouldCompose)) {
                    // The two 0.0f values and 12582912 are passed as fixed constants. The three
                    // Object slots are cast back to the kind-1 constructor's types.
                    FieldDefaults.topAlignment.renderCardBorder(this.visible, this.selected, (RequestHandler) contentObject, (TextFieldColors) stateObject, (TextStyle2) callbackObject, 0.0f, 0.0f, composer4, 12582912);
                    break;
                } else {
                    composer4.U();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
