/*
 * Steps an animation kept in a shared gestures state object and forwards the change to $onDelta.
 * Each Long argument is a time value. The code finds the gap since the previous call, evaluates
 * the animation at that play time from the state's value e toward the fixed target, and writes
 * back the new value, the time and the a_4.f result for the next call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedScrollUpdater implements Function1 {
    public final androidx.compose.foundation.gestures.r $state;
    public final float $consistentScale;
    public final Function1 $onDelta;

    public AnimatedScrollUpdater(androidx.compose.foundation.gestures.r rVar, float f, Function1 function1) {
        this.$state = rVar;
        this.$consistentScale = f;
        this.$onDelta = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long longValue = (Long) obj;
        androidx.compose.foundation.gestures.r rVar = this.$state;
        // Long.MIN_VALUE means no earlier call was seen, so the first call measures zero elapsed
        // time.
        if (rVar.b == Long.MIN_VALUE) {
            rVar.b = longValue;
        }
        po startVector = new po(rVar.e);
        long jC = this.$consistentScale != 0.0f ? b76.c((longValue - rVar.b) / this.$consistentScale) : rVar.a_4.b(new po(rVar.e), androidx.compose.foundation.gestures.r.f, rVar.c_3);
        pbb<po> animation = rVar.a_4;
        po target = androidx.compose.foundation.gestures.r.f;
        float newValue = animation.g(jC, startVector, target, rVar.c_3).a;
        rVar.c_3 = rVar.a_4.f(jC, startVector, target, rVar.c_3);
        rVar.b = longValue;
        // Old minus new, so a value that moves from 10 to 7 reports a delta of 3.
        float delta = rVar.e - newValue;
        rVar.e = newValue;
        Float fValueOf = delta;
        this.$onDelta.invoke(fValueOf);
        return Unit.INSTANCE;
    }
}
