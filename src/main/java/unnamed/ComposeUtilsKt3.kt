/*
 * Collects Compose and text layout helpers that share no state. pushToMaxHeap and popMaxFromHeap
 * treat a GrowableIntList as an array max-heap with the root at index 0 and the children of i at
 * 2i+1 and 2i+2, so the heap order holds only while the list is changed through them.
 * rememberPagerSnapBehavior and rememberPagerDragState reuse the object from composer.v() and
 * build a new one only when an input check is true or that object is
 * androidx.compose.runtime.a.a_2.a. resolveTextStyle picks a style by window width class or by
 * text size level, recursing into nested choices, and createTypography calls it once per slot and
 * adjusts each result with Density.copyWith.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Layout
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.adaptive.`AndroidWindowAdaptiveInfo_androidKt$collectFoldingFeaturesAsState$lambda$2$$inlined$map$1`
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.LayoutDirection
import kotlin.Triple

// Inserts a value into a max-heap, skipping it when it already sits at the root or at the end.
fun pushToMaxHeap(heap: GrowableIntList, value: Int) {
    // Only the root and the last slot are checked for duplicates, so a value equal to some inner
    // entry is still added; popMaxFromHeap removes every copy of the maximum, so such duplicates
    // are never returned twice.
    if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
        return
    }
    // index starts at the old size, which is the slot that add fills, and the value is sifted up
    // from there.
    var index = heap.size
    heap.add(value)
    while (index > 0) {
        // Parent of slot i: for i = 3 or 4 this gives ((4 or 5) ushr 1) - 1 = 1, the same as (i -
        // 1) / 2.
        val parent = ((index + 1) ushr 1) - 1
        val parentValue = heap.get(parent)
        // Stopping on equal values keeps an equal parent above the new entry.
        if (value <= parentValue) {
            break
        }
        // Parents move down one slot at a time, and the new value is written once, at its final
        // index, after the loop.
        heap.set(index, parentValue)
        index = parent
    }
    heap.set(index, value)
}

fun rememberPagerSnapBehavior(
    pagerState: androidx.compose.foundation.pager.f,
    composer: androidx.compose.runtime.a,
    changed: Int
): SnapFlingHandler {
    val key = NoOpKey()
    val decaySpec = DecayAnimations.rememberSplineDecay(composer)
    val springSpec = AnimationSpecs.spring(0.0f, 400.0f, 1.0f, 1)
    val density = composer.K(CompositionLocalsKt.h) as Density3
    val direction = composer.K(CompositionLocalsKt.n) as LayoutDirection
    // Masked tests on changed decide whether pagerState counts as changed. changed = 4 gives (4
    // and 6) == 4, so it counts as changed without calling composer.I. changed = 2 or 6 gives a
    // masked xor of 4 or 0, so there is no call and it does not count. changed = 0 gives 6 > 4, so
    // composer.I(pagerState) decides. The 0x70 and 0x30 masks do the same for key, with 32 in
    // place of 4. The non-short-circuit or makes every call in the chain run, even after an
    // earlier test is true.
    val invalid =
        ((changed and 0xe xor 6) > 4 && composer.I(pagerState) || (changed and 6) == 4) or composer.I(decaySpec) or
                composer.I(springSpec) or
                ((changed and 0x70 xor 0x30) > 32 && composer.I(key) || (changed and 0x30) == 32) or
                composer.I(density) or
                composer.d(direction.ordinal)
    var remembered = composer.v()
    if (invalid || remembered == androidx.compose.runtime.a.a_2.a) {
        val snapPosition = SnapPositionCalculator(0, pagerState, direction)
        val layoutInfoProvider = PagerSnapLayoutInfoProvider(pagerState, snapPosition, key)
        val behavior = androidx.compose.foundation.gestures.snapping.a(layoutInfoProvider, decaySpec, springSpec)
        // The new behavior is passed to composer.p and returned directly, so the first pass does
        // not depend on reading it back.
        composer.p(behavior)
        remembered = behavior
    }
    return remembered as SnapFlingHandler
}

fun getAdaptiveInfo(composer: androidx.compose.runtime.a): AdaptiveInfo {
    // The value of LocalAdaptiveInfo is cast to AdaptiveInfo; a null or a value of another type
    // makes the cast throw.
    return composer.K(AdaptiveInfoLocals.LocalAdaptiveInfo) as AdaptiveInfo
}

fun adjustLineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    if (offset <= 0) {
        return 0
    }
    if (offset >= layout.text.length) {
        return layout.lineCount - 1
    }

    val lineForOffset = layout.getLineForOffset(offset)
    val lineStart = layout.getLineStart(lineForOffset)
    val lineEnd = layout.getLineEnd(lineForOffset)

    if (lineStart == offset || lineEnd == offset) {
        if (lineStart == offset) {
            if (upstream) {
                return lineForOffset - 1
            }
        } else {
            if (!upstream) {
                return lineForOffset + 1
            }
        }
    }

    return lineForOffset
}

/**
 * Chooses one text style from style. The window size in dp comes from the density local and the
 * container size from the window metrics local. Its width and height become the largest breakpoint
 * values at or below them, and together they form the SizeClass. widthStyles takes precedence over
 * scaleStyles, which takes precedence over fallback. The chosen entry is passed through this
 * function again, so choices can nest.
 */
