/*
 * A Callable that reads from the provider's source on whatever thread runs it, passing the stored
 * context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final int kind;

    public final ProviderBundle provider;

    public final Context context;

    public ProviderCallable(ProviderBundle provider, Context ctx, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.context = ctx;
    }

    @Override
    public final Object call() {
        // Kind 0 calls fetchPrimary; any other kind calls fetchSecondary.
        switch (kind) {
            case 0:
                return provider.source.fetchPrimary(context);
            default:
                return provider.source.fetchSecondary(context);
        }
    }
}
