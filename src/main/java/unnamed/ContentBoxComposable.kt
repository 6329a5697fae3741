/*
 * Runs as a composable lambda that draws a surface around its content. It reads the changed flags
 * and the composer from its two arguments, and it proceeds only when the R call returns true. It
 * then builds a modifier chain in a fixed order: surface colour for the elevation, border and
 * shadow in pixels, then semantics, then pointer input. Last, it emits a box node aligned
 * top-start and invokes the content inside it. The semantics block and the pointer handler are
 * read back through O(); they are created only when O() returns the empty marker.
 */
package unnamed

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Composable body of a surface: lays out a box with the surface's colour, shape, border
// and elevation, then emits [content] inside it.
class ContentBoxComposable(
    val modifier: UiModifier,
    val shape: SurfaceShape,
    val color: Long,
    val elevation: Float,
    val border: SurfaceBorder?,
    val shadowElevation: Float,
    val content: androidx.compose.runtime.internal.a,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val changed = (p2 as Number).toInt()
        val composer = p1 as GapComposer
        // The flags are read as two values: the lowest bit, and whether the low two bits differ
        // from 2. For example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When
        // R returns false, only U runs.
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val surfaceColor = SurfaceHelpers.colorAtElevation(color, elevation, composer)
            val density = composer.j(androidx.compose.ui.platform.o.h) as PixelDensity
            // The shadow elevation is converted to pixels with the current density, so the shadow
            // scales with screen density.
            val shadowPx = density.toPx(shadowElevation)
            val surfaceModifier = SurfaceHelpers.surfaceModifier(modifier, shape, surfaceColor, border, shadowPx)
            val empty = ComposerKeys.empty
            var semanticsBlock = composer.O()
            // Creates and passes a new SemanticsLambda(28) to k0 only when O() gives back the
            // empty marker; any other returned object is reused as the semantics block.
            if (semanticsBlock === empty) {
                semanticsBlock = SemanticsLambda(28)
                composer.k0(semanticsBlock)
            }
            val semanticsModifier = SemanticsModifiers.semantics(
                surfaceModifier,
                false,
                semanticsBlock as Function1<Any?, Unit>,
            )
            var pointerHandler = composer.O()
            // The same rule as the semantics block applies here, using the shared
            // SurfacePointerHandler.instance. This read comes after the semantics read.
            if (pointerHandler === empty) {
                pointerHandler = SurfacePointerHandler.instance
                composer.k0(pointerHandler)
            }
            // Passing Unit as the key gives the pointer input a fixed key, so it depends only on
            // the handler.
            val pointerModifier = PointerInputModifiers.pointerInput(
                semanticsModifier,
                Unit,
                pointerHandler as PointerInputEventHandler,
            )
            val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, true)
            val keyHash = ComposeHelpers.compositeKeyHash(composer)
            val localMap = composer.l()
            val materialized = androidx.compose.ui.b.d(composer, pointerModifier)
            val factory = androidx.compose.ui.node.d.b
            composer.e0()
            // With S set, the node factory goes to k; otherwise n0 is called. Either way, the
            // updates below apply to the current node.
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            ComposeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
            ComposeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
            val setKeyHash = androidx.compose.ui.node.d.g
            // The key hash update runs when S is set or when O() returns a value other than
            // keyHash, so an unchanged hash skips it.
            if (composer.S || composer.O() != keyHash) {
                SharedHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
            // The content runs last, after the measure policy, locals and modifier have been set
            // on the node.
            ContentHelpers.invokeContent(0, content, composer, true)
        } else {
            composer.U()
        }
        return Unit
    }
}
