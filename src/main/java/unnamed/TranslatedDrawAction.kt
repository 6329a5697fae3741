/*
 * Draws the scope's content, then shifts the transform to rect's top-left corner. It passes the
 * ImageData held in imageRef, srcSize and the color filter to a draw call. The shift is undone in
 * finally, so the offset never leaks into later drawing, even if that call throws.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TranslatedDrawAction(
    val rect: Rect2,
    val imageRef: Ref.ObjectRef<*>,
    val srcSize: Long,
    colorFilter: ColorFilterImpl
) : Function1<DrawScope, Unit> {
    val colorFilterHolder: ColorFilterHolder = colorFilter

    override fun invoke(scope: DrawScope) {
        scope.drawContent()
        val left = rect.left
        val top = rect.top
        scope.drawContext().transform.translate(left, top)
        try {
            androidx.compose.ui.graphics.drawscope.a.p1(
                scope,
                imageRef.element as ImageData,
                0L,
                srcSize,
                0L,
                0L,
                0.0f,
                null,
                colorFilterHolder,
                0,
                0,
                890
            )
        } finally {
            scope.drawContext().transform.translate(-left, -top)
        }
    }
}
