/*
 * Action run from the bug report screen: when the supplied permission check returns true it calls
 * the view model's onSendButtonClicked. Otherwise it shows the stored message as a short snackbar
 * from a coroutine, because showSnackbar suspends.
 */
package com.peltador.android.bugreporting;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import com.peltador.android.bugreporting.data.BugReportingViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BugReportActionHandler implements Function0 {
    public final CoroutineScope coroutineScope;
    /**
     * Evaluated on every invoke, so a permission granted later is picked up on the next call.
     */
    public final Function0 hasPermission;
    public final BugReportingViewModel viewModel;
    public final SnackbarHostState snackbarHostState;
    public final String message;

    public BugReportActionHandler(Function0 hasPermission, BugReportingViewModel bugReportingViewModel, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, String message) {
        this.hasPermission = hasPermission;
        this.viewModel = bugReportingViewModel;
        this.coroutineScope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (((Boolean) this.hasPermission.invoke()).booleanValue()) {
            this.viewModel.onSendButtonClicked();
        } else {
            // The snackbar call is launched on the given scope rather than awaited, so invoke
            // returns Unit at once and never suspends.
            BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> this.snackbarHostState.showSnackbar(this.message, null, false, SnackbarDuration.Short, (Continuation) continuation));
        }
        return Unit.INSTANCE;
    }
}
