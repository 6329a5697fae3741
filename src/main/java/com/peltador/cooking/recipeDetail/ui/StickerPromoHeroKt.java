/*
 * Composes a promo hero of four sticker images that fade in and move up into place once a
 * remembered shown flag changes, all drawn through one shared color-matrix filter. A Boolean state
 * starts false and is handed to a single effect under a constant key. Every animated alpha and y
 * offset picks its target from that flag, so one flip drives all seven animations. The layout is
 * an outer full-width box holding a fixed 343 by 249 sticker area, where each image has a fixed x
 * offset and an animated y offset. A restart updater is registered at the end with the modifier
 * value in use.
 */
package com.peltador.cooking.recipeDetail.ui;

import android.graphics.ColorMatrixColorFilter;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.e;
import androidx.compose.ui.node.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentDefaults;
import unnamed.AnimatedLayerBlock;
import unnamed.AnimatedState;
import unnamed.Animations;
import unnamed.BiasAlignment;
import unnamed.BoxMeasurePolicyFactory;
import unnamed.ColorFilterHolder;
import unnamed.ColorScheme;
import unnamed.ComposeDefaults2;
import unnamed.ComposeInternals;
import unnamed.ComposeUtils2;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerUtils;
import unnamed.ComposerUtilsKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.DpValue;
import unnamed.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ModifierBuilder;
import unnamed.ModifierCompanion;
import unnamed.ModifierOffsets;
import unnamed.ModifierSpacing;
import unnamed.Modifier2;
import androidx.compose.runtime.MutableState;
import unnamed.NodeHashUpdater;
import unnamed.NodeUpdater;
import unnamed.PainterResource;
import unnamed.Painters;
import unnamed.ScopeUpdateScope;
import unnamed.StickerPromoHeroUpdater;
import unnamed.ThemeAccess;

public abstract class StickerPromoHeroKt {
    /**
     * Built once in the static block and passed to all four stickers; holds both the Android
     * filter and the raw 20-entry matrix it was made from.
     */
    public static final ColorFilterHolder warmColorFilter;

    static {
        // Android color matrices are 4 rows by 5 columns in row-major order: each row gives one
        // output channel (R, G, B, A) as weights of input R, G, B and A, plus a constant offset in
        // the fifth column.
        float[] matrix = new float[20];

        // Start from the identity color matrix.
        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = 0.0f;
        matrix[5] = 0.0f;
        matrix[6] = 1.0f;
        matrix[7] = 0.0f;
        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 0.0f;
        matrix[11] = 0.0f;
        matrix[12] = 1.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 0.0f;
        matrix[16] = 0.0f;
        matrix[17] = 0.0f;
        matrix[18] = 1.0f;
        matrix[19] = 0.0f;

        // Adjust the RGB channels applied to the sticker images.
        matrix[0] = 1.1574f;
        matrix[1] = -0.14300002f;
        matrix[2] = -0.014400003f;
        matrix[5] = -0.04260001f;
        matrix[6] = 1.057f;
        matrix[7] = -0.014400003f;
        matrix[10] = -0.04260001f;
        matrix[11] = -0.14300002f;
        matrix[12] = 1.1856f;

        // Every color row now sums to one (red 1.1574 - 0.143 - 0.0144 = 1.0, green -0.0426 +
        // 1.057 - 0.0144 = 1.0, blue -0.0426 - 0.143 + 1.1856 = 1.0), so a gray with equal R, G
        // and B passes through unchanged; alpha and all offsets keep their identity values.
        ColorFilterHolder holder = new ColorFilterHolder(new ColorMatrixColorFilter(matrix));
        holder.matrix = matrix;
        warmColorFilter = holder;
    }

