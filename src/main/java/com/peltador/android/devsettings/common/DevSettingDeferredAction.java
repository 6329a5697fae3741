/*
 * A deferred developer-settings action whose invoke launches one coroutine on the stored scope and
 * returns Unit. Kinds 0 and 1 come from the first constructor. Both read the current text from the
 * ng6 state and launch the confirmation item's onSubmit block with a StateSetter over that state,
 * differing only in the number given to the setter. The second constructor fixes kind 2, which
 * launches the simple item's draw block with the stored Function2.
 */
package com.peltador.android.devsettings.common;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineUtils;
import unnamed.DevSettingSimpleItem;
import unnamed.DevSettingTextFieldConfirmationButtonItem;
import unnamed.LaunchScope;
import unnamed.StateSetter;
import unnamed.ng6;

public final class DevSettingDeferredAction implements Function0 {
    public final int kind;
    public final Object target;
    public final LaunchScope scope;
    public final Context context;
    public final Object payload;

    /**
     * invoke picks its casts by kind: 0 and 1 expect these argument types, while every other kind
     * casts target to Function2 and payload to DevSettingSimpleItem.
     */
    public DevSettingDeferredAction(DevSettingTextFieldConfirmationButtonItem target, LaunchScope scope, Context context, ng6 payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
        this.context = context;
        this.payload = payload;
    }

    public DevSettingDeferredAction(LaunchScope scope, Function2 target, Context context, DevSettingSimpleItem payload) {
        this.kind = 2;
        this.scope = scope;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DevSettingTextFieldConfirmationButtonItem action = (DevSettingTextFieldConfirmationButtonItem) this.target;
                ng6 state = (ng6) this.payload;
                // Reading the value here rather than in the constructor submits whatever text the
                // state holds when the action fires.
                String currentValue = (String) state.getValue();
                StateSetter setter = new StateSetter(state, 13);
                CoroutineUtils.launch(this.scope, null, null, new DevSettingTextFieldConfirmationButtonItem$onSubmit$1(action, this.context, currentValue, setter, null), 3);
                return Unit.INSTANCE;

            case 1:
                DevSettingTextFieldConfirmationButtonItem action2 = (DevSettingTextFieldConfirmationButtonItem) this.target;
                ng6 state2 = (ng6) this.payload;
                String currentValue2 = (String) state2.getValue();
                StateSetter setter2 = new StateSetter(state2, 12);
                CoroutineUtils.launch(this.scope, null, null, new DevSettingTextFieldConfirmationButtonItem$onSubmit$1(action2, this.context, currentValue2, setter2, null), 3);
                return Unit.INSTANCE;

            default:
                Function2 func = (Function2) this.target;
                DevSettingSimpleItem params = (DevSettingSimpleItem) this.payload;
                CoroutineUtils.launch(this.scope, null, null, new DevSettingSimpleItem$Draw$1$1$1$1(func, this.context, params, null), 3);
                return Unit.INSTANCE;
        }
    }
}
