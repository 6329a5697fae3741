/*
 * Renders a checkbox-like control whose color animates between a checked color and an unchecked
 * color, plus a separate container that lays out an optional text slot. AnimatedToggle settles the
 * enabled flag and both colors, then calls AnimatedToggleContent. AnimatedToggleContent wraps its
 * content in a ToggleBoxLambda and passes it to AnimatedColorBox. AnimatedColorBox drives a
 * Boolean Transition from checked and hands the animated color to the content through composition
 * locals. Each function packs a 3-bit slot per parameter into an Int of flags and remaps those
 * slots to the next function's parameter order. Each function also stores an invoker that holds
 * its arguments.
 */
package unnamed

import androidx.compose.animation.ColorVectorConverterKt
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.layout.MeasurePolicy

@JvmField
val DefaultSize: Long = ComposeUtilsKt.packInt(20)

@JvmField
val DefaultIndex: Int = 0

/**
 * Settles the enabled flag and both colors, then forwards every argument to AnimatedToggleContent,
 * using a CheckContentLambda as the content.
 */
fun AnimatedToggle(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: InteractionSource,
    checkedColor: Long,
    checkInColor: Long,
    composer: Composer,
    changed: Int
) {
    var enablePara: Boolean = enabled
    var checkedColorPara: Long = checkedColor
    var checkInColorPara: Long = checkInColor
    val _composer: GapComposer = composer.h(-610760526)
    // Builds 3-bit slots per parameter from the Boolean each call returns: checked gives 4 or 2,
    // onClick 32 or 16, modifier 256 or 128, and interactionSource 1048576 or 524288. The
    // constants 0x36c00 and 0x2400000 fill the other slots with fixed bits, so no call is made for
    // those parameters.
    val changedhelper: Int = changed or (if (_composer.b(checked)) 4 else 2) or
            (if (_composer.w(onClick)) 32 else 16) or
            (if (_composer.I(modifier)) 256 else 128) or 0x36c00 or
            (if (_composer.I(interactionSource)) 1048576 else 524288) or 0x2400000
    // The body runs unless bit 0 is clear and the bits under mask 0x2492493 equal exactly 38347922
    // (0x2492492). That value is what remains when every masked slot holds only its lower bit.
    // Otherwise only the final else branch runs.
    if (_composer.o(changedhelper and 1, (0x2492493 and changedhelper) != 38347922)) {
        _composer.u0()
        val maskedChanged: Int
        // The caller's enabled and colors are kept only when bit 0 of changed is set and the call
        // returns false. On every other pass the else branch overwrites them.
        if ((changed and 1) != 0 && !_composer.b0()) {
            _composer.C()
            // Mask 0xf03fffff keeps bits 0–21 and 28–31 and clears bits 22–27 before the slots are
            // remapped.
            maskedChanged = changedhelper and 0xf03fffff.toInt()
        } else {
            // Defaults: theme color, and a dimmed copy of it whose alpha depends on its luminance
            val colorLocal: ProvidableLocal = DefaultColorHolder.defaultColor
            checkedColorPara = (_composer.K(colorLocal) as Color2).value
            val darkTonePrimary: Long = (_composer.K(colorLocal) as Color2).value
            // isError inverts the test: with it set, the check is for a light color (luminance
            // above 0.5) rather than a dark one.
            val isDarkMode: Boolean =
                if ((_composer.K(ColorSchemeFactory.localColorScheme) as ColorScheme).isError) {
                    ColorUtils.luminance(darkTonePrimary) > 0.5
                } else {
                    ColorUtils.luminance(darkTonePrimary) < 0.5
                }
            // Example: luminance 0.3 with isError false makes isDarkMode true, so checkInColor
            // becomes the theme color at alpha 0.74. Luminance 0.8 with isError false gives alpha
            // 0.6.
            val alphaValue: Float = if (isDarkMode) 0.74f else 0.6f
            checkInColorPara = Color2.copyWithAlpha(alphaValue, checkedColorPara)
            maskedChanged = changedhelper and 0xf03fffff.toInt()
            // On this path an enabled argument of false has no effect.
            enablePara = true
        }
        _composer.U()
        _composer.J(-1684876703)
        _composer.T(false)
        // Remaps the flags to AnimatedToggleContent's parameter order. Shifting right by 6 moves
        // interactionSource's 524288/1048576 bits to 8192/16384. The checked, onClick and modifier
        // slots (0xe, 0x70, 0x380) pass through unchanged. 0xc00 and 0xc00000 fill the enabled and
        // checkContent slots, so AnimatedToggleContent skips its own calls for those two. The two
        // color slots stay zero and are checked there.
        AnimatedToggleContent(
            checked, onClick, modifier, enablePara, interactionSource, checkedColorPara,
            checkInColorPara,
            ComposableLambdas.composableLambda(-1088373601, CheckContentLambda(0, null), _composer),
            _composer,
            ((maskedChanged shr 6) and 0xe000) or
                    ((maskedChanged and 0xe) or 0xc00000 or (maskedChanged and 0x70) or (maskedChanged and 0x380) or 0xc00)
        )
    } else {
        _composer.C()
    }
    val scopeupdate: androidx.compose.runtime.g? = _composer.V()
    if (scopeupdate != null) {
        // The invoker captures the settled enabled flag and colors but the original changed value.
        scopeupdate.d =
            ComposableInvoker(
                checked,
                onClick,
                modifier,
                enablePara,
                interactionSource,
                checkedColorPara,
                checkInColorPara,
                changed
            )
    }
}

