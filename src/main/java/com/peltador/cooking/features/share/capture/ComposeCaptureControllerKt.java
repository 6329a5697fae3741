/*
 * Renders composable content into the layer held by a GraphicsLayerCapture, then runs an effect
 * that uses that capture. CapturedCard keeps one GraphicsLayerCapture in a composer slot and
 * passes it to CaptureLayer. It then builds a ComposeCaptureControllerKt$CapturedCard$2$1 effect
 * from the same capture and the callback. CaptureLayer stores a LayerHolder and copies its layer
 * into the capture. It then emits a centered box node whose content gets a ProvidedDensity built
 * from the scale. Both methods fold the result of each argument's check into a bit set that picks
 * the body branch or the skip branch.
 */
package com.peltador.cooking.features.share.capture;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeBlock;
import unnamed.LayerBlock;
import unnamed.CapturedCardUpdater;
import unnamed.BoxMeasurePolicyFactory;
import unnamed.ContentRedrawer;
import unnamed.ProvidedDensity;
import unnamed.ComposeLambda2;
import unnamed.ComposeUtilsKt;
import unnamed.ComposeCompat;
import unnamed.AlignmentDefaults;
import unnamed.ComposeInternals;
import unnamed.CaptureLambda;
import unnamed.ModifierCompanion;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposeDefaults2;
import unnamed.ComposableLambdaFactory;
import unnamed.Modifier2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.LayoutFactory;
import unnamed.Disposable;
import unnamed.DensityProvider;
import unnamed.LayerHolder;
import unnamed.LayerDefaults;
import unnamed.LayoutBlock;
import unnamed.ClickableHelper;
import unnamed.ComposableFunction32;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ComposeCaptureControllerKt {
    public static final void CaptureLayer(GraphicsLayerCapture graphicsLayerCapture, Modifier2 modifier2, float f,
            androidx.compose.runtime.internal.a aVar, Composer composer, int i) {
        graphicsLayerCapture.getClass();
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(598188590);
        int i2;
        // Each argument owns a pair of bits in i, and the capture's pair is mask 6. When the
        // caller left that pair clear, the result of gapComposer.h records 4 when true and 2 when
        // false; otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i2 = (gapComposer.h(graphicsLayerCapture) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The modifier slot is set to 48 unconditionally, which includes bit 16, so modifier2
        // never affects the check below.
        i2 |= 48;
        if ((i & 384) == 0) {
            i2 |= gapComposer.c(f) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= gapComposer.h(aVar) ? 2048 : 1024;
        }
        Modifier2 modifier;
        // Mask 1171 covers bit 1 plus the low bit of each pair (2, 16, 128, 1024), so the
        // comparison is false only when every slot holds its low bit alone and bit 1 is clear.
        // Example: i = 0 with both checks false gives 2|48|128|1024 = 1202, and 1202 & 1171 =
        // 1170.
        if (gapComposer.R(i2 & 1, (i2 & 1171) != 1170)) {
            int layerDefault = LayerDefaults.defaultValue;
            DensityProvider composition = (DensityProvider) gapComposer.j(o.g);
            Object remembered = gapComposer.O();
            ComposerEmptyMarker emptyMarker = ComposeDefaults2.empty;
            // A LayerHolder is built from the value read through o.g only when the slot read
            // returns the ComposeDefaults2.empty marker; otherwise the stored holder is cast and
            // used.
            if (remembered == emptyMarker) {
                remembered = new LayerHolder(composition);
                gapComposer.k0(remembered);
            }
            // Storing the holder's layer on the capture lets CapturedCard's effect, which receives
            // the same capture, reach the layer passed to the content lambda below.
            androidx.compose.ui.graphics.layer.a aVar2 = graphicsLayerCapture.layer = ((LayerHolder) remembered).layer;
            Object layerBlock = gapComposer.O();
            if (layerBlock == emptyMarker) {
                layerBlock = new LayerBlock(8);
                gapComposer.k0(layerBlock);
            }
            Function1 function1 = (Function1) layerBlock;
            ModifierCompanion companion = ModifierCompanion.companion;
            Modifier2 modifier3 = ClickableHelper.withBlock(companion, function1);
            Object layoutParams = gapComposer.O();
            if (layoutParams == emptyMarker) {
                layoutParams = new LayoutBlock(3);
                gapComposer.k0(layoutParams);
            }
            Modifier2 objects = LayoutFactory.withLayout(modifier3, (ComposableFunction32) layoutParams);
            MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.Center, false);
            int hashCode = Long.hashCode(gapComposer.T);
            CompositionLocalMap context = gapComposer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(gapComposer, objects);
            ComposeInternals.nodeCompanion.getClass();
            Function0 constructor = d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.n0();
            }
            ComposeCompat.set(gapComposer, measurePolicy, d.f);
            ComposeCompat.set(gapComposer, context, d.e);
            ComposeCompat.set(gapComposer, hashCode, d.g);
            ComposeCompat.applyUpdate(gapComposer, d.h);
            ComposeCompat.set(gapComposer, materialized, d.d);
            // The scale f is the first ProvidedDensity value, with 1.0F as the second, and the
            // content lambda captures both the layer aVar2 and the caller's content aVar.
            ContentRedrawer.provide(o.h.a(new ProvidedDensity(f, 1.0F)),
                    ComposableLambdaFactory.composableLambda(1893483944, gapComposer, new ComposeLambda2(15, aVar2, aVar)),
                    gapComposer, 56);
            gapComposer.p(true);
            modifier = companion;
        } else {
            gapComposer.U();
            modifier = modifier2;
        }
        // The ComposeBlock keeps the caller's original i, not i2, so a repeated call redoes the
        // argument checks from the caller's bits.
        Disposable g02 = gapComposer.t();
        if (g02 != null) {
            g02.block = new ComposeBlock(graphicsLayerCapture, modifier, f, aVar, i, 1);
        }
    }

    /**
     * In i2, bit 4 means no scale was passed; the scale slot is then marked 384 and f becomes 3.0F
     * in the body.
     */
    public static final void CapturedCard(Object obj, Function1 function1, float f, androidx.compose.runtime.internal.a aVar,
            Composer composer, int i, int i2) {
        function1.getClass();
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(159394668);
        int i4;
        if ((i & 6) == 0) {
            i4 = (gapComposer.h(obj) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= gapComposer.h(function1) ? 32 : 16;
        }
        int defaultMask = i2 & 4;
        if (defaultMask != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= gapComposer.c(f) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= gapComposer.h(aVar) ? 2048 : 1024;
        }
        boolean z = false;
        if (gapComposer.R(i4 & 1, (i4 & 1171) != 1170)) {
            if (defaultMask != 0) {
                f = 3.0F;
            }
            Object id = gapComposer.O();
            ComposerEmptyMarker emptyMarker = ComposeDefaults2.empty;
            if (id == emptyMarker) {
                id = new GraphicsLayerCapture();
                gapComposer.k0(id);
            }
            GraphicsLayerCapture capture = (GraphicsLayerCapture) id;
            CaptureLayer(capture, null, f,
                    ComposableLambdaFactory.composableLambda(1857456812, gapComposer, new CaptureLambda(aVar, 6)),
                    gapComposer, i4 & 896 | 3072);
            Float boxedScale = f;
            // Bits 112 hold the callback pair, where 32 means changed; z is always false, so the
            // effect is rebuilt when gapComposer.h reports the capture, when function1 was flagged
            // changed, or when the slot is empty.
            boolean changed = gapComposer.h(capture) | ((i4 & 112) == 32 ? true : z);
            Object effect = gapComposer.O();
            if (changed || effect == emptyMarker) {
                effect = new ComposeCaptureControllerKt$CapturedCard$2$1(function1, capture, null);
                gapComposer.k0(effect);
            }
            ComposeUtilsKt.rememberEffectTwo(obj, boxedScale, (Function2) effect, gapComposer);
        } else {
            gapComposer.U();
        }
        Disposable str3 = gapComposer.t();
        if (str3 != null) {
            // The updater holds the original i and i2, so a repeated call without a scale again
            // falls back to 3.0F.
            str3.block = new CapturedCardUpdater(obj, function1, f, aVar, i, i2);
        }
    }
}
