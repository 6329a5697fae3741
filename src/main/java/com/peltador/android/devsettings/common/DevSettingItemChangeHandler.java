/*
 * Change callback for developer-settings items that forwards each new value to a coroutine on the
 * stored scope. Kind 0 treats the item as a switch and the value as a Boolean; any other kind
 * treats them as a text field and a String. Both branches pass the context and the ng6 value state
 * into the item's draw block and return Unit.
 */
package com.peltador.android.devsettings.common;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineUtils;
import unnamed.DevSettingItem;
import unnamed.DevSettingSwitchItem;
import unnamed.DevSettingTextFieldItem;
import unnamed.LaunchScope;
import unnamed.ng6;

public final class DevSettingItemChangeHandler implements Function1 {

    public final int kind;
    public final LaunchScope scope;
    public final DevSettingItem item;
    public final Context context;
    public final ng6 valueState;

    public DevSettingItemChangeHandler(LaunchScope scope, DevSettingItem item, Context context, ng6 valueState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.item = item;
        this.context = context;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // The kind chosen at construction must match both the item passed in and the type
                // of value the caller sends, since both are cast here.
                DevSettingSwitchItem switchItem = (DevSettingSwitchItem) this.item;
                boolean checked = (Boolean) value;
                CoroutineUtils.launch(this.scope, null, null, new DevSettingSwitchItem$Draw$1$1$1(
                        switchItem, this.context, checked, this.valueState, null),
                        3);
                return Unit.INSTANCE;
            }
            default: {
                DevSettingTextFieldItem textFieldItem = (DevSettingTextFieldItem) this.item;
                String text = (String) value;
                CoroutineUtils.launch(this.scope, null, null, new DevSettingTextFieldItem$Draw$1$1$1(
                        textFieldItem, this.context, text, this.valueState, null),
                        3);
                return Unit.INSTANCE;
            }
        }
    }
}
