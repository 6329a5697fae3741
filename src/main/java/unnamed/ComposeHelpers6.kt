/*
 * Collects static helpers behind an abstract FutureResolver base: Compose screens for a sale bar,
 * a paywall section, a content list, a video grid, a loading shimmer, a recipe card, a "new"
 * button and a reels pager, plus converters that turn JSON, DTOs and strings into model objects.
 * Every Compose function follows the same order. It packs each argument's composer check into
 * dirty integers and tests them against a mask. It then either builds layout nodes or calls U(),
 * and it finally sets a restart object holding its arguments on composer.t(). loadDrawableCompat
 * and getThemedDrawable share the volatile useFrameworkVectors flag. The other helpers are
 * independent and keep no state between calls.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.runtime.GapComposer
import androidx.media3.exoplayer.ExoPlayer
import com.datadog.android.rum.model.ErrorEvent.ConnectivityStatus
import com.datadog.android.rum.model.ErrorEvent.EffectiveType
import com.datadog.android.rum.model.ErrorEvent.Interface
import com.datadog.android.rum.model.LongTaskEvent.ErrorReason
import com.datadog.android.rum.model.LongTaskEvent.ProfilingStatus
import com.datadog.trace.api.TracePropagationStyle
import com.google.gson.JsonObject
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.cooking.R
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoPlayerViewModel
import java.io.File
import java.io.UnsupportedEncodingException
import java.lang.reflect.Proxy
import java.net.URLDecoder
import java.time.Instant
import java.util.Collections
import java.util.Date
import java.util.EnumMap

/**
 * Subclasses complete this base by supplying the five node and value operations declared below;
 * every helper lives in the companion object and is called without an instance.
 */
abstract class ComposeHelpers6 : FutureResolver {

    /**
     * casHead, casValue and casTail each take a future plus an expected and an update value and
     * answer with a Boolean; their behaviour comes entirely from subclasses.
     */
    abstract fun casHead(future: ResolvableFutureBase?, expect: ListenerNode?, update: ListenerNode?): Boolean

    abstract fun casValue(future: ResolvableFutureBase?, expect: Any?, update: Any?): Boolean

    abstract fun casTail(future: ResolvableFutureBase?, expect: WaiterNode?, update: WaiterNode?): Boolean

    /**
     * setNext and setWaiter write into a WaiterNode and return nothing; by signature every
     * argument may be null.
     */
    abstract fun setNext(waiter: WaiterNode?, next: WaiterNode?)

    abstract fun setWaiter(waiter: WaiterNode?, thread: Thread?)

    companion object {

        // Shared across threads through @Volatile; it starts true and loadDrawableCompat switches
        // it to false after a NoClassDefFoundError, after which later calls there skip
        // getThemedDrawable. This file only ever clears it.
        @Volatile
        @JvmField
        var useFrameworkVectors: Boolean = true

        // Each of these four fields is built once, at companion initialisation, from a fixed
        // integer key, a block instance and false; the four keys are distinct values.
        @JvmField
        val barOneSaleLambda = androidx.compose.runtime.internal.a(-172819958, SaleBlocks(15), false)

        @JvmField
        val paywallLambda = androidx.compose.runtime.internal.a(458548586, SaleBlocks(16), false)

        @JvmField
        val videoGridLambda = androidx.compose.runtime.internal.a(2132744486, GridBlocks(13), false)

        @JvmField
        val reelLambda = androidx.compose.runtime.internal.a(452431048, ReelBlocks(28), false)

        // 26 strictly increasing entries, the same count as sizeTableB.
        @JvmField
        val sizeTableA = intArrayOf(
            1,
            5,
            9,
            13,
            17,
            25,
            33,
            41,
            49,
            65,
            81,
            97,
            113,
            145,
            177,
            209,
            241,
            305,
            369,
            497,
            753,
            1265,
            2289,
            4337,
            8433,
            16625,
        )

        // 26 non-decreasing entries, matching the length of sizeTableA.
        @JvmField
        val sizeTableB = intArrayOf(
            2,
            2,
            2,
            2,
            3,
            3,
            3,
            3,
            4,
            4,
            4,
            4,
            5,
            5,
            5,
            5,
            6,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            24,
        )

        // 24 strictly increasing entries starting at 0, the same count as extraBitsA.
        @JvmField
        val offsetTable = intArrayOf(
            0,
            1,
            2,
            3,
            4,
            5,
            6,
            8,
            10,
            14,
            18,
            26,
            34,
            50,
            66,
            98,
            130,
            194,
            322,
            578,
            1090,
            2114,
            6210,
            22594
        )

        // 24 non-decreasing entries, matching the length of offsetTable.
        @JvmField
        val extraBitsA = intArrayOf(
            0,
            0,
            0,
            0,
            0,
            0,
            1,
            1,
            2,
            2,
            3,
            3,
            4,
            4,
            5,
            5,
            6,
            7,
            8,
            9,
            10,
            12,
            14,
            24,
        )

        // 24 strictly increasing entries starting at 2, the same count as extraBitsB.
        @JvmField
        val bitLengthTable = intArrayOf(
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            12,
            14,
            18,
            22,
            30,
            38,
            54,
            70,
            102,
            134,
            198,
            326,
            582,
            1094,
            2118
        )

        // 24 non-decreasing entries, matching the length of bitLengthTable.
        @JvmField
        val extraBitsB = intArrayOf(
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            1,
            1,
            2,
            2,
            3,
            3,
            4,
            4,
            5,
            5,
            6,
            7,
            8,
            9,
            10,
            24,
        )

        // Read together with paddingOffsetsB at the same index, the nine pairs cover each
        // combination of 0, 8 and 16 exactly once; for example index 6 gives (8, 16) and index 8
        // gives (16, 16).
        @JvmField
        val paddingOffsetsA = intArrayOf(
            0, 0, 8, 8, 0, 16, 8, 16, 16
        )

        // Same length, nine, as paddingOffsetsA; editing one without the other breaks the
        // one-of-each pairing.
        @JvmField
        val paddingOffsetsB = intArrayOf(
            0, 8, 0, 8, 16, 0, 16, 8, 16
        )

        // Created once, with argument 28, when the companion object is initialised, and shared by
        // every reader of the field.
        @JvmField
        val cachedPredicateHolder = PredicateHolder(28)

        // Created once, with argument 6, at companion initialisation and shared by every reader.
        @JvmField
        val cachedComparatorHolder = ComparatorHolder(6)

        // Each getter below reads the like-named field of TimingValues at call time and returns it
        // as a static Long, so nothing is cached in this class.
        @JvmStatic fun getTimingBigB() : Long = TimingValues.timingBigB
        @JvmStatic fun getTimingS() : Long = TimingValues.timingS
        @JvmStatic fun getTimingJ() : Long = TimingValues.timingJ
        @JvmStatic fun getTimingZ() : Long = TimingValues.timingZ
        @JvmStatic fun getTimingY() : Long = TimingValues.timingY
        @JvmStatic fun getTimingT() : Long = TimingValues.timingT
        @JvmStatic fun getTimingH() : Long = TimingValues.timingH
        @JvmStatic fun getTimingE() : Long = TimingValues.timingE
        @JvmStatic fun getTimingF() : Long = TimingValues.timingF
        @JvmStatic fun getTimingG() : Long = TimingValues.timingG
        @JvmStatic fun getTimingD() : Long = TimingValues.timingD
        @JvmStatic fun getTimingR() : Long = TimingValues.timingR
        @JvmStatic fun getTimingU() : Long = TimingValues.timingU
        @JvmStatic fun getTimingK() : Long = TimingValues.timingK
        @JvmStatic fun getTimingX() : Long = TimingValues.timingX
        @JvmStatic fun getTimingW() : Long = TimingValues.timingW
        @JvmStatic fun getTimingV() : Long = TimingValues.timingV
        @JvmStatic fun getTimingC() : Long = TimingValues.timingC
        @JvmStatic fun getTimingB() : Long = TimingValues.timingB
        @JvmStatic fun getTimingBigG() : Long = TimingValues.timingBigG
        @JvmStatic fun getTimingBigH() : Long = TimingValues.timingBigH
        @JvmStatic fun getTimingBigI() : Long = TimingValues.timingBigI
        @JvmStatic fun getTimingBigF() : Long = TimingValues.timingBigF
        @JvmStatic fun getTimingBigE() : Long = TimingValues.timingBigE
        @JvmStatic fun getTimingBigN() : Long = TimingValues.timingBigN
        @JvmStatic fun getTimingBigK() : Long = TimingValues.timingBigK
        @JvmStatic fun getTimingBigJ() : Long = TimingValues.timingBigJ
        @JvmStatic fun getTimingBigM() : Long = TimingValues.timingBigM
        @JvmStatic fun getTimingBigL() : Long = TimingValues.timingBigL
        @JvmStatic fun getTimingBigD() : Long = TimingValues.timingBigD
        @JvmStatic fun getTimingBigC() : Long = TimingValues.timingBigC
        @JvmStatic fun getTimingBigA() : Long = TimingValues.timingBigA
        @JvmStatic fun getTimingQ() : Long = TimingValues.timingQ
        @JvmStatic fun getTimingP() : Long = TimingValues.timingP
        @JvmStatic fun getTimingL() : Long = TimingValues.timingL
        @JvmStatic fun getTimingM() : Long = TimingValues.timingM
        @JvmStatic fun getTimingN() : Long = TimingValues.timingN
        @JvmStatic fun getTimingO() : Long = TimingValues.timingO
        @JvmStatic fun getTimingI() : Long = TimingValues.timingI
        @JvmStatic fun getTimingA() : Long = TimingValues.timingA

        // Tries getThemedDrawable first while useFrameworkVectors is set, then falls back to
        // Resources.getDrawable with the given or the context's own theme; pmContext is used only
        // to compare package names.
        @JvmStatic
        fun loadDrawableCompat(
            pmContext: Context,
            themedContext: Context,
            id: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                if (useFrameworkVectors) {
                    return getThemedDrawable(themedContext, id, theme)
                }
            } catch (_: NoClassDefFoundError) {
                // A missing class disables the first path for the whole process, because the flag
                // is shared, and control then falls through to the resources fallback below.
                useFrameworkVectors = false
            } catch (e: IllegalStateException) {
                // When both contexts belong to the same package the failure is rethrown. For
                // another package the drawable is loaded through themedContext.getDrawable without
                // the explicit theme.
                if (pmContext.packageName == themedContext.packageName) {
                    throw e
                }
                return themedContext.getDrawable(id)
            } catch (_: Resources.NotFoundException) {
                // Falls back to loading from the context's resources below
            }
            // Reached when the flag is false, after NoClassDefFoundError or after
            // Resources.NotFoundException; a null theme means the themed context's own theme is
            // used.
            val resolvedTheme = theme ?: themedContext.theme
            val resources = themedContext.resources
            ResourceCache.typedValues
            return resources.getDrawable(id, resolvedTheme)
        }

