/*
 * Filled text field composables wrap BasicTextField in a decoration box with a border container,
 * plus a custom layout and two size helpers. DecoratedTextField edits a TextFieldValue and can
 * show an error. DecoratedTextFieldWithText edits a plain String and never sets an error. Both
 * resolve the text color, add top padding when a label exists and request a minimum size of 280 by
 * 56 dp. Each remembers one MutableInteractionSource and shares it between the field, the
 * decoration box and the container. TextFieldLayout tags its children with string layout ids for
 * TextFieldMeasurePolicy, while calculateWidth and calculateHeight turn measured child sizes into
 * a container size that shifts with animationProgress.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import kotlin.math.max
import kotlin.math.roundToInt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

val zeroIndex = 0

/**
 * Given in sp, so the label's top padding scales with font size: toDp gives 8 dp at font scale 1.0
 * and 12 dp at 1.5.
 */
val defaultPadding = 8.sp

@Composable
fun DecoratedTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)? = null,
    isError: Boolean,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int = 1,
    interactionSource: Shape = LocalShapes.current.small,
    colors: TextFieldColors,
) {
    // Remembered so that focus and press state survive recomposition. The same instance goes to
    // BasicTextField, the decoration box and the border container, so all three react to one
    // state.
    val mutableInteractionSource = remember { MutableInteractionSource() }

    // Text color from the style wins, otherwise the colors decide
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    // If the style's color is Unspecified, the enabled or disabled color from colors fills it in.
    // Otherwise the style's own color is merged back unchanged.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    val density = LocalDensity.current

    // Only a labelled field merges its children's semantics into one node and reserves
    // defaultPadding above itself for the label.
    val labelPadding = if (label != null) {
        Modifier
            .semantics(mergeDescendants = true) {}
            .padding(top = with(density) { defaultPadding.toDp() })
    } else {
        Modifier
    }
    // The caller's modifier comes first, so its own size or padding sits outside the label
    // padding.
    val withLabel = modifier.then(labelPadding)
    val errorMessage = getString(3)
    // Error semantics are added only when isError is true. defaultMinSize applies 280 by 56 dp
    // only where the incoming constraints set no minimum.
    val fieldModifier = (if (isError) withLabel.semantics { error(errorMessage) } else withLabel)
        .defaultMinSize(
            minWidth = 280.dp,
            minHeight = 56.dp,
        )

    // BasicTextField does the editing, and the decoration box draws label, placeholder and
    // container around innerTextField. The cursor color follows the error state.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = fieldModifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = null,
        interactionSource = mutableInteractionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value.text,
                visualTransformation = visualTransformation,
                innerTextField = innerTextField,
                isError = isError,
                label = label,
                placeholder = placeholder,
                interactionSource = mutableInteractionSource,
                singleLine = singleLine,
                enabled = enabled,
                colors = colors,
                container = {
                    TextFieldDefaults.FilledTextFieldBorderContainer(
                        isError = isError,
                        colors = colors,
                        shape = interactionSource,
                        enabled = enabled,
                        interactionSource = mutableInteractionSource,
                    )
                },
            )
        },
    )
}

/**
 * Works like DecoratedTextField but takes a String, and autofocus doubles as the singleLine flag.
 * With the defaults, autofocus true gives singleLine and maxLines 1, while false allows multiple
 * lines up to Int.MAX_VALUE.
 */
@Composable
internal fun DecoratedTextFieldWithText(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    autofocus: Boolean = false,
    maxLines: Int = if (autofocus) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Shape = LocalShapes.current.small,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
) {
    // Shared across field, decoration box and container, as in DecoratedTextField.
    val mutableInteractionSource = remember { MutableInteractionSource() }

    // Text color from the style wins, otherwise the colors decide
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    val density = LocalDensity.current

    val labelPadding = if (label != null) {
        Modifier
            .semantics(mergeDescendants = true) {}
            .padding(top = with(density) { defaultPadding.toDp() })
    } else {
        Modifier
    }
    val withLabel = modifier.then(labelPadding)
    // This field has no error state, so the error message is not applied
    getString(3)
    // There are no error semantics here, only the same 280 by 56 dp default minimum.
    val fieldModifier = withLabel.defaultMinSize(
        minWidth = 280.dp,
        minHeight = 56.dp,
    )

    // The cursor color is always requested for the non-error state, and no isError reaches the
    // decoration box or the container.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = fieldModifier,
        enabled = enabled,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = autofocus,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = null,
        interactionSource = mutableInteractionSource,
        cursorBrush = SolidColor(colors.cursorColor(false).value),
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                visualTransformation = visualTransformation,
                innerTextField = innerTextField,
                label = label,
                placeholder = placeholder,
                interactionSource = mutableInteractionSource,
                singleLine = autofocus,
                enabled = enabled,
                colors = colors,
                container = {
                    TextFieldDefaults.FilledTextFieldBorderContainer(
                        colors = colors,
                        shape = interactionSource,
                        enabled = enabled,
                        interactionSource = mutableInteractionSource,
                    )
                },
            )
        },
    )
}

/**
 * Стандартный декоратор для текстовых полей
 *
 * @param content содержание
 * @param placeholder плейсхолдер
 * @param isOneLine в строку ли поле контента
 * @param paddingValues внутренние отступы
 */
