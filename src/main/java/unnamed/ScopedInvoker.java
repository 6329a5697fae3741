/*
 * Captures every argument of ScopedContent.render except the composer and flags, then replays that
 * call when invoked with a composer (cast to sc1) and an Integer. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker implements Function2 {

    public final boolean enabled;
    public final ContentSource2 owner;
    public final Modifier2 config;
    public final Function1 onFailure;
    public final int pageSize;
    public final Function1 onSuccess;
    public final bma options;
    public final int pageIndex;
    /**
     * The trailing mask parameter is not stored.
     */
    public ScopedInvoker(final ContentSource2 owner, final Modifier2 config, final bma options, final boolean enabled, final int pageSize, final int pageIndex, Function1 onSuccess, Function1 onFailure, int mask) {

        this.owner = owner;
        this.config = config;
        this.options = options;
        this.enabled = enabled;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;

    }

    @Override
    public final Object invoke(Object composer, Object integer2) {
        sc1 composer2 = (sc1) composer;
        ((Integer) integer2).getClass();
        // The flags always come from the constant 1, so every replay passes the same changed
        // state.
        int changedFlags = ComposeCompat.updateChangedFlags(1);
        ContentSource2 contentSource2 = this.owner;
        Modifier2 modifier2 = this.config;
        bma textOptions = options;
        boolean enabled = this.enabled;
        int pageSize = this.pageSize;
        int pageIndex = this.pageIndex;
        Function1 function1 = this.onSuccess;
        Function1 function12 = this.onFailure;
        ScopedContent.render(
                contentSource2,
                modifier2,
                textOptions,
                enabled,
                pageSize,
                pageIndex,
                function1,
                function12,
                composer2,
                changedFlags);
        return Unit.INSTANCE;
    }
}
