/*
 * Lays out a rounded, background-filled, tappable row that holds a clipped video player followed
 * by the make_this_recipe_with_us prompt. MakeRecipeWithUs reports size changes through
 * onSizeChange and sends taps to a PreparationVideoAction built from the preparation listener,
 * player state, view model and view state. It gives the player a callback bound to the view
 * model's submitAction. The corner shape depends on whether the player type is
 * PREPARATION_VIDEO_MINIATURE. Argument flags are packed into dirty and dirty1 and partly
 * forwarded to VideoPlayer, and a PlayerScreenContent with the same arguments is stored on the
 * returned scope.
 */
package com.peltador.cooking.features.videos.ui.player;

import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.k;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.cooking.features.videos.util.VideoPlayerType;
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AlignmentStrategy;
import unnamed.BackgroundModifiers;
import unnamed.BiasAlignment;
import unnamed.ClickWrapper;
import unnamed.ClickableModifiers;
import unnamed.ComposeSemanticsHelpers;
import unnamed.ComposeUtils;
import unnamed.CornerShape;
import unnamed.CoroutineUtilsKt;
import unnamed.Density;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.LocalJuProvider;
import unnamed.ListScaffold;
import unnamed.MaterialThemeAccess;
import unnamed.ModifierFactory2;
import unnamed.ModifierUtils;
import unnamed.OmaLocals;
import unnamed.PersistentLocalValuesMap;
import unnamed.PlayerScreenContent;
import unnamed.PreparationVideoAction;
import unnamed.RowColumnWeight;
import unnamed.ShapeDefaults;
import unnamed.SharingStartedEagerly;
import unnamed.SizeModifiers;
import unnamed.TextLayoutLimit;
import unnamed.VideoPlaybackState;
import unnamed.VideoPlayerState;
import unnamed.VideoPreparationListener;
import unnamed.ViewState;

