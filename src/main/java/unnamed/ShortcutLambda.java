/*
 * Builds a modifier that makes a shortcut item clickable, as a three-argument composed-modifier
 * function. invoke reuses or creates an InteractionSource. It then attaches a click clause whose
 * action carries the stored content, shortcut and index.
 */
package unnamed;

import com.peltador.cooking.domain.DomainModule$Shortcut;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;

public final class ShortcutLambda implements ComposableFunction3 {
    public final Function2 content;
    public final DomainModule$Shortcut shortcut;
    public final int index;

    public ShortcutLambda(Function2 content, DomainModule$Shortcut shortcut, int index) {
        this.content = content;
        this.shortcut = shortcut;
        this.index = index;
    }

    @Override
    public final Object invoke(Object $this$composed, Object composerArg, Object changedArg) {
        androidx.compose.ui.b composed = (androidx.compose.ui.b) $this$composed;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        Object obj$iv = ComposerGroups.startGroupAndRead((Number) changedArg, composed, composer, -1053682469);
        // startGroupAndRead returns the a_2.a marker when nothing is stored yet. Only in that case
        // is a new source requested from rememberInteractionSource.
        InteractionSource interactionSource = (InteractionSource) (obj$iv == androidx.compose.runtime.a.a_2.a ? ComposeUtils2.rememberInteractionSource(composer) : obj$iv);
        DomainModule$Shortcut recipeShortcut = this.shortcut;
        // A new action object is built on every invoke, always from the same three stored values.
        androidx.compose.ui.b recipeEvents = ComposableUtilsKt.clickableClause(composed, interactionSource, null, false, null, new ShortcutAction2(this.content, recipeShortcut, this.index), 28);
        composer.D();
        return recipeEvents;
    }
}