fun resolveTextStyle(style: ShapeValue, composer: androidx.compose.runtime.a): Density? {
    composer.J(280825064)
    val size = (composer.K(CompositionLocalsKt.h) as Density3).toDpSize(
        IntSizeConversions.toSize((composer.K(CompositionLocalsKt.v) as WindowMetricsInfo).containerSize())
    )
    composer.D()
    val widthBreakpoints = WidthBreakpoints.all
    val heightBreakpoints = HeightBreakpoints.all

    // Takes the largest breakpoint not above the width: with breakpoints at 0, 600 and 840 dp, a
    // 700 dp width gives 600. If none qualifies, StringConcat.noSuchElement() is called and, if it
    // returns, the function returns null; height is handled the same way.
    val width = widthBreakpoints.filter { DpValue.compare(DpSizes.width(size), it.value) >= 0 }
        .maxOfOrNull { it.value } ?: run {
        StringConcat.noSuchElement()
        return null
    }

    val height = heightBreakpoints.filter { DpValue.compare(DpSizes.height(size), it.value) >= 0 }
        .maxOfOrNull { it.value } ?: run {
        StringConcat.noSuchElement()
        return null
    }
    val sizeClass = SizeClass(width, height)

    val context = composer.K(AndroidCompositionLocals_androidKt.b) as Context
    val contextChanged = composer.I(context)
    var remembered = composer.v()
    // The flow object is rebuilt only when composer.I(context) is true or the stored value is
    // androidx.compose.runtime.a.a_2.a, and it is then passed to composer.p; the list collected
    // from it starts out empty.
    if (contextChanged || remembered == androidx.compose.runtime.a.a_2.a) {
        val layoutInfo = LayoutInfoTracker.getOrCreate(context).layoutInfo(context)
        remembered =
            `AndroidWindowAdaptiveInfo_androidKt$collectFoldingFeaturesAsState$lambda$2$$inlined$map$1`(layoutInfo)
        composer.p(remembered)
    }
    val value = androidx.compose.runtime.n.a(
        remembered as ObservableFlow<*>,
        emptyList<Any?>(),
        null,
        composer,
        48,
        2
    ).value as List<FoldFeature>
    val hinges = mutableListOf<HingeDetails>()
    for (feature in value) {
        if (feature.orientation() == FoldFeature.FoldOrientation.HORIZONTAL) {
            feature.getState() == FoldFeature.FoldState.HALF_OPENED
        }
        hinges.add(
            HingeDetails(
                RectConversions.toComposeRect(feature.getBounds()),
                feature.getState() == FoldFeature.FoldState.FLAT,
                feature.orientation() == FoldFeature.FoldOrientation.VERTICAL,
                feature.isSeparating(),
                feature.occlusionType() == FoldFeature.OcclusionType.FULL
            )
        )
    }

    val widthStyles = style.widthStyles
    val scaleStyles = style.scaleStyles
    // Each branch calls composer.J with its own key and composer.D after its nested result. Every
    // normal return therefore leaves J and D calls paired, including the early null returns, which
    // come after the first D.
    return if (widthStyles != null) {
        composer.J(-1407247981)
        (if (sizeClass.widthClass() == WidthClass.COMPACT) {
            composer.J(-876675284)
            resolveTextStyle(widthStyles.compact, composer).also {
                composer.D()
            }
        } else {
            composer.J(-876673364)
            resolveTextStyle(widthStyles.expanded, composer).also {
                composer.D()
            }
        }).also {
            composer.D()
        }
    } else if (scaleStyles != null) {
        composer.J(-1406985566)
        // Text size level ordinals 0 to 4 pick extraSmall, small, medium, large and extraLarge;
        // any other ordinal throws what WhenBranches.noBranchMatched returns.
        when ((composer.K(AppearanceLocals.LocalAppearance) as AppearanceSettings).textSize.level.ordinal) {
            0 -> {
                composer.J(-876668020)
                resolveTextStyle(scaleStyles.extraSmall, composer).also {
                    composer.D()
                }
            }

            1 -> {
                composer.J(-876666068)
                resolveTextStyle(scaleStyles.small, composer).also {
                    composer.D()
                }
            }

            2 -> {
                composer.J(-876664180)
                resolveTextStyle(scaleStyles.medium, composer).also {
                    composer.D()
                }
            }

            3 -> {
                composer.J(-876662292)
                resolveTextStyle(scaleStyles.large, composer).also {
                    composer.D()
                }
            }

            4 -> {
                composer.J(-876660404)
                resolveTextStyle(scaleStyles.extraLarge, composer).also {
                    composer.D()
                }
            }

            else -> throw WhenBranches.noBranchMatched(-876670624, composer)
        }.also {
            composer.D()
        }
    } else {
        composer.J(-1406621347)
        composer.D()
        // With neither choice set, fallback is returned; when it is null, Preconditions.fail runs
        // and null is returned if that call returns.
        style.fallback ?: run {
            Preconditions.fail("No TextStyle found")
            null
        }
    }
}

