/*
 * Click action for the bug report screen. When the supplied condition returns true, it tells the
 * reporter view model that send was clicked. Otherwise it launches a coroutine in the given scope
 * that works with the sheet state and the label.
 */
package com.peltador.android.bugreporting;

import androidx.compose.material3.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;
import com.peltador.android.bugreporting.data.BugReportingViewModel;

public final class BugReportingAction implements Function0 {
    public final Function0 $condition;
    public final BugReportingViewModel $reporter;
    public final CoroutineScope $scope;
    public final p $sheetState;
    public final String $label;

    public BugReportingAction(Function0 function0, BugReportingViewModel bugReportingViewModel, CoroutineScope coroutineScope, p pVar, String str) {
        this.$condition = function0;
        this.$reporter = bugReportingViewModel;
        this.$scope = coroutineScope;
        this.$sheetState = pVar;
        this.$label = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The condition is evaluated on each click rather than when the action is built, so it
        // reflects current state.
        if (((Boolean) this.$condition.invoke()).booleanValue()) {
            this.$reporter.onSendButtonClicked();
        } else {
            CoroutineUtils.launch(this.$scope, null, null, new BugReportingScreenKt$BugReportingScreen$3$2$1$1$1(this.$sheetState, this.$label, null), 3);
        }
        return Unit.INSTANCE;
    }
}
