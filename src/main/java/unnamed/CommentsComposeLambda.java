/*
 * Holds the arguments of a comments note editor call so Compose can later invoke it as a
 * two-argument function of composer and change flags. Each invocation renders NoteEditor with the
 * stored values.
 */
package unnamed;

import com.peltador.cooking.features.comments.ui.NoteEditorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentsComposeLambda implements Function2 {
    public final CommentTabType state;
    public final boolean enabled;
    public final Function1 onAction;
    public final Function1 onSelect;
    public final Function1 onReply;
    public final NotesCallbacks colors;
    public final androidx.compose.ui.b modifier;
    public final Callbacks2 shape;

    public CommentsComposeLambda(CommentTabType state, boolean enabled, Function1 onAction, Function1 onSelect,
                                 Function1 onReply, NotesCallbacks colors, androidx.compose.ui.b modifier, Callbacks2 shape, int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onReply = onReply;
        this.colors = colors;
        this.modifier = modifier;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).intValue();
        // The flags handed to NoteEditor come from interleaveBits(1) rather than from changedArg,
        // so every call passes the same value.
        int changed = ComposeUtilsKt.interleaveBits(1);
        NoteEditorKt.NoteEditor(this.state, this.enabled, this.onAction, this.onSelect, this.onReply, this.colors, this.modifier, this.shape, composer, changed);
        // A Kotlin Function2 must return a value; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
