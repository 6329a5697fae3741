/*
 * TextField first resolves its defaulted parameters. It then builds a merged text style, a cursor
 * brush, a remembered interaction source and a decoration lambda, and hands them to
 * BasicTextFields.basicTextField. The decoration lambda captures the label, icons, shape and
 * colors. TextFieldLayout emits child nodes tagged Leading, Trailing, Hint, Label and TextField
 * under one parent node whose TextFieldMeasurePolicy comes from singleLine, animationProgress and
 * paddingValues. calculateHeight turns measured slot heights, padding and density into a height
 * that fits the constraints. Both composable functions record per-parameter state in bit words
 * built from changed and defaults, and each stores a restart lambda holding its arguments in the
 * scope returned by V().
 */
package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.InspectableValueKt
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

// Single-line-capable text field; `defaults` marks the parameters that take their default values.
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: androidx.compose.ui.b,
    enabled: Boolean,
    textStyle: TextStyle?,
    label: Function2<androidx.compose.runtime.a, Int, Unit>,
    leadingIcon: Function2<androidx.compose.runtime.a, Int, Unit>?,
    trailingIcon: Function2<androidx.compose.runtime.a, Int, Unit>?,
    visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    maxLines: Int,
    minLines: Int,
    shape: Shape?,
    colors: TextFieldColors?,
    composer: androidx.compose.runtime.a,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.h(179130848)
    var isEnabled = enabled
    var maxLineCount = maxLines
    var minLineCount = minLines
    // Each parameter owns a 3-bit slot in dirty. The slot for value gets 4 when I(value) is true
    // and 2 otherwise, the slot for onValueChange gets 32 or 16, and the caller's changed bits are
    // OR'd in.
    val baseDirty = (if (restartComposer.I(value)) 4 else 2) or changed or (if (restartComposer.w(onValueChange)) 32 else 16)
    // modifier is compared only when changed leaves 0x180 clear. The constant 0x6c00 fills the
    // next two slots (0xc00 and 0x6000) without comparing any argument.
    val modifierDirty = (if ((changed and 0x180) == 0) baseDirty or (if (restartComposer.I(modifier)) 256 else 128) else baseDirty) or 0x6c00
    var style = textStyle
    // A defaulted textStyle (defaults bit 0x20) gets 65536 without a comparison, because its value
    // is replaced later from TextStyleLocals.LocalTextStyle.
    val styleDirty = if ((defaults and 0x20) == 0) {
        if (restartComposer.I(textStyle)) 131072 else 65536
    } else {
        65536
    }
    val dirtyBeforeSlots = modifierDirty or styleDirty
    // 0xc00000 is a fixed slot value, set without comparing any argument.
    var dirty = 0xc00000 or dirtyBeforeSlots
    val leadingDefault = defaults and 0x100
    // A defaulted leading icon (defaults bit 0x100) sets its slot bits directly through 0x6c00000,
    // which also keeps 0xc00000. Otherwise the icon is compared only when changed leaves 0x6000000
    // clear.
    if (leadingDefault != 0) {
        dirty = 0x6c00000 or dirtyBeforeSlots
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (restartComposer.w(leadingIcon)) 67108864 else 33554432)
    }
    val trailingDefault = defaults and 0x200
    var trailing = trailingIcon
    if (trailingDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (restartComposer.w(trailingIcon)) 536870912 else 268435456)
    }
    val keyboardOptionsDefault = defaults and 0x1000
    var options = keyboardOptions
    // A defaulted options value gives 438, which is 0x36 plus both 0x180 bits. Otherwise the
    // result is 0x36 plus 256 or 128, depending on I(keyboardOptions).
    val optionsDirty = if (keyboardOptionsDefault != 0) 438 else 0x36 or (if (restartComposer.I(keyboardOptions)) 256 else 128)
    var actions = keyboardActions
    val actionsDirty = if ((defaults and 0x2000) == 0) {
        if (restartComposer.I(keyboardActions)) 2048 else 1024
    } else {
        1024
    }
    var fieldColors = colors
    // In this second word, colors is compared only when defaults bit 0x80000 is clear; the &&
    // skips I(colors) when colors is defaulted, leaving 268435456.
    var dirty1 = optionsDirty or actionsDirty or 0x2d96000 or
        (if ((defaults and 0x80000) == 0 && restartComposer.I(colors)) 536870912 else 268435456)
    val slotLeading: Function2<androidx.compose.runtime.a, Int, Unit>?
    val transformation: VisualTransformation?
    val fieldShape: Shape?
    if (restartComposer.o(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378)) {
        restartComposer.u0()
        val leading: Function2<androidx.compose.runtime.a, Int, Unit>?
        var dirty2: Int
        // This path keeps the caller's arguments. It only clears slot bits that were set for
        // defaulted parameters.
        if ((changed and 1) != 0 && !restartComposer.b0()) {
            restartComposer.C()
            if ((defaults and 0x20) != 0) {
                // Clearing 0x70000 removes the textStyle slot that was filled when textStyle was
                // marked defaulted.
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x2000) != 0) {
                dirty1 = dirty1 and 0x1c00.inv()
            }
            leading = leadingIcon
            // The two masks differ only in 0x70000000, the colors slot, which is cleared only when
            // colors is defaulted. Both masks also clear 0x0e070000.
            dirty2 = if ((defaults and 0x80000) != 0) dirty1 and 0x81f8ffff.toInt() else dirty1 and 0xf1f8ffff.toInt()
            transformation = visualTransformation
            fieldShape = shape
        } else {
            if ((defaults and 0x20) != 0) {
                // The default style is read from TextStyleLocals.LocalTextStyle, so it follows the
                // surrounding text style.
                style = restartComposer.K(TextStyleLocals.LocalTextStyle) as TextStyle
                dirty = dirty and 0x70000.inv()
            }
            // A defaulted leading or trailing icon becomes null, which makes TextFieldLayout emit
            // no node for it.
            leading = if (leadingDefault != 0) null else leadingIcon
            if (trailingDefault != 0) {
                trailing = null
            }
            if (keyboardOptionsDefault != 0) {
                options = KeyboardOptions.Default
            }
            if ((defaults and 0x2000) != 0) {
                actions = KeyboardActions(null, null, null, 63)
                dirty1 = dirty1 and 0x1c00.inv()
            }
            // The default shape starts from the extraSmall shape of ShapesLocals.LocalShapes, with
            // ZeroCornerSize passed for two of its corner arguments.
            val zeroCorner = CornerSizes.ZeroCornerSize
            val defaultShape = CornerBasedShape.copyWithDefaults(
                (restartComposer.K(ShapesLocals.LocalShapes) as Shapes).extraSmall, null, null, zeroCorner, zeroCorner, 3
            )
            dirty2 = dirty1 and 0xf1f8ffff.toInt()
            val noTransformation = VisualTransformation.Companion.None
            if ((defaults and 0x80000) != 0) {
                fieldColors = TextFieldDefaults.colors(restartComposer)
                transformation = noTransformation
                dirty2 = dirty1 and 0x81f8ffff.toInt()
                fieldShape = defaultShape
            } else {
                transformation = noTransformation
                fieldShape = defaultShape
            }
            maxLineCount = Int.MAX_VALUE
            isEnabled = true
            minLineCount = 1
        }
        restartComposer.U()
        restartComposer.J(2138724187)
        // The interaction source is remembered across passes. A new one is created only when v()
        // returns androidx.compose.runtime.a.a.a, and the result is then cast to
        // MutableInteractionSource.
        val remembered = restartComposer.v()
        val interactionSource = (if (remembered === androidx.compose.runtime.a.a.a) ComposeInlines.newInteractionSource(restartComposer) else remembered) as MutableInteractionSource
        restartComposer.T(false)
        restartComposer.J(346090862)
        // style must be non-null at this point: a null textStyle without defaults bit 0x20 makes
        // style!! throw. fieldColors!! below likewise needs colors or its default.
        var textColor = style!!.getColor()
        // 16 is the unspecified color; fall back to the field's text color.
        if (textColor == 16L) {
            textColor = (fieldColors!!.textColor(isEnabled, restartComposer).value as Color).value
        }
        restartComposer.T(false)
        // Only the resolved color is laid over style. Every other argument of the new TextStyle is
        // passed as zero or null.
        val mergedStyle = style.merge(TextStyle(textColor, 0L, null, null, null, 0L, 0, 0L, null, 16777214))
        // The composed modifier receives interactionSource, fieldColors and isEnabled, so it works
        // from the same state as the decoration.
        val composedModifier = ComposedModifierKt.a(modifier, InspectableValueKt.a, ComposedModifierLambda(1, interactionSource, fieldColors, isEnabled))
        StringResources.getString(3, restartComposer)
        // The minimum size of 280 by 56 is applied outside the composed modifier.
        val sizedModifier = SizeModifiers.defaultMinSize(composedModifier, 280.0f, 56.0f)
        // The cursor color is always requested with false as its first argument, whatever
        // isEnabled holds.
        val cursorBrush = SolidColor((fieldColors!!.cursorColor(false, restartComposer).value as Color).value)
        val decoration = ComposableLambdas.rememberComposableLambda(
            -83351293,
            TextFieldDecorationLambda(value, isEnabled, transformation, interactionSource, label, leading, trailing, fieldShape, fieldColors),
            restartComposer
        )
        // Shifting dirty2 left by 12 moves slots of the second word into the positions
        // basicTextField reads. Only 0x380000 and 0x1c00000 survive, so a bit at 0x200 becomes
        // 0x200000. These are combined with dirty's low 0xfc7e and a fixed 0x6000000.
        val shiftedDirty = dirty2 shl 12
        BasicTextFields.basicTextField(
            value, onValueChange, sizedModifier, isEnabled, mergedStyle, options, actions, false, maxLineCount, minLineCount,
            transformation, null, interactionSource, cursorBrush, decoration, restartComposer,
            (dirty and 0xfc7e) or (0x380000 and shiftedDirty) or (shiftedDirty and 0x1c00000) or 0x6000000, 196662, 4096
        )
        // The resolved leading icon, not the caller's argument, is kept for the restart lambda.
        slotLeading = leading
    } else {
        // On a skipped pass the caller's transformation, leading icon and shape pass unchanged to
        // the restart lambda.
        restartComposer.C()
        transformation = visualTransformation
        slotLeading = leadingIcon
        fieldShape = shape
    }
    // The restart lambda receives the original changed and defaults, so a rerun resolves defaults
    // the same way.
    val scope = restartComposer.V()
    if (scope != null) {
        scope.d = TextFieldRestartLambda(
            value, onValueChange, modifier, isEnabled, style, label, slotLeading, trailing, transformation, options, actions,
            maxLineCount, minLineCount, fieldShape, fieldColors, changed, defaults
        )
    }
}

