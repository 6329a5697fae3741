/*
 * Three composable rows, each keeping a local copy of an incoming value (Boolean, double or
 * String) in remembered state and reporting edits through a caller-supplied function. Each follows
 * the same order: start a restart group with a fixed key, build dirty bits from whether the value
 * changed, then either emit content or take the skip branch. Last, each registers a restart lambda
 * that replays the call with the same arguments. The remembered state is created from the argument
 * only on first composition, so later argument values do not reset it. The change callback is
 * cached and rebuilt only when a different function is passed.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeSamples {
    /**
     * Shows a label, a material control bound to the remembered Boolean and a True/False text
     * inside a centered column laid out as its own node.
     */
    public static final void ToggleRow(androidx.compose.ui.b bVar, boolean z, Function1 function1, androidx.compose.runtime.a aVar, int i) {
        function1.getClass();
        GapComposer composer = aVar.h(1172191782);
        // Bit 32 marks z as changed and 16 as unchanged, and 6 is always ORed in. For example,
        // with i = 0 and z unchanged, dirty is 22, and 22 & 147 is 18, which differs from 146, so
        // composer.o is asked to run the body.
        int dirty = (composer.b(z) ? 32 : 16) | i | 6;
        androidx.compose.ui.b restartModifier;
        // When composer.o returns false, no content is emitted and the else branch calls
        // composer.C instead.
        if (composer.o(dirty & 1, (dirty & 147) != 146)) {
            Object remembered = composer.v();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            // The slot holds the empty marker only on first composition, so state is seeded from z
            // once and later z values are ignored here.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.n.g(Boolean.valueOf(z));
                composer.p(remembered);
            }
            ValueState mutableValue = (MutableValue) remembered;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b paddedModifier = ComposeUtils.withFourCornersOrZero(SizeModifiers.fillWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            AlignmentBias.Horizontal horizontal = AlignmentStrategy.Alignments.HorizontalCenter;
            androidx.compose.foundation.layout.k columnPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, horizontal, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, paddedModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
            // Without an applier the node cannot be emitted, so the method ends by throwing.
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // While inserting, a new node is created through the factory; otherwise the existing
            // node is reused via composer.n.
            if (composer.S) {
                composer.B(createNode);
            } else {
                composer.n();
            }
            // The measure policy, local map, hash key and modifier are written to the node through
            // their setters, with an extra once-only effect before the modifier.
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
            TextFieldStyling.StyledText("Value:", ComposeUtils.withFourCornersOrZero(companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
            // The control shows the remembered value, not z, so edits made through onChange are
            // what it displays.
            boolean booleanValue = ((Boolean) mutableValue.getValue()).booleanValue();
            boolean handlerChanged = composer.I(function1);
            Object onChange = composer.v();
            // The change callback is cached, capturing the function1 and state, and is created
            // again whenever a different function1 is passed.
            if (handlerChanged || onChange == empty) {
                onChange = new UiCallbackLambda(1, function1, mutableValue);
                composer.p(onChange);
            }
            androidx.compose.material.n.a(booleanValue, (Function1) onChange, null, false, null, composer, 0, 60);
            // The text reads the state a second time and shows "True" or "False" to match the
            // control.
            TextFieldStyling.StyledText(((Boolean) mutableValue.getValue()).booleanValue() ? "True" : "False", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // Closes the node opened by the B or n call above; the two must stay paired.
            composer.T(true);
            // After a full run the restart lambda gets the default modifier rather than bVar.
            restartModifier = companion;
        } else {
            composer.C();
            restartModifier = bVar;
        }
        // A restart scope exists only when this group can recompose by itself. It receives a
        // lambda that replays ToggleRow with the chosen modifier and the original z, function1 and
        // i.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ToggleRowRestart(restartModifier, z, function1, i);
        }
    }

    /**
     * Shows a numeric text input for a double. Edits go into remembered double state and are
     * passed on through function1 by the cached handler.
     */
    public static final void DoubleValueRow(androidx.compose.ui.b bVar, double d, Function1 function1, androidx.compose.runtime.a aVar, int i) {
        function1.getClass();
        GapComposer composer = aVar.h(-1004356152);
        int flags = i | 6;
        // Compares with the previously stored value and records the new one when it differs
        Object previous = composer.f0();
        int changed;
        // Doubles are compared with ==, so a NaN never matches the stored value and always counts
        // as changed, while 0.0 and -0.0 count as equal. When it differs, the new value is
        // recorded for the next comparison.
        if (previous instanceof Double && d == ((Number) previous).doubleValue()) {
            changed = 0;
        } else {
            composer.C0(d);
            changed = 1;
        }
        // As in ToggleRow, 32 means changed and 16 means unchanged.
        int dirty = flags | (changed != 0 ? 32 : 16);
        androidx.compose.ui.b restartModifier;
        if (composer.o(dirty & 1, (dirty & 147) != 146)) {
            Object remembered = composer.v();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.k.a(d);
                composer.p(remembered);
            }
            DoubleValueState doubleValueState = (DoubleValueState) remembered;
            // The field text is String.valueOf of the stored double; for example, 2.0 shows as
            // "2.0", not "2".
            String valueOf = String.valueOf(doubleValueState.readDouble());
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b paddedModifier = ComposeUtils.withFourCornersOrZero(SizeModifiers.fillWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            TextFieldPadding padding = new TextFieldPadding(0, 9, 0, 123);
            boolean handlerChanged = composer.I(function1);
            Object onChange = composer.v();
            // The handler captures function1 and the state, and it is rebuilt only when function1
            // differs or on first composition.
            if (handlerChanged || onChange == empty) {
                onChange = new DoubleChangeHandler(2, function1, doubleValueState);
                composer.p(onChange);
            }
            InputFields.TextInput(valueOf, (Function1) onChange, paddedModifier, false, null, InputFieldStyles.NUMBER_STYLE, null, null, padding, null, true, 0, 0, null, null, composer, 1572864, 24960, 1028024);
            restartModifier = companion;
        } else {
            composer.C();
            restartModifier = bVar;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // Replays DoubleValueRow with the same double, function1 and i.
            scope.d = new MapPinContent(restartModifier, d, function1, i);
        }
    }

    /**
     * Same pattern for a String, with a different parameter order. Unlike the other two rows, it
     * builds on the caller's bVar instead of the default modifier and does not OR 6 into the
     * flags.
     */
    public static final void TextValueRow(int i, androidx.compose.runtime.a aVar, androidx.compose.ui.b bVar, String str, Function1 function1) {
        function1.getClass();
        GapComposer composer = aVar.h(602314184);
        // composer.I reports whether str differs from the value seen at the last composition.
        int dirty = i | (composer.I(str) ? 32 : 16);
        if (composer.o(dirty & 1, (dirty & 147) != 146)) {
            Object remembered = composer.v();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.n.g(str);
                composer.p(remembered);
            }
            ValueState mutableValue = (MutableValue) remembered;
            String str2 = (String) mutableValue.getValue();
            boolean handlerChanged = composer.I(function1);
            Object onChange = composer.v();
            if (handlerChanged || onChange == empty) {
                onChange = new TextChangeHandler(1, function1, mutableValue);
                composer.p(onChange);
            }
            InputFields.TextInput(str2, (Function1) onChange, ComposeUtils.withFourCornersOrZero(SizeModifiers.fillWidth(bVar, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7), false, null, InputFieldStyles.TEXT_STYLE, null, null, null, null, true, 0, 0, null, null, composer, 1572864, 24576, 1032120);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart lambda receives the original i, bVar, str and function1. bVar is used
            // whether or not the body ran.
            scope.d = new ComposableRestarter(i, 1, bVar, str, function1);
        }
    }
}
