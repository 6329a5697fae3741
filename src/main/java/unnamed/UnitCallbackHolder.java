/*
 * Wraps one no-argument callback whose result is Unit, stored once at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackHolder {
    public final Function0<Unit> callback;

    public UnitCallbackHolder(Function0<Unit> callback) {
        this.callback = callback;
    }

}