/**
 * Fills each flag slot the caller left at zero and builds a ToggleBoxLambda from its arguments and
 * a spacing derived from checkedColor. It then passes both colors, checked and that lambda to
 * AnimatedColorBox.
 */
fun AnimatedToggleContent(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: InteractionSource,
    checkedColor: Long,
    checkInColor: Long,
    checkContent: ComposableLambdaImpl,
    composer: Composer,
    changed: Int
) {
    val _composer: GapComposer = composer.h(-1847932236)
    var changedhelper: Int
    // A slot is examined only when the caller's bits for it are zero. For example, AnimatedToggle
    // sets 0xc00, so enabled is never passed to _composer here.
    if ((changed and 6) == 0) {
        changedhelper = (if (_composer.b(checked)) 4 else 2) or changed
    } else {
        changedhelper = changed
    }
    if ((changed and 0x30) == 0) {
        changedhelper = changedhelper or (if (_composer.w(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changedhelper = changedhelper or (if (_composer.I(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changedhelper = changedhelper or (if (_composer.b(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changedhelper = changedhelper or (if (_composer.I(interactionSource)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        changedhelper = changedhelper or (if (_composer.e(checkedColor)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        changedhelper = changedhelper or (if (_composer.e(checkInColor)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        changedhelper = changedhelper or (if (_composer.w(checkContent)) 8388608 else 4194304)
    }
    // The body runs unless bit 0 is clear and the bits under 0x492493 equal 4793490 (0x492492).
    if (_composer.o(changedhelper and 1, (0x492493 and changedhelper) != 4793490)) {
        _composer.u0()
        if ((changed and 1) != 0 && !_composer.b0()) {
            _composer.C()
        }
        _composer.U()
        // This is rebuilt on every run of the body from checkedColor; it is not cached.
        val checkInBoxShape: Spacing = SpacingDefaults.createSpacing(2, checkedColor, true)
        // AnimatedColorBox receives this lambda, not checkContent. checkContent travels only as
        // one of the lambda's captured arguments.
        val boxContent: ComposableLambdaImpl = ComposableLambdas.composableLambda(
            -652402312,
            ToggleBoxLambda(
                modifier,
                checked,
                interactionSource,
                checkInBoxShape,
                enabled,
                onClick,
                checkContent
            ),
            _composer
        )
        val shifted: Int = changedhelper shr 15
        // Remaps the slots for AnimatedColorBox. The shift right by 15 moves checkedColor's
        // 65536/131072 to 2/4 (mask 0xe) and checkInColor's 524288/1048576 to 16/32 (mask 0x70).
        // The shift left by 6 moves checked's 2/4 to 128/256 (mask 0x380). 0xc00 fills the content
        // slot, so AnimatedColorBox makes no call for it.
        AnimatedColorBox(
            checkedColor,
            checkInColor,
            checked,
            boxContent,
            _composer,
            ((changedhelper shl 6) and 0x380) or ((shifted and 0x70) or ((shifted and 0xe) or 0xc00))
        )
    } else {
        _composer.C()
    }
    val scopeupdate: androidx.compose.runtime.g? = _composer.V()
    if (scopeupdate != null) {
        scopeupdate.d =
            ToggleContentInvoker(
                checked,
                onClick,
                modifier,
                enabled,
                interactionSource,
                checkedColor,
                checkInColor,
                checkContent,
                changed
            )
    }
}

/**
 * Emits a layout node measured by an OptionalTextMeasurePolicy built around optionalText. Only
 * when optionalText is non-null does it emit a nested top-start box, tagged with layout id "text",
 * in which optionalText is invoked.
 */
fun OptionalTextContainer(
    optionalText: Function2<GapComposer, Int, Unit>?,
    composer: Composer,
    changed: Int
) {
    val _composer: GapComposer = composer.h(1466813041)
    val applier: ComposerLayout? = _composer.a_4
    // Slot 0 comes from the call on optionalText and slot 1 from a call on null; the caller's
    // changed bits are ORed over both.
    val changedhelper: Int =
        (if (_composer.w(optionalText)) 4 else 2) or changed or (if (_composer.w(null)) 32 else 16)
    // The body runs unless bit 0 is clear and the bits under 0x13 equal 18 (0x12).
    if (_composer.o(changedhelper and 1, (changedhelper and 0x13) != 18)) {
        val textChanged: Int = changedhelper and 0xe
        // invalid is 1 when slot 1 holds 32 or slot 0 holds exactly 4. Example: textChanged 2 with
        // slot 1 at 16 gives 0, so the cached policy is reused.
        val invalid: Int = (if ((changedhelper and 0x70) == 32) 1 else 0) or (if (textChanged == 4) 1 else 0)
        var cached: Any? = _composer.v()
        // On the first composition the slot holds Composer.Empty, so a policy is always created
        // then. Afterwards it is replaced only when invalid is set.
        if (invalid != 0 || cached === Composer.Empty) {
            cached = OptionalTextMeasurePolicy(optionalText)
            _composer.p(cached)
        }
        val maybeCache: MeasurePolicy = cached as MeasurePolicy
        val compositeKeyHash: Int = _composer.E()
        val densityValue: ComposeLayoutInfo = _composer.O()
        val companion: Modifier.Companion = Modifier
        val maybeCache_12: Modifier = ComposedModifierKt.d(_composer, companion)
        val constructor: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
        if (applier == null) {
            ComposeUtils.throwInvalidApplier()
        }
        _composer.z()
        if (_composer.S) {
            _composer.B(constructor)
        } else {
            _composer.n()
        }
        val setMeasurePolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.Companion.f
        // Both nodes receive their properties in the same order: measure policy, composition
        // locals, key hash (only when needed), then modifier.
        Updaters.set(_composer, maybeCache, setMeasurePolicy)
        val setCompositionLocals: Function2<ComposeUiNode, Remember, Unit> = ComposeUiNode.Companion.e
        Updaters.set(_composer, densityValue, setCompositionLocals)
        val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.Companion.g
        if (_composer.S || _composer.v() != compositeKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, _composer, compositeKeyHash, setKeyHash)
        }
        val setModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.Companion.d
        Updaters.set(_composer, maybeCache_12, setModifier)
        if (optionalText != null) {
            _composer.J(-1044948645)
            val backgroundModifier: Modifier =
                ComposeUtils.withCornerRadiusXYOrZero(
                    LayoutIds.withId(companion, "text"),
                    16.0f,
                    0.0f,
                    2
                )
            val boxPolicy: MeasurePolicy = BoxMeasurePolicies.create(Alignments.Presets.topStart, false)
            val boxKeyHash: Int = _composer.E()
            val boxLocals: ComposeLayoutInfo = _composer.O()
            val boxModifier: Modifier = ComposedModifierKt.d(_composer, backgroundModifier)
            if (applier == null) {
                ComposeUtils.throwInvalidApplier()
            }
            _composer.z()
            if (_composer.S) {
                _composer.B(constructor)
            } else {
                _composer.n()
            }
            Updaters.set(_composer, boxPolicy, setMeasurePolicy)
            Updaters.set(_composer, boxLocals, setCompositionLocals)
            if (_composer.S || _composer.v() != boxKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(boxKeyHash, _composer, boxKeyHash, setKeyHash)
            }
            Updaters.set(_composer, boxModifier, setModifier)
            // optionalText receives only slot 0 of the flags (mask 0xe), the bits computed from
            // optionalText itself.
            optionalText(_composer, textChanged)
            _composer.T(true)
            _composer.T(false)
        } else {
            _composer.J(-1044843896)
            _composer.T(false)
        }
        _composer.J(-1044752632)
        _composer.T(false)
        _composer.T(true)
    } else {
        _composer.C()
    }
    val scopeupdate: androidx.compose.runtime.g? = _composer.V()
    if (scopeupdate != null) {
        // Stores the invoker with the original changed value and optionalText.
        scopeupdate.d = Function2Dispatcher(changed, optionalText)
    }
}

/**
 * Animates a color between checkInColor and checkedColor with a Boolean transition on checked. The
 * result goes to checkContent as two composition locals: defaultColor with alpha forced to 1.0f,
 * and contentAlpha set to the animated color's alpha.
 */
fun AnimatedColorBox(
    checkedColor: Long,
    checkInColor: Long,
    checked: Boolean,
    checkContent: ComposableLambdaImpl,
    composer: Composer,
    changed: Int
) {
    val _composer: GapComposer = composer.h(-1841653376)
    var changedhelper: Int
    // Slots: checkedColor 2/4, checkInColor 16/32, checked 128/256, checkContent 1024/2048. Each
    // is filled only when the caller left it zero.
    if ((changed and 6) == 0) {
        changedhelper = (if (_composer.e(checkedColor)) 4 else 2) or changed
    } else {
        changedhelper = changed
    }
    if ((changed and 0x30) == 0) {
        changedhelper = changedhelper or (if (_composer.e(checkInColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changedhelper = changedhelper or (if (_composer.b(checked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changedhelper = changedhelper or (if (_composer.w(checkContent)) 2048 else 1024)
    }
    // The body runs unless bit 0 is clear and the bits under 0x493 equal 1170 (0x492).
    if (_composer.o(changedhelper and 1, (changedhelper and 0x493) != 1170)) {
        val target: Boolean = checked
        val shifted: Int = changedhelper shr 6
        val then: Transition<Boolean> =
            androidx.compose.animation.core.h.e(target, null, _composer, shifted and 0xe, 2)
        val targetHolder: MutableStateHolder = then.d_3
        val spec: ColorTransitionSpec = ColorTransitionSpec(4)
        val state: StateHolder = targetHolder as StateHolder
        val booleanValue: Boolean = state.getValue() as Boolean
        _composer.J(90393475)
        // The target color follows the transition's state value, not checked directly.
        val targetColor: Long = if (booleanValue) checkedColor else checkInColor
        _composer.T(false)
        val colorSpace: ColorSpace = Color2.colorSpace(targetColor)
        val spaceChanged: Boolean = _composer.I(colorSpace)
        var converter: Any? = _composer.v()
        // The color converter depends on the color space, so it is cached per space
        if (spaceChanged || converter === Composer.Empty) {
            converter = ColorVectorConverterKt.a.invoke(colorSpace) as VectorConverter<Color2, AnimationVector>
            _composer.p(converter)
        }
        val colorConverter: VectorConverter<Color2, AnimationVector> =
            converter as VectorConverter<Color2, AnimationVector>
        // The start color comes from then.a_4 and the end color from the target state. When the
        // two Booleans agree, initial and final are the same color.
        val currentValue: Boolean = then.a_4.a() as Boolean
        _composer.J(90393475)
        val initialColor: Long = if (currentValue) checkedColor else checkInColor
        _composer.T(false)
        val initial: Color2 = Color2(initialColor)
        val targetValue: Boolean = state.getValue() as Boolean
        _composer.J(90393475)
        val finalColor: Long = if (targetValue) checkedColor else checkInColor
        _composer.T(false)
        val values: Array<ProvidedLocalValue?> = arrayOfNulls<ProvidedLocalValue>(2)
        val animation = androidx.compose.animation.core.h.c(
            then, initial, Color2(finalColor),
            spec.create(then.f(), _composer, 0) as AnimationSpec, colorConverter, _composer, 0
        )
        val colorLocal: ProvidableLocal = DefaultColorHolder.defaultColor
        // Both locals read the same animation value: copyWithAlpha(1.0f, …) feeds defaultColor and
        // Color2.alpha(…) feeds contentAlpha.
        values[0] = LocalProviders.provide(Color2.copyWithAlpha(1.0f, (animation.getValue() as Color2).value), colorLocal)
        values[1] = AlphaLocals.contentAlpha.provides(Color2.alpha((animation.getValue() as Color2).value))
        // The shift right by 6 moves checkContent's 1024/2048 bits to 16/32, the slot of the
        // content argument. 8 is ORed in as a fixed bit.
        CompositionLocals.provideAll(values, checkContent, _composer, (shifted and 0x70) or 8)
    } else {
        _composer.C()
    }
    val scopeupdate: androidx.compose.runtime.g? = _composer.V()
    if (scopeupdate != null) {
        scopeupdate.d =
            ColorBoxInvoker(checkedColor, checkInColor, checked, checkContent, changed)
    }
}
