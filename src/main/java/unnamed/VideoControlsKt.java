/*
 * Composable row of video-player buttons. Close, picture-in-picture and closed captions sit at the
 * start, a weighted spacer follows, and mute sits at the end. VideoControls folds its seven
 * parameters into a bit set, emits the row when that set calls for it, and registers
 * VideoControlsRestarter with its arguments when a scope is returned. The close, captions and mute
 * actions are built around onAction (close also receives the view model), while picture-in-picture
 * wraps onPictureInPictureClick.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoControlsKt {
    public static final void VideoControls(androidx.compose.ui.b modifier, boolean muted, boolean captionsEnabled,
            VideoPlayerViewModel vpViewModel, Function0 onPictureInPictureClick, long iconTint, Function1 onAction,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-1506851268);
        int dirty;
        // Each parameter uses the same three-bit slot scheme: 4 or 2 for modifier, 32 or 16 for
        // muted, 256 or 128 for captionsEnabled, 2048 or 1024 for vpViewModel, and 16384 or 8192
        // for the picture-in-picture callback.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.b(muted) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.b(captionsEnabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.w(vpViewModel) ? 2048 : 1024;
        }
        // 196608 sets both bits of slot 5 (bits 16–17), the iconTint slot, without any check on
        // the value.
        int flags = ((changed & 24576) == 0 ? dirty | (composer.w(onPictureInPictureClick) ? 16384 : 8192) : dirty)
                | 196608;
        if ((1572864 & changed) == 0) {
            flags |= composer.w(onAction) ? 1048576 : 524288;
        }
        // 599187 is bit 0 plus the low bit of all seven slots, and 599186 is the same without bit
        // 0. For example, 2+16+128+1024+8192+196608+524288 = 730258 masks to 599186, so the
        // condition is false.
        if (composer.o(flags & 1, (flags & 599187) != 599186)) {
            iconTint = ColorDefaults.iconTint;
            androidx.compose.ui.b padded = PaddingHelpers.padding(composer, modifier, 20.0f, 0.0f, 2);
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                    androidx.compose.foundation.layout.a.a_4, Alignments.Defaults.top, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo composeLayoutInfo = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, padded);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // throw null ends this branch for flow analysis. If throwInvalidApplier returned, a
            // NullPointerException would follow.
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composeLayoutInfo, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, keyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
            ComponentStyles.IconButtonStyle closeStyle = ButtonThemes.current(composer).iconButton;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b closeSize = SizeModifiers.size(companion, 40.0f);
            PlayerComposableLambda closeAction = new PlayerComposableLambda(onAction, vpViewModel);
            Function1<InspectorData, Unit> inspectorInfo = InspectableValueKt.a;
            androidx.compose.ui.b closeModifier = ComposedModifierKt.a(closeSize, inspectorInfo, closeAction);
            VectorIcon closeIcon = CloseIcons.close();
            String closeLabel = StringResources.stringRes(R.string.close_button, composer);
            // Moves bits 16–18 (the iconTint slot) down to bits 4–6, the slot of the button's
            // second argument, and all four buttons reuse the result. It is read from dirty, which
            // does not include the 196608 added to flags.
            int buttonFlags = dirty >> 12 & 112;
            VideoControlButtonKt.VideoControlButton(closeModifier, iconTint, closeLabel, closeIcon, composer, buttonFlags);
            SpacingLocals.current(composer).getClass();
            // The row places an 8.0f-wide spacer between the first three buttons.
            Spacers.spacer(composer, SizeModifiers.width(companion, 8.0f));
            ComponentStyles.IconButtonStyle pipStyle = ButtonThemes.current(composer).iconButton;
            androidx.compose.ui.b pipModifier = ComposedModifierKt.a(SizeModifiers.size(companion, 40.0f), inspectorInfo,
                    new CallbackInvoker(1, onPictureInPictureClick));
            VectorIcon pipIcon = DrawableIcons.load(R.drawable.ic_picture_in_picture, composer);
            VideoControlButtonKt.VideoControlButton(pipModifier, iconTint,
                    StringResources.stringRes(R.string.picture_in_picture_button, composer), pipIcon, composer,
                    buttonFlags);
            SpacingLocals.current(composer).getClass();
            Spacers.spacer(composer, SizeModifiers.width(companion, 8.0f));
            ComponentStyles.IconButtonStyle captionsStyle = ButtonThemes.current(composer).iconButton;
            androidx.compose.ui.b captionsModifier = ComposedModifierKt.a(SizeModifiers.size(companion, 40.0f),
                    inspectorInfo, new ToggleCallback(onAction, captionsEnabled, 1));
            VectorIcon captionsIcon;
            // The captions icon follows captionsEnabled: true loads the enabled drawable and false
            // the disabled one. The toggle above is built with the same flag.
            if (captionsEnabled) {
                composer.J(1416469833);
                captionsIcon = DrawableIcons.load(R.drawable.ic_closed_captions_enabled, composer);
                composer.T(false);
            } else {
                composer.J(1416572040);
                captionsIcon = DrawableIcons.load(R.drawable.ic_closed_captions_disabled, composer);
                composer.T(false);
            }
            VideoControlButtonKt.VideoControlButton(captionsModifier, iconTint,
                    StringResources.stringRes(R.string.closed_captions_button, composer), captionsIcon, composer,
                    buttonFlags);
            // This spacer has weight 1.0f and takes the leftover width, which pushes the mute
            // button to the end of the row.
            Spacers.spacer(composer, new RowColumnWeight(1.0f, true));
            ComponentStyles.IconButtonStyle muteStyle = ButtonThemes.current(composer).iconButton;
            androidx.compose.ui.b muteModifier = ComposedModifierKt.a(SizeModifiers.size(companion, 40.0f),
                    inspectorInfo, new MuteToggleAction(onAction, muted));
            VectorIcon muteIcon;
            // muted true shows ic_mute and false shows ic_unmute, and MuteToggleAction receives
            // the same flag.
            if (muted) {
                composer.J(1417152732);
                muteIcon = DrawableIcons.load(R.drawable.ic_mute, composer);
                composer.T(false);
            } else {
                composer.J(1417236122);
                muteIcon = DrawableIcons.load(R.drawable.ic_unmute, composer);
                composer.T(false);
            }
            VideoControlButtonKt.VideoControlButton(muteModifier, iconTint,
                    StringResources.stringRes(R.string.mute_button, composer), muteIcon, composer, buttonFlags);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new VideoControlsRestarter(modifier, muted, captionsEnabled, vpViewModel, onPictureInPictureClick,
                    iconTint, onAction, changed);
        }
    }
}
