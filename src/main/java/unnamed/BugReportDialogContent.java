/*
 * Composable body for a bug-report chip. It remembers a BugReportActionHandler built from the
 * dismiss callback, view model, reporter, snackbar host and title, and hands it to CropChip as the
 * click action. The chip is disabled while the visibility state holds true.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;

import com.peltador.android.bugreporting.BugReportActionHandler;
import com.peltador.android.bugreporting.data.BugReportingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BugReportDialogContent implements ComposableFunction3 {
    public final Function0 onDismiss;
    public final BugReportingViewModel viewModel;
    public final CoroutineContextHolder reporter;
    public final String title;
    public final StateHolder3 isVisibleState;
    public final SnackbarHostState snackbarHostState;

    public BugReportDialogContent(Function0 function0, BugReportingViewModel bugReportingViewModel, CoroutineContextHolder coroutineContextHolder, String str, StateHolder3 visibleState, SnackbarHostState snackbarHostState) {
        this.onDismiss = function0;
        this.viewModel = bugReportingViewModel;
        this.reporter = coroutineContextHolder;
        this.title = str;
        this.isVisibleState = visibleState;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object modifierProviderArg, Object composerArg, Object revisionArg) {
        ModifierProvider modifierProvider = (ModifierProvider) modifierProviderArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Integer) revisionArg).intValue();
        modifierProvider.getClass();
        // When (intValue & 17) equals 16, meaning bit 0 is clear and the 16 mark is set,
        // composer.o may skip the body. The else branch then calls C() so that the prior output is
        // kept.
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            final StateHolder3 isVisibleState = this.isVisibleState;
            boolean enabled = !((Boolean) isVisibleState.getValue()).booleanValue();
            // Only these four captures are compared. A new snackbarHostState on its own does not
            // rebuild the handler.
            boolean changed = composer.I(this.onDismiss) | composer.w(this.viewModel) | composer.w(this.reporter) | composer.I(this.title);
            Object remembered = composer.v();
            // The handler is rebuilt when a compared capture changed or when the slot still holds
            // the empty sentinel, as on first composition. It is then stored with p so that later
            // passes reuse it.
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new BugReportActionHandler(this.onDismiss, this.viewModel, this.reporter, this.snackbarHostState, this.title);
                composer.p(remembered);
            }
            // The chip's label lambda is remembered under a fixed key and reads isVisibleState.
            CropChipKt.CropChip((Function0) remembered, null, enabled, null, null, ComposableLambdas.rememberLambda(-1998135267, new StateLambda(0, isVisibleState), composer), composer, 1572864, 58);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
