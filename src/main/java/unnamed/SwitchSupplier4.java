/*
 * Returns a fixed value chosen by selector: Unit for 0, 1 and any unlisted value, a short status
 * message for 2 and 4, and CoroutineContext2.DEFAULT for 3.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import com.peltador.cooking.features.usm.impl.CookingGraphqlDataSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier4 implements Function0 {
    /**
     * Set once in the constructor; it picks the branch that invoke returns on every call.
     */
    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = CookingGraphqlDataSource.DEFAULT_FLAGS;
                return "fetching all user state";
            }
            case 3: {
                CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                return CoroutineContext2.DEFAULT;
            }
            case 4: {
                return "rolling back operation";
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
    
    public SwitchSupplier4(int selector) {
        this.selector = selector;
    }
}
