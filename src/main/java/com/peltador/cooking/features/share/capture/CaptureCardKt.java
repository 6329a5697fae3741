/*
 * Renders composable content into a graphics layer and gives that layer to a capture controller,
 * then runs a keyed effect that reports captures. CapturedCard keeps one ComposeCaptureController
 * across recompositions and passes it to CaptureLayer. It then launches an effect, keyed on data
 * and density, that holds onCaptured and the controller. CaptureLayer builds a RecordedLayer from
 * the LayerHolder read from composition locals, stores its layer in controller.graphicsLayer,
 * emits a top-start layout node, and composes the content under a ScaledDensity of the given
 * density. CaptureLayer is composed before the effect lambda is built, so by then the controller
 * already holds the layer.
 */
package com.peltador.cooking.features.share.capture;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.g;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentStrategy;
import unnamed.CaptureLayerRestart;
import unnamed.CapturedCardRestart;
import unnamed.CardContent;
import unnamed.ComposableLambdas;
import unnamed.ComposeErrors;
import unnamed.ComposeLambdaDispatcher4;
import unnamed.ComposeLayoutInfo;
import unnamed.EffectRunner;
import unnamed.LayerBlock;
import unnamed.LayerContent;
import unnamed.LayerHolder;
import unnamed.LayerModifiers;
import unnamed.LayerSettings;
import unnamed.LayoutMeasurePolicy;
import unnamed.LayoutUtils;
import unnamed.LocalValuesProvider;
import unnamed.ModifierTransform;
import unnamed.NodeUpdater;
import unnamed.RecordedLayer;
import unnamed.ScaledDensity;

public final class CaptureCardKt {
    public static final void CaptureLayer(ComposeCaptureController controller, androidx.compose.ui.b modifier, float density,
            ComposableLambdaImpl content, androidx.compose.runtime.a outerComposer, int changed) {
        controller.getClass();
        GapComposer composer = outerComposer.h(598188590);
        // Each parameter owns a bit field in dirty: controller 0x6, modifier 0x30, density 0x180,
        // content 0xc00. A field the caller left at zero is filled from a per-value check: 4 or 2
        // for controller, 256 or 128 for density, 2048 or 1024 for content. Modifier is always
        // marked 0x30.
        int dirty = ((changed & 6) == 0 ? (composer.w(controller) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(density) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.w(content) ? 2048 : 1024;
        }
        androidx.compose.ui.b resultModifier;
        // The second argument is false only when bit 0 is clear and each field has just its low
        // bit set. For example, dirty 0x492 (1170) gives false and the else branch keeps the
        // passed modifier, while 0x494 gives true and the body runs.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            // The value is not used; only the static field is read.
            int layerSetting = LayerSettings.defaultMode;
            LayerHolder holder = (LayerHolder) composer.K(CompositionLocalsKt.g);
            // A RecordedLayer is built only when the value read back is the empty marker;
            // otherwise the object read back is reused, so the controller keeps the same layer
            // across recompositions.
            Object rememberedLayer = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedLayer == empty) {
                rememberedLayer = new RecordedLayer(holder);
                composer.p(rememberedLayer);
            }
            // The layer goes onto the controller before the content is composed, so the controller
            // handed to the CapturedCard effect already holds it.
            androidx.compose.ui.graphics.layer.a layer = controller.graphicsLayer = ((RecordedLayer) rememberedLayer).layer;
            Object rememberedBlock = composer.v();
            if (rememberedBlock == empty) {
                rememberedBlock = new LayerBlock(1);
                composer.p(rememberedBlock);
            }
            Function1 layerBlock = (Function1) rememberedBlock;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b layered = LayerModifiers.withLayer(companion, layerBlock);
            Object rememberedTransform = composer.v();
            if (rememberedTransform == empty) {
                rememberedTransform = new ComposeLambdaDispatcher4(4);
                composer.p(rememberedTransform);
            }
            androidx.compose.ui.b transformed = NodeUpdater.applyTransform(layered, (ModifierTransform) rememberedTransform);
            LayoutMeasurePolicy measurePolicy = LayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, transformed);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
            // LayerContent receives the same layer that was just put on the controller, and the
            // content runs under a ScaledDensity of density and 1.0.
            LocalValuesProvider.provide(CompositionLocalsKt.h.a(new ScaledDensity(density, 1.0F)),
                    ComposableLambdas.remember(1893483944, new LayerContent(1, content, layer), composer),
                    composer, 56);
            composer.T(true);
            resultModifier = companion;
        } else {
            composer.C();
            resultModifier = modifier;
        }
        // The restart object gets resultModifier in place of the passed modifier, plus the
        // caller's original changed flags.
        g scope = composer.V();
        if (scope != null) {
            scope.d = new CaptureLayerRestart(controller, resultModifier, density, content, changed);
        }
    }

    public static final void CapturedCard(Object data, Function1 onCaptured, float density, ComposableLambdaImpl content,
            androidx.compose.runtime.a outerComposer, int changed, int defaults) {
        onCaptured.getClass();
        GapComposer composer = outerComposer.h(159394668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.w(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(onCaptured) ? 32 : 16;
        }
        // Bit 4 of defaults marks density as not supplied: its field is set to 0x180, and the body
        // replaces density with 3.0. For example, defaults 4 gives density 3.0 whatever value was
        // passed.
        int densityDefault = defaults & 4;
        if (densityDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(density) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.w(content) ? 2048 : 1024;
        }
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            if (densityDefault != 0) {
                density = 3.0F;
            }
            Object rememberedController = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedController == empty) {
                rememberedController = new ComposeCaptureController();
                composer.p(rememberedController);
            }
            ComposeCaptureController controller = (ComposeCaptureController) rememberedController;
            // The forwarded flags keep density's bits and set 0xc00 for content, so CaptureLayer
            // skips its own content check. The controller's bits are left zero, so CaptureLayer
            // checks the controller itself.
            CaptureLayer(controller, null, density, ComposableLambdas.remember(1857456812, new CardContent(content, 0), composer),
                    composer, dirty & 0x380 | 0xc00);
            Float densityKey = density;
            // The effect lambda is rebuilt when the controller check is true or onCaptured's field
            // equals 32.
            boolean invalid = composer.w(controller) | (dirty & 0x70) == 32;
            Object rememberedEffect = composer.v();
            if (invalid || rememberedEffect == empty) {
                rememberedEffect = new ComposeCaptureControllerKt$CapturedCard$2$1(onCaptured, controller, null);
                composer.p(rememberedEffect);
            }
            EffectRunner.launchedEffectWithKeys(data, densityKey, (Function2) rememberedEffect, composer);
        } else {
            composer.C();
        }
        g scope = composer.V();
        if (scope != null) {
            scope.d = new CapturedCardRestart(data, onCaptured, density, content, changed, defaults);
        }
    }
}
