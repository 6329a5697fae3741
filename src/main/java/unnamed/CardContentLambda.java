/*
 * Renders one text input field as a composable body. invoke takes the composer and the change
 * flags, builds a full-width modifier chain with a draw callback and a label-driven block, and
 * picks plain or bullet-masked text from enabledState. It then passes everything to
 * InputFields.InputField. Each callback object it creates is reused on later calls unless a value
 * it captures reports a change, so the eleven constructor fields are the only data read besides
 * the composer.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda
implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final FocusHandle style;
    public final MutableValue state;
    public final String label;
    public final MutableValue enabledState;
    public final CallbackHolder selectionHolder;
    public final Function0 onClick;
    public final Function1 onChange;
    public final boolean selected;
    public final boolean enabled;
    public final MutableValue valueState;

    public CardContentLambda(androidx.compose.ui.b modifier, FocusHandle style, MutableValue state, String label, MutableValue enabledState, CallbackHolder selectionHolder, Function0 onClick, Function1 onChange, boolean selected, boolean enabled, MutableValue valueState) {
        this.modifier = modifier;
        this.style = style;
        this.state = state;
        this.label = label;
        this.enabledState = enabledState;
        this.selectionHolder = selectionHolder;
        this.onClick = onClick;
        this.onChange = onChange;
        this.selected = selected;
        this.enabled = enabled;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
        int changed = (Integer) p2;
        // The second argument is false only when the low two bits of changed equal 2; when
        // composer.o returns false, none of the body below is built.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.b sizedModifier = CoroutineUtils.composedWith(SizeModifiers.fillMaxWidth(modifier, 1.0F), style);
            MutableValue state = this.state;
            boolean stateChanged = composer.I(state);
            Object drawCallback = composer.v();
            MutableValue valueState = this.valueState;
            a$a_2$a defaultValue = androidx.compose.runtime.a.a_2.a;
            // The StateUpdateLambda is rebuilt only when composer.I flags state or composer.v()
            // returned the shared a_2.a value. Otherwise the earlier object is reused, and it
            // keeps the valueState and state it captured when it was last built.
            if (stateChanged || drawCallback == defaultValue) {
                drawCallback = new StateUpdateLambda(3, valueState, state);
                composer.p(drawCallback);
            }
            androidx.compose.ui.b drawModifier = ComposeUtils.onDrawWith(sizedModifier, (Function1) drawCallback);
            String label = this.label;
            boolean labelChanged = composer.I(label);
            Object semanticsBlock = composer.v();
            if (labelChanged || semanticsBlock == defaultValue) {
                semanticsBlock = new SemanticsLabelLambda(label, 1);
                composer.p(semanticsBlock);
            }
            // The label-driven SemanticsLabelLambda is applied on top of the draw modifier, so the
            // field receives size, style, drawing and label in that order.
            androidx.compose.ui.b fieldModifier = ModifierUtils.withEnabledListener(drawModifier, true, (Function1) semanticsBlock);
            TextChunk value = (TextChunk) state.getValue();
            StateHolder3 enabledState = this.enabledState;
            // A true enabledState shows the text unchanged through TextMasking NONE; false creates
            // a new BulletMaskTransformation on every call.
            TextMasking visualTransformation = ((Boolean) enabledState.getValue()).booleanValue() ? TextMasking.Companion.NONE : new BulletMaskTransformation(0);
            ColorState fieldColors = AuthScreens.fieldColors(composer);
            CallbackHolder selectionHolder = this.selectionHolder;
            boolean holderChanged = composer.w(selectionHolder);
            Function0 onClick = this.onClick;
            // The holder is checked with composer.w and onClick with composer.I, and the results
            // are OR-ed, so a change in either rebuilds the DispatchFunction12 used by the
            // keyboard action.
            boolean actionChanged = holderChanged | composer.I(onClick);
            Object action = composer.v();
            if (actionChanged || action == defaultValue) {
                action = new DispatchFunction12(2, selectionHolder, onClick);
                composer.p(action);
            }
            Function1 onAction = (Function1) action;
            KeyboardActionSet keyboardActions = new KeyboardActionSet(onAction, null, null, 62);
            TextFieldPadding defaultTextFieldPadding = TextFieldPadding.DEFAULT;
            TextFieldPadding padding = TextFieldPadding.of(7, 7, 115);
            boolean stateChangedAgain = composer.I(state);
            Function1 onChange = this.onChange;
            // All four values the ValueChangeLambda captures are checked, with state checked a
            // second time here, so a change in any one rebuilds it rather than leaving a stale
            // capture.
            boolean callbacksChanged = stateChangedAgain | composer.I(onChange) | composer.w(selectionHolder) | composer.I(onClick);
            Object valueChange = composer.v();
            if (callbacksChanged || valueChange == defaultValue) {
                valueChange = new ValueChangeLambda(state, onChange, selectionHolder, onClick);
                composer.p(valueChange);
            }
            Function1 onValueChange = (Function1) valueChange;
            boolean selected = this.selected;
            boolean enabled = this.enabled;
            // The field's text comes from state and edits go through onValueChange. The two
            // lambdaInstance calls wrap the trailing content, which reads selected, valueState and
            // enabled, and a MultiActionLambda over enabledState.
            InputFields.InputField(value, onValueChange, fieldModifier, selected, false, null,
                    ComposableLambdas.lambdaInstance(1732371646, new TrailingContentLambda(selected, valueState, enabled), composer),
                    ComposableLambdas.lambdaInstance(-782129637, new MultiActionLambda(3, enabledState), composer),
                    enabled, visualTransformation, padding, keyboardActions, true, 1, 0, null, fieldColors, composer, 806879232, 459184);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
