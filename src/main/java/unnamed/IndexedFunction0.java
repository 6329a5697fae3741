/*
 * Function0 whose result depends on the index it was built with.
 */
package unnamed;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedFunction0 implements Function0 {
    public final int index;

    public IndexedFunction0(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 0 yields DefaultTwoRowsTopAppBarOverride.a_4. Index 1 and any other value both
        // yield Unit.
        switch (this.index) {
            case 0:
                {
                    AppBarOverride override = androidx.compose.material3.a.a_4;
                    return DefaultTwoRowsTopAppBarOverride.a_4;
                }
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