/**
 * Each slot resolves a token style, asserts it is not null (a null result throws
 * NullPointerException) and copies it through Density.copyWith with the values shown. Several
 * slots share one token, such as label for four slots, and each slot resolves it separately. In
 * these calls the last argument follows the others: 16646013 when the third argument is a size,
 * 16646011 when the fourth is a font value, and 16646015 when both are left empty. Keep that
 * pairing when adding a slot.
 */
fun createTypography(composer: androidx.compose.runtime.a): PantryTypographyScheme {
    // displayLarge is resolved before the constructor call and its line height is held in a local;
    // otherwise it follows the same copy pattern as the other slots.
    val displayLargeBase = resolveTextStyle(TypographyTokens.displayLarge, composer)!!
    val displayLargeLineHeight = TextUnits.intSp(40)
    return PantryTypographyScheme(
        displayLarge = Density.copyWith(
            displayLargeBase, 0L, 0L, null, null,
            TextUnits.doubleSp(0.36),
            0,
            displayLargeLineHeight,
            null,
            null,
            16646015
        ),
        displayMedium = resolveTextStyle(TypographyTokens.displayMedium, composer)!!.let {
            Density.copyWith(
                it, 0L, TextUnits.intSp(30), null, null,
                TextUnits.doubleSp(0.3),
                0,
                TextUnits.intSp(36),
                null,
                null,
                16646013
            )
        },
        displaySmall = resolveTextStyle(TypographyTokens.displaySmall, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L, null, null,
                TextUnits.doubleSp(0.26),
                0,
                TextUnits.intSp(34),
                null,
                null,
                16646015
            )
        },
        headlineLarge = resolveTextStyle(TypographyTokens.headline, composer)!!.let {
            Density.copyWith(
                it, 0L, TextUnits.intSp(18), null, null,
                TextUnits.doubleSp(1.44),
                0,
                TextUnits.intSp(26),
                null,
                null,
                16646013
            )
        },
        headlineMedium = resolveTextStyle(TypographyTokens.headline, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L,
                null, null,
                TextUnits.doubleSp(1.12),
                0,
                TextUnits.intSp(20),
                null,
                null,
                16646015
            )
        },
        headlineSmall = resolveTextStyle(TypographyTokens.headlineCompact, composer)!!.let {
            Density.copyWith(
                it, 0L, TextUnits.intSp(12), null, null,
                TextUnits.doubleSp(1.44),
                0,
                TextUnits.doubleSp(15.6),
                null,
                null,
                16646013
            )
        },
        titleLarge = resolveTextStyle(TypographyTokens.headlineCompact, composer)!!.let {
            Density.copyWith(
                it, 0L, TextUnits.intSp(10), null, null,
                TextUnits.doubleSp(1.2),
                0,
                TextUnits.intSp(13),
                null,
                null,
                16646013
            )
        },
        titleMedium = resolveTextStyle(TypographyTokens.title, composer)!!.let {
            Density.copyWith(
                it, 0L, TextUnits.intSp(14), null, null,
                TextUnits.doubleSp(1.1),
                0,
                TextUnits.doubleSp(19.6),
                null,
                null,
                16646013
            )
        },
        titleSmall = resolveTextStyle(TypographyTokens.title, composer)!!.let {
            Density.copyWith(
                it, 0L, TextUnits.intSp(16), null, null,
                TextUnits.doubleSp(1.1),
                0,
                TextUnits.doubleSp(22.4),
                null,
                null,
                16646013
            )
        },
        bodyLarge = resolveTextStyle(TypographyTokens.title, composer)!!.let {
            Density.copyWith(
                it, 0L, TextUnits.intSp(18), null, null,
                TextUnits.doubleSp(1.1),
                0,
                TextUnits.doubleSp(25.2),
                null,
                null,
                16646013
            )
        },
        bodyMedium = resolveTextStyle(TypographyTokens.bodyMedium, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L, null, null,
                TextUnits.doubleSp(0.18),
                0,
                TextUnits.intSp(26),
                null,
                null,
                16646015
            )
        },
        labelLarge = resolveTextStyle(TypographyTokens.label, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L, null, null,
                TextUnits.doubleSp(0.17),
                0,
                TextUnits.intSp(26),
                null,
                null,
                16646015
            )
        },
        labelMedium = resolveTextStyle(TypographyTokens.label, composer)!!.let {
            Density.copyWith(
                it, 0L, TextUnits.intSp(19), null, null,
                TextUnits.doubleSp(0.17),
                0,
                TextUnits.doubleSp(27.35),
                null,
                null,
                16646013
            )
        },
        labelSmall = resolveTextStyle(TypographyTokens.label, composer)!!.let {
            Density.copyWith(
                it, 0L, TextUnits.intSp(23), null, null,
                TextUnits.doubleSp(0.21),
                0,
                TextUnits.doubleSp(31.45),
                null,
                null,
                16646013
            )
        },
        functionLabel = resolveTextStyle(TypographyTokens.label, composer)!!.let {
            Density.copyWith(
                it, 0L, TextUnits.intSp(26), null, null,
                TextUnits.doubleSp(0.24),
                0,
                TextUnits.intSp(37),
                null,
                null,
                16646013
            )
        },
        widgetLabelSmall = resolveTextStyle(TypographyTokens.widgetLabel, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L, null, null,
                TextUnits.doubleSp(0.32),
                0,
                TextUnits.intSp(16),
                null,
                null,
                16646015
            )
        },
        navBarLabel = resolveTextStyle(TypographyTokens.navBarLabel, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L, null, null,
                TextUnits.doubleSp(0.36),
                0,
                TextUnits.intSp(26),
                null,
                null,
                16646015
            )
        },
        navBarLabelEmph = resolveTextStyle(TypographyTokens.navBarLabel, composer)!!.let {
            Density.copyWith(
                it, 0L, TextUnits.intSp(20), null, null,
                TextUnits.doubleSp(0.4),
                0,
                TextUnits.intSp(29),
                null,
                null,
                16646013
            )
        },
        navBarLabelEmpty = resolveTextStyle(TypographyTokens.navBarLabel, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L,
                androidx.compose.ui.text.font.k.W,
                null,
                TextUnits.doubleSp(0.36),
                0,
                TextUnits.intSp(26),
                null,
                null,
                16646011
            )
        },
        sidebarRailLabelNoAntiAllias = resolveTextStyle(TypographyTokens.sidebarRailLabel, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L, null, null,
                TextUnits.doubleSp(0.32),
                0,
                TextUnits.intSp(23),
                null,
                null,
                16646015
            )
        },
        sidebarRailLabelNoAntiAlliasEmph = resolveTextStyle(TypographyTokens.sidebarRailLabel, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L,
                androidx.compose.ui.text.font.k.W,
                null,
                TextUnits.doubleSp(0.32),
                0,
                TextUnits.intSp(23),
                null,
                null,
                16646011
            )
        },
        textFieldText = resolveTextStyle(TypographyTokens.textField, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L,
                androidx.compose.ui.text.font.k.y,
                null,
                TextUnits.doubleSp(0.28),
                0,
                TextUnits.intSp(20),
                null,
                null,
                16646011
            )
        },
        textFieldLabel = resolveTextStyle(TypographyTokens.textFieldLabel, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L, null,
                null,
                TextUnits.doubleSp(0.24),
                0,
                TextUnits.intSp(17),
                null,
                null,
                16646015
            )
        },
        helperText = resolveTextStyle(TypographyTokens.textFieldLabel, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L,
                androidx.compose.ui.text.font.k.V,
                null,
                TextUnits.doubleSp(0.96),
                0,
                TextUnits.intSp(12),
                null,
                null,
                16646011
            )
        },
        scrollbarLabel = resolveTextStyle(TypographyTokens.scrollbarLabel, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L, null,
                null,
                TextUnits.doubleSp(0.24),
                0,
                TextUnits.intSp(12),
                null,
                null,
                16646015
            )
        },
        quickSettingsTile = resolveTextStyle(TypographyTokens.quickSettingsTile, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L,
                androidx.compose.ui.text.font.k.V,
                null,
                TextUnits.doubleSp(0.34),
                0,
                TextUnits.intSp(19),
                null,
                null,
                16646011
            )
        },
        sliderLabelSmall = resolveTextStyle(TypographyTokens.widgetLabel, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L,
                androidx.compose.ui.text.font.k.W,
                null,
                TextUnits.doubleSp(0.32),
                0,
                TextUnits.intSp(19),
                null,
                null,
                16646011
            )
        },
        sliderLabelLarge = resolveTextStyle(TypographyTokens.textField, composer)!!.let {
            Density.copyWith(
                it, 0L, 0L, null,
                null,
                TextUnits.doubleSp(0.28),
                0,
                TextUnits.intSp(17),
                null,
                null,
                16646015
            )
        }
    )
}

