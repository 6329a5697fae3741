/*
 * Captures every argument of ScreenContent, plus three int flag words, and replays that call when
 * invoked with a composer, returning Unit. Each invoke forwards the stored values unchanged except
 * two flag words, which are recomputed through ComposeCompat.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class ScreenContentLambda implements Function2 {

    public final String unnamedString2;
    public final Function1 onAction;
    public final Modifier2 state;
    public final boolean enabled;
    public final TextStyle config;
    public final FieldCallbacks callbacks;
    public final FieldModifier modifier;
    public final boolean visible;
    public final int width;
    public final int height;
    public final FieldTheme theme;
    public final Function1 onDismiss;
    public final RequestHandler contentPadding;
    public final FieldColors colors;
    public final androidx.compose.runtime.internal.a content;
    /**
     * content2 and content3 are flag words, not content. Before updateChangedFlags, content2 gets
     * bit 0 forced on and content3 does not; for example, content2 = 6 is passed as
     * updateChangedFlags(7).
     */
    public final int content2;
    public final int content3;
    /**
     * Passed to ScreenContent as its last argument without going through updateChangedFlags.
     */
    public final int arg16;

    /**
     * Stores all eighteen values as given, without null checks, so null references reach
     * ScreenContent as they are.
     */
    public ScreenContentLambda(String unnamedString, Function1 onAction, Modifier2 state, boolean enabled, TextStyle config, FieldCallbacks callbacks, FieldModifier modifier, boolean visible, int width, int height, FieldTheme theme, Function1 onDismiss, RequestHandler contentPadding, FieldColors colors, androidx.compose.runtime.internal.a content, int content2, int content3, int arg16) {
        this.unnamedString2 = unnamedString;
        this.onAction = onAction;
        this.state = state;
        this.enabled = enabled;
        this.config = config;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.content = content;
        this.content2 = content2;
        this.content3 = content3;
        this.arg16 = arg16;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changedFlags = ComposeCompat.updateChangedFlags(this.content2 | 1);
        int extraChangedFlags = ComposeCompat.updateChangedFlags(this.content3);
        // Fields are passed in declaration order, with the composer inserted after content and
        // before the three flag values; this order must match ScreenContent's parameters.
        ScreenContentKt.ScreenContent(this.unnamedString2, this.onAction, this.state, this.enabled, this.config, this.callbacks, this.modifier, this.visible, this.width, this.height, this.theme, this.onDismiss, this.contentPadding, this.colors, this.content, composer, changedFlags, extraChangedFlags, this.arg16);
        return Unit.INSTANCE;
    }
}
