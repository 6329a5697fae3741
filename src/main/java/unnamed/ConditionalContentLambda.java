/*
 * Joins video player callbacks and a two-card layout in one Function2 whose classId picks the
 * behaviour. Variants 0 and 1 receive a PlayerConfig and a PlayerState. When enabled, they send a
 * PlaybackEvent built from the view model's current position and duration to the first callback,
 * then run the second callback. The other variant, set by the colour-scheme constructor, draws one
 * or two cards whose backgrounds switch between scheme colours on the enabled flag.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalContentLambda implements Function2 {
    /**
     * 0 and 1 select the player branches. Any other value, including the 2 set by the first
     * constructor, selects the card layout.
     */
    public final int classId;
    /**
     * Holds a SixColorScheme in the card variant and a VideoPlayerViewModel in the player
     * variants, and each branch casts it accordingly.
     */
    public final Object target;
    public final boolean enabled;
    public final FunctionBase firstFunction;
    public final FunctionBase secondFunction;

    public ConditionalContentLambda(SixColorScheme colorScheme, boolean fullscreen, Function2 navIcon, androidx.compose.runtime.internal.a actions) {
        this.classId = 2;
        this.target = colorScheme;
        this.enabled = fullscreen;
        this.firstFunction = navIcon;
        this.secondFunction = actions;
    }

    /**
     * classId decides the branch, so it must match the argument types: 0 or 1 for the player
     * callbacks.
     */
    public ConditionalContentLambda(boolean z, VideoPlayerViewModel videoPlayerViewModel, Function1 function1, Function0 function0, int i) {
        this.classId = i;
        this.enabled = z;
        this.target = videoPlayerViewModel;
        this.firstFunction = function1;
        this.secondFunction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0: {
                PlayerConfig playerConfig = (PlayerConfig) p0;
                PlayerState playerState = (PlayerState) p1;
                playerConfig.getClass();
                playerState.getClass();
                // When disabled, the call only null-checks its arguments and returns.
                if (this.enabled) {
                    // Position and duration come from the view model's playback state at call
                    // time, not from the playerState argument.
                    PlayerState value = (PlayerState) ((VideoPlayerViewModel) this.target).playbackState.state.getValue();
                    ((Function1) this.firstFunction).invoke(new PlaybackEvent(kotlin.collections.a.b(playerConfig), kotlin.collections.a.b(playerState), value.positionMs, value.durationMs, 0));
                    ((Function0) this.secondFunction).invoke();
                }
                return Unit.INSTANCE;
            }
            // Behaves the same as variant 0.
            case 1: {
                PlayerConfig playerConfig = (PlayerConfig) p0;
                PlayerState playerState = (PlayerState) p1;
                playerConfig.getClass();
                playerState.getClass();
                if (this.enabled) {
                    PlayerState value = (PlayerState) ((VideoPlayerViewModel) this.target).playbackState.state.getValue();
                    ((Function1) this.firstFunction).invoke(new PlaybackEvent(kotlin.collections.a.b(playerConfig), kotlin.collections.a.b(playerState), value.positionMs, value.durationMs, 0));
                    ((Function0) this.secondFunction).invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = ((Number) p1).intValue();
                Function2 navIcon = (Function2) this.firstFunction;
                SixColorScheme colorScheme = (SixColorScheme) this.target;
                // skippable is false only when the two low bits of $changed equal 2.
                boolean skippable = ($changed & 3) != 2;
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    $composer.a0(-864293207);
                    $composer.p(false);
                    ComposeShapeHolder shape = ColorHolder.defaultShape;
                    // First card: colorPrimary when enabled and colorSurface when not, with
                    // content from a SlotContentLambda holding navIcon and the second function.
                    ComposeUtils.CardHost(CardUtils.background(this.enabled ? colorScheme.colorPrimary : colorScheme.colorSurface, shape),
                            ComposableLambdaFactory.rememberLambda(-893579015, $composer,
                            new SlotContentLambda(5, navIcon, (androidx.compose.runtime.internal.a) this.secondFunction)), $composer, 56);
                    // The second card is emitted only for a non-null navIcon, in colorTertiary
                    // when enabled and colorOnSurface when not. Both paths call a0 with their own
                    // constant and then p(false).
                    if (navIcon != null) {
                        $composer.a0(-863394951);
                        ComposeUtils.CardHost(CardUtils.background(this.enabled ? colorScheme.colorTertiary : colorScheme.colorOnSurface, shape),
                                ComposableLambdaFactory.rememberLambda(-782441013, $composer, new ScopedLambda(2, navIcon)), $composer, 56);
                        $composer.p(false);
                    } else {
                        $composer.a0(-863072055);
                        $composer.p(false);
                    }
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
