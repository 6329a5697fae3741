/*
 * Publishes accessibility semantics for an editable text field. applySemantics reads the node's
 * public fields at that moment: value, layout text, selection, keyboard and IME options, and the
 * editable, focused and read-only flags. From these it sets properties and registers action
 * handlers, each built with this node. The static notify helper pushes inserted text through a
 * TextInputState to its onValueChange callback, with or without an active input session.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.List;

import kotlin.Unit;

public final class TextFieldSemantics extends DelegatingNodeBase implements SemanticsProvider {
    public TextChunk textFieldValue;
    public DisplayedText textLayoutState;
    public TextInputState editProcessor;
    public InputOptions autofillState;
    public boolean isEditable;
    public boolean isFocused;
    public boolean isReadOnly;
    public TextFieldSelectionManager selectionManager;
    public PositionMapping focusRequester;
    public ScopeHolder coroutineScope;

    /**
     * Acts only when fromUser is false and before is true; any other combination leaves the state
     * unchanged.
     */
    public static void notify(TextInputState editProcessor, String amount, boolean fromUser, boolean before) {
        if (!fromUser && before) {
            InputSession session = editProcessor.session;
            SwitchFunction14 onValueChange = editProcessor.onValueChange;
            TextChunk newValue;
            if (session != null) {
                // With a session, the new value comes from applying a no-op step and then
                // inserting amount. The session is updated before onValueChange runs.
                List<Operation> operations = ListFactory.listOf(new Operation[]{new NoOpCallback(), new InsertTextOp(amount, 1)});
                newValue = editProcessor.builder.build(operations);
                session.updateState(null, newValue);
                onValueChange.invoke(newValue);
            } else {
                int length = amount.length();
                // Without a session, amount replaces the whole value and the selection collapses
                // at its end. Example: amount abc packs range (3, 3).
                newValue = new TextChunk(4, LayoutUtils.packRange(length, length), amount);
                onValueChange.invoke(newValue);
            }

        }
    }

    @Override
    public final boolean isEnabledForSemantics() {
        // Always true, so semantics are merged for this node in every state.
        return true;
    }

    @Override
    public final void applySemantics(SemanticsPropertySetter setter) {
        boolean readOnly = this.isReadOnly;
        StyledText valueText = textFieldValue.text;
        ValueHolder2<Object>[] properties = androidx.compose.ui.semantics.b.a_4;
        androidx.compose.ui.semantics.c key = SemanticsProperties.F;
        ValueHolder2<Object>[] propertyRefs = androidx.compose.ui.semantics.b.a_4;
        ValueHolder2<Object> valueTextRef = propertyRefs[18];
        key.getClass();
        setter.set(key, valueText);
        StyledText layoutText = textLayoutState.text;
        androidx.compose.ui.semantics.c layoutKey = SemanticsProperties.G;
        ValueHolder2<Object> layoutTextRef = propertyRefs[19];
        layoutKey.getClass();
        setter.set(layoutKey, layoutText);
        long selection = textFieldValue.selection;
        androidx.compose.ui.semantics.c selectionKey = SemanticsProperties.H;
        ValueHolder2<Object> selectionRef = propertyRefs[20];
        SelectionRange selectionRange = new SelectionRange(selection);
        selectionKey.getClass();
        setter.set(selectionKey, selectionRange);
        androidx.compose.ui.semantics.b.f(setter, androidx.compose.ui.autofill.b.a.a);
        androidx.compose.ui.semantics.b.i(setter, TextConverter.toPlainText(textFieldValue.text));
        androidx.compose.ui.semantics.b.e(setter, new SwitchingLambda3(3, this));
        // Keyboard type 6 uses content type a(), types 7 and 8 share b(), type 4 uses c(), and any
        // other type sets no content type.
        int keyboardType = autofillState.keyboardType;
        if (keyboardType == 6) {
            androidx.compose.ui.autofill.c.a_4.getClass();
            androidx.compose.ui.semantics.b.h(setter, androidx.compose.ui.autofill.c.a.a());
        } else if (keyboardType == 7 || keyboardType == 8) {
            androidx.compose.ui.autofill.c.a_4.getClass();
            androidx.compose.ui.semantics.b.h(setter, androidx.compose.ui.autofill.c.a.b());
        } else if (keyboardType == 4) {
            androidx.compose.ui.autofill.c.a_4.getClass();
            androidx.compose.ui.semantics.b.h(setter, androidx.compose.ui.autofill.c.a.c());
        }

        // Not editable sets the j property and read-only sets the L property; both flags can be
        // set at once.
        if (!this.isEditable) {
            setter.set(SemanticsProperties.j, Unit.INSTANCE);
        }

        if (readOnly) {
            setter.set(SemanticsProperties.L, Unit.INSTANCE);
        }

        // editable is true only when isEditable is set and isFocused is not. The k and o actions
        // below depend on it.
        final boolean editable = this.isEditable && !this.isFocused;
        androidx.compose.ui.semantics.c editableKey = SemanticsProperties.O;
        ValueHolder2<Object> editableRef = propertyRefs[28];
        Boolean editableValue = Boolean.valueOf(editable);
        editableKey.getClass();
        setter.set(editableKey, editableValue);
        androidx.compose.ui.semantics.b.b(setter, new LambdaDispatcher(0, this));
        if (editable) {
            LambdaDispatcherOne dispatcherOne = new LambdaDispatcherOne(2, this);
            setter.set(SemanticsActions.k, new ActionHolder<>(null, dispatcherOne));
            DispatchLambda dispatchLambda = new DispatchLambda(0, this, setter);
            setter.set(SemanticsActions.o, new ActionHolder<>(null, dispatchLambda));
        }

        LambdaDispatcherTwo dispatcherTwo = new LambdaDispatcherTwo(0, this);
        setter.set(SemanticsActions.j, new ActionHolder<>(null, dispatcherTwo));
        int imeAction = autofillState.imeAction;
        ActionRunner3 actionRunner = new ActionRunner3(3, this);
        setter.set(SemanticsProperties.I, new ImeActionValue(imeAction));
        setter.set(SemanticsActions.p, new ActionHolder<>(null, actionRunner));
        androidx.compose.ui.semantics.b.d(setter, new CaseInvoker(3, this));
        ZeroArgDispatcher zeroArgDispatcher = new ZeroArgDispatcher(2, this);
        setter.set(SemanticsActions.c, new ActionHolder<>(null, zeroArgDispatcher));
        // The q action needs a non-collapsed selection and a field that is not read-only. The r
        // action inside also needs isEditable set and isFocused clear.
        if (!SelectionRange.isCollapsed(textFieldValue.selection) && !readOnly) {
            ActionDispatcher actionDispatcher = new ActionDispatcher(4, this);
            setter.set(SemanticsActions.q, new ActionHolder<>(null, actionDispatcher));
            if (this.isEditable && !this.isFocused) {
                ValueDispatcher valueDispatcher = new ValueDispatcher(1, this);
                setter.set(SemanticsActions.r, new ActionHolder<>(null, valueDispatcher));
            }
        }

        // The s action is registered under the same isEditable and not-focused condition, whatever
        // the selection.
        if (this.isEditable && !this.isFocused) {
            DispatchRunnable2 runnable2 = new DispatchRunnable2(2, this);
            setter.set(SemanticsActions.s, new ActionHolder<>(null, runnable2));
        }

    }
}
