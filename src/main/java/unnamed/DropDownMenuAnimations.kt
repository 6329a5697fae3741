/*
 * Draws a dropdown menu that scales and fades between collapsed and expanded, lays out one
 * clickable menu item row, and computes a pair of fractions from where two integer rectangles
 * overlap. DropDownMenu builds one Boolean transition from expandedState and drives two float
 * animations from it, a scale and an alpha. It wraps both values in a MenuGraphicsLayerBlock and
 * applies that as a graphics layer around a Surface. The caller's modifier, scroll state and
 * content go inside that surface through MenuSurfaceContent. DropdownMenuItemContent emits a
 * single row node and provides the labelLarge text style to MenuItemRowContent. Both composable
 * functions end by storing a restarter that holds their arguments.
 */
package unnamed

import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectionModeKt
import androidx.compose.material3.MenuItemColors

/**
 * Has no fields; every member is a static function, so nothing is shared between calls except what
 * each composer stores.
 */
object DropDownMenuAnimations {
    @JvmStatic
    fun DropDownMenu(
        modifier: androidx.compose.ui.b,
        expandedState: TransitionTargetState,
        transformOriginState: MutableValue,
        scrollState: ScrollStateHolder,
        shape: ShapeSpec,
        containerColor: Long,
        shadowElevation: Float,
        content: ComposableLambdaImpl,
        parentComposer: androidx.compose.runtime.a,
        changed: Int
    ) {
        val composer: GapComposer = parentComposer.h(848986741)
        // Each parameter ORs in one of two bits picked by a composer check on its value, for
        // example modifier adds 4 or 2 and expandedState adds 32 or 16. The literal 0.0f and null
        // fill fixed slots. transformOriginState adds no bits, so a change to it alone leaves
        // dirty as it was. Unlike DropdownMenuItemContent, every check runs whatever bits the
        // caller passed in changed.
        val dirty = changed or (if (composer.I(modifier)) 4 else 2) or (if (composer.I(expandedState)) 32 else 16) or
            (if (composer.I(scrollState)) 2048 else 1024) or (if (composer.I(shape)) 16384 else 8192) or
            (if (composer.e(containerColor)) 131072 else 65536) or (if (composer.c(0.0f)) 1048576 else 524288) or
            (if (composer.c(shadowElevation)) 8388608 else 4194304) or (if (composer.I(null)) 67108864 else 33554432) or
            (if (composer.w(content)) 536870912 else 268435456)
        // The body runs only when composer.o returns true for the low bit of dirty and for whether
        // the bits under 0x12492493 differ from 306783378. Otherwise only composer.C runs, and the
        // restarter below is still registered.
        if (composer.o(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            // The flags passed in are expandedState's bits moved down to the low positions. Worked
            // example: with expandedState flagged 32, dirty shr 3 gives 4, and 0xe keeps 4, or
            // 0x30 makes 0x34, and the final and 0x7e leaves 0x34.
            val transition = androidx.compose.animation.core.h.d(
                expandedState, "DropDownMenu", composer,
                (((dirty shr 3) and 0xe) or 0x30) and 0x7e
            )
            // The scale uses the FastSpatial motion spec and the alpha uses FastEffects, so size
            // and fade can run on different curves.
            val scaleSpec = MotionSchemes.motionSpec(MotionSchemeKeyTokens.FastSpatial, composer)
            val alphaSpec = MotionSchemes.motionSpec(MotionSchemeKeyTokens.FastEffects, composer)
            val floatConverter = ValueConverters.floatConverter
            val currentStateSource = transition.a_4
            val targetStateValue = transition.d_3
            // Start values come from the transition's current state and end values from its target
            // snapshot. Opening from collapsed therefore animates scale from 0.8 to 1.0 and alpha
            // from 0 to 1, and closing runs the same steps in reverse.
            val currentExpanded = currentStateSource.currentState() as Boolean
            composer.J(143964305)
            // fullValue is only read for the alpha target below; the scale branches use the
            // literal 1.0f.
            val fullValue = 1.0f
            val initialScale = if (currentExpanded) 1.0f else 0.8f
            composer.T(false)
            val targetSnapshot = targetStateValue as SnapshotValue
            val targetExpanded = targetSnapshot.getValue() as Boolean
            composer.J(143964305)
            val targetScale = if (targetExpanded) 1.0f else 0.8f
            composer.T(false)
            transition.f()
            composer.J(-745957716)
            composer.T(false)
            // The same transition drives both animations, which keeps scale and alpha in step when
            // expandedState flips.
            val scale = androidx.compose.animation.core.h.c(
                transition, initialScale, targetScale, scaleSpec, floatConverter, composer, 0
            )
            // The current state is read again from transition.a_4 rather than reusing
            // currentExpanded; the target reuses targetSnapshot.
            val currentVisible = transition.a_4.currentState() as Boolean
            composer.J(892761509)
            val initialAlpha = if (currentVisible) 1.0f else 0.0f
            composer.T(false)
            val targetVisible = targetSnapshot.getValue() as Boolean
            composer.J(892761509)
            val targetAlpha = if (!targetVisible) 0.0f else fullValue
            composer.T(false)
            transition.f()
            composer.J(2839488)
            composer.T(false)
            val alpha = androidx.compose.animation.core.h.c(
                transition, initialAlpha, targetAlpha, alphaSpec, floatConverter, composer, 0
            )
            val inspectionMode = composer.K(InspectionModeKt.a) as Boolean
            // The layer block is rebuilt when inspection mode changes, when the scale or alpha
            // objects change, or when expandedState's bits are exactly 32.
            val invalid = composer.b(inspectionMode) or composer.I(scale) or ((dirty and 0x70) == 32) or composer.I(alpha)
            var layerBlock = composer.v()
            // Otherwise the block already stored by the composer is reused. That block captures
            // transformOriginState as passed.
            if (invalid || layerBlock === androidx.compose.runtime.a.a_2.a) {
                val block = MenuGraphicsLayerBlock(inspectionMode, expandedState, transformOriginState, scale, alpha)
                composer.p(block)
                layerBlock = block
            }
            // The layer is built on androidx.compose.ui.b.a.b rather than on modifier. The
            // caller's modifier is handed to MenuSurfaceContent, so it applies inside the surface
            // and not on the scaled, faded layer.
            val layerModifier = androidx.compose.ui.graphics.e.a(androidx.compose.ui.b.a.b, layerBlock as Function1<*, *>)
            val surfaceContent = ComposableLambdas.rememberLambda(
                -1463404422, MenuSurfaceContent(modifier, scrollState, content), composer
            )
            // Worked example of the remapped flags: shape's 16384 shr 9 is 32, containerColor's
            // 131072 shr 9 is 256, and shadowElevation's 8388608 shr 6 is 131072. Each lands under
            // its own mask in the Surface call. The 0xc00000 bits are always set.
            val shifted9 = dirty shr 9
            val shifted6 = dirty shr 6
            Surfaces.surface(
                layerModifier, shape, containerColor, 0L, 0.0f, shadowElevation, null, surfaceContent, composer,
                (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or
                    (0x70000 and shifted6) or (shifted6 and 0x380000),
                8
            )
        } else {
            composer.C()
        }
        // The restarter is stored in scope.d only when composer.V returns a scope. It receives
        // every argument and the original changed value, not dirty.
        val scope: androidx.compose.runtime.g? = composer.V()
        if (scope != null) {
            scope.d = DropDownMenuRestarter(
                modifier, expandedState, transformOriginState, scrollState, shape, containerColor,
                shadowElevation, content, changed
            )
        }
    }

    /**
     * Builds dirty only for parameters whose bits in changed are all zero. Bits the caller already
     * set are kept as given, so if changed carries 0x30, onClick is never checked.
     */
    @JvmStatic
    fun DropdownMenuItemContent(
        text: ComposableLambdaImpl,
        onClick: Function0<*>,
        modifier: androidx.compose.ui.b,
        trailingIcon: Function2<*, *, *>,
        enabled: Boolean,
        colors: MenuItemColors,
        contentPadding: ContentPadding,
        parentComposer: androidx.compose.runtime.a,
        changed: Int
    ) {
        val composer: GapComposer = parentComposer.h(-1325192924)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.w(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.w(onClick)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.I(modifier)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            // A null is checked in the slot between modifier and trailingIcon; another null is
            // checked in the last slot.
            dirty = dirty or if (composer.w(null)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.w(trailingIcon)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.b(enabled)) 131072 else 65536
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or if (composer.I(colors)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or if (composer.I(contentPadding)) 8388608 else 4194304
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or if (composer.I(null)) 67108864 else 33554432
        }
        // Uses the same skip rule as DropDownMenu, with the mask 0x2492493 and the value 38347922.
        if (composer.o(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            // The caller's modifier is wrapped first by click handling with a ripple and the
            // enabled flag, then by fillMaxWidth(1.0f), then by sizeIn, and last by
            // contentPadding.
            val itemModifier = ComposeHelpers.padding(
                SizeModifiers.sizeIn(
                    SizeModifiers.fillMaxWidth(
                        ClickableModifiers.clickable(
                            modifier, null, Ripples.ripple(0.0f, 6, 0L, true), enabled, null, onClick, 24
                        ),
                        1.0f
                    ),
                    112.0f, 48.0f, 280.0f, 0.0f, 8
                ),
                contentPadding
            )
            val verticalAlignment: AxisAlignment.Vertical = Alignments.defaults.centerVertically
            // The row uses the centerVertically alignment from Alignments.defaults.
            val rowPolicy: androidx.compose.foundation.layout.k = androidx.compose.foundation.layout.j.a(
                androidx.compose.foundation.layout.a.a_4, verticalAlignment, composer, 48
            )
            val keyHash = composer.E()
            val localMap: LocalValueMap = composer.O()
            val materialized = ComposedModifierKt.d(composer, itemModifier)
            val constructor: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
            // A null composer.a_4 ends this call: ComposeHelpers.invalidApplier runs, then a
            // NullPointerException is thrown.
            if (composer.a_4 == null) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.z()
            if (composer.S) {
                composer.B(constructor)
            } else {
                composer.n()
            }
            // The node's fields are set in a fixed order: measure policy, local values, key hash,
            // then the materialized modifier.
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.f)
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e)
            val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.Companion.g
            // The key hash is written only when composer.S is set or when the stored value differs
            // from keyHash, so repeated passes with the same key skip the write.
            if (composer.S || composer.v() != keyHash) {
                NodeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
            // labelLarge from the type scale in TypeScaleLocals.localTypeScale is provided around
            // MenuItemRowContent. That content receives colors, enabled, trailingIcon and text.
            TextStyleProvider.provide(
                (composer.K(TypeScaleLocals.localTypeScale) as TypeScale).labelLarge,
                ComposableLambdas.rememberLambda(
                    865999929, MenuItemRowContent(colors, enabled, trailingIcon, text), composer
                ),
                composer,
                48
            )
            composer.T(true)
        } else {
            composer.C()
        }
        val scope: androidx.compose.runtime.g? = composer.V()
        if (scope != null) {
            // Like DropDownMenu, the restarter receives the original changed value and not the
            // computed dirty.
            scope.d = MenuItemRestarter(text, onClick, modifier, trailingIcon, enabled, colors, contentPadding, changed)
        }
    }

    // Fractions along menuBounds' width and height at the middle of its overlap with bounds
    @JvmStatic
    fun overlapScale(
        bounds: IntBounds,
        menuBounds: IntBounds
    ): Long {
        // The horizontal fraction is the midpoint of the horizontal overlap, measured from the
        // menu's left edge and divided by its width; the vertical fraction is worked out the same
        // way. The midpoint uses integer division, so it truncates. Worked example: bounds
        // spanning 0..100 and a menu spanning 50..250 (width 200) overlap over 50..100. The
        // midpoint is 150 / 2 = 75, and 75 - 50 = 25, so pivotX = 25 / 200 = 0.125.
        val menuLeft = menuBounds.left
        val menuBottom = menuBounds.bottom
        val menuStart = menuBounds.left
        val menuRight = menuBounds.right
        val menuTop = menuBounds.top
        val boundsRight = bounds.right
        val boundsTop = bounds.top
        val boundsBottom = bounds.bottom
        val boundsLeft = bounds.left
        // pivotY starts at 1.0. A menu lying wholly above bounds (menuBottom <= boundsTop) enters
        // none of the vertical branches and keeps that value.
        var pivotY = 1.0f
        val pivotX: Float
        // A menu starting at or beyond bounds' right edge gets pivotX 0. A menu ending at or
        // before bounds' left edge gets 1.
        if (menuLeft < boundsRight) {
            if (menuRight <= boundsLeft) {
                pivotX = 1.0f
            } else if (menuBounds.width() != 0) {
                val start = Math.max(boundsLeft, menuStart)
                pivotX = ((Math.min(bounds.right, menuRight) + start) / 2 - menuStart).toFloat() / menuBounds.width()
            } else {
                pivotX = 0.0f
            }
        } else {
            pivotX = 0.0f
        }
        // Worked example: menu 0..100 and bounds 40..200 overlap over 40..100. The midpoint is 70,
        // so pivotY = 70 / 100 = 0.7. A menu starting at or below bounds' bottom gets 0.
        if (menuTop < boundsBottom) {
            if (menuBottom > boundsTop) {
                if (menuBounds.height() != 0) {
                    val start = Math.max(boundsTop, menuTop)
                    pivotY = ((Math.min(boundsBottom, menuBottom) + start) / 2 - menuTop).toFloat() / menuBounds.height()
                } else {
                    pivotY = 0.0f
                }
            }
        } else {
            pivotY = 0.0f
        }
        // Both fractions are handed to OriginFactory.create, whose Long is the result.
        return OriginFactory.create(pivotX, pivotY)
    }
}
