/*
 * Draws a tooltip's small triangular arrow and a 40-unit indicator box whose content cross-fades
 * with visibility. TooltipArrow keeps a Path, an animated progress value and a draw callback in
 * the composer's slots, and hands the callback to a canvas. TooltipIndicator shadows and fills its
 * box with a container color that an elevation provider may adjust, writes the box into a
 * ComposeUiNode, and cross-fades its content on visible. drawArrowPath takes a reusable path,
 * bounds and a scale/rotation transform, rebuilds the triangle, and draws it rotated about the
 * center. Both composables end by storing a restart lambda that carries their own arguments.
 */
package unnamed

import androidx.compose.animation.CrossfadeKt
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.node.ComposeUiNode

@JvmField
val defaultShape = ShapePresets.defaultShape

const val indicatorWidth = 7.5f

const val indicatorInset = 2.5f

const val arrowWidth = 10.0f

const val arrowHeight = 5.0f

const val fadeOffset = 6.0f

/**
 * Spec built from 300, 0 and the fade easing; TooltipArrow animates its progress value with it.
 */
@JvmField
val fadeSpec: TimedSpec<Float> = AnimationSpecs.tween(300, 0, Easings.fadeEasing, 2)

fun TooltipArrow(state: ArrowTooltipState, color: Long, modifier: androidx.compose.ui.b, composer: androidx.compose.runtime.a, changed: Int) {
    val restartComposer: GapComposer = composer.h(-486016981)
    // Bit 4 or 2 records whether w(state) returned true, and bit 32 or 16 does the same for
    // e(color); both are ORed onto changed.
    val dirty = changed or (if (restartComposer.w(state)) 4 else 2) or (if (restartComposer.e(color)) 32 else 16)
    // The second argument is false only when dirty's bits 1, 2, 16 and 128 read 0, 1, 1, 1. For
    // example, changed = 128 with both checks false gives dirty = 146 and (146 and 0x93) = 146; in
    // that case the else branch calls C() instead of building the drawing.
    if (restartComposer.o(dirty and 1, (dirty and 0x93) != 146)) {
        var pathSlot = restartComposer.v()
        val empty = androidx.compose.runtime.a.a_2.a
        // A Path is made only when the slot holds the empty marker, so later passes reuse the same
        // Path object.
        if (pathSlot === empty) {
            val newPath = androidx.compose.ui.graphics.b.a()
            pathSlot = newPath
            newPath.n(1)
            restartComposer.p(pathSlot)
        }
        val path = pathSlot as Path
        val stateChanged = restartComposer.I(state)
        var progressSlot = restartComposer.v()
        // The progress holder is rebuilt when I(state) reports a change or the slot is empty, so a
        // new state gets its own ProgressLambda.
        if (stateChanged || progressSlot === empty) {
            progressSlot = androidx.compose.runtime.n.e(ProgressLambda(3, state))
            restartComposer.p(progressSlot)
        }
        val progress = androidx.compose.animation.core.a.b(((progressSlot as MutableValue).value as Number).toFloat(), fadeSpec, null, null,
                restartComposer, 48, 28)
        var semanticsSlot = restartComposer.v()
        if (semanticsSlot === empty) {
            semanticsSlot = SemanticsLambda(3)
            restartComposer.p(semanticsSlot)
        }
        val semanticsModifier = SemanticsExtensions.semantics(modifier, false, semanticsSlot as (Any?) -> Unit)
        // The callback is rebuilt when state, the animated progress or the path changed. It is
        // also rebuilt when dirty's bits under 0x70 equal 32, which the code above produces when
        // e(color) returned true and changed adds nothing there. Otherwise the cached callback
        // keeps its captured values.
        val drawChanged = restartComposer.w(state) or restartComposer.I(progress) or ((dirty and 0x70) == 32) or restartComposer.w(path)
        var drawSlot = restartComposer.v()
        if (drawChanged || drawSlot === empty) {
            val onDraw = ArrowDrawLambda(state, progress, color, path)
            restartComposer.p(onDraw)
            drawSlot = onDraw
        }
        ComposeHelpers.drawCanvas(semanticsModifier, drawSlot as (Any?) -> Unit, restartComposer, 0)
    } else {
        restartComposer.C()
    }
    // Runs after either branch; when V() returns a scope, its d gets a lambda holding the same
    // four arguments.
    val scope = restartComposer.V()
    if (scope != null) {
        scope.d = TooltipArrowRestart(state, color, modifier, changed)
    }
}

