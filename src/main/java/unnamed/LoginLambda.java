/*
 * One two-argument callback class that serves two roles, chosen by switchingField: it either
 * submits a login to SubauthLoginViewModel or renders the registration screen with the same
 * activity and view model.
 */
package unnamed;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class LoginLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by the constructors, to 0 for login and 1 for registration; any value other than 0
     * takes the default branch.
     */
    public final int switchingField;
    public final androidx.fragment.app.d activity;
    public final SubauthLoginViewModel viewModel;

    public LoginLambda(SubauthLoginViewModel viewModel, androidx.fragment.app.d activity) {
        this.switchingField = 0;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    /**
     * The unused int only keeps this overload distinct from the other constructor.
     */
    public LoginLambda(androidx.fragment.app.d activity, SubauthLoginViewModel viewModel, int ignored) {
        this.switchingField = 1;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.switchingField) {
            case 0: {
                String email = (String)object;
                String password = (String)object2;
                // The email goes through StringsKt.b0 and toString before login, while the
                // password is passed unchanged.
                viewModel.login(StringsKt.b0(email).toString(), password, activity);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                RegistrationScreenKt.RegistrationScreen(ComposeUtilsKt.interleaveBits(1), composer, activity, viewModel);
                return Unit.INSTANCE;
            }
        }
    }
}
