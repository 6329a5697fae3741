/*
 * Kotlin Function1 that, when invoked, builds a HomeLifecycleObserver from twelve of its captured
 * values and attaches it to the captured LifecycleOwner's Lifecycle. It returns a
 * HomeLifecycleDisposable holding that owner and the observer. The lifecycle owner is used only
 * for registration and the disposable, never handed to the observer. Each invoke creates and
 * registers a new observer, so invoking twice attaches two.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.home.viewmodels.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;

public final class HomeLifecycleObserverFactory implements Function1 {
    public final LifecycleOwner $lifecycleOwner;
    public final boolean $showFilters;
    public final Function1 $topic;
    public final SharedPreferences $topicsHandler;
    public final Function1 $videoClick;
    public final Function1 $videoStateProvider;
    public final HomeViewModel $viewModel;
    public final boolean $visible;
    public final boolean $windowSizeClass;
    public final ExoPlayer $primaryPlayer;
    public final VideoPlaybackState $secondaryPlayer;
    public final ExoPlayer $tracker;
    public final Function0 $playVideo;

    /**
     * Several parameters share types: three Function1, three booleans and two ExoPlayers. A
     * swapped argument therefore compiles silently, so the order here must match the order passed
     * to HomeLifecycleObserver.
     */
    public HomeLifecycleObserverFactory(LifecycleOwner lifecycleOwner, Function1 function1, SharedPreferences sharedPreferences, HomeViewModel homeViewModel, boolean z, Function1 function12, Function1 function13, boolean z2, boolean z3, ExoPlayer exoPlayer, VideoPlaybackState videoPlaybackState, ExoPlayer exoPlayer2, Function0 function0) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$videoStateProvider = function1;
        this.$topicsHandler = sharedPreferences;
        this.$viewModel = homeViewModel;
        this.$visible = z;
        this.$topic = function12;
        this.$videoClick = function13;
        this.$showFilters = z2;
        this.$windowSizeClass = z3;
        this.$primaryPlayer = exoPlayer;
        this.$secondaryPlayer = videoPlaybackState;
        this.$tracker = exoPlayer2;
        this.$playVideo = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        ((DrawScopeFrame) obj).getClass();
        // Throws NullPointerException when the argument is null; the DrawScopeFrame is otherwise
        // unused.
        HomeLifecycleObserver observer = new HomeLifecycleObserver(this.$videoStateProvider, this.$topicsHandler, this.$viewModel, this.$visible, this.$topic, this.$videoClick, this.$showFilters, this.$windowSizeClass, this.$primaryPlayer, this.$secondaryPlayer, this.$tracker, this.$playVideo);
        LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        // Lifecycle.addObserver brings the observer up to the owner's current state, so it
        // receives catch-up events at once.
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new HomeLifecycleDisposable(lifecycleOwner, observer);
    }
}
