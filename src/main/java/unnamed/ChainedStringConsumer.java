/*
 * Function that passes its string argument to the first function and then the stored value to the
 * second, returning Unit. Both mode branches run the same steps, so mode does not change the
 * outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedStringConsumer implements Function1 {

    public final Function1 first, second;
    public final String value;
    public final int mode;

    public ChainedStringConsumer(Function1 first, Function1 second, String value, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        final int mode = this.mode;
        final String value = this.value;
        final Function1 second = this.second;
        final Function1 first = this.first;
        switch (mode) {
            case 0: {
                // A non-String argument fails here with ClassCastException before either function
                // runs.
                String text = (String) p1;
                first.invoke(text);
                second.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) p1;
                first.invoke(text);
                second.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