public final class MakeRecipeWithUsKt {
    public static final void MakeRecipeWithUs(
            androidx.compose.ui.b modifier,
            androidx.media3.exoplayer.e exoPlayer,
            VideoPlayerState videoPlayerState,
            PlayerEvent playerEvent,
            ViewState viewState,
            VideoPlaybackState videoPlaybackState,
            VideoPlayerViewModel videoPlayerViewModel,
            VideoPreparationListener videoPreparationListener,
            float height,
            float width,
            boolean isActive,
            Function1 onSizeChange,
            androidx.compose.runtime.a parentComposer,
            int changed
    ) {
        // A null in any of these five fails at once with NullPointerException; modifier,
        // exoPlayer, videoPlayerViewModel and videoPreparationListener are not checked this way.
        videoPlayerState.getClass();
        playerEvent.getClass();
        viewState.getClass();
        videoPlaybackState.getClass();
        onSizeChange.getClass();
        GapComposer composer = parentComposer.h(-1532738144);
        // Every check runs regardless of changed, and its flag is ORed onto it. The ten groups run
        // from modifier at 2/4 up to width at 268435456/536870912.
        int dirty = changed | (composer.I(modifier) ? 4 : 2) | (composer.w(exoPlayer) ? 32 : 16) | (composer.w(videoPlayerState) ? 256 : 128) | (composer.I(playerEvent) ? 2048 : 1024) | (composer.I(viewState) ? 16384 : 8192) | (composer.w(videoPlaybackState) ? 131072 : 65536) | (composer.w(videoPlayerViewModel) ? 1048576 : 524288) | (composer.I(videoPreparationListener) ? 8388608 : 4194304) | (composer.c(height) ? 67108864 : 33554432) | (composer.c(width) ? 536870912 : 268435456);
        // isActive and onSizeChange go into a second int that restarts at 2/4 and 16/32; the
        // caller's changed does not feed this word.
        int dirty1 = (composer.b(isActive) ? 4 : 2) | (composer.w(onSizeChange) ? 32 : 16);
        // 306783378 is the lower flag of all ten groups, and 18 is the lower flags of dirty1's two
        // groups. The second argument is false only when bit 0 of dirty is clear and every check
        // in both words chose its lower flag.
        if (composer.o(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18)) {
            long backgroundColor = MaterialThemeAccess.currentColors(composer).backgroundColor;
            LocalJuProvider.currentJu(composer).getClass();
            CornerShape backgroundShape = ShapeDefaults.ofRadius(8.0f);
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b background = BackgroundModifiers.background(companion, backgroundColor, backgroundShape);
            // 112 is onSizeChange's group in dirty1. It reads 32 when that check chose the higher
            // flag, which rebuilds the ClickWrapper around the new callback instead of reusing the
            // stored one.
            boolean sizeCallbackChanged = (dirty1 & 112) == 32;
            Object v = composer.v();
            a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
            if (sizeCallbackChanged || v == emptyMarker) {
                v = new ClickWrapper(1, onSizeChange);
                composer.p(v);
            }
            androidx.compose.ui.b sized = ModifierUtils.onSizeChanged(background, (Function1) v);
            // The tap action is rebuilt if any of these hold: the bits under 14680064 read 8388608
            // (listener flagged high), the bits under 57344 read 16384 (viewState flagged high),
            // or either direct check on the player state or view model is true. The action
            // captures all four values, so a stale one would act on old state.
            boolean w = ((dirty & 14680064) == 8388608) | composer.w(videoPlayerState) | composer.w(videoPlayerViewModel) | ((dirty & 57344) == 16384);
            Object v1 = composer.v();
            if (w || v1 == emptyMarker) {
                v1 = new PreparationVideoAction(videoPreparationListener, videoPlayerState, videoPlayerViewModel, viewState);
                composer.p(v1);
            }
            // The tap handler is applied after the background and size callback, and that chain is
            // passed with the caller's modifier to t.
            androidx.compose.ui.b rowModifier = modifier.t(ClickableModifiers.clickableWithSemantics(sized, false, null, null, (Function0) v1, 15));
            BiasAlignment.Vertical vertical = AlignmentStrategy.Alignments.HorizontalCenter;
            k rowPolicy = j.a(androidx.compose.foundation.layout.a.a_4, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            PersistentLocalValuesMap localValues = composer.O();
            androidx.compose.ui.b rowNodeModifier = ComposedModifierKt.d(composer, rowModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localValues, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowNodeModifier, ComposeUiNode.Companion.d);
            androidx.compose.ui.b playerModifier = SizeModifiers.padding(companion, width, height);
            CornerShape roundedCornerShape;
            // PREPARATION_VIDEO_MINIATURE gets its shape from ShapeDefaults.create(4.0f, 4.0f, 6),
            // while every other player type gets a uniform 4 radius. Either shape clips the player
            // area built from width and height.
            if (videoPlayerState.videoPlayerType == VideoPlayerType.PREPARATION_VIDEO_MINIATURE) {
                composer.J(483400743);
                LocalJuProvider.currentJu(composer).getClass();
                LocalJuProvider.currentJu(composer).getClass();
                roundedCornerShape = ShapeDefaults.create(4.0f, 4.0f, 6);
                composer.T(false);
            } else {
                composer.J(483616224);
                LocalJuProvider.currentJu(composer).getClass();
                roundedCornerShape = ShapeDefaults.ofRadius(4.0f);
                composer.T(false);
            }
            androidx.compose.ui.b clip = ModifierFactory2.clip(playerModifier, roundedCornerShape);
            // Rebuilt only when the view model check is true or the slot still holds the marker.
            // The reference is bound to videoPlayerViewModel with the name submitAction and its
            // signature, and is passed as VideoPlayer's last function argument.
            boolean w2 = composer.w(videoPlayerViewModel);
            Object v2 = composer.v();
            if (w2 || v2 == emptyMarker) {
                MakeRecipeWithUsKt$MakeRecipeWithUs$3$1$1 submitAction = new MakeRecipeWithUsKt$MakeRecipeWithUs$3$1$1(1, videoPlayerViewModel, VideoPlayerViewModel.class, "submitAction", "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
                composer.p(submitAction);
                v2 = submitAction;
            }
            // The flag words are remapped to VideoPlayer's argument order. For example, (dirty >>
            // 3) & 112 moves videoPlayerState from bits 7–9 to 4–6, its second-argument slot, and
            // (dirty >> 12) & 896 moves the view model from bits 19–21 to 7–9, its third slot.
            VideoPlayerKt.VideoPlayer(clip, videoPlayerState, videoPlayerViewModel, exoPlayer, isActive, videoPlaybackState, videoPreparationListener, null, null, null, playerEvent, (Function1) v2, composer, ((dirty >> 3) & 112) | ((dirty >> 12) & 896) | ((dirty << 9) & 57344) | ((dirty1 << 18) & 3670016) | ((dirty << 6) & 29360128) | ((dirty << 3) & 234881024), (dirty >> 3) & 896, 3624);
            RowColumnWeight weightModifier = new RowColumnWeight(1.0f, true);
            String stringRes = SharingStartedEagerly.stringRes(R.string.make_this_recipe_with_us, composer);
            long fontSize = OmaLocals.currentOma(composer).largeFontSize;
            long lineHeight = OmaLocals.currentOma(composer).largeLineHeight;
            // The prompt's style pairs the cheltenham_light font with the large font size, line
            // height and headline letter spacing from OmaLocals, plus the theme's text color.
            FontFamily fontFamily = CoroutineUtilsKt.fontFamilyOf(androidx.compose.ui.text.font.h.a(R.font.cheltenham_light, null, 0, 14));
            androidx.compose.ui.text.font.k kVar = androidx.compose.ui.text.font.k.c;
            long textColor = MaterialThemeAccess.currentColors(composer).textColor;
            long letterSpacing = OmaLocals.currentOma(composer).letterSpacings.headline;
            Density textStyle = new Density(textColor, fontSize, kVar, null, fontFamily, letterSpacing, 0, lineHeight, null, 16645976);
            ListScaffold.text(stringRes, weightModifier, 0L, null, 0L, null, null, 0L, null, new TextLayoutLimit(3), 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 109564);
            composer.T(true);
        } else {
            composer.C();
        }
        // As with the recipe info row, the stored restart object gets changed, not dirty or
        // dirty1, so all flags are recomputed on restart.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition.
            scope.d = new PlayerScreenContent(modifier, exoPlayer, videoPlayerState, playerEvent, viewState, videoPlaybackState, videoPlayerViewModel, videoPreparationListener, height, width, isActive, onSizeChange, changed);
        }
    }
}