// Lays out the leading, trailing, hint, label and text field slots of a text field.
fun TextFieldLayout(
    modifier: androidx.compose.ui.b,
    textField: Function2<androidx.compose.runtime.a, Int, Unit>,
    label: Function2<androidx.compose.runtime.a, Int, Unit>?,
    placeholder: ComposableFunction3<androidx.compose.ui.b, androidx.compose.runtime.a, Int, Unit>?,
    leading: Function2<androidx.compose.runtime.a, Int, Unit>?,
    trailing: Function2<androidx.compose.runtime.a, Int, Unit>?,
    singleLine: Boolean,
    animationProgress: Float,
    paddingValues: PaddingValues,
    composer: androidx.compose.runtime.a,
    changed: Int
) {
    val restartComposer = composer.h(-1595074580)
    val applier = restartComposer.a
    // Each slot is compared only when changed leaves its bits clear (modifier 0x6, textField 0x30,
    // and so on). Slots that the caller already filled keep the caller's bits.
    var dirty = if ((changed and 6) == 0) (if (restartComposer.I(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.w(textField)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.w(label)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.w(placeholder)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.w(leading)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.w(trailing)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.b(singleLine)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.c(animationProgress)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.I(paddingValues)) 67108864 else 33554432)
    }
    // Nine slots are checked here. The body runs when any slot lacks its low bit under mask
    // 0x2492493, or when bit 0 is set.
    if (restartComposer.o(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        // invalid becomes 1 when the singleLine, animationProgress or paddingValues slot holds
        // exactly its 4 value. For example, a changed animationProgress gives 8388608 under
        // 0x1c00000, which forces a new TextFieldMeasurePolicy; otherwise the policy stored in v()
        // is reused.
        val invalid = (if ((0x380000 and dirty) == 1048576) 1 else 0) or (if ((0x1c00000 and dirty) == 8388608) 1 else 0) or
            (if ((0xe000000 and dirty) == 67108864) 1 else 0)
        var policy = restartComposer.v()
        if (invalid != 0 || policy === androidx.compose.runtime.a.a.a) {
            policy = TextFieldMeasurePolicy(singleLine, animationProgress, paddingValues)
            restartComposer.p(policy)
        }
        val measurePolicy = policy as TextFieldMeasurePolicy
        // The layout direction decides which horizontal side counts as start and end in the
        // padding calculation below.
        val layoutDirection = restartComposer.K(CompositionLocalsKt.n) as LayoutDirection
        val compositeKeyHash = restartComposer.E()
        val localMap = restartComposer.O()
        val materialized = ComposedModifierKt.d(restartComposer, modifier)
        val constructor = ComposeUiNode.Companion.b
        if (applier == null) {
            LayoutHelpers.invalidApplier()
            throw NullPointerException()
        }
        restartComposer.z()
        if (restartComposer.S) {
            restartComposer.B(constructor)
        } else {
            restartComposer.n()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.f
        NodeUpdater.set(restartComposer, measurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.Companion.e
        NodeUpdater.set(restartComposer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.Companion.g
        if (restartComposer.S || restartComposer.v() != compositeKeyHash) {
            ComposeInlines.updateCompositeKeyHash(compositeKeyHash, restartComposer, compositeKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        NodeUpdater.set(restartComposer, materialized, setModifier)
        val modifierCompanion = androidx.compose.ui.b.a.b
        val center = Alignment.Companion.Center
        // The leading icon gets its own node tagged with layout id Leading, measured by a box
        // policy centered in IconModifiers.defaultSize. When leading is null, only the empty J/T
        // pair is recorded.
        if (leading != null) {
            restartComposer.J(-1444611617)
            val leadingModifier = LayoutIds.layoutId(modifierCompanion, "Leading")
            IconDefaults.size
            val sizedLeading = leadingModifier.t(IconModifiers.defaultSize)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val leadingHash = restartComposer.E()
            val leadingMap = restartComposer.O()
            val leadingMaterialized = ComposedModifierKt.d(restartComposer, sizedLeading)
            if (applier == null) {
                LayoutHelpers.invalidApplier()
                throw NullPointerException()
            }
            restartComposer.z()
            if (restartComposer.S) {
                restartComposer.B(constructor)
            } else {
                restartComposer.n()
            }
            NodeUpdater.set(restartComposer, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(restartComposer, leadingMap, setLocalMap)
            if (restartComposer.S || restartComposer.v() != leadingHash) {
                ComposeInlines.updateCompositeKeyHash(leadingHash, restartComposer, leadingHash, setKeyHash)
            }
            NodeUpdater.set(restartComposer, leadingMaterialized, setModifier)
            // Shifting right by 12 and masking with 0xe moves the leading slot (0xe000) into the
            // first-slot position, which becomes the icon's own changed flags.
            leading.invoke(restartComposer, (dirty shr 12) and 0xe)
            restartComposer.T(true)
            restartComposer.T(false)
        } else {
            restartComposer.J(-1444365601)
            restartComposer.T(false)
        }
        // The trailing icon mirrors the leading one, using the layout id Trailing and slot
        // 0x70000.
        if (trailing != null) {
            restartComposer.J(-1444322883)
            val trailingModifier = LayoutIds.layoutId(modifierCompanion, "Trailing")
            IconDefaults.size
            val sizedTrailing = trailingModifier.t(IconModifiers.defaultSize)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val trailingHash = restartComposer.E()
            val trailingMap = restartComposer.O()
            val trailingMaterialized = ComposedModifierKt.d(restartComposer, sizedTrailing)
            if (applier == null) {
                LayoutHelpers.invalidApplier()
                throw NullPointerException()
            }
            restartComposer.z()
            if (restartComposer.S) {
                restartComposer.B(constructor)
            } else {
                restartComposer.n()
            }
            NodeUpdater.set(restartComposer, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(restartComposer, trailingMap, setLocalMap)
            if (restartComposer.S || restartComposer.v() != trailingHash) {
                ComposeInlines.updateCompositeKeyHash(trailingHash, restartComposer, trailingHash, setKeyHash)
            }
            NodeUpdater.set(restartComposer, trailingMaterialized, setModifier)
            // Shifting right by 15 brings the trailing slot (0x70000) down to 0xe.
            trailing.invoke(restartComposer, (dirty shr 15) and 0xe)
            restartComposer.T(true)
            restartComposer.T(false)
        } else {
            restartComposer.J(-1444074945)
            restartComposer.T(false)
        }
        var startPadding = LayoutHelpers.startPadding(paddingValues, layoutDirection)
        var endPadding = LayoutHelpers.endPadding(paddingValues, layoutDirection)
        // Icons already take part of the horizontal padding.
        if (leading != null) {
            // For example, a start padding of 16 with a leading icon leaves 4; a start padding of
            // 8 would give -4, which is clamped to 0.
            startPadding -= 12.0f
            if (startPadding < 0.0f) {
                startPadding = 0.0f
            }
        }
        if (trailing != null) {
            endPadding -= 12.0f
            if (endPadding < 0.0f) {
                endPadding = 0.0f
            }
        }
        // This horizontal-only padding is shared by the Hint, Label and TextField nodes, and is
        // never applied to the icons.
        val contentPadding = LayoutHelpers.paddingDefault(modifierCompanion, startPadding, 0.0f, endPadding, 0.0f, 10)
        if (placeholder != null) {
            restartComposer.J(-1443222972)
            // The placeholder receives its tagged modifier as an argument instead of a wrapping
            // node. Shifting right by 6 and masking with 0x70 puts its slot (0x1c00) in the second
            // position, after the modifier argument.
            placeholder.invoke(LayoutIds.layoutId(modifierCompanion, "Hint").t(contentPadding), restartComposer, (dirty shr 6) and 0x70)
            restartComposer.T(false)
        } else {
            restartComposer.J(-1443135521)
            restartComposer.T(false)
        }
        val topStart = Alignment.Companion.TopStart
        // The label node is aligned to the top start. Its slot 0x380 is shifted down to 0xe when
        // the label is invoked.
        if (label != null) {
            restartComposer.J(-1443101018)
            val labelModifier = LayoutIds.layoutId(modifierCompanion, "Label").t(contentPadding)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val labelHash = restartComposer.E()
            val labelMap = restartComposer.O()
            val labelMaterialized = ComposedModifierKt.d(restartComposer, labelModifier)
            if (applier == null) {
                LayoutHelpers.invalidApplier()
                throw NullPointerException()
            }
            restartComposer.z()
            if (restartComposer.S) {
                restartComposer.B(constructor)
            } else {
                restartComposer.n()
            }
            NodeUpdater.set(restartComposer, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(restartComposer, labelMap, setLocalMap)
            if (restartComposer.S || restartComposer.v() != labelHash) {
                ComposeInlines.updateCompositeKeyHash(labelHash, restartComposer, labelHash, setKeyHash)
            }
            NodeUpdater.set(restartComposer, labelMaterialized, setModifier)
            label.invoke(restartComposer, (dirty shr 6) and 0xe)
            restartComposer.T(true)
            restartComposer.T(false)
        } else {
            restartComposer.J(-1443015489)
            restartComposer.T(false)
        }
        // The text field node is always emitted, unlike the optional slots. Its box policy is the
        // only one built with true as the second argument.
        val fieldModifier = LayoutIds.layoutId(modifierCompanion, "TextField").t(contentPadding)
        val fieldPolicy = BoxPolicies.boxMeasurePolicy(topStart, true)
        val fieldHash = restartComposer.E()
        val fieldMap = restartComposer.O()
        val fieldMaterialized = ComposedModifierKt.d(restartComposer, fieldModifier)
        if (applier == null) {
            LayoutHelpers.invalidApplier()
            throw NullPointerException()
        }
        restartComposer.z()
        if (restartComposer.S) {
            restartComposer.B(constructor)
        } else {
            restartComposer.n()
        }
        NodeUpdater.set(restartComposer, fieldPolicy, setMeasurePolicy)
        NodeUpdater.set(restartComposer, fieldMap, setLocalMap)
        if (restartComposer.S || restartComposer.v() != fieldHash) {
            ComposeInlines.updateCompositeKeyHash(fieldHash, restartComposer, fieldHash, setKeyHash)
        }
        NodeUpdater.set(restartComposer, fieldMaterialized, setModifier)
        // Shifting right by 3 and masking with 0xe moves the textField slot (0x70) into the first
        // position.
        textField.invoke(restartComposer, (dirty shr 3) and 0xe)
        restartComposer.T(true)
        restartComposer.T(true)
    } else {
        // On a skipped pass C() is called, no child is emitted, and only the restart lambda is
        // stored.
        restartComposer.C()
    }
    val scope = restartComposer.V()
    if (scope != null) {
        scope.d = TextFieldLayoutRestartLambda(
            modifier, textField, label, placeholder, leading, trailing, singleLine, animationProgress, paddingValues, changed
        )
    }
}

/**
 * The result is the taller of the stacked content and the taller icon, rounded and then
 * constrained. For example, with density 2, an input of 40, a label of 20 and a bottom padding of
 * 8 (16 px), the labelled height is 20 + 4 + 40 + 16 = 80. Without a label and with a top padding
 * of 8, it is 16 + 40 + 16 = 72.
 */
fun calculateHeight(
    textFieldHeight: Int,
    hasLabel: Boolean,
    labelHeight: Int,
    leadingHeight: Int,
    trailingHeight: Int,
    placeholderHeight: Int,
    constraints: Long,
    density: Float,
    paddingValues: PaddingValues
): Int {
    // Padding values are in density-independent units, so multiplying by density converts them to
    // the pixel scale of the measured heights.
    val topPadding = paddingValues.calculateTopPadding() * density
    val bottomPadding = paddingValues.calculateBottomPadding() * density
    // When the placeholder is taller than the measured text field, the placeholder sets the input
    // height.
    val inputHeight = Math.max(textFieldHeight, placeholderHeight)
    return ConstraintsHelpers.constrainHeight(
        constraints,
        Math.max(
            MathHelpers.roundToInt(
                if (hasLabel) labelHeight + 2.0f * density + inputHeight + bottomPadding else topPadding + inputHeight + bottomPadding
            ),
            Math.max(leadingHeight, trailingHeight)
        )
    )
}
