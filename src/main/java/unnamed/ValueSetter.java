/*
 * Function1 that writes its argument into a MutableValue in a form chosen by kind, and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {
    public final int kind;
    public final MutableValue state;

    public ValueSetter(MutableValue state0, int kind0) {
        this.kind = kind0;
        this.state = state0;
    }

    @Override
    public final Object invoke(Object value) {
        int k = this.kind;
        MutableValue s = this.state;
        switch (k) {
            case 0: {
                // Kind 0 expects a Double and stores its decimal string, for example 2.5 becomes
                // "2.5" and 3 becomes "3.0".
                s.setValue(String.valueOf(((Double) value).doubleValue()));
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean b = (Boolean) value;
                s.setValue(b);
                return Unit.INSTANCE;
            }
            default: {
                // Kinds other than 0 and 1 unbox the value, so a null Boolean throws
                // NullPointerException here, while kind 1 stores it as is.
                boolean flag = ((Boolean) value).booleanValue();
                s.setValue(flag);
                return Unit.INSTANCE;
            }
        }
    }
}
