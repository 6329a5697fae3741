/*
 * Recompose callback for a shortcut item. It stores the arguments of one
 * TopicsComposablesKt.ShortcutItem call and replays that call when invoked with a composer. The
 * changed argument passed to invoke is ignored; the saved flags with bit 0 set go through
 * interleaveBits instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownContent implements Function2 {
    public final androidx.compose.ui.b buttonModifier;
    public final RecipeCollectionLink title;
    public final int styleFlags;
    public final Function2 icon;
    public final Function2 trailer;
    /**
     * Flags from the original call, kept so each replay derives its own flags from them.
     */
    public final int changed;

    public DropdownContent(androidx.compose.ui.b buttonModifier, RecipeCollectionLink title, int styleFlags,
            Function2 icon, Function2 trailer, int changed) {
        this.buttonModifier = buttonModifier;
        this.title = title;
        this.styleFlags = styleFlags;
        this.icon = icon;
        this.trailer = trailer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a) composer;
        int updatedChanged = ComposeUtilsKt.interleaveBits(this.changed | 1);
        TopicsComposablesKt.ShortcutItem(
                this.buttonModifier,
                this.title,
                this.styleFlags,
                this.icon,
                this.trailer,
                composerImpl,
                updatedChanged
        );
        return Unit.INSTANCE;
    }
}
