/*
 * Captures the arguments of a MiscUtils.render call so the call can be replayed through
 * Function2.invoke with a Composer. The second invoke argument is ignored; the flag words are
 * recomputed from the stored fields on each call.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PlayerContentLambda implements Function2 {
    public final Modifier2 $modifier;
    /**
     * Changed bits from the captured call; invoke sets bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Default mask, passed through updateChangedFlags without any added bit.
     */
    public final int $$default;
    public final VideoPlayerViewModel $playerRef;
    public final AudioFocusListener $callbacks;
    public final Modifier2 $content;
    public final RecipeVideoItem $state;
    public final ColorSet $colors;
    public final PlayerConfig $shape;
    public final DurationFormatter $theme;
    public final Function1 $onAction;
    public final Function2 $onSelect;
    public final Function1 $onDismiss;
    public final boolean $enabled;
    public final Function0 $onRetry;

    /**
     * flags is stored as $$changed and extraFlags as $$default; the other values are kept for
     * render's parameters.
     */
    public PlayerContentLambda(Modifier2 modifier, Modifier2 content, RecipeVideoItem state, AudioFocusListener callbacks, boolean enabled, Function1 onAction, Function1 onDismiss, Function0 onRetry, Function2 onSelect, VideoPlayerViewModel playerRef, DurationFormatter theme, ColorSet colors, PlayerConfig shape, int flags, int extraFlags) {
        this.$modifier = modifier;
        this.$content = content;
        this.$state = state;
        this.$callbacks = callbacks;
        this.$enabled = enabled;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$onRetry = onRetry;
        this.$onSelect = onSelect;
        this.$playerRef = playerRef;
        this.$theme = theme;
        this.$colors = colors;
        this.$shape = shape;
        this.$$changed = flags;
        this.$$default = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // ORing in 1 forces bit 0 on before the update, e.g. a stored 6 becomes 7.
        int changed = ComposeCompat.updateChangedFlags(this.$$changed | 1);
        int defaults = ComposeCompat.updateChangedFlags(this.$$default);
        // Captured values go back in render's parameter order; a parameter added to render needs a
        // field here at the matching position.
        MiscUtils.render(this.$modifier, this.$content, this.$state, this.$callbacks, this.$enabled, this.$onAction, this.$onDismiss, this.$onRetry, this.$onSelect, this.$playerRef, this.$theme, this.$colors, this.$shape, $composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
