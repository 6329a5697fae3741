package com.peltador.android.bugreporting;

import androidx.compose.material3.SnackbarHostState;

import com.peltador.android.bugreporting.data.BugReportingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineContextHolder;
import unnamed.CoroutineUtilsKt;

/**
 * Send-button action: sends the report when permitted, otherwise shows the message.
 */
public final class BugReportActionHandler implements Function0 {
    public final CoroutineContextHolder coroutineScope;
    public final Function0 hasPermission;
    public final BugReportingViewModel viewModel;
    public final SnackbarHostState snackbarHostState;
    public final String message;

    public BugReportActionHandler(Function0 function0, BugReportingViewModel bugReportingViewModel, CoroutineContextHolder coroutineScope, SnackbarHostState snackbarHostState, String str) {
        this.hasPermission = function0;
        this.viewModel = bugReportingViewModel;
        this.coroutineScope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
        this.message = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Permission is checked on every click, not at construction, so a permission granted later
        // is honoured.
        if (((Boolean) this.hasPermission.invoke()).booleanValue()) {
            this.viewModel.onSendButtonClicked();
        } else {
            // Without permission nothing is sent. The message goes to a launched coroutine,
            // because showing a Compose snackbar suspends.
            CoroutineUtilsKt.launch(this.coroutineScope, null, null, new BugReportingScreenKt$BugReportingScreen$3$2$1$1$1(this.snackbarHostState, this.message, null), 3);
        }
        return Unit.INSTANCE;
    }
}
