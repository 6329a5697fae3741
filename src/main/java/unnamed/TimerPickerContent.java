/*
 * Composable body of a timer picker. Inside a full-width column it shows a title, with a string
 * resource used in place of some titles, then TimerWheels.content bound to the hours, minutes and
 * seconds states, then a start button. The three setters and the start action are kept from pass
 * to pass unless the composer checks call for new ones. The button is enabled only for a positive
 * maxValue and is given a StartTimerAction built from maxValue and onTimeChanged.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.ui.unit.Density;

public final class TimerPickerContent implements ComposableFunction3 {
    /**
     * Used both as the button's enable condition and as the value captured by StartTimerAction.
     */
    public final int maxValue;
    public final Function1 onTimeChanged;
    public final MutableValue hoursState;
    public final MutableValue minutesState;
    public final MutableValue secondsState;
    public final String title;

    public TimerPickerContent(String str, MutableValue mutableState, MutableValue mutableState2, MutableValue mutableState3, int i, Function1 function1) {
        this.title = str;
        this.hoursState = mutableState;
        this.minutesState = mutableState2;
        this.secondsState = mutableState3;
        this.maxValue = i;
        this.onTimeChanged = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String titleText;
        PaddingScope paddingScope = (PaddingScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        // Only bits 0 and 4 of changedFlags are read: the second argument to composer.o is false
        // exactly when bit 4 is set and bit 0 is clear, so 16 gives false and 17 gives true.
        int changedFlags = ((Integer) obj3).intValue();
        // Skips the content when nothing it depends on has changed.
        if (composer.o(changedFlags & 1, (changedFlags & 17) != 16)) {
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            // Each child modifier starts from the same companion; the column's modifier fills the
            // width and then passes through withCornerRadiusXY with 20 and 12.
            androidx.compose.ui.b fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            Dimensions.current(composer).getClass();
            Dimensions.current(composer).getClass();
            androidx.compose.ui.b padded = ComposeUtils.withCornerRadiusXY(fullWidth, 20.0f, 12.0f);
            Dimensions.current(composer).getClass();
            InsetMarginApplier horizontalAlignment = new InsetMarginApplier();
            androidx.compose.foundation.layout.a.h arrangement = new androidx.compose.foundation.layout.a.h(8.0f, true, horizontalAlignment);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(arrangement, Alignments.Companion.VerticalTop, composer, 0);
            // These three values are read before the node calls because each is later handed to a
            // ComposeUiNode.Companion setter through changedKeyEffect.
            int hashCode = Long.hashCode(composer.k());
            ComposeLayoutInfo layoutInfo = composer.m();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, padded);
            ComposeUiNode.D.getClass();
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A null from composer.j() ends this content here: invalidApplier is called, and if it
            // returns, throw null raises a NullPointerException.
            if (composer.j() == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            // composer.f() picks between B, which receives the node constructor, and n; the setter
            // calls below run in either case.
            if (composer.f()) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // Policy, layout info, hash and modifier each go through changedKeyEffect with their
            // own ComposeUiNode.Companion entry, and runOnceEffect sits between the hash and the
            // modifier.
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, layoutInfo, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
            androidx.compose.ui.b titleModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            composer.J(696171521);
            String str = this.title;
            // A title for which StringsKt.H returns true is replaced by the
            // timer_picker_default_title resource; any other title is shown as given. The choice
            // sits between composer.J and composer.D.
            if (StringsKt.H(str)) {
                titleText = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.timer_picker_default_title, composer);
            } else {
                titleText = str;
            }
            composer.D();
            Density titleStyle = ComposeUtilsKt3.createTypography(composer).title;
            // The title fills the width and takes its color from primaryText and its style from
            // the typography's title entry.
            ListScaffold.text(titleText, titleModifier, ComposeUtilsKt3.getAdaptiveInfo(composer).primaryText, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
            // The three values are read again on every pass through this branch and passed to
            // TimerWheels.content along with the setters.
            int hours = ((Number) this.hoursState.getValue()).intValue();
            int minutes = ((Number) this.minutesState.getValue()).intValue();
            int seconds = ((Number) this.secondsState.getValue()).intValue();
            MutableValue mutableState = this.hoursState;
            // Each setter follows one pattern: a new wrapper around its state is made only when
            // composer.I(state) is true or composer.v returned the empty marker, and that new
            // object goes to composer.p; otherwise the object from composer.v is reused.
            boolean hoursChanged = composer.I(mutableState);
            Object hoursSetter = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (hoursChanged || hoursSetter == empty) {
                hoursSetter = new IntStateUpdater(mutableState, 2);
                composer.p(hoursSetter);
            }
            Function1 onHoursChanged = (Function1) hoursSetter;
            MutableValue mutableState2 = this.minutesState;
            boolean minutesChanged = composer.I(mutableState2);
            Object minutesSetter = composer.v();
            if (minutesChanged || minutesSetter == empty) {
                minutesSetter = new IntStateWriter(mutableState2, 2);
                composer.p(minutesSetter);
            }
            Function1 onMinutesChanged = (Function1) minutesSetter;
            MutableValue mutableState3 = this.secondsState;
            boolean secondsChanged = composer.I(mutableState3);
            Object secondsSetter = composer.v();
            if (secondsChanged || secondsSetter == empty) {
                secondsSetter = new StateValueUpdater(mutableState3, 1);
                composer.p(secondsSetter);
            }
            TimerWheels.content(null, hours, minutes, seconds, onHoursChanged, onMinutesChanged, (Function1) secondsSetter, composer, 0);
            androidx.compose.ui.b fillModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            Dimensions.current(composer).getClass();
            androidx.compose.ui.b buttonModifier = ComposeUtils.withFourCornersOrZero(fillModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            int duration = this.maxValue;
            // Zero or less disables the button; for example, 90 enables it, while 0 and -5 do not.
            boolean enabled = duration > 0;
            ShapeTheme.current(composer).getClass();
            RoundedShape shape = ShapeDefaults.ofRadius(48.0f);
            ContentPadding defaultPadding = ButtonDefaultValues.contentPadding;
            // The local names here do not match their sources: primaryContainerColor holds
            // buttonContainer, onPrimaryContainerColor holds buttonDisabledContainer, and
            // backgroundColor holds buttonContent. Follow the source, not the name, when editing.
            long primaryContainerColor = ComposeUtilsKt3.getAdaptiveInfo(composer).buttonContainer;
            long onPrimaryContainerColor = ComposeUtilsKt3.getAdaptiveInfo(composer).buttonDisabledContainer;
            long backgroundColor = ComposeUtilsKt3.getAdaptiveInfo(composer).buttonContent;
            long backgroundColor2 = Color2.unspecified;
            ColorPalette palette = (ColorPalette) composer.K(ColorPalettes.localColorPalette);
            ButtonColors buttonColor = palette.defaultButtonColors;
            // The palette's default colors are built on first use and stored back on the palette.
            // The four come from ButtonTokens, with both disabled colors given their token
            // opacities through withAlpha, and later passes reuse the stored object.
            if (buttonColor == null) {
                long containerColor = ColorPalettes.fromToken(palette, ButtonTokens.containerColor);
                long contentColor = ColorPalettes.fromToken(palette, ButtonTokens.labelTextColor);
                long disabledContainerBase = ColorPalettes.fromToken(palette, ButtonTokens.disabledContainerColor);
                long disabledContainerColor = Color2.withAlpha(ButtonTokens.disabledContainerOpacity, disabledContainerBase);
                long disabledContentBase = ColorPalettes.fromToken(palette, ButtonTokens.disabledLabelTextColor);
                long disabledContentColor = Color2.withAlpha(ButtonTokens.disabledLabelTextOpacity, disabledContentBase);
                buttonColor = new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                palette.defaultButtonColors = buttonColor;
            }
            // Passed in the same position order as the constructor arguments above:
            // buttonContainer, buttonContent, buttonDisabledContainer, then Color2.unspecified.
            ButtonColors colors = buttonColor.copy(primaryContainerColor, backgroundColor, onPrimaryContainerColor, backgroundColor2);
            Function1 onStart = this.onTimeChanged;
            // Using | instead of || makes both composer.I and composer.d run on every pass; the
            // action is rebuilt when either is true or the slot holds the empty marker.
            boolean startChanged = composer.I(onStart) | composer.d(duration);
            Object startAction = composer.v();
            if (startChanged || startAction == empty) {
                startAction = new StartTimerAction(duration, onStart);
                composer.p(startAction);
            }
            // The start action, modifier, enabled flag, shape and colors go to
            // androidx.compose.material3.b.a, with Utils2.startButtonLabel as its content.
            androidx.compose.material3.b.a((Function0) startAction, buttonModifier, enabled, shape, colors, null, null, null, null, Utils2.startButtonLabel, composer, 805306368, 480);
            composer.q();
        } else {
            // In the other branch only composer.C runs, and none of the content above is built.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