fun extractBits(value: Int, shift: Int): Int {
    // Returns the five bits starting at bit shift: 1234 shr 4 is 77, and 77 and 0x1f is 13. shr
    // copies the sign bit, so a negative value brings ones into the upper bits, and only the low
    // five bits of shift are used.
    return (value shr shift) and 0x1f
}

fun androidx.compose.ui.b.draggableModifier(
    state: DragStateHolder,
    triggerActions: DragTriggerActions,
    orientation: Orientation,
    toggleProtection: Boolean
): androidx.compose.ui.b {
    // Packs the state, actions, orientation and toggleProtection into one DragModifierElement and
    // passes it to t on the receiver.
    return t(DragModifierElement(state, triggerActions, orientation, toggleProtection))
}

fun androidx.compose.ui.b.wrapModifier(function: Function1<*, *>): androidx.compose.ui.b {
    // Wraps the function in a LambdaModifierElement and passes it to t on the receiver.
    return t(LambdaModifierElement(function))
}

fun rememberPagerDragState(
    pagerState: androidx.compose.foundation.pager.f,
    orientation: Orientation,
    composer: androidx.compose.runtime.a,
    changed: Int
): PagerFlingBehavior {
    // Applies the same low-bit pagerState test as rememberPagerSnapBehavior; orientation takes no
    // part in the check.
    val invalid = if ((changed and 0xe xor 6) > 4 && composer.I(pagerState) || (changed and 6) == 4) 1 else 0
    var remembered = composer.v()
    if (invalid != 0 || remembered == androidx.compose.runtime.a.a_2.a) {
        remembered = PagerFlingBehavior(pagerState, orientation)
        composer.p(remembered)
    }
    return remembered as PagerFlingBehavior
}

