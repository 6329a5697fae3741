/*
 * Compose function that lays out the reel video controls inside one layout node and then registers
 * a function that can re-run it with the same arguments. Each argument owns a three-bit slot in
 * changed or changed1. Those masks are copied into dirty and dirty1, and any slot the caller left
 * zero is filled from a composer check. The merged masks decide whether the body runs and are
 * re-sliced for each child call. A boolean holder stored in the composer and seeded false picks
 * the layout. When it reads true, only the progress bar and spacer are emitted. When it reads
 * false, recipe info or a carousel comes first, followed by the action bar.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.features.videos.ui.controls.reels.ReelsProgressBarKt;
import com.peltador.cooking.features.videos.ui.controls.reels.ReelsRecipeInfoKt;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReelVideoScreenKt {
    public static final void ReelVideoScreen(
            androidx.compose.ui.b modifier,
            FullScreenVideoRecipeCard card,
            VideoPlayerState playerState,
            int position,
            boolean showRecipeInfo,
            ReelVideoViewModel viewModel,
            List list,
            boolean recipeInfoEnabled,
            PlayerConfig playerConfig,
            Function0 onRecipeClick,
            Function0 onSaveClick,
            Function0 onShareClick,
            Function0 onMoreClick,
            Function1 onItemSelected,
            Function0 onRecipeInfoClick,
            Function0 onProgressClick,
            Function1 onSeek,
            androidx.compose.runtime.a parentComposer,
            int changed,
            int changed1) {
        int dirty;
        int dirty1;
        GapComposer composer = parentComposer.h(1953419383);
        // Slot 0 (mask 6) belongs to modifier. If the caller left it zero, it becomes 4 when
        // composer.I returns true and 2 when it returns false; otherwise the caller's bits are
        // kept.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Same pattern for card in slot 1: bit 5 (32) when the check is true, bit 4 (16) when
            // it is false.
            dirty |= composer.I(card) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.w(playerState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.d(position) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.b(showRecipeInfo) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.w(viewModel) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.w(list) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.b(recipeInfoEnabled) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            // playerConfig's slot also has a third bit (134217728). When that bit is clear,
            // composer.I is used for the check; when it is set, composer.w is used.
            dirty |= ((changed & 134217728) == 0 ? composer.I(playerConfig) : composer.w(playerConfig)) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.w(onRecipeClick) ? 536870912 : 268435456;
        }
        // The seven callbacks from onSaveClick onward live in changed1, with the same slot layout
        // starting again at mask 6.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.w(onSaveClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.w(onShareClick) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.w(onMoreClick) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.w(onItemSelected) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composer.w(onRecipeInfoClick) ? 16384 : 8192;
        }
        if ((196608 & changed1) == 0) {
            dirty1 |= composer.w(onProgressClick) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty1 |= composer.w(onSeek) ? 1048576 : 524288;
        }
        // 306783378 has bit 1 of each of the ten slots set, and 599186 the same for seven slots.
        // The second argument is false only when dirty's bit 0 is clear and every slot in both
        // masks has its low bit (the 2 written when a check returns false) set.
        if (composer.o(dirty & 1, (dirty & 306783379) != 306783378 || (599187 & dirty1) != 599186)) {
            Object stateValue = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A value equal to the sentinel empty means nothing is cached yet. A holder seeded
            // with Boolean.FALSE is then built and passed to composer.p; otherwise the cached
            // holder is reused.
            if (stateValue == empty) {
                stateValue = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(stateValue);
            }
            ReadableState expandedState = (StateHolder3) stateValue;
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.start, composer, 0);
            // Long.hashCode folds the composer's long key into an int.
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // throwInvalidApplier is followed by throw null, so control can never fall through
            // here with a null a_4.
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.d);
            // Read once per pass; both the branch below and nothing else here depend on it.
            boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // When expanded is true, the group keyed -1282361055 is opened and closed with no
            // content.
            if (expanded) {
                composer.J(-1282361055);
                composer.T(false);
            } else {
                composer.J(-1283949588);
                // Recipe info is given 20 on the first and third padding arguments and full width.
                // A 4-high spacer follows it.
                if (showRecipeInfo) {
                    composer.J(-1283949681);
                    LocalJu.currentJu(composer);
                    LocalJu.currentJu(composer);
                    androidx.compose.ui.b paddedModifier = ComposeUtils.withFourCornersOrZero(companion, 20.0f, 0.0f, 20.0f, 0.0f, 10);
                    androidx.compose.ui.b infoModifier = SizeModifiers.fillWidthFraction(paddedModifier, 1.0f);
                    int dirtyShifted = dirty >> 15;
                    int dirty1Shifted = dirty1 << 15;
                    // The flags are re-sliced into the callee's slot order. For example,
                    // recipeInfoEnabled sits in dirty bits 22-24; shifted right by 15 it lands in
                    // bits 7-9 (896), the callee's slot 2. onSaveClick moves from dirty1 bits 1-3
                    // up by 15 to bits 16-18 (458752), slot 5.
                    ReelsRecipeInfoKt.ReelsRecipeInfo(infoModifier, card, recipeInfoEnabled, onRecipeInfoClick, onRecipeClick, onSaveClick, onShareClick, onMoreClick, composer, (dirty1 >> 3 & 7168) | ((dirty & 112) | (dirtyShifted & 896)) | (dirtyShifted & 57344) | (dirty1Shifted & 458752) | (dirty1Shifted & 3670016) | (dirty1Shifted & 29360128));
                    LocalJu.currentJu(composer);
                    ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.heightOf(companion, 4.0f));
                    composer.T(false);
                } else {
                    composer.J(-1283299301);
                    androidx.compose.ui.b carouselModifier = SizeModifiers.fillWidthFraction(new RowColumnWeight(1.0f, true), 1.0f);
                    // onItemSelected is dirty1 slot 3 (mask 7168). The value 2048 means its check
                    // returned true, so the cached SwitchFunction0 is rebuilt.
                    boolean itemSelectedChanged = (dirty1 & 7168) == 2048;
                    Object itemClick = composer.v();
                    if (itemSelectedChanged || itemClick == empty) {
                        itemClick = new SwitchFunction0(5, onItemSelected);
                        composer.p(itemClick);
                    }
                    // list moves from dirty slot 6 (bits 19-21) down by 15 to bits 4-6 (112),
                    // ReelsCarousel's slot 1.
                    ReelsCarouselKt.ReelsCarousel(carouselModifier, list, (Function0) itemClick, composer, (dirty >> 15) & 112);
                    composer.T(false);
                }
                LocalJu.currentJu(composer);
                ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.heightOf(companion, 6.0f));
                LocalJu.currentJu(composer);
                androidx.compose.ui.b actionBarPadding = ComposeUtils.withCornerRadiusXYOrZero(companion, 20.0f, 0.0f, 2);
                // The second argument is true only for a non-null, non-empty list. Shifting dirty1
                // left by 3 moves onMoreClick and onItemSelected from slots 2-3 into the callee's
                // slots 3-4 (mask 64512).
                ReelsActionBarKt.ReelsActionBar(SizeModifiers.fillWidthFraction(actionBarPadding, 1.0f), !(list == null || list.isEmpty()), !showRecipeInfo, onMoreClick, onItemSelected, composer, (dirty1 << 3) & 64512);
                LocalJu.currentJu(composer);
                ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.heightOf(companion, 6.0f));
                composer.T(false);
            }
            androidx.compose.ui.b progressModifier = IntStringAppender.withOffset$default(composer, SizeModifiers.fillWidthFraction(companion, 1.0f), 24.0f, 0.0f, 2);
            // onProgressClick is dirty1 slot 5 (mask 458752), and onSeek is slot 6 (mask 3670016).
            // Each cached handler is rebuilt when its slot shows the 4 pattern, or when nothing is
            // cached yet.
            boolean progressClickChanged = (dirty1 & 458752) == 131072;
            Object progressClick = composer.v();
            if (progressClickChanged || progressClick == empty) {
                progressClick = new StateFunction0(2, onProgressClick, expandedState);
                composer.p(progressClick);
            }
            Function0 progressClickHandler = (Function0) progressClick;
            boolean seekChanged = (dirty1 & 3670016) == 1048576;
            Object seek = composer.v();
            if (seekChanged || seek == empty) {
                seek = new MultiActionFunction(3, onSeek, expandedState);
                composer.p(seek);
            }
            Function1 seekHandler = (Function1) seek;
            // This action depends only on expandedState, which stays the same holder, so it is
            // built once and never rebuilt.
            Object stateAction = composer.v();
            if (stateAction == empty) {
                stateAction = new ActionCallable(3, expandedState);
                composer.p(stateAction);
            }
            // Flags are re-sliced again. viewModel moves from bits 16-18 down by 9 to slot 2, and
            // playerState moves from bits 7-9 up by 9 to slot 5. In the second mask, playerConfig
            // moves down by 18 to slot 2, and slot 1 for stateAction is fixed at 48.
            ReelsProgressBarKt.ReelsProgressBar(progressModifier, null, viewModel, showRecipeInfo, position, playerState, 0.0f, 0L, 0L, progressClickHandler, seekHandler, (Function0) stateAction, playerConfig, composer, (dirty >> 9 & 896) | (dirty >> 3 & 7168) | (dirty << 3 & 57344) | (dirty << 9 & 458752), (dirty >> 18 & 896) | 48);
            LocalJu.currentJu(composer);
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.heightOf(companion, 24.0f));
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The updater receives the caller's original changed and changed1, not dirty and
            // dirty1, together with every argument.
            scope.d = new ReelVideoScreenUpdater(modifier, card, playerState, position, showRecipeInfo, viewModel, list, recipeInfoEnabled, playerConfig, onRecipeClick, onSaveClick, onShareClick, onMoreClick, onItemSelected, onRecipeInfoClick, onProgressClick, onSeek, changed, changed1);
        }
    }
}