    /**
     * The modifier argument is never attached to a node here; layout starts from the Modifier
     * companion instead. When R returns false, U is called, nothing is emitted, and the argument
     * is passed on to the updater.
     */
    public static final void StickerPromoHero(Modifier2 modifier, Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(-85824606);
        // The modifier always takes its default value.
        int dirty = changed | 6;
        Modifier2 usedModifier;
        // Only bits 0 and 1 decide the second argument: the 6 always sets bit 1, so dirty & 3 is 2
        // or 3, and the argument is true only when changed has bit 0 set.
        if (gapComposer.R(dirty & 1, (dirty & 3) != 2)) {
            Object shownValue = gapComposer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            // The flag is created as false only when the slot holds the empty marker, so later
            // passes keep its current value instead of resetting it.
            if (shownValue == empty) {
                shownValue = e.k(Boolean.FALSE);
                gapComposer.k0(shownValue);
            }
            MutableState shown = (MutableState) shownValue;
            // Unit is the same object on every pass, so the key never changes; the effect block
            // itself is built only when its slot is empty.
            Unit effectKey = Unit.INSTANCE;
            Object effect = gapComposer.O();
            if (effect == empty) {
                effect = new StickerPromoHeroKt$StickerPromoHero$1$1(shown, null);
                gapComposer.k0(effect);
            }
            ComposerUtilsKt.rememberSingleEffect(gapComposer, effectKey, (Function2) effect);
            ColorScheme colors = ThemeAccess.currentTheme(gapComposer).colors;

            // Each sticker fades in and slides up, staggered by its delay.
            AnimatedState firstAlpha = androidx.compose.animation.core.b.b(((Boolean) shown.getValue()).booleanValue() ? 1.0F : 0.0F,
                    Animations.tween(350, 0, null, 4), null, null, gapComposer, 48, 28);
            // Offsets are read back as DpValue and used as y positions. Each y target moves by 24
            // between states; for example, the first sticker goes from 64 when hidden to 40 when
            // shown, so it rises while it fades in.
            AnimatedState firstOffset = androidx.compose.animation.core.b.a(((Boolean) shown.getValue()).booleanValue() ? 40.0F : 64.0F,
                    Animations.tween(350, 0, null, 4), null, gapComposer, 48, 12);
            // All tweens last 350, with start delays of 0, 90 and 180. The first animation
            // therefore ends at 350, the second runs from 90 to 440, and the third and fourth run
            // from 180 to 530.
            AnimatedState secondAlpha = androidx.compose.animation.core.b.b(((Boolean) shown.getValue()).booleanValue() ? 1.0F : 0.0F,
                    Animations.tween(350, 90, null, 4), null, null, gapComposer, 48, 28);
            AnimatedState secondOffset = androidx.compose.animation.core.b.a(((Boolean) shown.getValue()).booleanValue() ? 33.0F : 57.0F,
                    Animations.tween(350, 90, null, 4), null, gapComposer, 48, 12);
            AnimatedState thirdAlpha = androidx.compose.animation.core.b.b(((Boolean) shown.getValue()).booleanValue() ? 1.0F : 0.0F,
                    Animations.tween(350, 180, null, 4), null, null, gapComposer, 48, 28);
            AnimatedState thirdOffset = androidx.compose.animation.core.b.a(((Boolean) shown.getValue()).booleanValue() ? 15.0F : 39.0F,
                    Animations.tween(350, 180, null, 4), null, gapComposer, 48, 12);
            // Uses the third sticker's timing, but the image sits much lower: shown at 184, its
            // 40-high box ends at 224, inside the 249-high area.
            AnimatedState fourthOffset = androidx.compose.animation.core.b.a(((Boolean) shown.getValue()).booleanValue() ? 184.0F : 208.0F,
                    Animations.tween(350, 180, null, 4), null, gapComposer, 48, 12);

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Both boxes use a TopStart policy, so children are placed at the top-left and
            // positioned only by their own offsets.
            Modifier2 outerModifier = LayoutFactory.layoutModifier(ModifierBuilder.fillWidth(companion, 1.0F), new ModifierSpacing(14));
            BiasAlignment alignment = AlignmentDefaults.TopStart;
            MeasurePolicy outerPolicy = BoxMeasurePolicyFactory.create(alignment, false);
            int outerHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap outerLocals = gapComposer.l();
            Modifier2 outerMaterialized = androidx.compose.ui.b.d(gapComposer, outerModifier);
            ComposeInternals.Companion.getClass();
            Function0 nodeFactory = d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.n0();
            }
            // The same order is used for both nodes: measure policy, composition locals, key hash,
            // then the materialized modifier.
            Function2 setMeasurePolicy = d.f;
            NodeUpdater.set(gapComposer, outerPolicy, setMeasurePolicy);
            Function2 setLocals = d.e;
            NodeUpdater.set(gapComposer, outerLocals, setLocals);
            Integer outerHashBoxed = outerHash;
            Function2 setHash = d.g;
            NodeUpdater.set(gapComposer, outerHashBoxed, setHash);
            Function1 hashUpdate = d.h;
            NodeUpdater.update(gapComposer, hashUpdate);
            Function2 setModifier = d.d;
            NodeUpdater.set(gapComposer, outerMaterialized, setModifier);

            // Fixed 343 by 249 area; every sticker offset below is measured from its top-left
            // corner.
            Modifier2 stickerAreaModifier = ComposerUtils.fillMax(ModifierBuilder.height(ModifierBuilder.width(companion, 343.0F), 249.0F));
            MeasurePolicy innerPolicy = BoxMeasurePolicyFactory.create(alignment, false);
            int innerHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap innerLocals = gapComposer.l();
            Modifier2 innerMaterialized = androidx.compose.ui.b.d(gapComposer, stickerAreaModifier);
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.n0();
            }
            NodeUpdater.set(gapComposer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(gapComposer, innerLocals, setLocals);
            // Sets the same hash pair as the outer node's separate set and update calls, here in a
            // single helper call.
            NodeHashUpdater.setCompositeKeyHash(innerHash, gapComposer, setHash, gapComposer, hashUpdate);
            NodeUpdater.set(gapComposer, innerMaterialized, setModifier);

            // Resource id, box size and x offset are fixed, and only y and alpha animate. The
            // first sticker sits at x 32 in a 117 by 191 box.
            PainterResource firstPainter = Painters.painterResource(2131231328, 0, gapComposer);
            Modifier2 firstModifier = ModifierBuilder.size(ModifierOffsets.offset(companion, 32.0F, ((DpValue) firstOffset.getValue()).value), 117.0F, 191.0F);
            // The layer block is rebuilt only when f reports a change for firstAlpha or the slot
            // is empty. It receives the AnimatedState object rather than a float.
            boolean firstChanged = gapComposer.f(firstAlpha);
            Object firstLayer = gapComposer.O();
            if (firstChanged || firstLayer == empty) {
                firstLayer = new AnimatedLayerBlock(firstAlpha, 1);
                gapComposer.k0(firstLayer);
            }
            Modifier2 firstLayered = androidx.compose.ui.graphics.d.a(firstModifier, (Function1) firstLayer);
            ColorFilterHolder colorFilter = StickerPromoHeroKt.warmColorFilter;
            // From here on the companion is the base for the remaining stickers, and it is also
            // the value handed to the updater on this path.
            usedModifier = companion;
            // The same colorFilter instance goes to all four images.
            ComposeUtils2.ContentLabel(firstPainter, null, firstLayered, null, null, 0.0F, colorFilter, gapComposer, 1572920, 56);

            PainterResource secondPainter = Painters.painterResource(2131231329, 0, gapComposer);
            // Second sticker at x 214, to the right of the first, which ends at 32 + 117 = 149;
            // box 111 by 192.
            Modifier2 secondModifier = ModifierBuilder.size(ModifierOffsets.offset(usedModifier, 214.0F, ((DpValue) secondOffset.getValue()).value), 111.0F, 192.0F);
            boolean secondChanged = gapComposer.f(secondAlpha);
            Object secondLayer = gapComposer.O();
            if (secondChanged || secondLayer == empty) {
                secondLayer = new AnimatedLayerBlock(secondAlpha, 2);
                gapComposer.k0(secondLayer);
            }
            ComposeUtils2.ContentLabel(secondPainter, null, androidx.compose.ui.graphics.d.a(secondModifier, (Function1) secondLayer), null, null, 0.0F, colorFilter, gapComposer,
                    1572920, 56);

            PainterResource thirdPainter = Painters.painterResource(2131231327, 0, gapComposer);
            // Third sticker at x 109 with the largest box, 127 by 219, spanning 109 to 236. It
            // overlaps both the first sticker and the start of the second.
            Modifier2 thirdModifier = ModifierBuilder.size(ModifierOffsets.offset(usedModifier, 109.0F, ((DpValue) thirdOffset.getValue()).value), 127.0F, 219.0F);
            boolean thirdChanged = gapComposer.f(thirdAlpha);
            Object thirdLayer = gapComposer.O();
            if (thirdChanged || thirdLayer == empty) {
                thirdLayer = new AnimatedLayerBlock(thirdAlpha, 3);
                gapComposer.k0(thirdLayer);
            }
            ComposeUtils2.ContentLabel(thirdPainter, null, androidx.compose.ui.graphics.d.a(thirdModifier, (Function1) thirdLayer), null, null, 0.0F, colorFilter, gapComposer,
                    1572920, 56);

            // The fourth sticker shares the third one's fade.
            PainterResource fourthPainter = Painters.painterResource(2131231330, 0, gapComposer);
            Modifier2 fourthModifier = ModifierBuilder.size(ModifierOffsets.offset(usedModifier, 122.0F, ((DpValue) fourthOffset.getValue()).value), 100.0F, 40.0F);
            // Checks thirdAlpha, the state the third block also tracks. The result is still a
            // separate AnimatedLayerBlock held in its own slot.
            boolean fourthChanged = gapComposer.f(thirdAlpha);
            Object fourthLayer = gapComposer.O();
            if (fourthChanged || fourthLayer == empty) {
                fourthLayer = new AnimatedLayerBlock(thirdAlpha, 4);
                gapComposer.k0(fourthLayer);
            }
            ComposeUtils2.ContentLabel(fourthPainter, null, androidx.compose.ui.graphics.d.a(fourthModifier, (Function1) fourthLayer), null, null, 0.0F, colorFilter, gapComposer,
                    1572920, 56);
            // One p(true) for each node opened with e0 above: the sticker area's first, then the
            // outer box's.
            gapComposer.p(true);
            gapComposer.p(true);
        } else {
            gapComposer.U();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = gapComposer.t();
        if (endRestartGroup != null) {
            // The updater is built from changed rather than dirty, and StickerPromoHero adds the 6
            // again itself on each call.
            endRestartGroup.block = new StickerPromoHeroUpdater(usedModifier, changed, 15);
        }
    }
}
