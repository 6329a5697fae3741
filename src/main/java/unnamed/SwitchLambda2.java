/*
 * Zero-argument function whose switchId selects one of seven small actions on a single captured
 * target, from building a video event to reading lazily held values.
 */
package unnamed;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.extensions.HomeVideoPlayerUtils;
import com.peltador.cooking.navigation.home.HomeActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda2 implements Function0 {
    public final int switchId;

    public final Object target;

    public SwitchLambda2(int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        switch (switchId) {
            case 0:

                MediaEvent mediaEvent = (MediaEvent) target;

                // target must be a MediaEvent.Unmuted, or the cast fails with ClassCastException.
                return new VideoEventBase.DfpVideoEvent.UnmuteEvent(((MediaEvent.Unmuted) mediaEvent).value);

            case 1:

                StyledText styledText = (StyledText) target;

                // Returns the styled text exactly as it was captured.
                return (styledText);

            case 2:

                return CookingUrl.format((CookingUrl) target);

            case 3:

                HomeActivity homeActivity = (HomeActivity) target;

                int stabilityFlags = HomeActivity.stabilityFlags;

                // The reels player is dismissed before the progress is read.
                HomeVideoPlayerUtils.dismissReelsPlayerDelayed(
                        (homeActivity)
                );

                // Takes the first item of the video state list; an empty list throws
                // IndexOutOfBoundsException.
                VideoProgressState progressState = (VideoProgressState) ((List) homeActivity.getHomeViewModel().videoState.items.getValue()).get(0);

                Function1 function1 = homeActivity.progressListener;
                // The progress listener is optional and is called only when set.
                if (function1 != null) {
                    function1.invoke(progressState.currentTimeInMilis);
                }

                return Unit.INSTANCE;

            case 4:
                com.apollographql.apollo.network.http.d holder = (com.apollographql.apollo.network.http.d) target;

                // Invokes the holder's stored function and casts the result to a network call
                // factory.
                return (NetworkCall.Factory) holder.a.invoke();

            case 5:

                androidx.compose.foundation.pager.f pagerState = (androidx.compose.foundation.pager.f) target;

                return pagerState.o();

            default:

                LazyValueHolder lazyHolder = (LazyValueHolder) target;

                ValueTransformer transformer = lazyHolder.transformer;
                // When no value is held, an error is logged and null is returned instead of
                // calling the transformer.
                Object last = lazyHolder.value;
                Object result;

                if (last != null) {
                    result = transformer.apply(lazyHolder, last);
                } else {
                    Logger2.error("Value should be initialized");
                    result = null;
                }

                return result;
        }
    }
}
