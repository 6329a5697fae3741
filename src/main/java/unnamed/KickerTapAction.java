/*
 * One Function2 serving two unrelated roles, chosen by variant. Variant 0 renders a comment
 * section from two strings and a modifier. Variant 1 handles a tap on a kicker: it tracks the tap,
 * then forwards the call-to-action text and URL. The three stored objects are cast back to the
 * types set by whichever constructor built the instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KickerTapAction implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets variant 1 and stores the tracker, the kicker data and the downstream callback.
     */
    public KickerTapAction(AnalyticsTracker analyticsTracker, KickerData kickerData, Function2 function2) {
        this.variant = 1;
        this.first = analyticsTracker;
        this.second = kickerData;
        this.third = function2;
    }

    /**
     * Sets variant 0 and stores the two strings and the modifier.
     */
    public KickerTapAction(int changed, Modifier modifier, String text, String secondText) {
        this.variant = 0;
        this.first = text;
        this.second = secondText;
        this.third = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                String text = (String) first;
                String secondText = (String) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The first argument is the composer. The second argument, the changed flags, is
                // only unboxed.
                CommentComposables.CommentSection(ComposeUtilsKt.interleaveBits(1), composer, modifier, text, secondText);
                return Unit.INSTANCE;
            default:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) first;
                KickerData kickerData = (KickerData) second;
                Function2 function2 = (Function2) third;
                String cta = (String) p1;
                String url = (String) p2;
                // The tap is tracked before the downstream callback runs. Label, section and index
                // are sent through String.valueOf, so a null field is sent as "null".
                analyticsTracker.track("kickerTapped", String.valueOf(kickerData.label), String.valueOf(kickerData.section), String.valueOf(kickerData.index));
                function2.invoke(cta, url);
                return Unit.INSTANCE;
        }
    }
}
