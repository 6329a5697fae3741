/*
 * Draws a modal bottom sheet over screen content and builds the state object that drives it.
 * ModalBottomSheet fills in theme defaults and lays out the caller's content with TapScrim over it
 * inside a full-size node. It then places a width-capped, top-centred sheet Surface whose
 * nested-scroll, drag, swipe and semantics modifiers all read the same sheetState.draggableState.
 * TapScrim draws a colour layer through AlphaDrawer, with an alpha target of 1 while visible and 0
 * otherwise, and only while visible turns taps into the onDismiss callback built from sheetState
 * and a remembered coroutine scope. rememberBottomSheetState creates that state through
 * rememberSaveable, starting from Hidden, and its result is what callers pass in as sheetState.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TapGestureDetectorKt
import androidx.compose.material.`ModalBottomSheetKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1`
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import kotlin.coroutines.EmptyCoroutineContext

/**
 * defaultMaxLength is the modifier of the outer node: bit 0x2 of defaultFlags replaces it with the
 * empty modifier, and bit 0x20 sets the elevation to 16f. changedFlags holds bit 0x1 plus one bit
 * group per parameter, in order: 0x6 sheetContent, 0x30 modifier, 0x180 sheetState, 0xc00
 * gestures, 0x6000 shape, 0x30000 elevation, 0x180000, 0xc00000 and 0x6000000 for the three
 * colours, and 0x30000000 content.
 */
