/*
 * Runs one of two deferred actions, picked by kind, and only when flag is true; invoke returns
 * Unit.INSTANCE whatever the branch or flag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import com.peltador.cooking.activity.launchpad.PaywallSheetAction;
import com.peltador.cooking.activity.launchpad.PaywallViewModel;
import com.peltador.cooking.navigation.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction8 implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * Arguments arrive as kind, target, flag, unlike the field order; target must match the type
     * that the kind's branch casts to, or invoke throws ClassCastException.
     */
    public DeferredAction8(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        boolean flag = this.flag;
        // Kind 0 casts target to the d type and calls its i(); every other value, not only 1,
        // falls to the HomeActivity branch.
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.text.input.internal.d state = (androidx.compose.foundation.text.input.internal.d) target;
                    if (flag) {
                        state.i();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    HomeActivity activity = (HomeActivity) target;
                    int stability = HomeActivity.stability;
                    // The paywall view model gets SetPostLogin(false) first, and then the Compose
                    // view's content is replaced with a new ActivityComposable built from the
                    // activity and 1.
                    if (flag) {
                        ((PaywallViewModel) activity.paywallViewModel.getValue())
                                .onAction(new PaywallSheetAction.SetPostLogin(false));
                        ComposeView composeView = activity.getBinding().composeView;
                        ActivityComposable content = new ActivityComposable(activity, 1);
                        composeView.setContent(new ComposableLambdaImpl(-217418856, true, content));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
