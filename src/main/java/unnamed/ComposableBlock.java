/*
 * Holds five bodies behind one three-argument interface and picks one by an index fixed at
 * construction: an item header, a "Clear" label, a full-width row holding an Indicator, a
 * full-width accent button, and a measure step that lays out its child from 343 by 249 and shrinks
 * it to the available width. Cases 0 to 3 follow one pattern: read the boxed change flags, ask
 * composer.o whether to emit, and otherwise call composer.C. They return Unit, while the default
 * case returns the layout result.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposableBlock implements ComposableFunction3 {
    /**
     * Values 0 to 3 select the matching case, and any other value runs the default layout body.
     */
    public final int caseIndex;

    public ComposableBlock(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * What p1 to p3 are depends on caseIndex. For cases 0 to 3 they are the receiver scope, the
     * composer and a boxed int of change flags. For the default case they are the layout scope,
     * the child measurable and the incoming constraints. Arguments of the wrong kind fail at the
     * casts with ClassCastException.
     */
    @Override public final Object render(Object p1, Object p2, Object p3) {
        int index = caseIndex;
        androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
        switch (index) {
            case 0:
                {
                    DialogScope dialogScope = (DialogScope) p1;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                    int changed = ((Integer) p3).intValue();
                    // Calling getClass() on the receiver makes a null scope throw
                    // NullPointerException before any flags are read.
                    dialogScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.I(dialogScope) : composer.w(dialogScope)) ? 4 : 2;
                    }

                    int skipBit = changed & 1;
                    // This is false only when the masked flags equal 18, meaning bits 1 and 4 are
                    // set and bit 0 is clear. For example, changed 0x12 gives false, while 0x13
                    // and 0x14 give true.
                    boolean shouldRender = (changed & 0x13) != 18;
                    // The header is emitted only when composer.o returns true for the skip bit and
                    // shouldRender. Otherwise composer.C runs and nothing is emitted on this call.
                    if (composer.o(skipBit, shouldRender)) {
                        // The scope's flag bits 1 to 3 are forwarded through (changed & 0xe) with
                        // 0xd80 ored on, so changed 4 passes 0xd84.
                        SectionComposablesKt.ItemHeader(dialogScope, null, ComposableBlockLambdas.leadingContent, ComposableBlockLambdas.trailingContent, composer, (changed & 0xe) | 0xd80, 1);
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ModifierProvider modifierProvider = (ModifierProvider) p1;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                    int changed = ((Integer) p3).intValue();
                    modifierProvider.getClass();
                    int skipBit = changed & 1;
                    // Cases 1 to 3 skip the scope check and compare mask 0x11 against 16. Changed
                    // 16 gives false, while 0, 1 and 17 give true.
                    boolean shouldRender = (changed & 0x11) != 16;
                    if (composer.o(skipBit, shouldRender)) {
                        // The label is the literal "Clear" with every styling argument left null,
                        // zero or false. The arguments 6 and 0 come before the final mask 131070,
                        // which is 0x1FFFE.
                        TextFieldStyling.Text(
                                "Clear", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposeScreenState composeScreenState = (ComposeScreenState) p1;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                    int changed = ((Integer) p3).intValue();
                    composeScreenState.getClass();
                    int skipBit = changed & 1;
                    boolean shouldRender = (changed & 0x11) != 16;
                    if (composer.o(skipBit, shouldRender)) {
                        androidx.compose.ui.b modifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        modifier = MiscUtils.appliedPadding(composer, modifier, 0.0f, 16.0f, 1);

                        // This policy, built from the default alignment with false, is one of the
                        // values handed to the node through changedKeyEffect below.
                        MeasurePolicy policy = ModifierLayoutUtils.getMeasurePolicy(AlignmentValues.INSTANCE.defaultAlignment, false);

                        // The node's inputs are gathered before composer.z(): a key from
                        // Long.hashCode of composer.k(), the layout info from composer.m(), and
                        // finalModifier, which is ComposedModifierKt.d applied to the full-width,
                        // padded chain.
                        int currentKey = Long.hashCode(composer.k());
                        ComposeLayoutInfo composeLayoutInfo = composer.m();
                        androidx.compose.ui.b finalModifier = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.D.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;

                        // When composer.j() is null, throwInvalidApplier is called, and the throw
                        // null after it ensures nothing below runs even if that helper returns.
                        if (composer.j() == null) {
                            ComposeUtils.throwInvalidApplier();
                            throw null;
                        }
                        // The calls composer.z() here and composer.q() at the end bracket the
                        // node. Inside them, the factory goes to composer.B only when composer.f()
                        // is true (else composer.n() runs), then the node values are set and the
                        // Indicator is emitted.
                        composer.z();

                        if (composer.f()) {
                            composer.B(factory);
                        } else {
                            composer.n();
                        }

                        // The policy, layout info, key and modifier are each paired with a
                        // ComposeUiNode.Companion member and passed to changedKeyEffect, with
                        // runOnceEffect for member h run before the modifier.
                        ComposeSemanticsHelpers.changedKeyEffect(composer, policy, ComposeUiNode.Companion.f);
                        ComposeSemanticsHelpers.changedKeyEffect(composer, composeLayoutInfo, ComposeUiNode.Companion.e);
                        ComposeSemanticsHelpers.changedKeyEffect(composer, currentKey, ComposeUiNode.Companion.g);
                        ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
                        ComposeSemanticsHelpers.changedKeyEffect(composer, finalModifier, ComposeUiNode.Companion.d);

                        // The Indicator colour is the primary colour from
                        // MaterialThemeAccess.colors read at this composer.
                        ScaffoldComposablesKt.Indicator(null, MaterialThemeAccess.colors(composer).primary, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                        composer.q();
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ComposeScope composeScope = (ComposeScope) p1;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                    int changed = ((Integer) p3).intValue();
                    composeScope.getClass();
                    int skipBit = changed & 1;
                    boolean shouldRender = (changed & 0x11) != 16;
                    if (composer.o(skipBit, shouldRender)) {
                        // Corners use AppDimens.cornerRadius, and colours come from
                        // AppTheme.accent resolved against this composer, so the button follows
                        // the current theme on each composition.
                        androidx.compose.ui.b modifier2 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        AppDimens.Companion.getClass();
                        CornerShape shape = ShapeDefaults.ofRadius(AppDimens.cornerRadius);

                        AppTheme.Companion.getClass();
                        ButtonComposables.Button(
                                modifier2,
                                shape,
                                ButtonStyle.colors(AppTheme.accent.resolve(composer), composer),
                                ButtonStyle.elevation(62, 0.0f),
                                ButtonContent.INSTANCE,
                                composer,
                                196614);
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            default: // 4
                {
                    androidx.compose.ui.layout.l scope = (androidx.compose.ui.layout.l) p1;
                    MeasurableLayout measurableLayout = (MeasurableLayout) p2;
                    LayoutConstraints constraints = (LayoutConstraints) p3;
                    scope.getClass();
                    measurableLayout.getClass();
                    // The child is always measured from 343 and 249 converted by scope.g0. The
                    // incoming constraints only decide the scale.
                    int width = scope.g0(343.0f);
                    int height = scope.g0(249.0f);

                    // The non-short-circuit & evaluates both comparisons. If either size is
                    // negative, throwIllegalArgument is called with the message.
                    if (!((height >= 0) & (width >= 0))) {
                        LavenderIdKt.throwIllegalArgument("width and height must be >= 0");
                    }
                    long fixedConstraints = ConstraintsFactory.create(width, width, height, height);
                    androidx.compose.ui.layout.p placeable = measurableLayout.measure(fixedConstraints);
                    long constraintValue = constraints.value;
                    // The scale is maxWidth divided by width when the width is bounded and 1
                    // otherwise, then capped at 1, so the result can only shrink. For example,
                    // width 686 and height 498 with maxWidth 343 give 0.5 and a 343 by 249 result,
                    // while maxWidth 1000 gives about 1.46, which is capped to 1.
                    float scale = LayoutConstraints.hasBoundedWidth(constraintValue) ? (float) LayoutConstraints.maxWidth(constraintValue) / width : 1.0f;
                    if (scale > 1.0f) {
                        scale = 1.0f;
                    }

                    float scaledWidth = scale * width;
                    float scaledHeight = scale * height;

                    // The reported size is the scaled size rounded by DensityRounder, while the
                    // placeable was measured at full size. ScaledPlacement receives the placeable
                    // and the scale to place it.
                    return androidx.compose.ui.layout.l.q1(
                            scope, DensityRounder.round(scaledWidth), DensityRounder.round(scaledHeight), new ScaledPlacement(placeable, scale, 1));
                }
        }
    }
}