        // Builds a completer and its CompleterFuture before running the task, so the task receives
        // an already linked completer; the future is returned whether or not the task throws.
        @JvmStatic
        fun resolveFuture(task: FutureResolver): CompleterFuture {
            val completer = androidx.concurrent.futures.b()
            // The completer's c field gets a fresh CompleterResult and its b field is assigned the
            // future, so both objects refer to each other before attachCompleter runs.
            completer.c = CompleterResult()
            val fo = CompleterFuture(completer)
            completer.b = fo
            // Field a starts as the task's class and is replaced by attachCompleter's return value
            // only when that value is non-null; a null return keeps the class.
            completer.a = task.javaClass
            try {
                val result: Any? = task.attachCompleter(completer)
                if (result != null) {
                    completer.a = result
                }
            } catch (e: Exception) {
                // Any Exception from attachCompleter is handed to the future through setException
                // instead of propagating; Errors are not caught by this block and do propagate.
                fo.setException(e)
            }
            return fo
        }

        // Draws a 60-high sale bar. It is a clickable row holding a weighted text column and a
        // subscribe button, and both click handlers are built around onSubscribe.
        @JvmStatic
        fun barOneSale(
            modifier: UiModifier,
            offer: SaleOffer,
            onSubscribe: Function0<Unit>,
            composerHandle: ComposerHandle,
            changed: Int
        ) {
            // Note the pairing: secondaryText feeds the lower caption in regular weight, while
            // primaryText becomes the bold upper line.
            val headline = offer.secondaryText
            val ctaText = offer.primaryText
            val composer = composerHandle as GapComposer
            composer.c0(1972388440)
            // Each argument owns a three-bit slot of dirty: modifier 0x6, offer 0x70, onSubscribe
            // 0x380. A slot the caller already filled in changed is kept, and an empty one gets
            // the low value (2, 16, 128) or the high value (4, 32, 256) from the composer check.
            // Example: changed = 0 and only offer's check true gives dirty = 2 | 32 | 128 = 162.
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // Bit 0x40 of changed selects composer.h over composer.f for the offer check.
                dirty = dirty or if (if ((changed and 0x40) == 0) composer.f(offer) else composer.h(offer)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.h(onSubscribe)) 256 else 128
            }
            // 0x93 keeps bit 0 and the low bit of each slot. The second argument is false only
            // when those bits equal 146 (2 + 16 + 128 with bit 0 clear). For dirty = 162 the
            // masked value is 130, which differs, so it is true.
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                val tagged = ModifierExtensions.testTag(modifier, "Sale.BarOneSale")
                Spacing.current(composer)
                val background = ModifierExtensions.background(
                    Sizing.height(tagged, 60f),
                    CookingTheme.colors(composer).saleBackground,
                    LayoutSupport.rectangleShape
                )
                val role = SemanticRole(0)
                // subscribeChanged is 256 exactly when onSubscribe's slot holds the high value.
                // Both click handlers below are rebuilt in that case or when O() returns the
                // ComposerDefaults.empty sentinel, and are handed to k0. Otherwise the value from
                // O() is used as it is.
                val subscribeChanged = dirty and 0x380
                var onClick = composer.O()
                val empty = ComposerDefaults.empty
                if (subscribeChanged == 256 || onClick === empty) {
                    onClick = ClickAction(6, onSubscribe)
                    composer.k0(onClick)
                }
                val clickable = Clickables.clickable(background, false, null, role, onClick as Function0<Unit>, 11)
                Dimens.current(composer)
                Dimens.current(composer)
                val padded = LayoutSupport.padding(clickable, 16f, 10f)
                Dimens.current(composer)
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(10f, true, AlignmentBlock(11)),
                    Alignments.centerVertically,
                    composer,
                    48
                )
                // Node sequence used throughout this file: the composite hash, locals and
                // materialized modifier are taken first, then e0(). S selects k(constructor) or
                // n0(), and the measure policy, locals, hash, hash apply and modifier follow in
                // that order through the d setters.
                val compositeHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, padded)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, locals, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, compositeHash, setHash)
                val applyHash = androidx.compose.ui.node.d.h
                NodeUpdater.applyHash(composer, applyHash)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, materialized, setModifier)
                val weight = WeightModifier(1f, true)
                val columnPolicy = ColumnPolicies.measurePolicy(LayoutSupport.top, Alignments.start, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = androidx.compose.ui.b.d(composer, weight)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, columnLocals, setLocals)
                ComposeShortcuts.setCompositeKey(columnHash, composer, setHash, composer, applyHash)
                NodeUpdater.set(composer, columnModifier, setModifier)
                // A blank ctaText skips the bold line; each branch passes its own key to a0 and
                // closes with p(false), so both paths make the same pair of calls.
                if (!ctaText.isBlank() && ctaText.length > 0) {
                    composer.a0(240445838)
                    val style = TextStyleSpec.copy(
                        CookingTheme.typography(composer).caption, 0L, 0L, null,
                        FontFamilies.of(Fonts.resource(R.font.franklin_bold, null, 0, 14)), 0L, 0,
                        0L, null, null, 16777183
                    )
                    val color = CookingTheme.colors(composer).onSale
                    Texts.text(
                        ctaText, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 131066
                    )
                    composer.p(false)
                } else {
                    composer.a0(240769168)
                    composer.p(false)
                }
                // The regular-weight caption gets its 4-high spacer only when it is drawn, so an
                // empty headline leaves no gap under the bold line.
                val blank = headline.isBlank()
                val root = EmptyModifier.INSTANCE
                if (!blank && headline.length > 0) {
                    composer.a0(240877544)
                    Dimens.current(composer)
                    Spacers.spacer(composer, Sizing.height(root, 4f))
                    val style = TextStyleSpec.copy(
                        CookingTheme.typography(composer).caption, 0L, 0L, null,
                        FontFamilies.of(Fonts.resource(R.font.franklin, null, 0, 14)), 0L, 0, 0L,
                        null, null, 16777183
                    )
                    Texts.text(
                        headline, null, CookingTheme.colors(composer).onSale, null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066
                    )
                    composer.p(false)
                } else {
                    composer.a0(241285008)
                    composer.p(false)
                }
                composer.p(true)
                Dimens.current(composer)
                Dimens.current(composer)
                // The button is tagged Sale.SubscribeButton, given a 1 by 1 minimum size and
                // padded 12 horizontally and 8 vertically inside.
                val modifier2 = ModifierExtensions.testTag(Sizing.minSize(root, 1f, 1f), "Sale.SubscribeButton")
                val subscribeText = StringResources.get(R.string.subscribe, composer)
                val buttonStyle = TextStyleSpec.copy(
                    ButtonTypography.current(composer).label, BrandTheme.colors(composer).buttonText, 0L, null, null,
                    0L, 0, 0L, null, null, 16777214
                )
                ButtonColorsFactory.defaultPadding
                val buttonColors = ButtonColorsFactory.colors(
                    BrandTheme.colors(composer).buttonBackground, 0L, 0L, 0L, composer, 14
                )
                Dimens.current(composer)
                Dimens.current(composer)
                val contentPadding = Insets(12.0f, 8.0f, 12.0f, 8.0f)
                var onButtonClick = composer.O()
                if (subscribeChanged == 256 || onButtonClick === empty) {
                    onButtonClick = ClickAction(7, onSubscribe)
                    composer.k0(onButtonClick)
                }
                Buttons.filledButton(
                    modifier2, contentPadding, buttonStyle, buttonColors, subscribeText, false, 0, 0,
                    onButtonClick as Function0<Unit>, composer, 0, 224
                )
                composer.p(true)
            } else {
                composer.U()
            }
            // The restart block captures the original arguments and the caller's changed value,
            // not the computed dirty.
            composer.t()?.block = OfferRestart(modifier, offer, onSubscribe, changed, 1)
        }

        // Lays out the unlock section in one column: a headline chosen by isFreeTrial, a
        // width-capped message card, a clickable call-to-action row and a return text button that
        // calls onReturnToOverview.
        @JvmStatic
        fun paywallUnlockSection(
            modifier: UiModifier,
            isFreeTrial: Boolean,
            ctaText: CharSequence,
            isCtaEnabled: Boolean,
            onCtaClick: Function0<Unit>,
            onReturnToOverview: Function0<Unit>,
            composerHandle: ComposerHandle,
            changed: Int
        ) {
            val composer = composerHandle as GapComposer
            composer.c0(67504937)
            // modifier's slot is forced to 6. The other five arguments fill slots in parameter
            // order, ending with onReturnToOverview at 0x30000 (65536 or 131072).
            val dirty = changed or 6 or (if (composer.g(isFreeTrial)) 32 else 16) or
                (if (composer.h(ctaText)) 256 else 128) or (if (composer.g(isCtaEnabled)) 2048 else 1024) or
                (if (composer.h(onCtaClick)) 16384 else 8192) or (if (composer.h(onReturnToOverview)) 131072 else 65536)
            val restartModifier: UiModifier
            // 0x12493 keeps bit 0 and the low bit of all six slots. 74898 is 2 + 16 + 128 + 1024 +
            // 8192 + 65536, so the test is false only when every slot has its low value and bit 0
            // is clear.
            if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                val root = EmptyModifier.INSTANCE
                // The column fills the width with 20 of horizontal padding, then adds 40 on top
                // and 32 at the bottom, and centres its children horizontally.
                val padded = ComposeShortcuts.horizontalPadding(composer, Sizing.fillMaxWidth(root, 1f), 20f, 0f, 2)
                LocalReads.read(composer, composer)
                val column = LayoutSupport.paddingDefault(padded, 0f, 40f, 0f, 32f, 5)
                val centered = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.measurePolicy(LayoutSupport.top, centered, composer, 48)
                val compositeHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, column)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, locals, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, compositeHash, setHash)
                val applyHash = androidx.compose.ui.node.d.h
                NodeUpdater.applyHash(composer, applyHash)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, materialized, setModifier)
                val fullWidth = Sizing.fillMaxWidth(root, 1f)
                var semanticsBlock = composer.O()
                val empty = ComposerDefaults.empty
                // This semantics block depends on no argument, so it is created only when O()
                // yields the empty sentinel.
                if (semanticsBlock === empty) {
                    semanticsBlock = SemanticsBlock(13)
                    composer.k0(semanticsBlock)
                }
                val titleModifier = Semantics.semantics(fullWidth, false, semanticsBlock as Function1<Any?, Unit>)
                val title = StringResources.get(
                    if (isFreeTrial) R.string.cook_mode_paywall_unlock_free_trial
                    else R.string.cook_mode_paywall_unlock_subscription,
                    composer
                )
                val titleStyle = CookingTheme.typography(composer).headline
                Texts.text(
                    title, titleModifier, CookingTheme.colors(composer).primaryText, null, 0L, null, null, 0L, null,
                    TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130040
                )
                Dimens.current(composer)
                Dimens.current(composer)
                Dimens.current(composer)
                Dimens.current(composer)
                // The message card is padded 29, 16, 29, 24, capped at 280 wide, centred, and
                // given a rounded card background with a 20 inset.
                val middleTextModifier = LayoutSupport.paddingEach(root, 29f, 16f, 29f, 24f)
                val configKey = LocalConfig.key
                composer.j(configKey)
                val limited = Sizing.widthIn(middleTextModifier, 0f, 280f, 1).then(HorizontalAlignModifier(centered))
                val cardColor = CookingTheme.colors(composer).cardBackground
                Dimens.current(composer)
                val container = Paddings.inset(
                    20f,
                    ModifierExtensions.background(limited, cardColor, Shapes.rounded(8f)),
                    composer
                )
                // Shifting by 6 moves isCtaEnabled's slot (1024 or 2048) down to 16 or 32 for
                // message, and onReturnToOverview's slot (65536 or 131072) down to 1024 or 2048
                // for textButton; for example 2048 >> 6 = 32.
                val shifted = dirty shr 6
                PaywallContent.message(container, isCtaEnabled, composer, shifted and 0x70, 0)
                val buttonWidth = Sizing.fillMaxWidth(root, 1f)
                LocalReads.read(composer, composer)
                val buttonPadding = LayoutSupport.paddingDefault(buttonWidth, 0f, 4f, 0f, 16f, 5)
                composer.j(configKey)
                val buttonHeight = Sizing.height(buttonPadding, 44f)
                val buttonColor = CookingTheme.colors(composer).saleBackground
                Spacing.current(composer)
                val buttonBackground = ModifierExtensions.background(buttonHeight, buttonColor, Shapes.rounded(30f))
                val role = SemanticRole(0)
                // 0xe000 is onCtaClick's slot. Equality with 16384 means its check chose the high
                // value, which forces a new ClickAction(25, onCtaClick).
                val ctaClickChanged = (dirty and 0xe000) == 16384
                var onClick = composer.O()
                if (ctaClickChanged || onClick === empty) {
                    onClick = ClickAction(25, onCtaClick)
                    composer.k0(onClick)
                }
                val button = ComposeShortcuts.horizontalPadding(
                    composer,
                    Clickables.clickable(buttonBackground, false, null, role, onClick as Function0<Unit>, 11),
                    20f,
                    0f,
                    2
                )
                val rowPolicy = RowPolicies.measurePolicy(
                    LayoutSupport.spaceBetween,
                    Alignments.centerVertically,
                    composer,
                    54
                )
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowModifier = androidx.compose.ui.b.d(composer, button)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, rowLocals, setLocals)
                ComposeShortcuts.setCompositeKey(rowHash, composer, setHash, composer, applyHash)
                NodeUpdater.set(composer, rowModifier, setModifier)
                // A free trial shows the paywall_free_trial string and ignores ctaText. Otherwise
                // ctaText is shown as given, with an a0/p(false) pair so both branches make
                // matching calls.
                val label: String
                if (isFreeTrial) {
                    label = ComposeShortcuts.stringResourceInGroup(
                        composer, -1257441824, R.string.paywall_free_trial, composer, false
                    )
                } else {
                    composer.a0(-1257354311)
                    composer.p(false)
                    label = ctaText.toString()
                }
                LabeledText.render(
                    null,
                    label,
                    TextStyleSpec.copy(
                        CookingTheme.typography(composer).button, 0L, 0L, null, null,
                        TextMetrics.current(composer).buttonLetterSpacing, 0, 0L, null, null, 16777087
                    ),
                    R.font.franklin_semibold,
                    ModifierUtils.fromValue(ValueTokens.shared.value),
                    null,
                    false,
                    composer,
                    1572864,
                    33
                )
                composer.p(true)
                val returnWidth = Sizing.fillMaxWidth(root, 1f)
                composer.j(configKey)
                Buttons.textButton(
                    Sizing.height(returnWidth, 44f),
                    StringResources.get(R.string.cook_mode_paywall_return_to_overview, composer),
                    CookingTheme.colors(composer).outline,
                    0f, null, 0f, false, null,
                    CookingTheme.colors(composer).primaryText,
                    null, 0L, null, 0L, onReturnToOverview, composer, 0, shifted and 0x1c00, 7928
                )
                composer.p(true)
                // When the body runs, the restart block gets EmptyModifier; when it is skipped,
                // the original modifier is passed through.
                restartModifier = root
            } else {
                composer.U()
                restartModifier = modifier
            }
            composer.t()?.block = PaywallRestart(
                restartModifier, isFreeTrial, ctaText, isCtaEnabled, onCtaClick, onReturnToOverview, changed
            )
        }

        // Wraps the list in a full-size Surface coloured from the LocalBackground provider and
        // passes the three arguments to ListContent as its composable body.
        @JvmStatic
        fun contentList(
            flowPages: List<*>,
            onSubscribe: Function0<Unit>,
            onReelClick: Function0<Unit>,
            modifier: UiModifier,
            composerHandle: ComposerHandle,
            changed: Int
        ) {
            val composer = composerHandle as GapComposer
            composer.c0(-1028280766)
            // modifier's slot is set to 0xc00 outright, so only flowPages, onSubscribe,
            // onReelClick and bit 0 decide the test below. It is false only when dirty & 0x493
            // equals 1170, that is 2 + 16 + 128 + 1024.
            val dirty = changed or (if (composer.h(flowPages)) 4 else 2) or (if (composer.h(onSubscribe)) 32 else 16) or
                (if (composer.h(onReelClick)) 256 else 128) or 0xc00
            val restartModifier: UiModifier
            if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
                val barBackground = (composer.j(LocalBackground.key) as BackgroundProvider).color()
                // ListContent receives onReelClick before onSubscribe, the reverse of this
                // function's parameter order; keep that in mind when editing either call.
                Surfaces.surface(
                    Sizing.fillMaxSize, null, barBackground, 0L, 0f,
                    ModifierExtensions.composableLambda(
                        -76085114, composer, ListContent(flowPages, onReelClick, onSubscribe, 0)
                    ),
                    composer, 1572864, 58
                )
                restartModifier = EmptyModifier.INSTANCE
            } else {
                composer.U()
                restartModifier = modifier
            }
            composer.t()?.block = ListRestart(flowPages, onSubscribe, onReelClick, restartModifier, changed, 8)
        }

        // Shows a titled grid of up to four videos in two rows of at most two, drawn by
        // VideoRows.row; an empty videoDownloads draws nothing.
        @JvmStatic
        fun videoGrid(
            modifier: UiModifier,
            visibleReelTitle: String,
            isMuted: Boolean,
            isAutoplayEnabled: Boolean,
            autoplayManager: AutoplayManager,
            playbackDurations: Float,
            videoPlayerViewModel: VideoPlayerViewModel,
            videoDownloads: List<*>,
            autoPlayVideos: List<*>,
            onVideoFullScreen: Function1<*, *>?,
            onReelClick: ReelClickHandler?,
            exoPlayer: ExoPlayer,
            isContestPost: Boolean,
            onQuickView: Function1<*, *>,
            onTrack: Function1<*, *>,
            composerHandle: ComposerHandle,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var contestPost = isContestPost
            val composer = composerHandle as GapComposer
            composer.c0(1315768561)
            // dirtyFirst holds the slots of the first ten arguments, from modifier (0x6) to
            // onVideoFullScreen (0x70000000). The second group builds on changed1 and covers
            // onReelClick onwards.
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or
                (if (composer.f(visibleReelTitle)) 32 else 16) or (if (composer.g(isMuted)) 256 else 128)
            val autoplayDirty = dirty or (if (composer.g(isAutoplayEnabled)) 2048 else 1024)
            val dirtyFirst = autoplayDirty or (if (composer.f(autoplayManager)) 16384 else 8192) or
                (if (composer.c(playbackDurations)) 131072 else 65536) or
                (if (composer.h(videoPlayerViewModel)) 1048576 else 524288) or
                (if (composer.h(videoDownloads)) 8388608 else 4194304) or
                (if (composer.h(autoPlayVideos)) 67108864 else 33554432) or
                (if (composer.h(onVideoFullScreen)) 536870912 else 268435456)
            var dirtySecond = changed1 or (if (composer.f(onReelClick)) 4 else 2) or (if (composer.h(exoPlayer)) 32 else 16)
            // Bit 0x1000 of defaults is bit 12, which lines up with the thirteenth parameter,
            // isContestPost. When it is set, that slot is filled with 0x180 and the value is
            // replaced by false before use.
            val contestDefault = defaults and 0x1000
            if (contestDefault != 0) {
                dirtySecond = dirtySecond or 0x180
            } else if ((changed1 and 0x180) == 0) {
                // Without the default, a non-zero slot from changed1 is kept; otherwise the
                // composer check fills it with 128 or 256.
                dirtySecond = dirtySecond or if (composer.g(contestPost)) 256 else 128
            }
            val dirtyFinal = dirtySecond or (if (composer.h(onQuickView)) 2048 else 1024) or
                (if (composer.h(onTrack)) 16384 else 8192)
            // The masks keep the low bit of every slot, plus bit 0 for dirtyFirst. The body runs
            // when either group differs from its all-low pattern, 306783378 or 9362.
            if (composer.R(dirtyFirst and 1, (dirtyFirst and 0x12492493) != 306783378 || (dirtyFinal and 0x2493) != 9362)) {
                if (contestDefault != 0) {
                    contestPost = false
                }
                val playerState = androidx.compose.runtime.e.b(videoPlayerViewModel.uiState, composer)
                // An empty videoDownloads takes the a0/p(false) branch, so nothing below is drawn.
                if (!videoDownloads.isEmpty()) {
                    composer.a0(-2104534715)
                    // titles comes from autoPlayVideos' labels. Its size, not the size of
                    // videoDownloads, decides how many entries are read from videoDownloads.
                    val titles = autoPlayVideos.map { (it as AutoplayVideo).label }
                    val size = titles.size
                    val tagged = ModifierExtensions.testTag(modifier, "Videos.Grid")
                    val columnPolicy = ColumnPolicies.measurePolicy(LayoutSupport.top, Alignments.start, composer, 0)
                    val compositeHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, tagged)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    NodeUpdater.set(composer, compositeHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.applyHash(composer, androidx.compose.ui.node.d.h)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    var headingBlock = composer.O()
                    if (headingBlock === ComposerDefaults.empty) {
                        headingBlock = HeadingSemantics(22)
                        composer.k0(headingBlock)
                    }
                    val headingSemantics = headingBlock as Function1<Any?, Unit>
                    val root = EmptyModifier.INSTANCE
                    val headingModifier = Semantics.semantics(root, false, headingSemantics)
                    val titleStyle = GridStyles.title(composer)
                    Texts.text(
                        visibleReelTitle, headingModifier, (composer.j(ContentColorKey.key) as ContentColorHolder).color,
                        null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        (dirtyFirst shr 3) and 0xe, 0, 131064
                    )
                    Gaps.add(composer, root, 12f, composer)
                    val rowModifier = Sizing.fillMaxWidth(root, 1f)
                    // The first video shown comes from videoDownloads[0]. Entries past the fourth
                    // are never shown.
                    val firstVideos = if (size == 1) listOf(videoDownloads[0] as VideoEntry)
                    else listOf(videoDownloads[0] as VideoEntry, videoDownloads[1] as VideoEntry)
                    // Example: size 3 gives a first row of entries 0 and 1 and a second row of
                    // entry 2; size 1 gives one row with entry 0.
                    val firstTitles = if (size == 1) listOf(titles[0]) else listOf(titles[0], titles[1])
                    // rowDirty re-packs slots into the order of VideoRows.row's parameters.
                    // exoPlayer keeps 0x70, autoplayManager 0xe000 >> 6 becomes 0x380, isMuted
                    // 0x380 << 3 becomes 0x1c00 and isAutoplayEnabled 0x1c00 << 3 becomes 0xe000.
                    // playbackDurations stays at 0x70000 and the view model 0x380000 << 3 becomes
                    // 0x1c00000. 0x180006 fills slot 1 and the literal 0's slot; for example
                    // isMuted's 256 becomes 2048.
                    val shiftedFirst = dirtyFirst shl 3
                    val rowDirty = (dirtyFinal and 0x70) or 0x180006 or ((dirtyFirst shr 6) and 0x380) or
                        (shiftedFirst and 0x1c00) or (shiftedFirst and 0xe000) or (dirtyFirst and 0x70000) or
                        (shiftedFirst and 0x1c00000)
                    // The second flags group maps onto the row's eleventh to fifteenth parameters:
                    // contestPost from 0x380 >> 6, onVideoFullScreen from 0x70000000 >> 24,
                    // onReelClick from 0xe << 6, with onQuickView and onTrack kept in place.
                    val contestBits = (dirtyFinal shr 6) and 0xe
                    val quickViewBits = dirtyFinal and 0x1c00
                    val trackBits = dirtyFinal and 0xe000
                    VideoRows.row(
                        rowModifier, exoPlayer, autoplayManager, isMuted, isAutoplayEnabled, playbackDurations, 0,
                        videoPlayerViewModel, firstVideos, firstTitles, contestPost, onVideoFullScreen, onReelClick,
                        onQuickView, onTrack, composer, rowDirty,
                        contestBits or ((dirtyFirst shr 24) and 0x70) or ((dirtyFinal shl 6) and 0x380) or
                            quickViewBits or trackBits,
                        0
                    )
                    Gaps.add(composer, root, 16f, composer)
                    // The second row appears only when more than two titles exist; size 4 fills it
                    // with entries 2 and 3.
                    if (size > 2) {
                        composer.a0(-2039134918)
                        val secondModifier = Sizing.fillMaxWidth(root, 1f)
                        val secondVideos = if (size == 3) listOf(videoDownloads[2])
                        else listOf(videoDownloads[2] as VideoEntry, videoDownloads[3] as VideoEntry)
                        val secondTitles = if (size == 3) {
                            listOf(titles[2])
                        } else {
                            listOf(titles[2], titles[3])
                        }
                        // Here the row index is 1, against 0 in the first call. The final 6144
                        // sets bits 11 and 12 (2048 + 4096), the positions of the twelfth and
                        // thirteenth arguments, which this call passes as null.
                        VideoRows.row(
                            secondModifier, exoPlayer, autoplayManager, isMuted, isAutoplayEnabled, playbackDurations,
                            1, videoPlayerViewModel, secondVideos, secondTitles, contestPost, null, null, onQuickView,
                            onTrack, composer, rowDirty, contestBits or quickViewBits or trackBits, 6144
                        )
                        composer.p(false)
                    } else {
                        composer.a0(-2038098526)
                        composer.p(false)
                    }
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.a0(-2101847759)
                    composer.p(false)
                }
            } else {
                composer.U()
            }
            // contestPost goes in its possibly replaced form, false when the default bit was set,
            // together with the untouched changed, changed1 and defaults.
            composer.t()?.block = VideoGridRestart(
                modifier, visibleReelTitle, isMuted, isAutoplayEnabled, autoplayManager, playbackDurations,
                videoPlayerViewModel, videoDownloads, autoPlayVideos, onVideoFullScreen, onReelClick, exoPlayer,
                contestPost, onQuickView, onTrack, changed, changed1, defaults
            )
        }

        // Draws a shimmer box tagged Inspiration.LoadingState in Palette.shimmerBase, filled with
        // the shared LoadingSingletons content.
        @JvmStatic
        fun loadingState(modifier: UiModifier, composerHandle: ComposerHandle, changed: Int) {
            val composer = composerHandle as GapComposer
            composer.c0(1273056099)
            // Only modifier's slot and bit 0 matter here; the test is false when changed & 3
            // equals 2, for example changed = 2.
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                Shimmer.box(
                    ModifierExtensions.testTag(modifier, "Inspiration.LoadingState"),
                    null,
                    Palette.shimmerBase,
                    0L,
                    0f,
                    0f,
                    null,
                    LoadingSingletons.loadingContent,
                    composer,
                    12583296,
                    122
                )
            } else {
                composer.U()
            }
            composer.t()?.block = LoadingRestart(modifier, changed, 6)
        }

        // Renders a 250-wide recipe card: an 80-square cropped image beside a column of name,
        // byline and meta line, on a rounded background tinted at 0.9 alpha.
        @JvmStatic
        fun recipeCard(
            bitmap: Bitmap,
            recipeName: String?,
            byline: String?,
            metaCount: Int?,
            metaLabel: String?,
            metaDetail: String?,
            modifier: UiModifier,
            composerHandle: ComposerHandle,
            changed: Int
        ) {
            val composer = composerHandle as GapComposer
            composer.c0(-86873342)
            // modifier's slot, the seventh, is forced to 0x180000. The body runs unless bit 0 is
            // clear and the other six slots all hold low values, which under mask 0x92493 equals
            // 599186.
            val dirty = changed or (if (composer.h(bitmap)) 4 else 2) or (if (composer.f(recipeName)) 32 else 16) or
                (if (composer.f(byline)) 256 else 128) or (if (composer.f(metaCount)) 2048 else 1024) or
                (if (composer.f(metaLabel)) 16384 else 8192) or (if (composer.f(metaDetail)) 131072 else 65536) or
                0x180000
            val restartModifier: UiModifier
            if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
                val textColor = CookingTheme.colors(composer).primaryText
                Spacing.current(composer).standard
                val root = EmptyModifier.INSTANCE
                val width = Sizing.width(root, 250f)
                Spacing.current(composer).standard
                val card = ModifierExtensions.background(
                    Clip.clip(width, Shapes.rounded(8f)),
                    Palette.withAlpha(0.9f, Palette.cardTint),
                    LayoutSupport.rectangleShape
                )
                Spacing.current(composer).standard
                val padded = LayoutSupport.paddingAll(card, 8f)
                Spacing.current(composer).standard
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(8f, true, AlignmentBlock(11)),
                    Alignments.centerVertically,
                    composer,
                    48
                )
                val compositeHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, padded)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, locals, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, compositeHash, setHash)
                val applyHash = androidx.compose.ui.node.d.h
                NodeUpdater.applyHash(composer, applyHash)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, materialized, setModifier)
                val image = BitmapImage(bitmap)
                Spacing.current(composer).standard
                val imageSize = Sizing.size(root, 80f)
                Spacing.current(composer).standard
                Images.image(image, null, Clip.clip(imageSize, Shapes.rounded(6f)), ContentScales.crop, composer, 24624)
                val weight = WeightModifier(1f, true)
                Spacing.current(composer).standard
                val columnPolicy = ColumnPolicies.measurePolicy(
                    SpacedArrangement(4f, true, AlignmentBlock(11)),
                    Alignments.start,
                    composer,
                    0
                )
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = androidx.compose.ui.b.d(composer, weight)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, columnLocals, setLocals)
                ComposeShortcuts.setCompositeKey(columnHash, composer, setHash, composer, applyHash)
                NodeUpdater.set(composer, columnModifier, setModifier)
                Spacing.current(composer).standard
                CardParts.spacer(12f, null, null, 0f, composer, 0, 14)
                val titleBase = CookingTheme.typography(composer).title
                val titleSize = TextMetrics.current(composer).titleFontSize
                // The title keeps the theme's title font size but sets a 15.6 sp line height and
                // 0.26 sp letter spacing.
                val titleLineHeight = CommonSupport.sp(15.6)
                // (dirty >> 3) & 0xe moves recipeName's slot 0x70 into Texts.text's first slot;
                // the byline below uses >> 6 for its 0x380 slot.
                Texts.text(
                    recipeName, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    TextStyleSpec.copy(
                        titleBase, 0L, titleSize, null, null, CommonSupport.sp(0.26), 0, titleLineHeight, null, null,
                        16646013
                    ),
                    composer, (dirty shr 3) and 0xe, 24960, 110586
                )
                val bylineStyle = TextStyleSpec.copy(
                    CookingTheme.typography(composer).body, 0L, TextMetrics.current(composer).smallFontSize, null, null,
                    0L, 0, 0L, null, null, 16777213
                )
                val shifted = dirty shr 6
                Texts.text(
                    byline, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    bylineStyle, composer, shifted and 0xe, 24960, 110586
                )
                Spacing.current(composer).standard
                Spacing.current(composer).standard
                // shifted & 0x1ff0 moves metaCount, metaLabel and metaDetail from 0x1c00, 0xe000
                // and 0x70000 down to 0x70, 0x380 and 0x1c00. This lines them up with their second
                // to fourth positions in meta.
                CardParts.meta(
                    null, metaCount, metaLabel, metaDetail, 10f, 1f,
                    TextStyleSpec.copy(
                        CookingTheme.typography(composer).body, 0L, TextMetrics.current(composer).smallFontSize, null,
                        null, 0L, 0, 0L, null, null, 16777213
                    ),
                    textColor, CookingTheme.colors(composer).secondaryText, null, composer, shifted and 0x1ff0, 513
                )
                composer.p(true)
                composer.p(true)
                restartModifier = root
            } else {
                composer.U()
                restartModifier = modifier
            }
            composer.t()?.block = RecipeCardRestart(
                bitmap, recipeName, byline, metaCount, metaLabel, metaDetail, restartModifier, changed
            )
        }

        // Outlined, clickable "new" chip: a 12-size plus icon and the new_button label, spaced 6
        // apart and padded 12 by 8. changed comes first and modifier third in its parameters,
        // unlike the other functions here.
        @JvmStatic
        fun newButton(changed: Int, composerHandle: ComposerHandle, modifier: UiModifier, onClick: Function0<Unit>) {
            val composer = composerHandle as GapComposer
            composer.c0(1988867802)
            // modifier's slot is forced to 6, and onClick's check runs only if the caller left its
            // 0x30 slot empty. The test below is false only when dirty & 0x13 equals 18: bit 0
            // clear and onClick at its low value 16.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.h(onClick)) 32 else 16
            }
            val restartModifier: UiModifier
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                val outline = CookingTheme.colors(composer).outline
                val shape = Shapes.roundedDefault()
                val root = EmptyModifier.INSTANCE
                val bordered = ModifierUtils.border(root, 1f, outline, shape)
                val role = SemanticRole(0)
                // onClick is attached through a fresh ClickFactory with the button role on each
                // run, not held through O() as in the other functions.
                val clickable = androidx.compose.ui.b.b(bordered, ClickFactory(role, onClick, 3))
                Dimens.current(composer)
                Dimens.current(composer)
                val padded = LayoutSupport.padding(clickable, 12f, 8f)
                val vertical = Alignments.centerVertically
                Dimens.current(composer)
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(6f, true, AlignmentBlock(11)),
                    vertical,
                    composer,
                    48
                )
                val compositeHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, padded)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, compositeHash, androidx.compose.ui.node.d.g)
                NodeUpdater.applyHash(composer, androidx.compose.ui.node.d.h)
                // This node sets its modifier through NodeSetter.setModifier, where the other
                // nodes in this file use NodeUpdater.set.
                NodeSetter.setModifier(composer, materialized, androidx.compose.ui.node.d.d, composer)
                val iconSize = Sizing.size(root, 12f)
                IconViews.icon(
                    Painters.resource(R.drawable.ic_plus, 0, composer), null, iconSize,
                    CookingTheme.colors(composer).primaryText, composer, 56, 0
                )
                Texts.text(
                    StringResources.get(R.string.new_button, composer), null, 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(
                        CookingTheme.typography(composer).button, CookingTheme.colors(composer).primaryText, 0L, null,
                        null, 0L, 0, 0L, null, null, 16777214
                    ),
                    composer, 0, 0, 131070
                )
                composer.p(true)
                restartModifier = root
            } else {
                composer.U()
                restartModifier = modifier
            }
            composer.t()?.block = NewButtonRestart(restartModifier, onClick, changed, 5)
        }

        // Renders a vertical pager of reel videos from the view model's state, with ReelPage as
        // page content. When controls are shown for more than one video it adds an overlay of
        // share, close and save actions for the current video.
        @JvmStatic
        fun reelsPager(
            modifier: UiModifier,
            viewModel: ReelVideoPlayerViewModel,
            onPageChanged: Function1<*, *>,
            initialPage: Int,
            playbackFraction: Float,
            autoplayManager: AutoplayManager,
            analytics: ReelAnalytics,
            isMuted: Boolean,
            showCaptions: Boolean,
            isPaused: Boolean,
            showRecipe: Boolean,
            isAutoplay: Boolean,
            onShare: ReelItemAction,
            onSave: ReelItemAction,
            onDismiss: Function0<Unit>,
            onPageSettled: Function2<*, *, *>,
            onPlaybackEnd: Function0<Unit>,
            onOpenRecipe: ReelItemAction,
            onMuteToggle: Function0<Unit>,
            onReplay: Function0<Unit>,
            eventHandler: ReelEventHandler,
            onProgress: Function2<*, *, *>,
            layoutInfo: ReelLayoutInfo,
            composerHandle: ComposerHandle,
            changed: Int
        ) {
            val composer = composerHandle as GapComposer
            composer.c0(1585065158)
            // This group begins at slot 1, and modifier's slot 0 is left as changed gives it. The
            // three groups cover parameters 2 to 10, 11 to 20 and 21 to 23.
            val dirtyStart = changed or (if (composer.h(viewModel)) 32 else 16) or
                (if (composer.h(onPageChanged)) 256 else 128) or (if (composer.d(initialPage)) 2048 else 1024) or
                (if (composer.c(playbackFraction)) 16384 else 8192) or (if (composer.h(autoplayManager)) 131072 else 65536) or
                (if (composer.f(analytics)) 1048576 else 524288) or (if (composer.g(isMuted)) 8388608 else 4194304)
            val captionsDirty = dirtyStart or (if (composer.g(showCaptions)) 67108864 else 33554432)
            val dirtyFirst = captionsDirty or (if (composer.g(isPaused)) 536870912 else 268435456)
            // Slot 6 of this group, onPlaybackEnd, is forced to 0x180000 and never checked; unlike
            // the first group, this one does not include changed.
            val dirtySecond = 0x180000 or (if (composer.g(showRecipe)) 4 else 2) or (if (composer.g(isAutoplay)) 32 else 16) or
                (if (composer.h(onShare)) 256 else 128) or (if (composer.h(onSave)) 2048 else 1024) or
                (if (composer.h(onDismiss)) 16384 else 8192) or (if (composer.h(onPageSettled)) 131072 else 65536) or
                (if (composer.h(onOpenRecipe)) 8388608 else 4194304) or
                (if (composer.h(onMuteToggle)) 67108864 else 33554432) or
                (if (composer.h(onReplay)) 536870912 else 268435456)
            // The negated check gives the same 2-or-4 result as the other slots.
            val dirtyThird = (if (!composer.h(eventHandler)) 2 else 4) or (if (composer.h(onProgress)) 32 else 16) or
                (if (composer.h(layoutInfo)) 256 else 128)
            // The body is skipped only when all three groups are at their low pattern: bit 0
            // clear, 306783378 for the first two masks and 146 for the third.
            if (composer.R(
                    dirtyFirst and 1,
                    (dirtyFirst and 0x12492493) != 306783378 || (dirtySecond and 0x12492493) != 306783378 ||
                        (dirtyThird and 0x93) != 146
                )
            ) {
                val uiState = androidx.compose.runtime.e.b(viewModel.uiState, composer)
                val stateChanged = composer.f(uiState)
                var pageCount = composer.O()
                val empty = ComposerDefaults.empty
                // The page-count provider is rebuilt whenever composer.f(uiState) is true, so the
                // count lambda handed to the pager holds the current state object.
                if (stateChanged || pageCount === empty) {
                    pageCount = PageCountProvider(uiState, 3)
                    composer.k0(pageCount)
                }
                // (dirtyFirst >> 9) & 0xe moves initialPage's slot 0x1c00 into the first slot; for
                // example 2048 >> 9 = 4.
                val pagerState = PagerStates.rememberState(
                    initialPage, pageCount as Function0<Int>, composer, (dirtyFirst shr 9) and 0xe, 2
                )
                // ReelActions is made only when O() gives the empty sentinel, so later values of
                // onPageChanged, onPageSettled, onPlaybackEnd, onDismiss and analytics are not
                // passed into it here.
                var actionsValue = composer.O()
                if (actionsValue === empty) {
                    actionsValue = ReelActions(onPageChanged, onPageSettled, onPlaybackEnd, onDismiss, analytics)
                    composer.k0(actionsValue)
                }
                val actions = actionsValue as ReelActions
                // The scroll value is made once from e.k(true). Its value, read as a Boolean,
                // becomes the pager's scroll flag, and the same object goes to ReelPage.
                var scrollValue = composer.O()
                if (scrollValue === empty) {
                    scrollValue = androidx.compose.runtime.e.k(true)
                    composer.k0(scrollValue)
                }
                val scrollState = scrollValue as MutableValue<*>
                // With no videos only an a0/p(false) pair is made, and neither the pager nor the
                // overlay is drawn.
                if (!(uiState.value as ReelUiState).videos.isEmpty()) {
                    composer.a0(1807636706)
                    val root = EmptyModifier.INSTANCE
                    val tagged = ModifierExtensions.testTag(root, "Videos.Reel")
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val compositeHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.d(composer, tagged)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    NodeUpdater.set(composer, boxPolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    NodeUpdater.set(composer, compositeHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.applyHash(composer, androidx.compose.ui.node.d.h)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    // The caller's modifier is applied to the pager with the reel background
                    // chained after it; the enclosing box starts from EmptyModifier tagged
                    // Videos.Reel.
                    val pagerModifier = modifier.then(
                        ModifierExtensions.background(root, Palette.reelBackground, LayoutSupport.rectangleShape)
                    )
                    val scrollEnabled = scrollState.value as Boolean
                    val page = ReelPage(
                        pagerState, isMuted, viewModel, isAutoplay, showCaptions, isPaused, playbackFraction,
                        autoplayManager, onOpenRecipe, onMuteToggle, uiState, eventHandler, layoutInfo, onReplay,
                        onProgress, actions, showRecipe, scrollState
                    )
                    Pagers.verticalPager(
                        pagerState, pagerModifier, null, null, 1, null, null, scrollEnabled, null, null, null, null,
                        ModifierExtensions.composableLambda(1209800246, composer, page), composer, 24576, 16108
                    )
                    composer.p(true)
                    // Controls need showControls and at least two videos; the current video is the
                    // list entry at index pagerState.d.a().
                    if ((uiState.value as ReelUiState).showControls && (uiState.value as ReelUiState).videos.size > 1) {
                        composer.a0(1809798770)
                        val current = (uiState.value as ReelUiState).videos[pagerState.d.a()] as VideoEntry
                        val fill = Sizing.fillMaxSize
                        // A value of 256 means onShare's check chose the high value. The share
                        // action is rebuilt then, when composer.h(current) is true, or on the
                        // empty sentinel.
                        val shareChanged = (dirtySecond and 0x380) == 256
                        val shareInvalid = composer.h(current) or shareChanged
                        var shareAction = composer.O()
                        if (shareInvalid || shareAction === empty) {
                            shareAction = ShareReelAction(8, onShare, current)
                            composer.k0(shareAction)
                        }
                        val onShareClick = shareAction as Function0<Unit>
                        val pageChangedBits = dirtyFirst and 0x380
                        val pageChangedChanged = pageChangedBits == 256
                        var closeAction = composer.O()
                        // The close action is built from onPageChanged and is rebuilt only when
                        // that slot is 256 or O() is empty.
                        if (pageChangedChanged || closeAction === empty) {
                            closeAction = CloseReelAction(18, onPageChanged)
                            composer.k0(closeAction)
                        }
                        val onCloseClick = closeAction as Function0<Unit>
                        // Three inputs rebuild the save action: the current video's check,
                        // onSave's slot at 2048, or onPageChanged's slot at 256.
                        val saveChanged = (dirtySecond and 0x1c00) == 2048
                        val saveInvalid = composer.h(current) or saveChanged or (pageChangedBits == 256)
                        var saveAction = composer.O()
                        if (saveInvalid || saveAction === empty) {
                            saveAction = SaveReelAction(onSave, current, onPageChanged, 1)
                            composer.k0(saveAction)
                        }
                        ReelControls.overlay(fill, onShareClick, onCloseClick, saveAction as Function0<Unit>, composer, 6)
                        composer.p(false)
                    } else {
                        composer.a0(1810730940)
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    composer.a0(1810736892)
                    composer.p(false)
                }
            } else {
                composer.U()
            }
            composer.t()?.block = ReelsRestart(
                modifier, viewModel, onPageChanged, initialPage, playbackFraction, autoplayManager, analytics, isMuted,
                showCaptions, isPaused, showRecipe, isAutoplay, onShare, onSave, onDismiss, onPageSettled,
                onPlaybackEnd, onOpenRecipe, onMuteToggle, onReplay, eventHandler, onProgress, layoutInfo, changed
            )
        }

        // Example: files a and b with cause x give "a -> b: x"; a null from gives "a: x", and both
        // null give just "a".
        @JvmStatic
        fun describeFile(f: File, from: File?, causedBy: String?): String {
            return buildString {
                append(f.toString())
                if (from != null) append(" -> $from")
                if (causedBy != null) append(": $causedBy")
            }
        }

        // Copies up to three string entries from the source snapshot under dotted names:
        // session_id to session.id, user_id to user.id and account_id to account.id.
        @JvmStatic
        fun buildSessionAttributes(source: AttributeSource): AttributeBag {
            val attributes = AttributeBag()
            // snapshot() is called once per key, so each value comes from its own call. A missing
            // or null entry is skipped, while a non-String value fails the cast with
            // ClassCastException.
            val sessionId = source.snapshot()["session_id"] as String?
            val values = attributes.values
            if (sessionId != null) {
                values["session.id"] = sessionId
            }
            val userId = source.snapshot()["user_id"] as String?
            if (userId != null) {
                values["user.id"] = userId
            }
            val accountId = source.snapshot()["account_id"] as String?
            if (accountId != null) {
                values["account.id"] = accountId
            }
            return attributes
        }

        // Finds a system content provider that answers the emoji font action and builds an emoji
        // config around it. It returns null when no such provider exists or its package cannot be
        // looked up.
        @JvmStatic
        fun findEmojiFontProvider(context: Context): EmojiConfig? {
            val packageManager = context.packageManager
            CommonSupport.checkNotNull(packageManager, "Package manager required to locate emoji font provider")

            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null

            // Find the first provider that belongs to a system app.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val candidate = resolveInfo.providerInfo ?: continue
                val applicationInfo = candidate.applicationInfo
                // Only providers whose application carries FLAG_SYSTEM qualify; the first such
                // match in query order wins and the rest are not examined.
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    providerInfo = candidate
                    break
                }
            }

            val query: FontQuery? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    // The !! turns a null signature array into a NullPointerException, which is
                    // not caught here; only NameNotFoundException is.
                    val signatures = packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNATURES
                    ).signatures!!
                    // Each signature becomes one byte array, and the whole list is wrapped in a
                    // single-element outer list for FontQuery.
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    FontQuery(
                        authority,
                        packageName,
                        "emojicompat-emoji-font",
                        Collections.singletonList(certificates),
                        null,
                        null
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // Log.wtf records the failure under the DefaultEmojiConfig tag, then null is
                    // returned.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }

            return if (query != null) EmojiConfig(EmojiFontLoader(context, query)) else null
        }

        // Loads a drawable through ContextSupport, first wrapping the context in a ThemedContext
        // when an explicit theme is given.
        @JvmStatic
        fun getThemedDrawable(
            context: Context,
            id: Int,
            theme: Resources.Theme?,
        ): Drawable? {
            @Suppress("NAME_SHADOWING") var context = context

            if (theme != null) {
                val themed = ThemedContext(context)
                themed.overrideTheme = theme
                // The wrapper is given both the theme and the configuration of the theme's
                // resources before use; a null theme leaves the context as passed.
                themed.applyConfiguration(theme.resources.configuration)
                context = themed
            }

            return ContextSupport.getDrawable(context, id)
        }

        // Creates a java.lang.reflect.Proxy for delegateClass whose calls go to a
        // MapInvocationHandler built from the listeners and signatures. Proxy.newProxyInstance
        // accepts only interface types, so a class argument throws IllegalArgumentException.
        @JvmStatic
        fun createProxy(
            delegateClass: Class<*>,
            listeners: Map<String, *>,
            signatures: List<*>,
        ): Any {
            // Both lazy values defer ProxyInitializer and MethodInitializer until their value is
            // first read. Kotlin's default lazy is synchronized, so concurrent first reads share a
            // single successful initialisation.
            val listenerValues = lazy(ProxyInitializer(3, listeners))
            val methodLookup = lazy(MethodInitializer(1, delegateClass, listeners))
            return Proxy.newProxyInstance(
                delegateClass.classLoader,
                arrayOf<Class<*>>(delegateClass),
                MapInvocationHandler(delegateClass, listeners, methodLookup, listenerValues, signatures)
            )
        }

        // Maps a CommentDto to a CommentModel with display defaults: empty strings for a missing
        // name or user key, an empty time on any date failure, and colour pairs only when both hex
        // strings parse.
        @JvmStatic
        fun toCommentModel(
            comment: CommentDto,
            dateFormatter: DateFormatter,
            replies: List<*> = emptyList<Any?>(),
            ancillarySubPostIds: List<*> = emptyList<Any?>(),
            parent: String? = null,
            state: ExpansionState = ExpansionState.NONE
        ): CommentModel {
            val commentId = comment.commentId
            val parentId = comment.parentId
            val id = commentId.toLong()
            val user = comment.user
            val badgeColors = user.badgeColors
            val nameColors = user.nameColors
            val displayName = user.displayName ?: ""
            // The DTO's parent id is carried twice: as a nullable Long here and as parentOrMissing
            // below, where null becomes -1.
            val parentIdValue = if (parentId != null) parentId.toLong() else null
            val userKey = user.userKey ?: ""
            val location = user.location
            // Every newline in the body becomes <br>, so the model holds HTML-style line breaks.
            val commentMessage = comment.body.replace("\n", "<br>")
            val approveDate = comment.approveDate
            val time: String
            if (approveDate != null) {
                var formatted: String?
                try {
                    val instant = InstantParser.parse(approveDate.toString()).instant
                    // toEpochMilli overflows for instants too far from the epoch; these clamp to
                    // Long.MAX_VALUE when after it and Long.MIN_VALUE otherwise.
                    val millis = try {
                        instant.toEpochMilli()
                    } catch (e: ArithmeticException) {
                        if (instant.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
                    }
                    formatted = DateFormatter.format(dateFormatter, Date(millis))
                } catch (e: Exception) {
                    // Any other exception from parsing or formatting is recorded through ErrorLog
                    // and yields an empty time, so a bad date does not stop the mapping.
                    ErrorLog.record(e)
                    formatted = ""
                }
                // A null from DateFormatter.format also ends up as an empty string.
                time = formatted ?: ""
            } else {
                time = ""
            }
            // A missing recommendation count defaults to 0.
            val recommendedCount = comment.recommendations ?: 0
            val parentOrMissing = if (parentId != null) parentId.toLong() else -1L
            // A pair is built only when the first colour parses and then the second does. A length
            // other than 6 or 8 on either side gives null, while non-hex characters throw from
            // parseHexColor and are not caught here.
            val nameFirst = parseHexColor(nameColors.first)
            val nameColorPair = if (nameFirst != null) {
                val nameSecond = parseHexColor(nameColors.second)
                if (nameSecond != null) ColorPairValue(nameFirst, nameSecond) else null
            } else {
                null
            }
            val badgeFirst = parseHexColor(badgeColors.first)
            val badgeColorPair = if (badgeFirst != null) {
                val badgeSecond = parseHexColor(badgeColors.second)
                if (badgeSecond != null) ColorPairValue(badgeFirst, badgeSecond) else null
            } else {
                null
            }
            // The parent argument goes into the third position, separate from the DTO's own
            // parentId values in the eleventh and fifteenth.
            return CommentModel(
                id, displayName, parent, userKey, location, commentMessage, time, recommendedCount, replies,
                ancillarySubPostIds, parentOrMissing, comment.isPicked, comment.replyCount, comment.depth,
                parentIdValue, comment.isEditorial, user.avatarUrl, nameColorPair, badgeColorPair, state
            )
        }

        // The signature list follows the map's key iteration order. getDeclaredMethod with no
        // parameter types finds only zero-argument methods declared on delegateClass itself and
        // throws NoSuchMethodException for any other name.
        @JvmStatic
        fun createProxyWithMethods(
            delegateClass: Class<*>, listeners: Map<String, *>
        ): Any {
            val methods = listeners.keys.map { name -> delegateClass.getDeclaredMethod(name) }
            return createProxy(
                delegateClass, listeners, methods,
            )
        }

        // Wraps a change source for the given tables in a MappedQueryFlow that also holds db and
        // transform.
        @JvmStatic
        fun observeTables(db: androidx.room.f, tables: Array<String>, transform: Function1<*, *>): MappedQueryFlow {
            // tables.copyOf() passes a fresh array, so later writes to the caller's array do not
            // reach the call.
            val changes = kotlinx.coroutines.flow.d.c(db.l().a(tables.copyOf(), true), -1)
            return MappedQueryFlow(changes, db, transform)
        }

        // Parses RRGGBB or AARRGGBB hex into an ARGB Int and returns null for any other length,
        // including the empty string.
        @JvmStatic
        fun parseHexColor(colorString: String): Int? {
            // String length constants for parsing the color string.
            val RGB_STRING_LENGTH = 6
            val ARGB_STRING_LENGTH = 8
            val RADIX_HEX = 16
            val OPAQUE_ALPHA = 0xFF000000L.toInt()

            return when (colorString.length) {
                // Six digits get full alpha ORed in: "FF0000" gives 0x00FF0000 | 0xFF000000 =
                // 0xFFFF0000.
                RGB_STRING_LENGTH -> colorString.toInt(radix = RADIX_HEX) or OPAQUE_ALPHA
                // Eight digits go through Long first because values from 0x80000000 up overflow
                // Int parsing. "80FF0000" then truncates to the negative Int 0x80FF0000. Invalid
                // characters throw NumberFormatException at either length.
                ARGB_STRING_LENGTH -> colorString.toLong(radix = RADIX_HEX).toInt()
                else -> null
            }
        }

        // Creates one header injector per requested style, keyed by style in an EnumMap; an empty
        // set gives an empty map.
        @JvmStatic
        fun buildPropagationHeaders(
            tracerConfig: TracerConfig,
            styles: Set<TracePropagationStyle>,
            consistentRequestHeaders: Map<*, *>,
        ): EnumMap<TracePropagationStyle, Any> {
            val headerInjectors =
                EnumMap<TracePropagationStyle, Any>(TracePropagationStyle::class.java)

            for (style in styles) {
                // The choice is made by ordinal. 0, 3, 4 and 5 get HeaderInjector variants 0, 1, 3
                // and 2 with the consistent headers, 1 and 2 get B3Injector variants 1 and 0 with
                // the tracer's B3 padding, and 6 gets the shared no-op. Higher ordinals add
                // nothing, and reordering the enum changes these mappings.
                when (style.ordinal) {
                    0 -> headerInjectors[style] = HeaderInjector(0, consistentRequestHeaders)
                    1 -> {
                        val b3Padding = tracerConfig.b3Padding
                        B3Headers.prefix
                        headerInjectors[style] = B3Injector(1, b3Padding)
                    }
                    2 -> {
                        val b3Padding = tracerConfig.b3Padding
                        B3Headers.prefix
                        headerInjectors[style] = B3Injector(0, b3Padding)
                    }
                    3 -> headerInjectors[style] = HeaderInjector(1, consistentRequestHeaders)
                    4 -> headerInjectors[style] = HeaderInjector(3, consistentRequestHeaders)
                    5 -> headerInjectors[style] = HeaderInjector(2, consistentRequestHeaders)
                    6 -> headerInjectors[style] = Injectors.noop
                    else -> {}
                }
            }

            return headerInjectors
        }

        // "a+b%21" becomes "a b!", since URLDecoder turns + into a space. A malformed escape such
        // as "%zz" makes decode throw IllegalArgumentException, which is swallowed below.
        @JvmStatic
        fun urlDecodeSafe(text: String): String {
            var s = text
            // Keeps the original text when it cannot be decoded.
            try {
                s = URLDecoder.decode(s, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
            } catch (e: IllegalArgumentException) {
            }
            return s
        }

        // Returns the text before the first comma, trimmed. Input without a comma comes back
        // untouched, so " a " stays " a ", while " a , b" gives "a" and ",b" gives an empty
        // string.
        @JvmStatic
        fun firstCsvToken(s: String?): String? {
            if (s == null) return null
            val idx = s.indexOf(',')
            if (idx == -1) return s
            return s.substring(startIndex = 0, endIndex = idx).trim()
        }

        // Copies the entity's fields in order into a TelemetryModel, with the constant 0 in the
        // first and fourth positions.
        @JvmStatic
        fun toTelemetryModel(consumer: TelemetryEntity): TelemetryModel {
            return TelemetryModel(
                0,
                consumer.id,
                consumer.timestamp,
                0,
                consumer.type,
                consumer.message,
                consumer.source,
                consumer.code,
                consumer.level,
                consumer.version,
                consumer.origin,
                consumer.threadName,
                consumer.stack,
                consumer.duration,
            )
        }

        // Reads an optional viewport object: a missing viewport gives DisplayInfo(null), while a
        // null json or a non-object viewport is reported and null is returned.
        @JvmStatic
        fun parseDisplay(json: JsonObject?): DisplayInfo? {
            try {
                // json!! throws for null input, and the NullPointerException handler below catches
                // it.
                val element = json!!.get("viewport")
                // Gson's asJsonObject throws IllegalStateException for a non-object element, which
                // lands in the first catch.
                val viewportObject = element?.asJsonObject
                val viewport =
                    if (element != null && viewportObject != null) ViewportParser.fromJson(viewportObject) else null
                return DisplayInfo(viewport)
            } catch (e: IllegalStateException) {
                ParseErrors.report("Unable to parse json into type Display", e)
                return null
            } catch (e: NumberFormatException) {
                ParseErrors.report("Unable to parse json into type Display", e)
                return null
            } catch (e: NullPointerException) {
                ParseErrors.report("Unable to parse json into type Display", e)
                return null
            }
        }

        // parseBoolean is true only for "true" in any letter case, so null or other text gives
        // false; missing speeds become 0.
        @JvmStatic
        fun toConnectivityModel(consumer: ConnectivityRecord, timestamp: Long): ConnectivityModel {
            val upSpeed = consumer.upSpeed
            val downSpeed = consumer.downSpeed
            val metered = consumer.metered
            // The leading 0 and the caller's timestamp fill the first two positions; the record
            // supplies the rest.
            return ConnectivityModel(
                0,
                timestamp,
                consumer.networkType.toString(),
                java.lang.Boolean.parseBoolean(consumer.connected),
                if (upSpeed != null) upSpeed.toLong() else 0L,
                consumer.carrier.toString(),
                if (downSpeed != null) downSpeed.toLong() else 0L,
                consumer.signal.toString(),
                consumer.technology.toString(),
                if (metered != null) java.lang.Boolean.parseBoolean(metered) else false,
            )
        }

        // Parses a required status and optional interfaces, effective_type and cellular into
        // ConnectivityInfo, and reports any caught failure before returning null.
        @JvmStatic
        fun parseConnectivity(json: JsonObject?): ConnectivityInfo? {
            try {
                val statusValue: String = json!!.get("status").asString
                // The lookup compares the string with ConnectivityStatus.a of each constant. An
                // unknown string makes first() throw NoSuchElementException, which is not among
                // the three caught types. A missing status yields a null element whose asString
                // throws a NullPointerException, which is caught.
                val status = ConnectivityStatus.values().first { ConnectivityStatus.a(it) == statusValue }
                val interfacesElement = json.get("interfaces")
                val interfacesJsonArray = interfacesElement?.asJsonArray
                // A present interfaces array yields a list in JSON order. Each element must be a
                // string matching a known Interface, under the same lookup rules as status.
                val interfaces: ArrayList<Interface>? =
                    if (interfacesElement != null && interfacesJsonArray != null) {
                        val list = ArrayList<Interface>(interfacesJsonArray.size())
                        for (item in interfacesJsonArray) {
                            val value: String = item.asString
                            list.add(Interface.values().first { Interface.a(it) == value })
                        }
                        list
                    } else {
                        null
                    }
                val effectiveTypeJsonElement = json.get("effective_type")
                var effectiveType: EffectiveType? = null
                // effective_type is optional and is looked up like status when present; absent, it
                // stays null.
                if (effectiveTypeJsonElement != null) {
                    val str: String? = effectiveTypeJsonElement.asString
                    if (str != null) {
                        effectiveType = EffectiveType.values().first { EffectiveType.a(it) == str }
                    }
                }
                val cellularElement = json.get("cellular")
                val cellularObject = cellularElement?.asJsonObject
                // cellular is parsed by CellularParser only when present as an object; a
                // non-object value throws IllegalStateException from asJsonObject.
                val cellular: CellularInfo? =
                    if (cellularElement != null && cellularObject != null) CellularParser.fromJson(cellularObject)
                    else null
                return ConnectivityInfo(status, interfaces, effectiveType, cellular)
            } catch (e: IllegalStateException) {
                ParseErrors.report("Unable to parse json into type Connectivity", e)
                return null
            } catch (e: NumberFormatException) {
                ParseErrors.report("Unable to parse json into type Connectivity", e)
                return null
            } catch (e: NullPointerException) {
                ParseErrors.report("Unable to parse json into type Connectivity", e)
                return null
            }
        }

        // Matches the exact, case-sensitive label; any other text, including different spacing or
        // case, returns null.
        @JvmStatic
        fun statusFromLabel(status: String): RedemptionResult? {
            return when (status) {
                "Redeemed" -> RedemptionStatus.redeemed
                "Has Active Free Month" -> RedemptionStatus.hasActiveFreeMonth
                "Has Active Entitlements" -> RedemptionStatus.hasActiveEntitlements
                "Previously Redeemed" -> RedemptionStatus.previouslyRedeemed
                "Server Error" -> RedemptionStatus.serverError
                else -> null
            }
        }

        // Both fields are optional and stay null when absent, so an empty object yields
        // ProfilingInfo(null, null); a null json is reported and returns null.
        @JvmStatic
        fun parseProfiling(json: JsonObject?): ProfilingInfo? {
            try {
                val statusElement = json!!.get("status")
                var status: ProfilingStatus? = null
                if (statusElement != null) {
                    val str: String? = statusElement.asString
                    if (str != null) {
                        // An unrecognised status or error_reason makes first() throw
                        // NoSuchElementException, which the three catches below do not handle.
                        status = ProfilingStatus.values().first { ProfilingStatus.a(it) == str }
                    }
                }
                val reasonElement = json.get("error_reason")
                var errorReason: ErrorReason? = null
                if (reasonElement != null) {
                    val str: String? = reasonElement.asString
                    if (str != null) {
                        errorReason = ErrorReason.values().first { ErrorReason.a(it) == str }
                    }
                }
                return ProfilingInfo(status, errorReason)
            } catch (e: IllegalStateException) {
                ParseErrors.report("Unable to parse json into type Profiling", e)
                return null
            } catch (e: NumberFormatException) {
                ParseErrors.report("Unable to parse json into type Profiling", e)
                return null
            } catch (e: NullPointerException) {
                ParseErrors.report("Unable to parse json into type Profiling", e)
                return null
            }
        }

        /**
         * Returns for every known redemption status and reports anything else as unreachable.
         */
        @JvmStatic
        fun checkKnownStatus(status: RedemptionResult) {
            // The five branches are the same constants that statusFromLabel returns, so any
            // non-null result from it passes; the when compares the subject with equals.
            when (status) {
                RedemptionStatus.redeemed -> {
                    return
                }

                RedemptionStatus.hasActiveFreeMonth -> {
                    return
                }

                RedemptionStatus.hasActiveEntitlements -> {
                    return
                }

                RedemptionStatus.previouslyRedeemed -> {
                    return
                }

                RedemptionStatus.serverError -> {
                    return
                }

                else -> Unreachable.fail()
            }
        }
    }
}
