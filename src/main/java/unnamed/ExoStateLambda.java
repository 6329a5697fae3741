/*
 * Returns the incoming modifier made clickable for a video player, and keeps three objects across
 * compositions: a boolean state that starts true, a coroutine scope and an interaction source. The
 * boolean decides whether the click is enabled. The click runs a StopPlaybackAction built from the
 * scope, that state, the content lambda, the player state and the ExoPlayer. The group opened by
 * beginGroup is closed with composer.D() before the modifier is returned.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;

public final class ExoStateLambda implements ComposableFunction3 {
    public final Function2 $content;
    public final VideoPlayerState $exoState;
    public final ExoPlayer $player;

    public ExoStateLambda(Function2 function2, VideoPlayerState videoPlayerState, ExoPlayer exoPlayer) {
        this.$content = function2;
        this.$exoState = videoPlayerState;
        this.$player = exoPlayer;
    }

    @Override
    public final Object compose(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        Object remembered = ComposeHelpers.beginGroup((Number) obj3, modifier, composer, 1201244260);
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // On first composition the slot holds the composer's empty marker, so the state is created
        // once and stored with p; later compositions reuse the stored object.
        if (remembered == empty) {
            remembered = androidx.compose.runtime.n.g(Boolean.TRUE);
            composer.p(remembered);
        }
        final MutableValue mutableState = (MutableValue) remembered;

        // The slots are read in a fixed order, state then scope then interaction source, and that
        // order must be the same on every composition.
        Object rememberedScope = composer.v();
        if (rememberedScope == empty) {
            rememberedScope = EffectRunner.createScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.p(rememberedScope);
        }

        final CoroutineContextHolder coroutineScope = (CoroutineContextHolder) rememberedScope;

        // The click is enabled only while the remembered state holds true, and it starts true.
        boolean enabled = (Boolean) mutableState.getValue();
        Object rememberedSource = composer.v();
        final InteractionSource interactionSource = (InteractionSource) (rememberedSource == empty ? ComposeUtils2.rememberInteractionSource(composer) : rememberedSource);

        VideoPlayerState exoState = this.$exoState;
        ExoPlayer player = this.$player;
        Function2 function2 = this.$content;
        androidx.compose.ui.b clickable = ClickableModifiers.applyClickableWithDefaults(
                modifier,
                interactionSource,
                null,
                enabled,
                null,
                new StopPlaybackAction(coroutineScope, mutableState, function2, exoState, player),
                24
        );

        composer.D();
        return clickable;
    }
}
