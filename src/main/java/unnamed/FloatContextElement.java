/*
 * A coroutine context element that carries a float. Every implementation shares the single Key
 * instance, so a context holds at most one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FloatContextElement
extends CoroutineContext.Element {
    float getFloatValue();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return FloatContextElement.Key.INSTANCE;
    }

    final class Key
    implements CoroutineContext.Key<FloatContextElement> {
        public static final FloatContextElement.Key INSTANCE = new FloatContextElement.Key();
    }
}