// Removes every copy of the current maximum from a max-heap and returns that maximum.
fun popMaxFromHeap(heap: GrowableIntList): Int {
    // The heap must not be empty, since get(0) is read before any size check.
    val max = heap.get(0)
    // Repeats while the root still equals the first maximum, so every copy is removed: [5, 5, 3]
    // returns 5 and leaves [3].
    while (heap.size != 0 && heap.get(0) == max) {
        // The last entry replaces the root and the last slot is dropped; for a single entry this
        // empties the heap, and the loop then ends on size.
        heap.set(0, heap.last())
        heap.removeAt(heap.size - 1)
        val size = heap.size
        // Only indices below size / 2 have a left child, so sifting down stops there.
        val half = size ushr 1
        var index = 0
        while (index < half) {
            val current = heap.get(index)
            // For slot i, right is 2i + 2 and left is 2i + 1.
            val right = (index + 1) * 2
            val left = right - 1
            val leftValue = heap.get(left)
            if (right < size) {
                val rightValue = heap.get(right)
                // The larger child moves up. On a tie, or when there is no right child, the left
                // child is the one compared.
                if (rightValue > leftValue) {
                    if (rightValue > current) {
                        heap.set(index, rightValue)
                        heap.set(right, current)
                        index = right
                        continue
                    }
                    break
                }
            }
            // Stops once the chosen child is not greater than the value moving down.
            if (leftValue <= current) {
                break
            }
            heap.set(index, leftValue)
            heap.set(left, current)
            index = left
        }
    }
    return max
}
