/*
 * A single Function1 whose behavior is picked by mode, using the two stored functions differently
 * in each branch. Mode 0 runs onShow and posts onDismiss to the main looper six seconds later.
 * Mode 1 configures a BalloonBuilder and ties its click and dismiss listeners to the two
 * functions. Mode 2 runs one of them based on a Boolean argument, and any other mode takes a
 * ResourceHandle and reads the second function as a close test.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowOrientationRules;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BalloonAction implements Function1 {
    /**
     * Only 0, 1 and 2 have cases in invoke; every other value reaches the ResourceHandle branch.
     */
    public final int mode;
    public final Function0 onShow;
    /**
     * In the default branch this is read as a Boolean-returning test and may be null.
     */
    public final Function0 onDismiss;

    public BalloonAction(Function0 onShow, Function0 onDismiss, int mode) {this.mode = mode;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                ReceiverScope $this$addObserver = (ReceiverScope) arg;
                Function0 onShow = this.onShow;
                Function0 onDismiss = this.onDismiss;
                $this$addObserver.getClass();
                onShow.invoke();
                Handler handler = new Handler(Looper.getMainLooper());
                ActionRunnable hideRunnable = new ActionRunnable(4, onDismiss);

                // With a delay of 6000 ms, onDismiss runs about six seconds after onShow, on the
                // main thread.
                handler.postDelayed(hideRunnable, 6000L);
                return new ObserverRegistration(3, handler, hideRunnable);
            case 1:
                BalloonBuilder $this$createBalloon = (BalloonBuilder) arg;
                Function0 onShow2 = this.onShow;
                Function0 onDismiss2 = this.onDismiss;
                $this$createBalloon.getClass();
                // The assignments below come after reset and the clear calls, so those calls
                // cannot undo them.
                $this$createBalloon.reset();
                $this$createBalloon.clearArrow();
                $this$createBalloon.arrowOrientation = ArrowOrientation.BOTTOM;
                $this$createBalloon.arrowOrientationRules = ArrowOrientationRules.ALIGN_ANCHOR;
                $this$createBalloon.clearPadding();
                $this$createBalloon.clearAnchor();
                // The arrow is disabled even though its orientation and rules are set above.
                $this$createBalloon.hasArrow = false;
                $this$createBalloon.isDismissOnTouch = false;
                $this$createBalloon.isFocusable = true;
                $this$createBalloon.applyStyle();
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; 0 dp gives 0 px at any density, so every
                // side gets zero padding.
                float left = TypedValue.applyDimension(1, 0.0f, Resources.getSystem().getDisplayMetrics());
                float top = TypedValue.applyDimension(1, 0.0f, Resources.getSystem().getDisplayMetrics());
                float right = TypedValue.applyDimension(1, 0.0f, Resources.getSystem().getDisplayMetrics());
                float bottom = TypedValue.applyDimension(1, 0.0f, Resources.getSystem().getDisplayMetrics());
                $this$createBalloon.padding = new PaddingProps(left, top, right, bottom);
                $this$createBalloon.applyMargins();

                // Takes the resource id itself, whereas marginTop below is resolved to pixels
                // first.
                $this$createBalloon.setMarginRight(com.peltador.cooking.R.dimen.encourage_save_balloon_margin_right);
Context context = $this$createBalloon.context;
context.getClass();
                $this$createBalloon.marginTop = context.getResources().getDimensionPixelSize(com.peltador.cooking.R.dimen.encourage_save_balloon_margin_top);
                Integer radius = com.peltador.cooking.R.dimen.encourage_save_balloon_radius;
                Pair pair = new Pair<>(radius, radius);
                $this$createBalloon.iconSize = new FloatPairLayout(null, pair, 13);

                $this$createBalloon.isAutoSize = true;
                $this$createBalloon.hasShadow = false;
                $this$createBalloon.arrowPosition = 0.18F;
                $this$createBalloon.isDismissable = true;
                $this$createBalloon.isFocusableTouch = true;
                $this$createBalloon.setArrowSize(23);
                BalloonClickAction onBalloonClick = new BalloonClickAction(12, onShow2);

                $this$createBalloon.onBalloonClickListener = new BalloonClickListener(onBalloonClick);
                $this$createBalloon.onDismissListener = () -> onDismiss2.invoke();
                return Unit.INSTANCE;
            case 2:
                // Casting and unboxing throw on a null or non-Boolean argument.
                boolean isDisplayed = ((Boolean) arg).booleanValue();
                Function0 onShow3 = this.onShow;
                Function0 onDismiss3 = this.onDismiss;
                if (isDisplayed) {
                    onShow3.invoke();
                } else {
                    onDismiss3.invoke();
                }
                return Unit.INSTANCE;
        }
        ResourceHandle $this$acquire = (ResourceHandle) arg;
        Function0 onShow4 = this.onShow;
        Function0 predicate = this.onDismiss;
        onShow4.invoke();
        boolean shouldDiscard = true;
        // onShow has already run at this point; with no test the handle is closed, otherwise it is
        // closed only when the test returns true.
        if (predicate != null) {
            shouldDiscard = ((Boolean) predicate.invoke()).booleanValue();
        }
        if (shouldDiscard) {
            $this$acquire.close();
        }
        return Unit.INSTANCE;
    }
}
