/*
 * Builds a reel video player inside two nested layout nodes, starting by recording in i5 and i6
 * which arguments changed. The outer node gets a gradient background on top of bVar and a column
 * policy. The inner node fills width fraction 1.0. When a recipe card is present, ReelVideoScreen
 * is placed inside with the view model, player state, controller and callbacks in that screen's
 * parameter order. If composer.o returns false, C() runs instead of the layout. Either way, a
 * ReelVideoPlayerContent2 holding all arguments is attached to the scope returned by V.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReelVideoPlayerScreens {
    public static final void ReelVideoPlayer(final androidx.compose.ui.b bVar, final int i, final boolean z, final FullScreenVideoRecipeCard fullScreenVideoRecipeCard, final ReelVideoViewModel reelVideoViewModel, final VideoPlayerState videoPlayerState, final ReelPlayerController controller, final boolean z2, long j, long j2, final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, final Function0 function05, final Function1 function1, final Function0 function06, final Function1 function12, androidx.compose.runtime.a aVar, final int i2, final int i3) {
        int i4;
        // Each getClass() call rejects a null argument with NullPointerException; bVar, the card
        // and function06 are not checked, and the card may be null below.
        reelVideoViewModel.getClass();
        videoPlayerState.getClass();
        controller.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        function05.getClass();
        function1.getClass();
        function12.getClass();
        GapComposer composer = aVar.h(-134772265);
        NodeApplier applier = composer.a_4;
        // Change flags for the parameters, two bits each.
        if ((i2 & 6) == 0) {
            // A slot already set in i2 is kept; otherwise the result of I(bVar) adds 4 or 2, e.g.
            // i2 = 0 and a true result give i4 = 4.
            i4 = (composer.I(bVar) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.d(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.b(z) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer.I(fullScreenVideoRecipeCard) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composer.w(reelVideoViewModel) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i4 |= composer.w(videoPlayerState) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i4 |= ((2097152 & i2) == 0 ? composer.I(controller) : composer.w(controller)) ? 1048576 : 524288;
        }
        // 905969664 is ORed in unconditionally, so those bits are set whatever i2 holds.
        int i5 = ((i2 & 12582912) == 0 ? i4 | (composer.b(z2) ? 8388608 : 4194304) : i4) | 905969664;
        int i6;
        // i3 carries the eight callbacks' slots with the same three-bit spacing as i2.
        if ((i3 & 6) == 0) {
            i6 = i3 | (composer.w(function0) ? 4 : 2);
        } else {
            i6 = i3;
        }
        if ((i3 & 48) == 0) {
            i6 |= composer.w(function02) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i6 |= composer.w(function03) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i6 |= composer.w(function04) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            i6 |= composer.w(function05) ? 16384 : 8192;
        }
        if ((196608 & i3) == 0) {
            i6 |= composer.w(function1) ? 131072 : 65536;
        }
        if ((i3 & 1572864) == 0) {
            i6 |= composer.w(function06) ? 1048576 : 524288;
        }
        if ((i3 & 12582912) == 0) {
            i6 |= composer.w(function12) ? 8388608 : 4194304;
        }
        // The layout runs only when o returns true; its second argument is true when the masked
        // bits of i5 or i6 differ from their constants.
        if (composer.o(i5 & 1, (i5 & 306783379) != 306783378 || (i6 & 4793491) != 4793490)) {
            Pair[] pairs = new Pair[2];
            // The incoming j and j2 are replaced by the gradient colors, and the replaced values
            // are also what reaches ReelVideoPlayerContent2 at the end.
            j = Color2.gradientStart;
            j2 = Color2.gradientEnd;
            pairs[0] = new Pair(Float.valueOf(0.0f), new Color2(j));
            pairs[1] = new Pair(Float.valueOf(0.8f), new Color2(j2));
            // The gradient has a stop at 0.0 with gradientStart and one at 0.8 with gradientEnd,
            // and is joined to bVar through t.
            androidx.compose.ui.b backgroundModifier = bVar.t(BackgroundModifiers.background(androidx.compose.ui.b.a.b, Brush2.BrushFactory.stopGradient(pairs), null, 6));
            androidx.compose.foundation.layout.a.l arrangement = androidx.compose.foundation.layout.a.c;
            AlignmentBias.Horizontal horizontal = AlignmentStrategy.Alignments.VerticalTop;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(arrangement, horizontal, composer, 0);
            // keyHash, localMap and composedModifier are read before the node is started so they
            // can be applied to it right after.
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b composedModifier = ComposedModifierKt.d(composer, backgroundModifier);
            ComposeUiNode.D.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // throw null ensures nothing below runs with a null applier.
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            // When S is true, B receives factory; otherwise n() is called.
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.update(composer, columnPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.update(composer, localMap, setDensity);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.update(composer, Integer.valueOf(keyHash), setCompositeKeyHash);
            Function1 reconcile = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.apply(composer, reconcile);
            Function2 setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.update(composer, composedModifier, setModifier);
            // The inner node repeats the outer steps with a fill modifier and no background.
            androidx.compose.ui.b fillModifier = SizeModifiers.fillFraction(androidx.compose.ui.b.a.b, 1.0f);
            androidx.compose.foundation.layout.c columnPolicy2 = androidx.compose.foundation.layout.b.a(arrangement, horizontal, composer, 0);
            int keyHash2 = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap2 = composer.O();
            androidx.compose.ui.b composedModifier2 = ComposedModifierKt.d(composer, fillModifier);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.update(composer, columnPolicy2, setMeasurePolicy);
            ComposeSemanticsHelpers.update(composer, localMap2, setDensity);
            // reconcileWithKeyHash takes the place of the separate key-hash update and apply calls
            // used for the outer node.
            StringUtils2.reconcileWithKeyHash(keyHash2, composer, setCompositeKeyHash, composer, reconcile);
            ComposeSemanticsHelpers.update(composer, composedModifier2, setModifier);
            // A null card leaves the inner node without content, but J and T(false) still run so
            // both branches make the same pair of calls.
            if (fullScreenVideoRecipeCard == null) {
                composer.J(645953145);
                composer.T(false);
            } else {
                composer.J(645953146);
                androidx.compose.ui.b screenModifier = SizeModifiers.fillFraction(androidx.compose.ui.b.a.b, 1.0f);
                // The ingredient list passed on comes from videoPlayerState, not from a separate
                // argument.
                List list = videoPlayerState.simplifiedIngredients;
                int i7 = i5 << 6;
                int i8 = i6 >> 6;
                // Flags are moved from this function's slots into ReelVideoScreen's order by
                // shifts and masks; e.g. the card's 2048 in i5 becomes (2048 >> 6) & 112 = 32, and
                // 6 is set for the first slot regardless.
                ReelVideoScreenKt.ReelVideoScreen(screenModifier, fullScreenVideoRecipeCard, videoPlayerState, i, z, reelVideoViewModel, list, z2, controller, function02, function03, function04, function0, function1, function06, function05, function12, composer, ((i5 >> 6) & 112) | 6 | ((i5 >> 9) & 896) | (i7 & 7168) | (i7 & 57344) | ((i5 << 3) & 458752) | (i5 & 29360128) | (i7 & 234881024) | ((i6 << 24) & 1879048192), (i8 & 57344) | ((i8 & 126) | ((i6 << 6) & 896) | (i8 & 7168)) | ((i6 << 3) & 458752) | (3670016 & (i6 >> 3)));
                Unit unit = Unit.INSTANCE;
                composer.T(false);
            }
            // One T(true) for each of the two nodes started above, inner first.
            composer.T(true);
            composer.T(true);
        } else {
            composer.C();
        }
        // When V returns a scope, its d field gets a ReelVideoPlayerContent2 with every argument
        // and the original i2 and i3, not the derived i5 and i6.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ReelVideoPlayerContent2(bVar, i, z, fullScreenVideoRecipeCard, reelVideoViewModel, videoPlayerState, controller, z2, j, j2, function0, function02, function03, function04, function05, function1, function06, function12, i2, i3);
        }
    }
}
