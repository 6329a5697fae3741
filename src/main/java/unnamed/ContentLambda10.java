/*
 * Composable content lambda with two modes that share the same captured dialog parameters. Mode 1
 * builds a new mode-0 instance from every field of this one and hands it, wrapped in a composable
 * lambda, to KeyValueBase.wrap. Mode 0 emits a full-width column padded by config.outerPadding and
 * decorated with the label, places a box modified by shape inside it, and lays out the body,
 * content, insets and slot parts through ComposeUtils3.dialogLayout. When gapComposer.R returns
 * false, either mode calls gapComposer.U and emits nothing.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda10 implements Function2 {

    /**
     * 0 emits the layout; any other value wraps a mode-0 copy of this lambda.
     */
    public final int mode;

    /**
     * Supplies outerPadding and maxWidth for sizing and is also passed to the body and insets
     * lambdas.
     */
    public final DialogTheme config;

    /**
     * Decorates the outer column through VideoCarouselView.decorate.
     */
    public final LabelConfig label;

    /**
     * Modifier applied to the inner box.
     */
    public final Modifier2 shape;

    /**
     * Insets applied to the dialog layout modifier and also passed to the insets lambda.
     */
    public final ContentInsets contentPadding;

    /**
     * Passed unchanged to dialogLayout.
     */
    public final float elevation;

    /**
     * Together with colors, selected and onClick, goes only into the ContentBlock body lambda.
     */
    public final boolean enabled;

    public final SharedHelpers2 colors;

    public final boolean selected;

    public final Function0 onClick;

    /**
     * Wrapped in a ContentInvoker for the content slot.
     */
    public final Function2 content;

    /**
     * Together with leadingSlot and trailingSlot, goes into the ComposeLambda3 slot lambda.
     */
    public final SlotState interactionState;

    public final androidx.compose.runtime.internal.a leadingSlot;

    public final androidx.compose.runtime.internal.a trailingSlot;

    public ContentLambda10(DialogTheme config, LabelConfig labelConfig, Modifier2 modifier2, ContentInsets insets, float f, boolean z, SharedHelpers2 sharedHelpers2, boolean z2, Function0 function0, Function2 function2, SlotState slotState, androidx.compose.runtime.internal.a leading, androidx.compose.runtime.internal.a trailing, int i) {
        this.mode = i;
        this.config = config;
        this.label = labelConfig;
        this.shape = modifier2;
        this.contentPadding = insets;
        this.elevation = f;
        this.enabled = z;
        this.colors = sharedHelpers2;
        this.selected = z2;
        this.onClick = function0;
        this.content = function2;
        this.interactionState = slotState;
        this.leadingSlot = leading;
        this.trailingSlot = trailing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object selected, Object interactionState) {
        switch (this.mode) {
            case 0:
                ComposeContext context = (ComposeContext) selected;
                int intValue = ((Integer) interactionState).intValue();
                // z is true unless the two low bits of the flags equal 2, and i is bit 0; for
                // example flags 2 give z false and i 0, flags 3 give z true and i 1. Both go to R.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                GapComposer gapComposer = (GapComposer) context;
                if (gapComposer.R(i, z)) {
                    float f = this.config.outerPadding;
                    CompositionKey compositionKey = PaddingSpec.center;
                    AlignmentValue alignment = AlignmentDefaults.centerHorizontally;
                    Modifier2 decorated = VideoCarouselView.decorate(PaddingSpec.padding(ModifierBuilder.fillWidth, f), this.label, true);
                    ColumnLayoutPolicy c1 = ColumnPolicies.columnPolicy(compositionKey, alignment, gapComposer, 54);
                    // Hash and local values are captured here and written into the column node
                    // through the ComposeCompat.update calls below.
                    int hashCode = Long.hashCode(gapComposer.T);
                    LocalValuesMap localMap = gapComposer.l();
                    Modifier2 materialized = androidx.compose.ui.b.d(gapComposer, decorated);
                    NodeConstructors.companion.getClass();
                    Function0 function0 = androidx.compose.ui.node.d.b;
                    // The inner box repeats this same sequence below, so both copies must be kept
                    // in step.
                    gapComposer.e0();
                    if (gapComposer.S) {
                        gapComposer.k(function0);
                    } else {
                        gapComposer.n0();
                    }
                    Function2 function2 = androidx.compose.ui.node.d.f;
                    ComposeCompat.update(gapComposer, c1, function2);
                    Function2 function22 = androidx.compose.ui.node.d.e;
                    ComposeCompat.update(gapComposer, localMap, function22);
                    Function2 function23 = androidx.compose.ui.node.d.g;
                    Integer valueOf = hashCode;
                    ComposeCompat.update(gapComposer, valueOf, function23);
                    Function1 function1 = androidx.compose.ui.node.d.h;
                    ComposeCompat.applyInit(gapComposer, function1);
                    Function2 function24 = androidx.compose.ui.node.d.d;
                    ComposeCompat.update(gapComposer, materialized, function24);
                    // Inner box aligned top-start, modified by shape.
                    BoxLayoutPolicy boxPolicy = BoxMeasurePolicyFactory.policyFor(AlignmentDefaults.topStart, false);
                    int hashCode2 = Long.hashCode(gapComposer.T);
                    LocalValuesMap localMap2 = gapComposer.l();
                    Modifier2 materialized2 = androidx.compose.ui.b.d(gapComposer, this.shape);
                    gapComposer.e0();
                    if (gapComposer.S) {
                        gapComposer.k(function0);
                    } else {
                        gapComposer.n0();
                    }
                    ComposeCompat.update(gapComposer, boxPolicy, function2);
                    ComposeCompat.update(gapComposer, localMap2, function22);
                    // Writes the box's hash using the same function23 and function1 that the
                    // column node used.
                    HashUtils.setCompositeHash(hashCode2, gapComposer, function23, gapComposer, function1);
                    ComposeCompat.update(gapComposer, materialized2, function24);
                    DpValue dpValue = this.config.maxWidth;
                    Modifier2 base = ModifierBase.empty;
                    // With a maxWidth the dialog is capped at that width plus the outer padding on
                    // both sides, e.g. maxWidth 560 and outerPadding 24 give 608; without one the
                    // empty modifier is left uncapped.
                    Modifier2 sized = dpValue != null ? ModifierBuilder.limitWidth(base, (f * 2.0f) + dpValue.value) : base;
                    Modifier2 insetModifier = ComposerUtils.withInsets(sized, this.contentPadding);
                    androidx.compose.runtime.internal.a bodyLambda = ComposableLambdaFactory.create(-2080064617, gapComposer, new ContentBlock(this.enabled, this.config, this.colors, this.selected, this.onClick));
                    androidx.compose.runtime.internal.a contentLambda = ComposableLambdaFactory.create(-29806952, gapComposer, new ContentInvoker(6, this.content));
                    androidx.compose.runtime.internal.a insetsLambda = ComposableLambdaFactory.create(2020450713, gapComposer, new ComposeLambda2(25, this.config, this.contentPadding));
                    ComposeUtils3.dialogLayout(insetModifier, this.elevation, bodyLambda, contentLambda, insetsLambda, ComposableLambdaFactory.create(-224258918, gapComposer, new ComposeLambda3(this.interactionState, this.leadingSlot, this.trailingSlot, 13)), gapComposer, 224640);
                    gapComposer.p(true);
                    gapComposer.p(true);
                } else {
                    gapComposer.U();
                }
                return Unit.INSTANCE;
            default:
                ComposeContext context2 = (ComposeContext) selected;
                int intValue2 = ((Integer) interactionState).intValue();
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                GapComposer gapComposer2 = (GapComposer) context2;
                if (gapComposer2.R(i2, z2)) {
                    // Rebuilds this lambda in mode 0 with identical fields, so the layout itself
                    // runs inside the wrapper.
                    KeyValueBase.wrap(ComposableLambdaFactory.create(1219665025, gapComposer2, new ContentLambda10(this.config, this.label, this.shape, this.contentPadding, this.elevation, this.enabled, this.colors, this.selected, this.onClick, this.content, this.interactionState, this.leadingSlot, this.trailingSlot, 0)), gapComposer2, 384);
                } else {
                    gapComposer2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
