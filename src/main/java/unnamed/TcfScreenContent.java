/*
 * Captures the arguments of one TcfScreens.tcfScreen call so that call can be replayed with a new
 * composer. invoke unboxes the incoming changed value and ignores it, then sets the low bit on
 * flags and converts the result through ComposeCompat.updateChangedFlags. changed is forwarded
 * untouched as the last argument.
 */
package unnamed;

import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.ui.screens.TcfScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TcfScreenContent implements Function2 {
    public final Modifier2 modifier;
    public final TcfNavigator navigator;
    public final TcfActionHandler onAction;
    public final Function1 onDismiss;
    public final Function0 onOpen;
    public final TCFViewModel viewModel;
    public final int flags;
    /**
     * Passed on exactly as stored, unlike flags, which is converted first.
     */
    public final int changed;

    public TcfScreenContent(Modifier2 modifier, TcfNavigator navigator, TcfActionHandler onAction, Function1 onDismiss, Function0 onOpen, TCFViewModel viewModel, int flags, int changed) {
        this.modifier = modifier;
        this.navigator = navigator;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.viewModel = viewModel;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerRef composer = (ComposerRef) composerArg;
        ((Integer) changedArg).intValue();
        // For example, flags 4 becomes 5 before the conversion.
        int updatedFlags = ComposeCompat.updateChangedFlags(this.flags | 1);
        TcfScreens.tcfScreen(this.modifier, this.navigator, this.onAction, this.onDismiss, this.onOpen, this.viewModel, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
