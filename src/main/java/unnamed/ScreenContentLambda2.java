/*
 * Captures every argument of one InputField call so the composable can be called again later with
 * only a Composer. invoke casts its two arguments and forwards the call together with the stored
 * values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ScreenContentLambda2
        implements Function2 {
    public final FieldState hostState;
    public final Function1 onAction;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean focusable;
    public final TextStyle colors;
    public final FieldOptions shapes;
    public final FieldActions typography;
    public final boolean visible;
    public final int titleRes;
    public final int bodyRes;
    public final FieldTransformation onClick;
    public final Function1 onDismiss;
    public final InteractionTracker scrollState;
    public final FieldBrush contentPadding;
    public final FieldDecoration spacing;
    public final int changedFlags;
    public final int defaultFlags;
    public final int stateFlags;

    /**
     * The field names do not match these parameter names; each field takes the parameter at the
     * same position, which is also the order InputField uses.
     */
    public ScreenContentLambda2(FieldState snackbarHostState, Function1 onAction, Modifier modifier, boolean enabled, boolean focusable, TextStyle colors, FieldOptions shapes, FieldActions typography, boolean visible, int titleRes, int bodyRes, FieldTransformation onAcceptAll, Function1 onRejectAll, InteractionTracker ScrollState, FieldBrush updatePrivacyLink, FieldDecoration content, int n, int n2, int n3) {
        this.hostState = snackbarHostState;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.focusable = focusable;
        this.colors = colors;
        this.shapes = shapes;
        this.typography = typography;
        this.visible = visible;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.onClick = onAcceptAll;
        this.onDismiss = onRejectAll;
        this.scrollState = ScrollState;
        this.contentPadding = updatePrivacyLink;
        this.spacing = content;
        this.changedFlags = n;
        this.defaultFlags = n2;
        this.stateFlags = n3;
    }

    @Override
    public final Object invoke(Object object, Object second) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException. The Integer's value is not used.
        return this.invokeContent((Composer) object, (Integer) second);
    }

    public final Unit invokeContent(Composer composer, Integer n) {
        // Bit 1 is OR-ed into changedFlags before updateChangedFlags, so 0 becomes
        // updateChangedFlags(1). defaultFlags goes through updateChangedFlags without that bit,
        // and stateFlags is passed unchanged.
        InputFieldKt.InputField(this.hostState, this.onAction, this.modifier, this.enabled, this.focusable, this.colors, this.shapes, this.typography, this.visible, this.titleRes, this.bodyRes, this.onClick, this.onDismiss, this.scrollState, this.contentPadding, this.spacing, composer, ComposeCompat.updateChangedFlags(this.changedFlags | 1), ComposeCompat.updateChangedFlags(this.defaultFlags), this.stateFlags);
        return Unit.INSTANCE;
    }
}