fun TooltipIndicator(visible: Boolean, state: ArrowTooltipState, modifier: androidx.compose.ui.b, containerColor: Long, contentColor: Long,
        composer: androidx.compose.runtime.a, changed: Int) {
    var background = containerColor
    var foreground = contentColor
    val restartComposer: GapComposer = composer.h(308716636)
    // Each parameter's bits are computed only when changed leaves its mask at 0. The two color
    // masks get 0x400 and 0x2000 with no check, and 0x30000 is always ORed in.
    var dirty = if ((changed and 6) == 0) (if (restartComposer.b(visible)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.w(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.I(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    val dirty2 = (if ((changed and 0x6000) == 0) dirty or 0x2000 else dirty) or 0x30000
    // 0x12493 is 74899, and 74898 differs from it only in bit 1, so the second argument is false
    // only when all other masked bits are set and bit 1 is clear.
    if (restartComposer.o(dirty2 and 1, (0x12493 and dirty2) != 74898)) {
        restartComposer.u0()
        val dirty3: Int
        // When bit 1 of changed is set and b0() is false, the passed colors stay and C() is
        // called. Otherwise background becomes the palette's containerColor and foreground becomes
        // contentColorFor(background). Both paths clear bits 0xfc00.
        if ((changed and 1) != 0 && !restartComposer.b0()) {
            restartComposer.C()
            dirty3 = dirty2 and 0xfc00.inv()
        } else {
            background = (restartComposer.K(ColorSchemeLocals.localColors) as ColorPalette).containerColor()
            foreground = ColorSchemeLocals.contentColorFor(background, restartComposer)
            dirty3 = dirty2 and 0xfc00.inv()
        }
        restartComposer.U()
        val visibleBits = dirty3 and 0xe
        // visibleBits equals 4 when b(visible) returned true and changed did not already fill that
        // mask; that, or a change reported by I(state), rebuilds the visibility holder.
        val visibilityChanged = (visibleBits == 4) or restartComposer.I(state)
        var visibleSlot = restartComposer.v()
        if (visibilityChanged || visibleSlot === androidx.compose.runtime.a.a_2.a) {
            visibleSlot = androidx.compose.runtime.n.e(IndicatorVisibleLambda(visible, state))
            restartComposer.p(visibleSlot)
        }
        val isVisible = visibleSlot as MutableValue
        val elevationProvider = restartComposer.K(TonalElevationLocals.localProvider) as TonalElevationProvider?
        var elevatedColor: Color2? = null
        // Without a provider, background is used as is; with one, background is adjusted at
        // elevation fadeOffset, which is 6.
        if (elevationProvider == null) {
            restartComposer.J(1453038224)
            restartComposer.T(false)
        } else {
            restartComposer.J(323966865)
            val adjusted = elevationProvider.colorAtElevation(background, fadeOffset, restartComposer, 48)
            restartComposer.T(false)
            elevatedColor = Color2(adjusted)
        }
        val surfaceColor = if (elevatedColor != null) elevatedColor.value else background
        // Modifier order: size 40 and the block come first, then the layer lambda bound to state,
        // then the shadow, then the background painted in defaultShape.
        val layered = androidx.compose.ui.graphics.e.a(ModifierExtensions.withBlock(SizeModifiers.size(modifier, 40.0f), IndicatorBlockLambda(0)),
                LayerLambda(1, state))
        // The shadow is 6 while the remembered visibility holds true, and 0 otherwise.
        val shadowElevation = if (isVisible.value as Boolean) fadeOffset else 0.0f
        val shape = defaultShape
        val decorated = BackgroundModifiers.background(ShadowModifiers.shadow(layered, shadowElevation, shape, true, 0L, 0L, 24), surfaceColor, shape)
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.defaults.topStart, false)
        val keyHash = restartComposer.E()
        val localMap = restartComposer.O()
        val materialized = ComposedModifierKt.d(restartComposer, decorated)
        val factory = ComposeUiNode.Companion.b
        // A null a_4 is reported through invalidApplier and then NullPointerException is thrown,
        // so nothing after this runs.
        if (restartComposer.a_4 == null) {
            ComposeHelpers.invalidApplier()
            throw NullPointerException()
        }
        restartComposer.z()
        // When S is true a node comes from factory through B; otherwise n() is called. The measure
        // policy, local map, key hash and materialized modifier are then written in that order,
        // and the key hash only when S is set or the slot differs from keyHash.
        if (restartComposer.S) {
            restartComposer.B(factory)
        } else {
            restartComposer.n()
        }
        NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.f)
        NodeUpdater.set(restartComposer, localMap, ComposeUiNode.Companion.e)
        val setKeyHash = ComposeUiNode.Companion.g
        if (restartComposer.S || restartComposer.v() != keyHash) {
            NodeKeys.updateCompositeKey(keyHash, restartComposer, keyHash, setKeyHash)
        }
        NodeUpdater.set(restartComposer, materialized, ComposeUiNode.Companion.d)
        // The content is cross-faded on visible with a spec built from 100; the content lambda
        // captures foreground and state.
        CrossfadeKt.b(visible, null, AnimationSpecs.tween(100, 0, null, 6), null,
                ComposableLambdas.rememberLambda(1853731063, IndicatorContentLambda(foreground, state), restartComposer), restartComposer,
                visibleBits or 0x6180, 10)
        restartComposer.T(true)
    } else {
        restartComposer.C()
    }
    // The restart lambda gets background and foreground as they stand now, so after the palette
    // branch it holds the palette colors, not the caller's.
    val scope = restartComposer.V()
    if (scope != null) {
        scope.d = TooltipIndicatorRestart(visible, state, modifier, background, foreground, changed)
    }
}

fun drawArrowPath(drawScope: androidx.compose.ui.graphics.drawscope.a, path: Path, bounds: BoundsRect, color: Long, alpha: Float, transform: ArrowTransform) {
    // The path is reset on each call, so one Path can be reused without old segments piling up.
    path.reset()
    path.moveTo(0.0f, 0.0f)
    val width = arrowWidth
    val widthPx = drawScope.t1(width)
    val scale = transform.scale
    path.lineTo(widthPx * scale, 0.0f)
    // The triangle runs (0,0), (w,0), (w/2,h), where w and h are arrowWidth and arrowHeight passed
    // through t1 and multiplied by transform.scale.
    path.lineTo(drawScope.t1(width) * scale / 2.0f, drawScope.t1(arrowHeight) * scale)
    // Worked case: bounds 100 wide and 40 tall give halfSide 20. If t1(arrowWidth) times scale is
    // 10, halfArrow is 5 and x is left + 15, so the arrow spans left + 15 to left + 25, centred on
    // a square of side 40 that starts at left.
    val halfSide = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2.0f
    val halfArrow = drawScope.t1(width) * scale / 2.0f
    // topLeft() carries left in the high 32 bits and top in the low 32 bits, each as raw float
    // bits.
    val x = java.lang.Float.intBitsToFloat((bounds.topLeft() shr 32).toInt()) + halfSide - halfArrow
    val top = java.lang.Float.intBitsToFloat((bounds.topLeft() and 0xffffffffL).toInt())
    val y = drawScope.t1(indicatorInset) / 2.0f + top
    // x and y are packed the same way, x high and y low, before being passed to r.
    path.r((java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL))
    path.close()
    val rotation = transform.rotation
    val center = drawScope.G1()
    val context = drawScope.x1()
    val previousSize = context.size()
    // restore runs in finally with the saved size, so it also runs when drawing throws, and the
    // rotation does not carry over to later drawing.
    context.canvas().save()
    try {
        context.transform.rotate(rotation, center)
        androidx.compose.ui.graphics.drawscope.a.P(drawScope, path, color, alpha, null, 56)
    } finally {
        DrawHelpers.restore(context, previousSize)
    }
}
