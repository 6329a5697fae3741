/*
 * Builds Compose modifier chains that make an element react to clicks. applyClickable picks one of
 * three shapes: a node-based clickable element that carries the indication itself, an indication
 * modifier followed by a clickable element sharing one interaction source, or a modifier built at
 * composition time through a factory when there is no source. The "WithDefaults" and semantics
 * variants first replace each parameter whose mask bit is set with its default, then build an
 * element. isActivationKey tells whether a key event is one of four keys treated as activation.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.InteractionSource;

public final class ClickableModifiers {
    /**
     * The result is always appended to the given modifier with t, so anything already on the chain
     * stays before the click handling. Only a NodeIndicationSpec is placed inside
     * ClickableElement; other indication types need a separate indication modifier in front of it.
     */
    public static final androidx.compose.ui.b applyClickable(
            androidx.compose.ui.b modifier,
            InteractionSource interactionSource,
            IndicationSpec nullableIndication,
            boolean enabled,
            ClickRole semanticsFlags,
            Function0 action) {
        androidx.compose.ui.b toApply;
        // A node-based indication can live inside the element, so no extra modifier or composition
        // step is needed.
        if (nullableIndication instanceof NodeIndicationSpec) {
            NodeIndicationSpec indication = (NodeIndicationSpec) nullableIndication;
            toApply = new ClickableElement(interactionSource, indication, false, enabled, null, semanticsFlags, action);
        } else {
            // Without an indication the element gets null and handles clicks without any visual
            // feedback.
            if (nullableIndication == null) {
                toApply = new ClickableElement(interactionSource, null, false, enabled, null, semanticsFlags, action);
            } else {
                // Starts a fresh chain from the empty modifier so the indication and clickable
                // parts are built as one unit before being attached to the caller's chain.
                androidx.compose.ui.b.a comp = androidx.compose.ui.b.a.b;
                // The indication and the clickable must observe the same interaction source, so
                // both receive it here and the clickable is chained after the indication.
                if (interactionSource != null) {
                    toApply = IndicationModifiers.indication(comp, interactionSource, nullableIndication).t(
                            new ClickableElement(interactionSource, null, false, enabled, null, semanticsFlags, action)
                    );
                } else {
                    // With no source to share, the chain is built at composition time by a factory
                    // that gets the indication, enabled flag, role and action but no interaction
                    // source.
                    toApply = ComposedModifierKt.a(comp, InspectableValueKt.a, new ClickableRowFactory(nullableIndication, enabled, semanticsFlags, action));
                }
            }
        }
        return modifier.t(toApply);
    }

    /**
     * Bit 4 of defaultsMask forces enabled to true and bit 16 forces the role to null; other bits
     * are ignored here. Example: mask 20 gives enabled=true and role=null whatever was passed,
     * while mask 0 keeps both arguments.
     */
    public static androidx.compose.ui.b applyClickableWithDefaults(
            androidx.compose.ui.b modifier,
            InteractionSource interactionSource,
            NodeIndicationSpec indication,
            boolean enabled,
            ClickRole semanticsFlags,
            Function0 action,
            int defaultsMask) {
        androidx.compose.ui.b toApply = ClickableModifiers.applyClickable(
                modifier,
                interactionSource,
                indication,
                (defaultsMask & 4) != 0 ? true : enabled,
                (defaultsMask & 16) != 0 ? null : semanticsFlags,
                action
        );
        return toApply;
    }

    public static androidx.compose.ui.b onLongPress(androidx.compose.ui.b modifier, Function0 action) {
        // The action is wrapped in a factory whose modifier is created at composition time, not
        // when this method runs.
        return ComposedModifierKt.a(modifier, InspectableValueKt.a, new ComposedClickFactory(action));
    }

    /**
     * The mask bits differ from applyClickableWithDefaults: 1 forces enabled to true, 2 clears the
     * description and 4 clears the role. Example: mask 3 gives enabled=true and description=null
     * but keeps the role. The element gets no interaction source or indication and its third flag
     * set to true.
     */
    public static androidx.compose.ui.b clickableWithSemantics(
            androidx.compose.ui.b modifier,
            boolean enabled,
            String contentDescription,
            ClickRole semanticsFlags,
            Function0 action,
            int defaultsMask) {
        boolean resolvedEnabled = (defaultsMask & 1) != 0 ? true : enabled;
        String resolvedDescription = (defaultsMask & 2) != 0 ? null : contentDescription;
        ClickRole resolvedRole = (defaultsMask & 4) != 0 ? null : semanticsFlags;
        androidx.compose.ui.b toApply = modifier.t(
                new ClickableElement(null, null, true, resolvedEnabled, resolvedDescription, resolvedRole, action)
        );
        return toApply;
    }

    public static androidx.compose.ui.b indicationClick(
            androidx.compose.ui.b modifier,
            InteractionSource interactionSource,
            Function0 action) {
        // Appends a combined clickable element that has the caller's source, a false flag, the
        // action and no second action.
        androidx.compose.ui.b toApply = modifier.t(
                new CombinedClickableElement(interactionSource, false, action, null)
        );
        return toApply;
    }

    /**
     * Returns the element alone, not attached to any existing modifier. Note the order: action2
     * goes into the third constructor slot and action1 into the fourth.
     */
    public static androidx.compose.ui.b clickableNoIndication(Function0 action1, Function0 action2) {
        androidx.compose.ui.b toApply = new CombinedClickableElement(null, true, action2, action1);
        return toApply;
    }

    /**
     * Converts the event to a key code, then compares it with center, enter, numpad enter and
     * space in turn, stopping at the first match; any other key gives false.
     */
    public static final boolean isActivationKey(KeyEvent keyEvent) {
        long keyCode = KeyEvents.toKeyCode(keyEvent);
        int defaultCode = KeyCode.DEFAULT_CODE;
        return KeyCode.equalsKey(keyCode, KeyCode.Companion.getCenterKey()) ||
                KeyCode.equalsKey(keyCode, KeyCode.Companion.getEnterKey()) ||
                KeyCode.equalsKey(keyCode, KeyCode.Companion.getNumPadEnterKey()) ||
                KeyCode.equalsKey(keyCode, KeyCode.Companion.getSpaceKey());
    }
}
