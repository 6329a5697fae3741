/*
 * Forwards reel video player callbacks either to a VideoEventTracker or to one of three function
 * handlers given at construction. Each log method checks its four strings and passes all five
 * arguments unchanged to the tracker method of the same name. Player actions go to the reel
 * handler. A video start sends a SetAudioFocus action to the inspiration handler. A loaded video
 * is recorded on the tracker and then reported to the load handler. The collaborators are final
 * and are set once, in the constructor.
 */
package unnamed;

import java.util.Map;

import com.peltador.cooking.features.inspiration.viewmodel.InspirationAction;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnalyticsEventForwarder implements ReelVideoPlayerListener {

    public final Function1<ReelPlayerAction, Unit> reelActionHandler;
    public final Function1<InspirationAction, Unit> inspirationActionHandler;
    public final Function2<Long, String, Unit> videoLoadedHandler;
    public final VideoEventTracker tracker;

    public AnalyticsEventForwarder(Function1<? super ReelPlayerAction, Unit> function1,
            Function1<? super InspirationAction, Unit> function12,
            Function2<? super Long, ? super String, Unit> function2, VideoEventTracker videoEventTracker) {
        // Each getClass call works as a null check, so a null argument throws NullPointerException
        // before any field is assigned.
        function1.getClass();
        function12.getClass();
        function2.getClass();
        videoEventTracker.getClass();
        // The casts drop the wildcard bounds so the fields can be invoked with the concrete types;
        // this class only passes values of those types to them.
        this.reelActionHandler = (Function1<ReelPlayerAction, Unit>) function1;
        this.inspirationActionHandler = (Function1<InspirationAction, Unit>) function12;
        this.videoLoadedHandler = (Function2<Long, String, Unit>) function2;
        this.tracker = videoEventTracker;
    }

    @Override
    public final void logClick(String str, String str2, String str3, String str4, Map<String, String> map) {
        // The four strings go through InsetMarginApplier.requireNonNullStrings before forwarding,
        // while the map is passed on without any check; the other log methods follow the same
        // pattern.
        InsetMarginApplier.requireNonNullStrings(str, str2, str3, str4);
        this.tracker.logClick(str, str2, str3, str4, map);
    }

    @Override
    public final void logComplete(String str, String str2, String str3, String str4, Map<String, String> map) {
        InsetMarginApplier.requireNonNullStrings(str, str2, str3, str4);
        this.tracker.logComplete(str, str2, str3, str4, map);
    }

    @Override
    public final void logError(String str, String str2, String str3, String str4, Map<String, String> map) {
        InsetMarginApplier.requireNonNullStrings(str, str2, str3, str4);
        this.tracker.logError(str, str2, str3, str4, map);
    }

    @Override
    public final void logPause(String str, String str2, String str3, String str4, Map<String, String> map) {
        InsetMarginApplier.requireNonNullStrings(str, str2, str3, str4);
        this.tracker.logPause(str, str2, str3, str4, map);
    }

    @Override
    public final void logPlay(String str, String str2, String str3, String str4, Map<String, String> map) {
        InsetMarginApplier.requireNonNullStrings(str, str2, str3, str4);
        this.tracker.logPlay(str, str2, str3, str4, map);
    }

    @Override
    public final void logScroll(String str, String str2, String str3, String str4, Map<String, String> map) {
        InsetMarginApplier.requireNonNullStrings(str, str2, str3, str4);
        this.tracker.logScroll(str, str2, str3, str4, map);
    }

    @Override
    public final void logSeek(String str, String str2, String str3, String str4, Map<String, String> map) {
        InsetMarginApplier.requireNonNullStrings(str, str2, str3, str4);
        this.tracker.logSeek(str, str2, str3, str4, map);
    }

    @Override
    public final void logTap(String str, String str2, String str3, String str4, Map<String, String> map) {
        InsetMarginApplier.requireNonNullStrings(str, str2, str3, str4);
        this.tracker.logTap(str, str2, str3, str4, map);
    }

    @Override
    public final void logView(String str, String str2, String str3, String str4, Map<String, String> map) {
        InsetMarginApplier.requireNonNullStrings(str, str2, str3, str4);
        this.tracker.logView(str, str2, str3, str4, map);
    }

    @Override
    public final void onReelAction(ReelPlayerAction reelPlayerAction) {
        this.reelActionHandler.invoke(reelPlayerAction);
    }

    @Override
    public final void onVideoError(String str, long j, String str2, String str3, Map<String, String> map) {
        // Only the first and fourth strings are null-checked here; str2 and the map reach the
        // tracker as given.
        str.getClass();
        str3.getClass();
        this.tracker.onVideoError(str, j, str2, str3, map);
    }

    @Override
    public final void onVideoLoaded(String str, long j, String str2, String str3, String str4, Map<String, String> map) {
        // str3 is checked by nothing and is not passed to the tracker; it only goes to the load
        // handler.
        str.getClass();
        str4.getClass();
        // The tracker is called first, so if it throws, the load handler never sees this video.
        this.tracker.onVideoLoaded(str, j, str2, str4, map);
        // The long is boxed with Long.valueOf to match the Function2 signature.
        this.videoLoadedHandler.invoke(Long.valueOf(j), str3);
    }

    @Override
    public final void onVideoStarted() {
        // A new SetAudioFocus action is built on every start, so handlers receive no shared
        // instance.
        this.inspirationActionHandler.invoke(new InspirationAction.SetAudioFocus());
    }
}