fun ModalBottomSheet(
    sheetContent: ComposableLambdaImpl,
    defaultMaxLength: androidx.compose.ui.b,
    sheetState: NotesActionHandler,
    sheetGesturesEnabled: Boolean,
    shape: ColorSpace2,
    elevation: Float,
    backgroundColor: Long,
    contentColor: Long,
    scrimColor: Long,
    content: ComposableLambdaImpl,
    composerParam: androidx.compose.runtime.a, changedFlags: Int,
    defaultFlags: Int
) {
    val composer = composerParam
        .h(-336264970)
    val applier = composer.a_4

    var changed = defaultMaxLength
    var gesturesEnabled = sheetGesturesEnabled
    var sheetElevation = elevation
    var sheetBackground = backgroundColor
    var sheetContentColor = contentColor
    var sheetScrim = scrimColor
    val sheetShape: ColorSpace2

    var i = changedFlags

    // A group is filled from the composer only when the caller left it zero. For example,
    // changedFlags = 0 with composer.w(sheetContent) true gives i = 0x4, and false gives 0x2.
    if ((changedFlags and 0x6) == 0x0) {
        i =
            i or if (composer.w(sheetContent)) 0x4 else 0x2
    }

    // A defaulted modifier gets the full 0x30 pattern, so no comparison is made for it.
    val modifierDefaulted = defaultFlags and 0x2
    if (modifierDefaulted != 0x0)
        i =
            i or 0x30

    else if ((changedFlags and 0x30) == 0x0) {
        i = i or if (composer.I(defaultMaxLength)) 0x20 else 0x10
    }

    if ((changedFlags and 0x180) == 0x0) {

        i = i or if (composer.w(sheetState)) 0x100 else 128
    }

    // The gestures group is always set to 0xc00, and shape gets 0x2000 (0x2c00 repeats 0xc00)
    // without a comparison. The three colour groups below likewise get fixed bits.
    i = i or 0xc00

    if ((changedFlags and 0x6000) == 0x0) {
        i = i or 0x2c00
    }

    // Elevation is compared only when the caller supplied it (defaultFlags bit 0x20 clear). A
    // defaulted elevation records 0x10000.
    if ((changedFlags and 0x30000) == 0x0) {
        i =
            i or if ((defaultFlags and 0x20) == 0x0 && composer.c(sheetElevation)) 0x20000
            else 0x10000
    }

    if ((changedFlags and 0x180000) == 0x0) {
        i = i or 0x80000
    }

    if ((changedFlags and 0xc00000) == 0x0) {
        i =
            i or 0x400000
    }

    if ((changedFlags and 0x6000000) == 0x0) {
        i = i or 0x2000000
    }

    if ((changedFlags and 0x30000000) == 0x0) {
        i =
            i or if (composer.w(content)) 0x20000000 else 0x10000000
    }

    // 306783378 is 0x12492492, the mask 0x12492493 without bit 0. The mask picks bit 0 and the
    // lowest bit of every group (bits 1, 4, 7 … 28), so the second argument is false only when all
    // those low bits are set and bit 0 is clear. When composer.o returns false, only composer.C()
    // runs and the given shape is kept.
    if (composer
            .o(
                i and 0x1,
                (0x12492493 and i) != 306783378
            )
    ) {
        composer.u0()
        val emptyModifier = androidx.compose.ui.b.a.b
        val flags: Int
        // With bit 0x1 set and composer.b0() false, the caller's shape is kept and no defaults are
        // computed. Either way, 0xe000 strips shape's group, 0x7e000 also strips elevation's, and
        // 0xf007ffff clears bits 19-27, the three colour groups.
        if ((changedFlags and 0x1) != 0x0 && !composer.b0()) {
            composer.C()
            sheetShape = shape
            flags = (if ((defaultFlags and 0x20) != 0x0) i and 0x7e000.inv() else i and 0xe000.inv()) and
                    0xf007ffff.toInt()
        } else {
            if (modifierDefaulted != 0x0) {
                changed = emptyModifier
            }

            // Default path: the shape is the large entry of ShapeLocals.localShapes, and the
            // colours come from ColorSchemeFactory.localColors. Elevation changes here only when
            // its default bit 0x20 is set.
            val defaultShape =
                (composer.K(ShapeLocals.localShapes) as ShapeSet).large
            var cleared = i and 0xe000.inv()
            if ((defaultFlags and 0x20) != 0x0) {
                cleared = i and 0x7e000.inv()
                sheetElevation = 16.0f
            }
            val localColors = ColorSchemeFactory.localColors
            sheetBackground = (composer.K(localColors) as ThemeColors).surface()
            sheetContentColor =
                ColorSchemeFactory.contentColorOf(sheetBackground, composer)
            // The scrim is built from the theme's secondary() colour with the factor 0.32f.
            sheetScrim =
                ColorUtils.withAlpha(
                    0.32f,
                    (composer.K(localColors) as ThemeColors).secondary()
                )
            flags = cleared and 0xf007ffff.toInt()
            sheetShape = defaultShape
            gesturesEnabled = true
        }

        composer.U()
        // The scope is created only when the value read back is the empty marker, and is then
        // stored. A later pass that reads the stored value keeps the same scope.
        var scopeSlot = composer.v()
        val empty = androidx.compose.runtime.a.a_2.a
        if (scopeSlot === empty) {
            scopeSlot = EffectRunner.createCoroutineScope(EmptyCoroutineContext, composer)
            composer.p(scopeSlot)
        }
        val rememberCoroutineScope = scopeSlot as CoroutineScopeOwner

        val orientation = Orientation.Vertical
        val topStart =
            AlignmentStrategy.Alignments.TopStart
        // Outer node: a TopStart measure policy plus the caller's modifier (changed). Measure
        // policy, local map, key hash and modifier are set in this order, and the same block
        // repeats for the inner fillMaxSize node.
        val measurePolicy = ModifierLayoutUtils.getMeasurePolicy(topStart, false)
        val localDensity = composer.E()
        val localMap = composer.O()


        val semantics = ComposedModifierKt.d(composer, changed)
        val initializer = ComposeUiNode.Companion.b


        // throwInvalidApplier is reached when the applier is null, before any node is emitted.
        if (applier == null) {
            LayoutUtils.throwInvalidApplier()
        }

        composer.z()
        if (composer.S)
            composer.B(initializer)

        else composer.n()

        val setMeasurePolicy = ComposeUiNode.Companion.f
        ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, setMeasurePolicy)

        val setLocalMap = ComposeUiNode.Companion.e
        ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, setLocalMap)

        val setKeyHash = ComposeUiNode.Companion.g
        // The key hash is rewritten only when composer.S is true or the stored value differs from
        // localDensity (the value of composer.E()).
        if (composer.S || composer.v() != localDensity
        ) {
            CompositeKeyHashes.update(localDensity, composer, localDensity, setKeyHash)
        }

        val setModifier = ComposeUiNode.Companion.d
        ComposeSemanticsHelpers.changedKeyEffect(composer, semantics, setModifier)

        val wrap = SizeModifiers.fillMaxSize
        val innerMeasurePolicy = ModifierLayoutUtils.getMeasurePolicy(topStart, false)


        val localDensity2 = composer.E()
        val innerLocalMap = composer.O()


        val semantics2 = ComposedModifierKt.d(composer, wrap)


        if (applier == null) {
            LayoutUtils.throwInvalidApplier()
        }

        composer.z()


        if (composer.S)
            composer.B(initializer)


        else composer.n()


        ComposeSemanticsHelpers.changedKeyEffect(composer, innerMeasurePolicy, setMeasurePolicy)


        ComposeSemanticsHelpers.changedKeyEffect(composer, innerLocalMap, setLocalMap)
        if (composer.S || composer.v() != localDensity2
        ) {
            CompositeKeyHashes.update(localDensity2, composer, localDensity2, setKeyHash)
        }


        ComposeSemanticsHelpers.changedKeyEffect(composer, semantics2, setModifier)

        // content gets its own group shifted down: bits 28-30 of flags land at bits 1-3. For
        // example, 0x20000000 shr 27 = 0x4, and 0x4 and 0xe = 0x4.
        content
            .invoke(composer, 0xe and (flags shr 0x1b))

        // The dismiss callback is rebuilt when sheetState or the scope reports a change, or when
        // nothing is stored yet. It reaches TapScrim as onDismiss.
        val nb =
                composer.w(sheetState)  or composer.w(rememberCoroutineScope)

        var nextSlot = composer.v()
        if ((nb) || nextSlot === empty) {
            nextSlot = androidx.compose.material.j(sheetState, rememberCoroutineScope)
            composer.p(nextSlot)
        }
        val pm = nextSlot as () -> Unit

        val draggable = sheetState.draggableState

        // The scrim counts as visible for every sheet value except Hidden.
        TapScrim(
            sheetScrim,
            pm, draggable
                .h
                .value
                    != ModalBottomSheetValue.Hidden,
            composer, 0
        )
        composer.T(true)

        val tb = AlignmentStrategy.Alignments.TopCenter

        // The sheet is aligned TopCenter, its width is capped between 0 and 640 by widthIn, and it
        // then fills that width with fillMaxWidth(1.0f).
        val wb =
            SizeModifiers.fillMaxWidth(
                SizeModifiers.widthIn(
                    AlignmentModifierFactory.instance.align(emptyModifier, tb), 0.0f, 640.0f, 1
                ),
                1.0f
            )

        // With gestures on, a ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection over
        // draggable is attached as nested scroll, recreated only when draggable changes. With
        // gestures off, the empty modifier is chained instead.
        val yb8r: androidx.compose.ui.b = if (gesturesEnabled) {
                composer.J(351375666)

                val stateChanged =
                    composer.I(draggable)

                var nextSlot2 = composer.v()
                if (stateChanged || nextSlot2 === empty) {
                    nextSlot2 =
                        `ModalBottomSheetKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1`(draggable)
                    composer.p(nextSlot2)
                }

                val nestedScroll = androidx.compose.ui.input.nestedscroll.b.a(
                    emptyModifier,
                    nextSlot2 as ScrollConnection, null
                )
                composer.T(false)
                nestedScroll
            } else {
                composer.J(1258275768)
                composer.T(false)
                emptyModifier
            }

        val yb10 = wb.t(yb8r)

        val yb16 =
            yb10.t(
                SheetDragModifier(
                    draggable,
                    SheetOffsetLambda(
                        2,
                        sheetState
                    )
                )
            )


        val cddd = sheetState.draggableState

        // Swiping is enabled only when gestures are on and the value held in cddd.g is not Hidden,
        // so a hidden sheet ignores swipes.
        val isSwipeable =
            (gesturesEnabled)
                    && (cddd.g as SnapshotValue).value != ModalBottomSheetValue.Hidden

        val yb38 =
            androidx.compose.material.a
                .b(

                    yb16, cddd,

                    orientation, isSwipeable,
                    false, 56

                )

        var yb50258 = emptyModifier
        // SheetVisibilityLambda semantics are added only with gestures on. Like the dismiss
        // callback, the lambda is rebuilt when sheetState or the scope changes.
        if (gesturesEnabled) {

            composer.J(352377090)

            val cdddd =
                composer.w(sheetState) or
                        composer.w(rememberCoroutineScope)
            var semanticsSlot =
                composer
                    .v()
            if (cdddd || semanticsSlot === empty) {
                semanticsSlot = SheetVisibilityLambda(0,
                    sheetState,
                    rememberCoroutineScope)
                composer.p(semanticsSlot)
            }

            yb50258 =
                ModifierUtils.semantics(
                        emptyModifier, false, semanticsSlot as (Any?) -> Unit
                    )


            composer.T(false)
        } else {

            composer.J(1258354200)


            composer.T(false)
        }



        // The Surface gets the resolved shape, colours and elevation, and sheetContent is wrapped
        // in a remembered lambda. Only the elevation group (0x70000) of flags is passed on, with
        // 0x180000 added.
        Surfaces.surface(


            yb38.t(

                yb50258
            ),
            sheetShape,


            sheetBackground, sheetContentColor, sheetElevation,

            ComposableLambdas.rememberLambda(
                -1557535116,
                ShortcutAndComposeLambda(1, sheetContent),
                composer
            ), composer,


            0x180000 or (flags and 0x70000),
            0x10

        )


        composer.T(true)

    } else {
        composer.C()
        sheetShape = shape
    }


    // If composer.V() returns an object, its d receives PendingLayoutUpdate. It captures the
    // values as they stand here (the possibly replaced modifier, shape, colours, elevation and
    // gesture flag) together with the original changedFlags and defaultFlags.
    val yb53 = composer.V()
    if (yb53 != null)
        yb53.d = PendingLayoutUpdate(sheetContent, changed, sheetState, gesturesEnabled, sheetShape

            , sheetElevation, sheetBackground, sheetContentColor, sheetScrim, content, changedFlags, defaultFlags)


}


