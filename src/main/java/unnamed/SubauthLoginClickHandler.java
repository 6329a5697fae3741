/*
 * Starts a login when invoked, passing the captured $email, the text currently in emailState and
 * the source to the view model.
 */
package unnamed;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubauthLoginClickHandler implements Function0 {
    public final String $email;
    public final SubauthLoginViewModel $viewModel;
    public final MutableValue emailState;
    public final String source;

    public SubauthLoginClickHandler(SubauthLoginViewModel viewModel, String email, MutableValue emailState, String source) {
        this.$viewModel = viewModel;
        this.$email = email;
        this.emailState = emailState;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The field text is read at invoke time, so the login uses whatever is in the field when
        // the click happens, not what was there at construction.
        String fieldText = ((TextChunk) this.emailState.getValue()).content.text;
        this.$viewModel.login(this.$email, fieldText, this.source);
        return Unit.INSTANCE;
    }
}
