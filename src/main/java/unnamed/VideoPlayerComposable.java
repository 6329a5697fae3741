/*
 * Holds every argument of one RecipeDetailImageAndVideoCarousel call so the call can be repeated:
 * each invoke casts its first argument to the composer and calls the carousel again with the
 * stored values, in the order they were captured, and with the stored flags adjusted. The instance
 * holds nothing beyond what the constructor is given, so every repeat uses the values of the
 * original call.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;
import com.peltador.cooking.recipeDetail.ui.RecipeDetailImageAndVideoCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerComposable implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final float width;
    public final float height;
    public final String label;
    public final RecipeDetailCarouselState state;
    public final VideoPlaybackState playbackState;
    public final VideoPlaybackListener listener;
    public final VideoPlaybackListener secondaryListener;
    public final ExoPlayer exoPlayer;
    public final ExoPlayer exoPlayer2;
    public final VideoPlayerViewModel viewModel;
    public final VideoPlayerViewModel viewModel2;
    public final PlayerEvent playerEvent;
    /**
     * The three single-argument callbacks are passed by position, so their order here must match
     * the carousel's parameter order.
     */
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final PlayerEvent playerEvent2;
    public final Function1 onSelectionChanged;
    public final Function0 onDismiss;
    public final Function2 content;
    /**
     * changed and defaultFlags are the caller's bit flags, fixed when the call was captured; only
     * changed gets bit 0 forced on replay.
     */
    public final int changed;
    public final int defaultFlags;

    public VideoPlayerComposable(androidx.compose.ui.b modifier, float width, float height, String string, RecipeDetailCarouselState recipeDetailCarouselState, VideoPlaybackState videoPlaybackState, VideoPlaybackListener videoPlaybackListener, VideoPlaybackListener videoPlaybackListener2, ExoPlayer exoPlayer, ExoPlayer exoPlayer2, VideoPlayerViewModel videoPlayerViewModel, VideoPlayerViewModel videoPlayerViewModel2, PlayerEvent playerEvent, Function1 function1, Function1 function12, Function1 function13, PlayerEvent playerEvent2, Function1 function14, Function0 function0, Function2 function2, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.label = string;
        this.state = recipeDetailCarouselState;
        this.playbackState = videoPlaybackState;
        this.listener = videoPlaybackListener;
        this.secondaryListener = videoPlaybackListener2;
        this.exoPlayer = exoPlayer;
        this.exoPlayer2 = exoPlayer2;
        this.viewModel = videoPlayerViewModel;
        this.viewModel2 = videoPlayerViewModel2;
        this.playerEvent = playerEvent;
        this.onFirstAction = function1;
        this.onSecondAction = function12;
        this.onThirdAction = function13;
        this.playerEvent2 = playerEvent2;
        this.onSelectionChanged = function14;
        this.onDismiss = function0;
        this.content = function2;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object;
        // Bit 0 is set on the captured changed flags before updateChangedFlags processes them,
        // while defaultFlags passes through without it.
        int updatedChanged = ComposeUtilsKt.updateChangedFlags(this.changed | 1);
        int updatedDefaults = ComposeUtilsKt.updateChangedFlags(this.defaultFlags);
        // The second invoke argument is not forwarded; only the composer and the stored values
        // reach the carousel.
        RecipeDetailImageAndVideoCarouselKt.RecipeDetailImageAndVideoCarousel(this.modifier, this.width, this.height, this.label, this.state, this.playbackState, this.listener, this.secondaryListener, this.exoPlayer, this.exoPlayer2, this.viewModel, this.viewModel2, this.playerEvent, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.playerEvent2, this.onSelectionChanged, this.onDismiss, this.content, composer, updatedChanged, updatedDefaults);
        // Returns Unit, as a Function2 standing in for a Kotlin function with no result.
        return Unit.INSTANCE;
    }
}