/**
 * The colour is packed in a Long. changedFlags uses 0x6 for color, 0x30 for onDismiss and 0x180
 * for visible, and each group is filled from the composer when the caller left it zero.
 */
fun TapScrim(
    color: Long,
    onDismiss: () -> Unit,
    visible:
    Boolean,
    composerParam: androidx.compose.runtime.a, changedFlags: Int
) {

    val composer = composerParam
        .h(-526532668)

    var value = if ((changedFlags and 0x6) == 0x0) {

        (if (composer.e(color)) 0x4 else 0x2) or changedFlags
    } else {
        changedFlags
    }

    if ((changedFlags and 0x30) == 0x0) {
        value =
            value or if (composer.w(onDismiss)) 0x20
            else 0x10
    }
    if ((changedFlags and 0x180) == 0x0) {

        value = value or if (composer.b(visible))
            0x100 else 0x80
    }
    // 0x93 picks bit 0 and the low bit of each of the three groups. The second argument to
    // composer.o is false only when value and 0x93 equals 0x92.
    if (composer.o(value and 0x1, (value and 0x93) != 0x92)) {
        // A colour of exactly 0x10L skips all drawing and tap handling.
        if (color != 0x10L) {

            composer.J(-714029408)

            // The alpha target is 1.0f while visible and 0.0f otherwise, and the resulting alpha
            // feeds AlphaDrawer below.
            val alpha = androidx.compose.animation.core.a.b(
                if (visible) 1.0f else 0.0f,
                AnimationSpecification(0, null, 7), null, null,
                composer, 48, 28
            )
            val closeLabel = LocalizedStrings.resolve(2, composer)
            var dismissModifier: androidx.compose.ui.b =
                androidx.compose.ui.b.a.b
            val empty = androidx.compose.runtime.a.a_2.a


            // Tap handling and the dismiss semantics exist only while visible. When not visible,
            // dismissModifier stays empty and the scrim adds no tap handler.
            if ((visible)) {
                composer.J(-713811509)


                // dismissFlags == 0x20 means onDismiss's group reports a change, either from the
                // caller or from composer.w. That forces a new tap handler.
                val dismissFlags = value and 0x70
                val yb19r =
                    dismissFlags == 0x20
                var nextSlot2 = composer.v()


                if ((yb19r) ||
                    nextSlot2 === empty
                ) {

                    nextSlot2 =
                        PointerInputEventHandler {
                            TapGestureDetectorKt.e(this, TapCallback(3, onDismiss))
                        }
                    composer.p(nextSlot2)

                }
                val b2 =
                    PointerInputs.pointerInput(dismissModifier, onDismiss, nextSlot2 as PointerInputEventHandler)
                // The semantics lambda pairs the close label with onDismiss. It is rebuilt when
                // either changes.
                val yb30 =
                    (dismissFlags == 0x20) or composer.I(closeLabel)
                var nextSlot5 =
                    composer
                        .v()



                if ((yb30) || nextSlot5 === empty
                ) {
                    nextSlot5 =
                        DismissSemanticsLambda(1, closeLabel, onDismiss)
                    composer.p(nextSlot5)
                }
                dismissModifier =
                    ModifierUtils.semantics(
                        b2,
                        true,
                        nextSlot5 as (Any?) -> Unit

                    )
                composer.T(false)

            } else {
                composer.J(-713447786)
                composer
                    .T(false)
            }



            val b4 =
                SizeModifiers.fillMaxSize.t(dismissModifier)
            // (value and 0xe) == 4 holds when color's group reports a change. AlphaDrawer is
            // rebuilt on that or when composer.I(alpha) is true.
            val yb36 =
                (value and 0xe) == 4
                val nextSlot7 =
                    composer
                        .I(
                            alpha
                        ) or yb36

            var nextSlot6 = composer.v()



            if (nextSlot7 || nextSlot6 === empty
            ) {

                nextSlot6 =
                    AlphaDrawer(
                        color, alpha
                    )
                composer.p(nextSlot6)
            }
            // The canvas fills the full size and carries the tap and semantics modifiers only
            // while visible.
            LayoutUtils.drawCanvas(
                b4,
                nextSlot6 as (Any?) -> Unit,
                composer, 0x0
            )


            composer
                .T(false)
        } else {
            composer.J(-713262530)
            composer.T(false)

        }
    } else {

        composer.C()
    }
    // AlphaUpdateLambda gets the original changedFlags, not the computed value.
    val a4 = composer.V()
    if (a4 != null)
        a4.d = AlphaUpdateLambda(
            color, onDismiss, visible,
            changedFlags
        )
}


