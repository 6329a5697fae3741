/*
 * Kotlin function object that writes an incoming string into the BugReportUiState held in a
 * BugReportingViewModel's mutableUiState, with kind choosing the branch. Each branch runs two
 * update loops in sequence. The first stores a copy of the current state that carries the text in
 * a branch-specific argument position. The second stores a further copy whose arguments are all
 * null or false. Each loop rereads the current value and retries until j returns true for the
 * value it read and its copy, and the function then returns Unit.
 */
package unnamed;

import com.peltador.android.bugreporting.data.BugReportingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class BugReportStateUpdater implements Function1 {
    /**
     * Picks the branch in invoke: 0 puts the text in the third copy argument, and any other value
     * puts it in the first.
     */
    public final /* synthetic */ int kind;

    public final /* synthetic */ BugReportingViewModel bugReportModel;

    public /* synthetic */ BugReportStateUpdater(BugReportingViewModel bugReportingViewModel, int kind) {
        this.kind = kind;
        this.bugReportModel = bugReportingViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        BugReportingViewModel bugReportingViewModel = this.bugReportModel;
        switch (kind) {
            case 0: {
                String text = (String) input;
                // getClass() throws NullPointerException on a null string, so a null input fails
                // before the state is touched.
                text.getClass();
                kotlinx.coroutines.flow.b0 uiState = bugReportingViewModel.mutableUiState;
                // Reads the value again on every pass, so the copy is always built from the latest
                // state before j is retried.
                while (true) {
                    Object value = uiState.getValue();
                    BugReportUiState state = (BugReportUiState) value;
                    // Each copy call passes its own final int (2043 here). Keep that int with its
                    // argument list when editing either one.
                    if (uiState.j(value, BugReportUiState.copy(state, null, null, text, null, false, null, false, false, false, 2043))) {
                        break;
                    }
                }
                // Runs only after the first loop has succeeded, so the text write always comes
                // before this second copy.
                while (true) {
                    Object value2 = uiState.getValue();
                    if (uiState.j(value2, BugReportUiState.copy((BugReportUiState) value2, null, null, null, null, false, null, false, false, false, 1919))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            default: {
                String text2 = (String) input;
                // Same null check as kind 0, done before any update runs.
                text2.getClass();
                kotlinx.coroutines.flow.b0 uiState2 = bugReportingViewModel.mutableUiState;
                while (true) {
                    Object value3 = uiState2.getValue();
                    BugReportUiState state2 = (BugReportUiState) value3;
                    // Here the text goes in the first copy argument, with a different final int
                    // from the kind-0 call.
                    if (uiState2.j(value3, BugReportUiState.copy(state2, text2, null, null, null, false, null, false, false, false, 2046))) {
                        break;
                    }
                }
                while (true) {
                    Object value4 = uiState2.getValue();
                    if (uiState2.j(value4, BugReportUiState.copy((BugReportUiState) value4, null, null, null, null, false, null, false, false, false, 1791))) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
