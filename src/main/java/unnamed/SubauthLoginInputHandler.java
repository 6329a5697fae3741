/*
 * One-argument callback whose action is chosen by actionId. Id 0 tells the view model that input
 * changed. Any other id treats the argument as a Boolean and stores it in the create-account
 * screen state.
 */
package unnamed;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class SubauthLoginInputHandler implements Function1 {
    public final int actionId;
    public final SubauthLoginViewModel viewModel;

    public SubauthLoginInputHandler(SubauthLoginViewModel model, int i) {
        this.actionId = i;
        this.viewModel = model;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                this.viewModel.onInputChanged();
                return Unit.INSTANCE;
            default:
                // The cast is unchecked, so a non-Boolean argument for these ids throws
                // ClassCastException.
                Boolean checked = (Boolean) obj;
                StateFlowImpl stateFlow = this.viewModel.uiState;
                LoginUiState value = (LoginUiState) stateFlow.getValue();
                // The value is applied only while the UI state is the create-account screen. On
                // any other screen, the call returns without changing state, and the copy keeps
                // that screen's other fields.
                if (value instanceof LoginUiState.CreateAccountScreen) {
                    stateFlow.k(null, LoginUiState.CreateAccountScreen.copy$default((LoginUiState.CreateAccountScreen) value, null, checked, 3));
                }
                return Unit.INSTANCE;
        }
    }
}
