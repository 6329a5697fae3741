/*
 * Draws a full-width box that holds a close icon aligned to the start edge and a centred comments
 * title. The layout node is emitted through the composer in a fixed sequence: check the applier,
 * start the node, set its measure policy, composition locals, key hash and modifier, emit the two
 * children, then end the node. The icon's click handler wraps the supplied onClick and is rebuilt
 * only when that callback changes.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseButtonRow implements ComposableFunction3 {
    public final androidx.compose.ui.b modifier;
    public final Function0 onClick;

    public CloseButtonRow(androidx.compose.ui.b modifier, Function0 onClick) {
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // Fraction 1.0f makes the box span the whole available width on top of the passed
        // modifier.
        androidx.compose.ui.b fillModifier = SizeModifiers.fillWidth(this.modifier, 1.0f);
        // TopStart is only the default placement, because each child below sets its own alignment
        // with align.
        LayoutPolicy boxMeasurePolicy = ModifierLayoutUtils.getMeasurePolicy(Alignments.Companion.TopStart, false);
        int compositeKeyHash = Long.hashCode(composer.k());
        LocalValuesMap currentCompositionLocalMap = composer.m();
        androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, fillModifier);
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
        // With no applier the node cannot be emitted, and either invalidApplier or the following
        // throw ends composition with an exception.
        if (composer.j() == null) {
            ComposerChecks.invalidApplier();
            throw null;
        }
        composer.z();
        if (composer.f()) {
            composer.B(factory);
        } else {
            composer.n();
        }
        // Node properties are written after the node is started and before any child is emitted,
        // so the icon and title are placed inside this box.
        NodeUpdater.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.f);
        NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
        NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.g);
        NodeUpdater.update(composer, ComposeUiNode.Companion.h);
        NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d);
        Painter close24dpPainter = PainterResources.painterResource(com.peltador.cooking.R.drawable.close_24dp, 0, composer);
        // The close string serves as the icon's accessibility text, not as visible text.
        String closeModalAccessibilityText = StringResources.stringResource(com.peltador.cooking.R.string.close, composer);
        AlignmentValue centerStart = Alignments.Companion.CenterStart;
        AlignmentModifierFactory alignmentModifierFactory = AlignmentModifierFactory.instance;
        androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
        androidx.compose.ui.b alignedModifier = alignmentModifierFactory.align(modifierCompanion, centerStart);
        Function0 onClick = this.onClick;
        boolean onClickChanged = composer.I(onClick);
        Object remembered = composer.v();
        // The runner is rebuilt when onClick changes or the slot is still empty, so a new callback
        // is never dropped while an unchanged one keeps the same ActionRunner.
        if (onClickChanged || remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new ActionRunner(0, onClick);
            composer.p(remembered);
        }
        // The click handling is layered on the CenterStart-aligned modifier, so the tappable icon
        // sits vertically centred at the start edge.
        Images.PainterImage(close24dpPainter, closeModalAccessibilityText, ClickableModifiers.clickableWithSemantics(alignedModifier, false, null, null, (Function0) remembered, 15), 0L, composer, 8, 8);
        String commentsTitle = StringResources.stringResource(com.peltador.cooking.R.string.comments_title, composer);
        long fontSize = TextSizes.current(composer).bodyFontSize;
        long lineHeight = TextSizes.current(composer).bodyLineHeight;
        // Loads the franklin font resource and wraps it as the family for the title style.
        FontFamilyValue franklin = FontFamilies.of(androidx.compose.ui.text.font.h.a(com.peltador.cooking.R.font.franklin, null, 0, 14));
        androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.g;
        long textColor = AppTheme.colors(composer).textColor;
        // Size and line height come from the current body text sizes and the colour from the app
        // theme, so the title follows both.
        TextStyleSpec textStyle = new TextStyleSpec(textColor, fontSize, fontWeight, null, franklin, 0L, 3, lineHeight, null, 16613336);
        // The title gets its own Center alignment, independent of the icon's CenterStart.
        ListScaffold.Text(commentsTitle, alignmentModifierFactory.align(modifierCompanion, Alignments.Companion.Center), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
        // Ends the box node after both children were emitted into it.
        composer.q();
        return Unit.INSTANCE;
    }
}
