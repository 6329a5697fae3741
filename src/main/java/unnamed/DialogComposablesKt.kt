/*
 * Builds a dialog in layers. DialogFrame hands the dismiss callback, modifier, properties and a
 * content lambda to DialogHost. DialogHost wraps them in a DialogRequest and gives it to whatever
 * DialogPresenter DEFAULT_CORNER_SHAPE currently provides. Inside that lambda, DialogSurface draws
 * a Surface with the given shape and background. It stacks header, body and content in one padded
 * Column, each under its own LocalContentColor. The content slot passes through DialogLayout,
 * which measures its children with multiMeasureLayout.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * Outer padding of 24dp on every side of the column that holds header, body and content.
 */
val DEFAULT_PADDING = PaddingValues(
    horizontal = 24.dp,
    vertical = 24.dp
)

/**
 * Bottom-only gap that separates the header from the body.
 */
val SMALL_PADDING = PaddingValues(bottom = 16.dp)

/**
 * Bottom-only gap of 24dp that separates the body from the content slot.
 */
val CONTENT_PADDING = PaddingValues(bottom = 24.dp)

/**
 * Static composition local holding the DialogPresenter that DialogHost presents through, with
 * DefaultDialogPresenter when nothing is provided. Because it is static, providing a different
 * value recomposes the whole subtree under the provider rather than tracking individual readers.
 */
val DEFAULT_CORNER_SHAPE = staticCompositionLocalOf<DialogPresenter> { DefaultDialogPresenter }

@Composable
fun DialogSurface(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    accentColor: Color,
    headerColor: Color,
    bodyColor: Color
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        tonalElevation = 0.dp
    ) {
        Column(Modifier.padding(DEFAULT_PADDING)) {
            // Each provider scopes its color to its own block only. Header, body and content can
            // therefore show three different default content colors without affecting each other.
            CompositionLocalProvider(LocalContentColor provides headerColor) {
                Box(Modifier.padding(SMALL_PADDING)) { header() }
            }
            CompositionLocalProvider(LocalContentColor provides bodyColor) {
                Box(Modifier.padding(CONTENT_PADDING)) { body() }
            }
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                content()
            }
        }
    }
}

@Composable
fun DialogLayout(content: @Composable () -> Unit) {
    // remember keeps one MeasurePolicy instance across recompositions, so Layout is not handed a
    // new policy object each time DialogLayout recomposes.
    val measurePolicy = remember { MeasurePolicy(::multiMeasureLayout) }
    Layout(content, measurePolicy = measurePolicy)
}

@Composable
fun DialogFrame(
    dismiss: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    shape: Shape,
    backgroundColor: Color,
    accentColor: Color,
    headerColor: Color,
    bodyColor: Color,
    properties: DialogProperties
) {
    DialogHost(
        dismiss = dismiss,
        modifier = modifier,
        properties = properties
    ){
        // The frame's modifier goes to the host request, not to the surface, which keeps its
        // default Modifier. contentColor is read here, inside the presenter's content, so it picks
        // up whatever LocalContentColor is in effect at that point.
        DialogSurface(
            content = { DialogLayout(content) },
            header = header,
            body = body,
            shape = shape,
            backgroundColor = backgroundColor,
            contentColor = LocalContentColor.current,
            accentColor = accentColor,
            headerColor = headerColor,
            bodyColor = bodyColor
        )
    }
}

/**
 * Shows the dialog through the [DialogPresenter] provided by [DEFAULT_CORNER_SHAPE].
 */
@Composable
fun DialogHost(
    dismiss: () -> Unit,
    modifier: Modifier,
    properties: DialogProperties,
    content: @Composable () -> Unit
) {
    // The presenter is read at composition time, so the same call can render differently under a
    // different provided presenter.
    DEFAULT_CORNER_SHAPE.current.Present(DialogRequest(dismiss, modifier, properties, content))
}
