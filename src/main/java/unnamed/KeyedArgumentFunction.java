/*
 * Registers one route argument named by key on the ArgumentScope it receives. The mode chosen at
 * construction picks which type goes in the third slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyedArgumentFunction implements Function1 {

    public final int mode;
    public final String key;


    public KeyedArgumentFunction(final String key, final int mode) {
        this.mode = mode;
        this.key = key;
    }

    @Override
    public final Object invoke(final Object o) {
        // Mode 0 passes defaultType in both type slots; any other mode passes alternateType as the
        // third argument.
        switch (this.mode) {
            case 0: {
                final RouteSchema.Builder.ArgumentScope scope = (RouteSchema.Builder.ArgumentScope)o;
                // getClass throws NullPointerException on a null scope before argument is called.
                scope.getClass();
                scope.argument(key, ArgumentTypes.defaultType, ArgumentTypes.defaultType);
                return Unit.INSTANCE;
            }
            default: {
                final RouteSchema.Builder.ArgumentScope scope2 = (RouteSchema.Builder.ArgumentScope)o;
                scope2.getClass();
                scope2.argument(key, ArgumentTypes.defaultType, ArgumentTypes.alternateType);
                return Unit.INSTANCE;
            }
        }
    }
}
