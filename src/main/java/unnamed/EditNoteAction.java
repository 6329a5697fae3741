/*
 * Zero-argument callback that passes onEdit a CommentTabType describing an EditNote for the
 * captured private note and recipe.
 */
package unnamed;

import com.peltador.cooking.features.comments.ui.NoteEditorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditNoteAction implements Function0 {
    public final Function1 onEdit;
    public final RecipeDetailPrivateNote note;
    public final long recipeId;

    public EditNoteAction(Function1 onEdit, RecipeDetailPrivateNote note, long recipeId) {
        this.onEdit = onEdit;
        this.note = note;
        this.recipeId = recipeId;
    }

    @Override
    public final Object invoke() {
        // The editor text is the note body after kotlin.text.b.o is applied to it with "<br>" and
        // "\n"; both ids are boxed to Long.
        this.onEdit.invoke(new CommentTabType(NoteEditorType.EditNote, new TextChunk(6, 0L, kotlin.text.b.o(this.note.body, "<br>", "\n")), Long.valueOf(this.recipeId), Long.valueOf(this.note.noteId), 36));
        return Unit.INSTANCE;
    }
}
