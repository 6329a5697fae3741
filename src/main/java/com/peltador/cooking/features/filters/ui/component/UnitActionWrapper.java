/*
 * Adapts a Function0 so that invoke runs the wrapped action, discards its result and always
 * returns Unit.INSTANCE.
 */
package com.peltador.cooking.features.filters.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionWrapper implements Function0 {
    public final Function0 action;

    public UnitActionWrapper(final Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
