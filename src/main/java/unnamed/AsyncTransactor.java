/*
 * Abstract base that keeps a mapping function and leaves running a transaction to each subclass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AsyncTransactor {
    public final Function1 mapper;

    public AsyncTransactor(Function1 mapper) {
        this.mapper = mapper;
    }

    public abstract TransactionResult transact(app.cash.sqldelight.async.coroutines.a transaction);
}
