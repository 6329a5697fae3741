/*
 * Throttled click handler: it sets the throttle flag to false, calls the click callback with the
 * current time value, then launches a coroutine in the held scope that gets 800 ms and the same
 * flag holder.
 */
package unnamed;

import com.peltador.cooking.features.collections.component.RecipeImageWithVideoKt$RecipeImageWithVideo$lambda$3$0$$inlined$noRippleClickableWithThrottle$1$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrottledClickAction implements Function0 {
    public final CoroutineContextHolder $scope;
    public final MutableValue $shouldThrottle$delegate;
    public final KickerData $time$delegate;
    public final Function1 $throttledClick;

    public ThrottledClickAction(CoroutineContextHolder coroutineContextHolder, MutableValue mutableValue, KickerData kickerData, Function1 function1) {
        this.$scope = coroutineContextHolder;
        this.$shouldThrottle$delegate = mutableValue;
        this.$time$delegate = kickerData;
        this.$throttledClick = function1;
    }

    @Override
    public final Object invoke() {
        MutableValue mutableValue = this.$shouldThrottle$delegate;
        mutableValue.setValue(Boolean.FALSE);
        // The time is read on each call, not when the action was built.
        this.$throttledClick.invoke(Long.valueOf(this.$time$delegate.value.longValue()));
        // The flag is already false when this launch happens, and the launched block gets that
        // same holder.
        CoroutineUtilsKt.launchInContextDefaults(this.$scope, null, null, new RecipeImageWithVideoKt$RecipeImageWithVideo$lambda$3$0$$inlined$noRippleClickableWithThrottle$1$1$1(800L, mutableValue, null), 3);
        return Unit.INSTANCE;
    }
}
