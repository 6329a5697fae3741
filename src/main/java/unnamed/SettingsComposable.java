/*
 * Compose content lambda that emits one confirm button for a dev-setting dialog item. invoke
 * receives a PaddingScope, the composer and an int flag set. When the composer's o check passes,
 * it reuses or rebuilds a DevSettingConfirmationSubmitAction as the button's click handler and
 * emits the button with DialogItemContent as its content. Otherwise it calls C on the composer and
 * emits nothing. It returns Unit in both cases.
 */
package unnamed;

import android.content.Context;

import com.peltador.android.devsettings.common.DevSettingConfirmationSubmitAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsComposable implements TriFunction {

    public final ComposableDialogItem settingsState;
    public final CoroutineContextHolder settingsRepository;
    public final Context context;
    public final MutableValue navigator;

    public SettingsComposable(ComposableDialogItem settingsState,
            CoroutineContextHolder settingsRepository, Context context,
            MutableValue navigator) {
        this.settingsState = settingsState;
        this.settingsRepository = settingsRepository;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object paramObject, Object paramObject2, Object paramObject3) {
        PaddingScope _dc = (PaddingScope) paramObject;
        androidx.compose.runtime.a _cmp = (androidx.compose.runtime.a) paramObject2;
        int _order = (Integer) paramObject3;
        _dc.getClass();

        // The second argument is false only when bit 4 of _order is set and bit 0 is clear; 16
        // gives false, while 0, 1 and 17 give true.
        boolean _isUnchanged = _cmp.o(_order & 1, (_order & 17) != 16);
        if (_isUnchanged) {
            boolean _dirty = false;
            // navigator is not among the checked values, so the cached action is rebuilt only when
            // settingsState, settingsRepository or context changes.
            _dirty |= _cmp.w(settingsState);
            _dirty |= _cmp.w(settingsRepository);
            _dirty |= _cmp.w(context);

            Object _cache = _cmp.v();
            // The action is also built when v returns the a_2.a marker, and each new action is
            // passed to p for the next call to reuse.
            if (_dirty || _cache == androidx.compose.runtime.a.a_2.a) {
                DevSettingConfirmationSubmitAction confirmAction = new DevSettingConfirmationSubmitAction(settingsState,
                        settingsRepository,
                        context,
                        navigator);
                _cache = confirmAction;
                _cmp.p(_cache);
            }

            // The modifier gets 16, 8, 16 and 0 with 8; the other optional button arguments are
            // left false or null.
            ButtonComposables.button(
                    (Function0) _cache,
                    ComposeUtils.withFourCornersOrZero(androidx.compose.ui.b.a.b, 16.0F, 8.0F, 16.0F, 0.0F, 8),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(-1360541084, new DialogItemContent(0, settingsState), _cmp),
                    _cmp,
                    805306368,
                    508);
        } else {
            _cmp.C();
        }
        return Unit.INSTANCE;
    }
}