@Composable
internal fun TextFieldLayout(
    modifier: Modifier,
    content: @Composable () -> Unit,
    placeholder: @Composable ((Modifier) -> Unit)?,
    label: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    isOneLine: Boolean,
    animationProgress: Float,
    onLabelMeasured: (Size) -> Unit,
    border: @Composable () -> Unit,
    paddingValues: PaddingValues,
) {
    // Rebuilt only when one of these four keys changes. A new onLabelMeasured lambda instance on
    // each recomposition would recreate the policy each time.
    val measurePolicy = remember(onLabelMeasured, isOneLine, animationProgress, paddingValues) {
        TextFieldMeasurePolicy(onLabelMeasured, isOneLine, animationProgress, paddingValues)
    }

    // Used to resolve start and end padding, so in right-to-left layouts the icon-side reduction
    // lands on the mirrored side.
    val direction = LocalLayoutDirection.current
    // Children are emitted as border, optional icons, optional hint, text field, then optional
    // label. Each child except the border carries a string id that lets the measure policy tell it
    // apart, so an id changed here must match there.
    Layout(
        content = {
            border()

            if (leadingIcon != null) {
                Box(
                    modifier = Modifier.layoutId("Leading").then(IconDefaultSizeModifier),
                    contentAlignment = Alignment.Center,
                ) {
                    leadingIcon()
                }
            }
            if (trailingIcon != null) {
                Box(
                    modifier = Modifier.layoutId("Trailing").then(IconDefaultSizeModifier),
                    contentAlignment = Alignment.Center,
                ) {
                    trailingIcon()
                }
            }

            var startPadding = paddingValues.calculateStartPadding(direction)
            var endPadding = paddingValues.calculateEndPadding(direction)
            // Text padding next to an icon is reduced by 12dp, never below zero
            if (leadingIcon != null) {
                // For example, 16 dp start padding next to a leading icon becomes 4 dp, and 8 dp
                // is clamped to 0 dp rather than going negative.
                startPadding = (startPadding - 12.dp).coerceAtLeast(0.dp)
            }
            if (trailingIcon != null) {
                endPadding = (endPadding - 12.dp).coerceAtLeast(0.dp)
            }
            val padding = Modifier.padding(start = startPadding, end = endPadding)

            if (placeholder != null) {
                // The placeholder gets the modifier instead of a wrapper, and it carries the same
                // padding as the text so the hint lines up with the typed text.
                placeholder(Modifier.layoutId("Hint").then(padding))
            }

            Box(
                modifier = Modifier.layoutId("TextField").then(padding),
                propagateMinConstraints = true,
            ) {
                // propagateMinConstraints on the enclosing Box passes its minimum size down, so
                // the inner field is at least as large as the box.
                content()
            }

            if (label != null) {
                // The label gets no horizontal padding here, which leaves its placement to the
                // measure policy.
                Box(modifier = Modifier.layoutId("Label")) {
                    label()
                }
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * The middle width is the widest of the text field, the placeholder and the label, with the label
 * shrunk by progress. Icons are added, and the result is at least the label plus horizontal
 * paddings times progress. Example: label 100, text 80, icons 24 each, progress 0.5, paddings 32
 * dp at density 2 (64 px) give middle 80, wrapped width 128, label term (100+64)*0.5=82, so the
 * result is 128 before constraints.
 */
internal fun calculateWidth(
    widthLeading: Int,
    widthTrailing: Int,
    textFieldWidth: Int,
    labelWidth: Int,
    placeholderWidth: Int,
    animationProgress: Float,
    constraints: Constraints,
    density: Float,
    paddings: PaddingValues,
): Int {
    val middle = max(textFieldWidth, max(lerp(labelWidth, 0, animationProgress), placeholderWidth))
    val wrappedWidth = middle + widthLeading + widthTrailing
    // Left plus right padding is the same total in either direction, so a fixed direction gives
    // the full horizontal sum.
    val layoutDirection = LayoutDirection.Ltr
    // Width of the label together with the horizontal paddings, scaled by the animation
    val horizontalPadding = paddings.calculateLeftPadding(layoutDirection) +
        paddings.calculateRightPadding(layoutDirection)
    // Multiplying the dp value by density converts the padding to pixels before it is added to the
    // label width.
    val labelWithPaddings = ((labelWidth + horizontalPadding.value * density) * animationProgress).roundToInt()
    return constraints.constrainWidth(max(wrappedWidth, labelWithPaddings))
}

internal fun calculateHeight(
    heightLeading: Int,
    heightTrailing: Int,
    textFieldHeight: Int,
    heightLabel: Int,
    placeholderHeight: Int,
    animationProgress: Float,
    constraints: Constraints,
    density: Float,
    paddings: PaddingValues,
): Int {
    // At progress 0 the full label height counts and at 1 it counts as 0, so an animated-away
    // label stops adding height.
    val inputFieldHeight = max(textFieldHeight, max(placeholderHeight, lerp(heightLabel, 0, animationProgress)))
    val topPadding = paddings.calculateTopPadding().value * density
    // Top padding grows to at least half the label height as the label animates
    val actualTopPadding = lerp(topPadding, max(topPadding, heightLabel / 2.0f), animationProgress)
    // The bottom padding is converted to pixels and added unchanged. Icon heights can still raise
    // the result before it is clamped to the constraints.
    val totalHeight = actualTopPadding + inputFieldHeight + paddings.calculateBottomPadding().value * density
    return constraints.constrainHeight(
        max(heightLeading, max(heightTrailing, totalHeight.roundToInt())),
    )
}
