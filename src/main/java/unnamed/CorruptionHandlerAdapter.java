/*
 * Adapts a Kotlin function to CorruptionCallback: the DataStore CorruptionException goes straight
 * to the function, and its return value comes back unchanged.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import kotlin.jvm.functions.Function1;

public final class CorruptionHandlerAdapter implements CorruptionCallback {
    public final Function1 handler;

    public CorruptionHandlerAdapter(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Object handleCorruption(CorruptionException corruptionException) {
        return this.handler.invoke(corruptionException);
    }
}
