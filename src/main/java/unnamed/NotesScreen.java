/*
 * Supplies the notes screen's scaffold content. invoke receives a padding scope, the composer and
 * flags, and builds a modifier at fill fraction 1.0 and width fraction 0.9. It then passes
 * ScaffoldCall.call two composable lambdas: one over the snackbar host state, and one carrying the
 * UI state, the view model and every notes callback.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stores its constructor arguments only to hand them to DevSettingsLambda and NotesContentLambda
 * each time invoke runs.
 */
public final class NotesScreen implements ComposableFunction3 {
    public final SnackbarHostState snackbarHostState;
    public final StateHolder3 uiState;
    public final Function0 onAddNote;
    public final NotesActionHandler notesViewModel;
    public final Function1 onNoteClick;
    public final Function1 onDeleteNote;
    public final Function1 onMenuAction;
    public final NotesCallbacks notesActions;

    public NotesScreen(SnackbarHostState snackbarHostState, StateHolder3 uiState, Function0 onAddNote, NotesActionHandler notesViewModel, Function1 onNoteClick, Function1 onDeleteNote, Function1 onMenuAction, NotesCallbacks notesActions) {
        this.snackbarHostState = snackbarHostState;
        this.uiState = uiState;
        this.onAddNote = onAddNote;
        this.notesViewModel = notesViewModel;
        this.onNoteClick = onNoteClick;
        this.onDeleteNote = onDeleteNote;
        this.onMenuAction = onMenuAction;
        this.notesActions = notesActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingScope paddingScope = (PaddingScope)obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)obj2;
        int intValue = ((Integer)obj3).intValue();
        // A null scope throws NullPointerException; the scope is not read again after this check.
        paddingScope.getClass();
        // (intValue & 17) equals 16 when bit 4 is set and bit 0 is clear, which makes o's second
        // argument false; the method then skips and returns Unit.
        if (!composer.o(intValue & 1, (intValue & 17) != 16)) {
            composer.C();
            return Unit.INSTANCE;
        }
        // contentColor from the current colors is passed to ScaffoldCall.call.
        long value = MaterialThemeAccess.currentColors(composer).contentColor;
        androidx.compose.ui.b modifier = SizeModifiers.widthFraction(SizeModifiers.fillFraction(androidx.compose.ui.b.a.b, 1.0F), 0.9F);
        ScaffoldCall.call(modifier, null, null, ComposableLambdas.composable(516515650, new DevSettingsLambda(7, this.snackbarHostState), composer), null, 0, value, 0L, null, ComposableLambdas.composable(1380824345, new NotesContentLambda(this.uiState, this.onAddNote, this.notesViewModel, this.onNoteClick, this.onDeleteNote, this.onMenuAction, this.notesActions), composer), composer, 805309446, 438);
        return Unit.INSTANCE;
    }
}