/**
 * The initial value is fixed at Hidden. Bit 0x2 of defaultFlags replaces animationSpec with
 * DefaultAnimationSpecs.defaultSpec.
 */
fun rememberBottomSheetState(
    animationSpec:
    AnimationSpecification<Float>,
    composerParam: androidx.compose.runtime.a, changedFlags: Int, defaultFlags: Int
): NotesActionHandler {
    val value = ModalBottomSheetValue.Hidden
    var animationSpec =
        animationSpec
    if ((defaultFlags and 0x2) != 0x0) {
        animationSpec = DefaultAnimationSpecs.defaultSpec

    }
    var nextSlot2 = composerParam.v()
    val empty = androidx.compose.runtime.a.a_2.a

    // confirmChange is created only when the slot is empty and is never rebuilt. The same lambda
    // therefore serves as key, mapper input and factory input.
    if (nextSlot2 === empty
    ) {
        nextSlot2 = ModalBottomSheetStateMapperLambda(
            1
        )
        composerParam.p(nextSlot2)
    }

    val confirmChange =
        (nextSlot2 as (Any?) -> Boolean
                )
    // The flag is only cleared when its default bit is set.
    val skipHalfExpanded = (defaultFlags and 0x8) == 0x0

    // The five keys are the initial value, spec, skip flag, confirmChange and density. They go to
    // SaveableState.rememberSaveable together with the saver and the factory.
    val keys = arrayOfNulls<Any>(0x5)
    keys[0] = value
    keys[1] = animationSpec
    val density = composerParam
        .K(
            CompositionLocalsKt.h
        ) as ScreenDensity
    composerParam.y(-1222944377, value)
    keys[2] = skipHalfExpanded
    keys[3] = confirmChange
    keys[0x4] = density

    val kp = SaverFunction(
        1
    )
    val mapper = ModalBottomSheetStateMapper(
        density
        ,
        confirmChange
            ,
        animationSpec,
        skipHalfExpanded
    )
    // appy pairs SaverFunction(1) with a ModalBottomSheetStateMapper built from the same four
    // inputs as the factory.
    val appy = LazyListScrollSpec(kp, mapper)
    // The skip-flag term is true when (changedFlags and 0xc00) == 0x800. It is also true when
    // ((changedFlags and 0x1c00) xor 0xc00) exceeds 0x800 and composerParam.b(skipHalfExpanded) is
    // true. For example, changedFlags = 0 gives 0xc00 > 0x800, so the term rests on
    // composerParam.b alone, while changedFlags = 0x800 makes it true outright.
    val shouldUpdate = composerParam.I(density) or composerParam.I(confirmChange) or
            composerParam.w(animationSpec) or
            !((((changedFlags and 0x1c00) xor 0xc00) <= 2048 || !composerParam.b(skipHalfExpanded)) &&
                    (changedFlags and 0xc00) != 2048)

    var nextSlot4 = composerParam.v()


    // The factory is rebuilt only when shouldUpdate is true or nothing is stored yet.
    if (shouldUpdate || nextSlot4 === empty
    ) {
        nextSlot4 =
            ModalBottomSheetStateFactory(
                density, confirmChange,
                animationSpec, skipHalfExpanded
            )


        composerParam.p(nextSlot4)
    }
    val yb53 =
        nextSlot4 as () -> NotesActionHandler

    val a5 = SaveableState.rememberSaveable(
        keys,
        appy,
        yb53,
        composerParam,
        0
    )
    composerParam.G()
    val boolean5 = a5
            as NotesActionHandler

    return boolean5
}
