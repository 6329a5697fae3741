/*
 * Captures every argument of an InspirationTabScreen call so the screen can be composed later
 * through a Function2 that takes a composer and change flags. All twenty captured values are set
 * once in the constructor and passed back unchanged, in the same order, when invoke runs; only the
 * composer and the flags come from the call itself.
 */
package unnamed;

import com.peltador.cooking.features.inspiration.component.InspirationTabScreenKt;
import com.peltador.cooking.features.inspiration.viewmodel.PersonalizedVideosViewModel;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InspirationComponentContent implements Function2 {
    /**
     * The fields are final and public, and carry the screen's state, callbacks and two view models
     * exactly as the caller supplied them.
     */
    public final androidx.compose.ui.b $modifier;
    public final VideoPlaybackState $playbackState;
    public final boolean $enabled;
    public final boolean $hidden;
    public final String $title;
    public final String $footerText;
    public final boolean $selected;
    public final VideoPlayerActions $playerActions;
    public final Function1 $thumbnail;
    public final Function2 $mediaContent;
    public final ActionDispatcher $onAction;
    public final Function2 $topBarTitle;
    public final ComposableFunction4 $header;
    public final InspirationState $state;
    public final ComposableFunction3 $horizontalList;
    public final Function0 $onBack;
    public final Function0 $onRefresh;
    public final Function0 $onDismiss;
    public final PersonalizedVideosViewModel $personalizedVideosViewModel;
    public final ReelVideoViewModel $reelVideoViewModel;

    /**
     * The trailing flags argument is not stored; every other parameter goes to the field of the
     * same name.
     */
    public InspirationComponentContent(androidx.compose.ui.b modifier, VideoPlaybackState playbackState, boolean enabled, boolean hidden, String title, String footerText, boolean selected, VideoPlayerActions playerActions, Function1 thumbnail, Function2 mediaContent, ActionDispatcher onAction, Function2 topBarTitle, ComposableFunction4 header, InspirationState state, ComposableFunction3 horizontalList, Function0 onBack, Function0 onRefresh, Function0 onDismiss, PersonalizedVideosViewModel personalizedVideosViewModel, ReelVideoViewModel reelVideoViewModel, int flags) {
        this.$modifier = modifier;
        this.$playbackState = playbackState;
        this.$enabled = enabled;
        this.$hidden = hidden;
        this.$title = title;
        this.$footerText = footerText;
        this.$selected = selected;
        this.$playerActions = playerActions;
        this.$thumbnail = thumbnail;
        this.$mediaContent = mediaContent;
        this.$onAction = onAction;
        this.$topBarTitle = topBarTitle;
        this.$header = header;
        this.$state = state;
        this.$horizontalList = horizontalList;
        this.$onBack = onBack;
        this.$onRefresh = onRefresh;
        this.$onDismiss = onDismiss;
        this.$personalizedVideosViewModel = personalizedVideosViewModel;
        this.$reelVideoViewModel = reelVideoViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // The flags handed to the screen are derived from the constant 7 through interleaveBits,
        // so they are the same on every call.
        int updatedFlags = ComposeUtilsKt.interleaveBits(7);
        // The arguments are positional, so this order must stay aligned with
        // InspirationTabScreen's parameter list if either side changes.
        InspirationTabScreenKt.InspirationTabScreen(this.$modifier, this.$playbackState, this.$enabled, this.$hidden, this.$title, this.$footerText, this.$selected, this.$playerActions, this.$thumbnail, this.$mediaContent, this.$onAction, this.$topBarTitle, this.$header, this.$state, this.$horizontalList, this.$onBack, this.$onRefresh, this.$onDismiss, this.$personalizedVideosViewModel, this.$reelVideoViewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
