/*
 * Four-argument function that casts each input, so a wrong type or a null Integer throws, and
 * otherwise returns Unit with no other effect.
 */
package unnamed;

import kotlin.Unit;

public final class ThreeArgHandler implements QuadFunction {
    @Override
    public final Object apply(Object object,Object object2,Object object3,Object object4) {
        AnimatedScope scope = (AnimatedScope)object;
        ContentState state = (ContentState)object2;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object3;
        ((Integer)object4).intValue();
        return Unit.INSTANCE;
    }
}
