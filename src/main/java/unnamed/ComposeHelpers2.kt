/*
 * Gathers companion-object helpers of several kinds: Compose UI functions for recipe headers,
 * cards, a save bar, a dropdown menu and a video player, plus JSON writing and parsing with Gson,
 * a depth-first graph walk, an overlap measure for rectangles, hex encoding and a probe that
 * decides how to wrap a FileNotFoundException. Every composable here follows one pattern: it packs
 * each argument's change state into a 3-bit slot of an Int, passes a value derived from that mask
 * to composer.R, builds its layout only when R returns true, and finally stores a restart object
 * holding its current arguments. updateTotal, visitNode and anyMatch share one VisitedSet per walk
 * and report null arguments through throwNullArgument, which always throws. The three parse
 * helpers log and return null when a read fails with IllegalStateException, NumberFormatException
 * or NullPointerException.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.util.Log
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.GapComposer
import androidx.datastore.core.DirectBootUsageException
import androidx.media3.exoplayer.ExoPlayer
import com.google.gson.JsonObject
import com.peltador.cooking.R
import com.peltador.cooking.features.videos.ui.player.PlayerComposables
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.Objects
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import com.apollographql.apollo.api.ScalarType

abstract class ComposeHelpers2 {

    abstract val title: String

    companion object {
        /**
         * Created once when the companion object is initialised and read directly as a static
         * field; each of the four holders pairs a fixed integer key with its own lambda instance
         * (ContentLambdas 12, 13 and 14, then ItemLambdas 14).
         */
        @JvmField
        val composableLambda1 = androidx.compose.runtime.internal.a(54285759, ContentLambdas(12), false)

        @JvmField
        val composableLambda2 = androidx.compose.runtime.internal.a(-1994292252, ContentLambdas(13), false)

        @JvmField
        val composableLambda3 = androidx.compose.runtime.internal.a(-2120877157, ContentLambdas(14), false)

        @JvmField
        val composableLambda4 = androidx.compose.runtime.internal.a(866423826, ItemLambdas(14), false)

        /**
         * Holds 25 entries, the same count as stepTable, and its values never decrease from one
         * index to the next. It is a single shared array instance, so every reader sees the same
         * contents.
         */
        @JvmField
        val offsetTable: IntArray = intArrayOf(
            0, 0, 0, 0, 0, 4096, 9216, 21504, 35840, 44032, 53248, 63488,
            74752, 87040, 93696, 100864, 104704, 106752, 108928, 113536,
            115968, 118528, 119872, 121280, 122016
        )

        /**
         * Holds 25 entries, matching offsetTable's length; the first four are zero.
         */
        @JvmField
        val stepTable: IntArray = intArrayOf(
            0, 0, 0, 0, 10, 10, 11, 11, 10, 10, 10, 10, 10, 9, 9, 8,
            7, 7, 8, 7, 7, 6, 6, 5, 5
        )

        /**
         * An Apollo ScalarType named "Int", the name GraphQL gives its built-in integer scalar;
         * created once and shared.
         */
        @JvmField
        val intType = ScalarType("Int")

        @JvmField
        val valueCache = CachedPredicateHolder(1)

        @JvmField
        val entryDefaults = EntryDefaults()

        @JvmField
        val entryFactory = EntryFactory(12)

        @JvmField
        val entryProvider = EntryProvider(24)

        /**
         * Writes a value built from nested maps, lists and scalars by recursion: a Map becomes an
         * object, a List an array, and every entry value or element goes back through this method,
         * so nesting depth is bounded only by the call stack. For example, mapOf("a" to listOf(1,
         * null)) produces beginObject, name("a"), beginArray, value(1), nullValue(), endArray,
         * endObject.
         */
        @JvmStatic
        fun writeJsonValue(
            writer: JsonWriterRef,
            value: Any?,
        ) {
            // Map and List are matched by interface, so any implementation qualifies; a value that
            // matches none of the listed types, such as a Set, reaches the else branch and throws
            // IllegalStateException whose message holds its toString and class.
            when (value) {
                null -> writer.nullValue()
                is Map<*, *> -> {
                    writer.beginObject()
                    // Keys are written with toString, so a null key becomes the name "null" and an
                    // Int key 1 becomes "1"; entries follow the map's own iteration order, and two
                    // keys with the same string form are both written.
                    value.forEach { (k, v) ->
                        writer.name(k.toString())
                        writeJsonValue(writer, v)
                    }
                    writer.endObject()
                }
                is List<*> -> {
                    writer.beginArray()
                    value.forEach { writeJsonValue(writer, it) }
                    writer.endArray()
                }
                is Boolean -> writer.value(value)
                is Int -> writer.value(value)
                is Long -> writer.value(value)
                is Double -> writer.value(value)
                is b35 -> writer.value(value)
                is String -> writer.value(value)
                else -> throw IllegalStateException("Cannot write ${value.toString()} of class '${value::class}' to Json")
            }
        }

        // Reports a null argument passed to one of the depth-first traversal helpers.
        @JvmStatic
        fun throwNullArgument(index: Int) {
            // Fills the three format arguments: the parameter name, a fixed class path and the
            // method name, each chosen by index.
            val args = arrayOfNulls<Any>(3)
            // For example, index 4 falls through both tables to "nodes" and "dfs", index 7 gives
            // "nodes" and "ifAny", and index 22 gives "current" and "doDfs"; these are the indices
            // that updateTotal, anyMatch and visitNode pass.
            args[0] = when (index) {
                1, 5, 8, 11, 15, 18, 21, 23 -> "neighbors"
                2, 12, 16, 19, 24 -> "visited"
                3, 6, 13, 25 -> "handler"
                9 -> "predicate"
                10, 14 -> "node"
                22 -> "current"
                else -> "nodes"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS"
            args[2] = when (index) {
                7, 8, 9 -> "ifAny"
                10, 11, 12, 13, 14, 15, 16 -> "dfsFromNode"
                17, 18, 19, 20, 21 -> "topologicalOrder"
                22, 23, 24, 25 -> "doDfs"
                else -> "dfs"
            }
            // With index 22 the message reads "Argument for @NotNull parameter 'current' of
            // kotlin/reflect/jvm/internal/impl/utils/DFS.doDfs must not be null".
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            // No path returns normally; every index ends in this IllegalArgumentException.
            throw IllegalArgumentException(message)
        }

        /**
         * Passes text, modifier, a style merged with color, and maxLines to fl.b, with
         * minFontSize, maxFontSize and a step wrapped in p30. Parameter k of the nine before sc
         * owns bits 3k+1 to 3k+3 of changed and dirty, with bit 0 kept apart; when the caller
         * leaves a slot at zero, the method fills it with the higher value (4, 32, 256 and so on)
         * or the lower one (2, 16, 128 ...) according to the composer call made on that argument.
         * Bit 0 of defaults marks an omitted modifier.
         */
        @JvmStatic
        fun AutoSizedText(
            modifier: sb6?,
            text: String,
            style: bma?,
            color: Long,
            maxLines: Int,
            minFontSize: Long,
            maxFontSize: Long,
            stepSize: Long,
            overflow: Int,
            sc: sc1,
            changed: Int,
            defaults: Int,
        ) {
            // sc must be a GapComposer; any other sc1 implementation makes this cast throw
            // ClassCastException before anything else runs.
            val composer = sc as GapComposer
            composer.c0(1968382487)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: sb6?
            if (modifierDefault != 0) {
                // With the modifier omitted, its slot is set to 6 without a composer call, and the
                // emitting branch later replaces the modifier with pb6.b.
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            // Each block like this touches a slot only when the caller sent it as zero; a nonzero
            // slot from the caller is kept. For text, 0x30 is slot 1 (bits 4 and 5), filled with
            // 32 or 16.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(color)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.d(maxLines)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.e(minFontSize)) 131072 else 65536)
            }
            // OR-ing 0x6c00000 sets the two lower bits of slot 7 (bits 22 and 23) and of slot 8
            // (bits 25 and 26), so stepSize and overflow get no composer call and both slots
            // always read 6.
            val flags = (if ((0x180000 and changed) == 0) {
                dirty or (if (composer.e(maxFontSize)) 1048576 else 524288)
            } else {
                dirty
            }) or 0x6c00000
            var currentOverflow = overflow
            val currentStep: Long
            // 0x2492493 selects bit 0 plus the lowest bit of each of the nine slots; the second
            // argument is false only when bit 0 is clear and every one of those slot bits is set,
            // which is 38347922 (0x2492492). Any slot holding 4 alone has its low bit clear and
            // makes the argument true.
            if (composer.R(flags and 1, (0x2492493 and flags) != 38347922)) {
                if (modifierDefault != 0) {
                    currentModifier = pb6.b
                }
                // The caller's stepSize is replaced by hq7.A(1); that value, not the caller's,
                // goes into p30 with the font bounds and into the restart object.
                val defaultStep = hq7.A(1)
                currentStep = defaultStep
                // The packed flags remap slots for fl.b: ((flags shr 3) and 0xe) moves text from
                // slot 1 to slot 0, ((flags shl 3) and 0x70) moves the modifier from slot 0 to
                // slot 1, ((flags shl 6) and 0x380000) moves maxLines from slot 4 to slot 6, and
                // ((flags shr 12) and 0xe000) moves slot 8 into slot 4, matching fl.b's order of
                // text, modifier and maxLines.
                fl.b(
                    text, currentModifier,
                    bma.a(style, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                    null, 2, false, maxLines, 0, null,
                    p30(minFontSize, maxFontSize, currentStep), composer,
                    ((flags shr 3) and 0xe) or ((flags shl 3) and 0x70) or ((flags shr 12) and 0xe000) or ((flags shl 6) and 0x380000),
                    424
                )
                // overflow is overwritten with 2 whenever the body is emitted, so the caller's
                // value survives only through the skipping branch.
                currentOverflow = 2
            } else {
                // When the body is skipped, the caller's stepSize and overflow pass through
                // unchanged to the restart object.
                composer.U()
                currentStep = stepSize
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart object receives the values after any replacement (pb6.b, the hq7.A
                // step, overflow 2) along with the caller's original changed and defaults, so a
                // restarted call sees the replaced values as its arguments.
                scope.d = AutoSizedTextRestart(
                    currentModifier, text, style, color, maxLines, minFontSize, maxFontSize,
                    currentStep, currentOverflow, changed, defaults
                )
            }
        }

        /**
         * Emits a row built with onClick that holds the collection title followed by an inline
         * item keyed "iconId", and then the recipe count as upper-cased plural text, both read
         * from recipe.collection. Slot 0 belongs to modifier, slot 1 to recipe and slot 2 to
         * onClick.
         */
        @JvmStatic
        fun RecipeCountHeader(
            modifier: sb6?,
            recipe: RecipeInfo,
            onClick: Function0<*>,
            sc: sc1,
            changed: Int,
        ) {
            val collection = recipe.collection
            val composer = sc as GapComposer
            composer.c0(-1519908082)
            // OR-ing 6 fills slot 0 without a composer call, so the modifier argument never
            // affects dirty.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(recipe)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            val currentModifier: sb6?
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                // 0x93 covers bit 0 and the low bits of slots 0 to 2, and 146 (0x92) means bit 0
                // clear with all three set; slot 0 is always 6, so the outcome depends on bit 0
                // and the recipe and onClick slots.
                val count: Int = collection.recipeCount()
                val title: String = collection.title
                val base = pb6.b
                // The row starts from pb6.b, passed through wm9.f with 1.0f and a87.h with 16.0f,
                // rather than from the modifier argument; the caller's modifier reaches the
                // restart object only when this body is skipped.
                val rowModifier = vf1.l(
                    a87.h(composer, wm9.f(base, 1.0f), 16.0f, 0.0f, 2),
                    false, null, zv8(0), onClick, 11
                )
                Spacing.current(composer)
                val policy = b31.a(zv(8.0f, true, jz2(11)), mi0.Y, composer, 0)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val nodeModifier = androidx.compose.ui.b.d(composer, rowModifier)
                val createNode = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                ColorUtils.update(composer, policy, androidx.compose.ui.node.d.f)
                ColorUtils.update(composer, localMap, androidx.compose.ui.node.d.e)
                ColorUtils.update(composer, keyHash, androidx.compose.ui.node.d.g)
                ColorUtils.attach(composer, androidx.compose.ui.node.d.h)
                ColorUtils.update(composer, nodeModifier, androidx.compose.ui.node.d.d)
                // The title is followed by a non-breaking space, which keeps the inline item on
                // the same line as the title's last word, and then by an inline marker under
                // "iconId"; the same string is the key in inlineContent below, so changing one
                // means changing both.
                val builder = eo()
                builder.c(title)
                builder.a.append('\u00a0')
                tl3.g(builder, "iconId")
                val styledTitle = builder.i()
                // The value from composer.O() is compared by identity with rc1.a; only on a match
                // is a TitleSemantics(28) created and handed to composer.k0, so a new instance is
                // made only when O() returns that marker.
                var remembered = composer.O()
                if (remembered === rc1.a) {
                    remembered = TitleSemantics(28)
                    composer.k0(remembered)
                }
                val titleModifier = xa9.b(base, false, remembered as Function1<*, *>)
                val iconContent = qs4(
                    kl7(AppTypography.current(composer).iconSize, AppTypography.current(composer).iconSize),
                    hke.a_2
                )
                // One inline entry keyed "iconId", sized with AppTypography's iconSize for both
                // dimensions.
                val inlineContent = i06.b(Pair("iconId", iconContent))
                val colorsLocal = a31.a
                ika.c(
                    styledTitle, titleModifier, (composer.j(colorsLocal) as yd7).a, 0L, null, 0L, null, 0L,
                    2, false, 2, 0, inlineContent, null, ko7.x(composer), composer, 0, 24960, 176120
                )
                val countModifier = wm9.f(base, 1.0f)
                // count both selects the plural form and fills the format argument, so a count of
                // 1 and a count of 12 can use different strings; upper-casing with Locale.ROOT
                // keeps the result independent of the device language, for example no dotless-i
                // change under Turkish.
                val countText = ju7.B(R.plurals.recipes, count, arrayOf<Any?>(count), composer).uppercase(Locale.ROOT)
                val textColor = (composer.j(colorsLocal) as yd7).a
                val fontFamily = fl.h(cm.i(R.font.franklin_medium, null, 0, 14))
                val fontSize = AppTypography.current(composer).captionSize
                val lineHeight = AppTypography.current(composer).captionMetrics.lineHeight
                val letterSpacing = AppTypography.current(composer).captionMetrics.letterSpacing
                val weight = ik3.e
                ika.b(
                    countText, countModifier, textColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    bma(0L, fontSize, weight, null, fontFamily, letterSpacing, 0, lineHeight, null, 16645977),
                    composer, 48, 24960, 110584
                )
                composer.p(true)
                // currentModifier becomes pb6.b, so after the body ran the restart object gets
                // pb6.b instead of the caller's modifier.
                currentModifier = base
            } else {
                composer.U()
                currentModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = RecipeCountHeaderRestart(changed, 3, currentModifier, recipe, onClick)
            }
        }

        /**
         * Emits a row with a header and, when config is not null, a player area: either the full
         * player under a play overlay (showPlayer true) or a preview image with a duration label
         * and a play icon. Slots 0 to 9 of changed cover modifier through onEvent, with slot 7
         * holding a constant true; slots 0 to 4 of changed1 cover onClick, viewModel, formatter,
         * playerFactory and config.
         */
        @JvmStatic
        fun VideoPlayerView(
            modifier: sb6?,
            modifier1: sb6?,
            title: String,
            subtitle: String?,
            headerInfo: VideoHeaderInfo?,
            focusListener: AudioFocusListener,
            showPlayer: Boolean,
            onAction: Function2<*, *, *>?,
            onEvent: Function1<*, *>?,
            onClick: Function2<*, *, *>,
            viewModel: VideoPlayerViewModel,
            formatter: DurationFormatter?,
            playerFactory: VideoPlayerFactory?,
            config: PlayerConfig?,
            sc: sc1,
            changed: Int,
            changed1: Int,
        ) {
            val composer = sc as GapComposer
            composer.c0(-955436512)
            val unchangedLow = 2
            // Slots are filled only where the caller left them zero; modifier, modifier1, title
            // and subtitle use composer.f, headerInfo, focusListener, onAction and onEvent use
            // composer.h, and showPlayer uses composer.g.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val unchangedViewModel = 16
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier1)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 2048 else 1024)
            }
            val changedConfig = 16384
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(headerInfo)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(focusListener)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(showPlayer)) 1048576 else 524288)
            }
            // Slot 7 checks the constant true rather than a parameter, so it depends only on the
            // caller's bits and the composer's answer for true.
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(true)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 67108864 else 33554432)
            }
            val flags = if ((changed and 0x30000000) == 0) {
                dirty or (if (composer.h(onEvent)) 536870912 else 268435456)
            } else {
                dirty
            }
            // dirty1 applies the same 3-bit layout to changed1: slot 0 onClick, slot 1 viewModel,
            // slot 2 formatter, slot 3 playerFactory, slot 4 config.
            var dirty1: Int = if ((changed1 and 6) == 0) {
                (if (composer.h(onClick)) 4 else unchangedLow) or changed1
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                // The top bit of the viewModel slot in changed1 (0x40) picks the composer call:
                // composer.f when clear, composer.h when set; config does the same with 0x8000
                // below.
                dirty1 = dirty1 or (if (if ((changed1 and 0x40) == 0) composer.f(viewModel) else composer.h(viewModel)) 32 else unchangedViewModel)
            }
            // The formatter and playerFactory slots receive their low bit (0x80 and 0x400) without
            // a composer call, so these two arguments never add change information.
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or 0x80
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or 0x400
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (!(if ((0x8000 and changed1) == 0) composer.f(config) else composer.h(config))) 8192 else changedConfig)
            }
            val currentFactory: VideoPlayerFactory?
            val currentFormatter: DurationFormatter?
            if (composer.R(flags and 1, (flags and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
                // The argument to R is true when bit 0 of flags is set, when any of the ten low
                // slot bits of flags is clear (306783378 is 0x12492492), or when any of the five
                // low slot bits of dirty1 is clear (9362 is 0x2492).
                composer.W()
                val flags1: Int
                // The caller's formatter and playerFactory are kept only when bit 0 of changed is
                // set and composer.A() returns false; otherwise new DefaultDurationFormatter and
                // DefaultPlayerFactory instances serve this pass and go to the restart object.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    currentFormatter = formatter
                    // Masking with the inverse of 0x1f80 clears bits 7 to 12, the formatter and
                    // playerFactory slots, in both branches.
                    flags1 = dirty1 and 0x1f80.inv()
                    currentFactory = playerFactory
                } else {
                    currentFormatter = DefaultDurationFormatter()
                    currentFactory = DefaultPlayerFactory()
                    flags1 = dirty1 and 0x1f80.inv()
                }
                composer.q()
                val context = composer.j(androidx.compose.ui.platform.g.b) as Context
                val appName = ju7.G(R.string.app_name, composer)
                val lifecycle = composer.j(gt5.a) as al5
                // The player is built only when composer.O() returns the rc1.a marker, then handed
                // to composer.k0; on other passes the stored object is cast back to ExoPlayer, so
                // currentFactory and config are consulted only at that build.
                var remembered = composer.O()
                val empty = rc1.a
                if (remembered === empty) {
                    remembered = VideoPlayerFactory.createPlayer(currentFactory, context, 0.0f, null, 12)
                    // A media source for config.videoUrl, labelled with the app name, is attached
                    // only at that build; a config that becomes non-null later does not reach this
                    // block. currentFactory!! throws if a kept playerFactory was null.
                    if (config != null) {
                        val source = currentFactory!!.mediaSource(context, config.videoUrl, appName)
                        val instance = remembered as v43
                        instance.J(source)
                        instance.A()
                        instance.L(true)
                    }
                    composer.k0(remembered)
                }
                val player = remembered as ExoPlayer
                // A new PlayerLifecycleObserver is created when composer.h returns true for player
                // or lifecycle, or when nothing is stored yet, and i12.c receives it with
                // lifecycle.
                val effectChanged = composer.h(player) or composer.h(lifecycle)
                var effect = composer.O()
                if (effectChanged || effect === empty) {
                    effect = PlayerLifecycleObserver(lifecycle, player, 0)
                    composer.k0(effect)
                }
                i12.c(lifecycle, effect as Function1<*, *>, composer)
                Spacing.current(composer)
                val rowPolicy = fx8.a(zv(12.0f, true, jz2(11)), mi0.V, composer, 0)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val rowModifier = androidx.compose.ui.b.d(composer, modifier)
                val createNode = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                val setPolicy = androidx.compose.ui.node.d.f
                ColorUtils.update(composer, rowPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d.e
                ColorUtils.update(composer, localMap, setLocals)
                val boxedKeyHash: Int = keyHash
                val setKeyHash = androidx.compose.ui.node.d.g
                ColorUtils.update(composer, boxedKeyHash, setKeyHash)
                val initKey = androidx.compose.ui.node.d.h
                ColorUtils.attach(composer, initKey)
                val setModifier = androidx.compose.ui.node.d.d
                ColorUtils.update(composer, rowModifier, setModifier)
                composer.a0(-658469015)
                // The header's flags remap slots: ((flags shr 3) and 0x1ff0) moves title, subtitle
                // and headerInfo from slots 2 to 4 into slots 1 to 3, and ((flags shr 12) and
                // 0xe000) moves onAction from slot 8 to slot 4, following the header's argument
                // order after the qe5 weight in slot 0.
                VideoHeader.header(
                    qe5(1.0f, true), title, subtitle, headerInfo, onAction, composer,
                    ((flags shr 3) and 0x1ff0) or ((flags shr 12) and 0xe000)
                )
                composer.p(false)
                // Without a config only the header is emitted; the two branches pass different
                // keys, -658054980 and -658054979, to composer.a0.
                if (config == null) {
                    composer.a0(-658054980)
                    composer.p(false)
                } else {
                    composer.a0(-658054979)
                    val boxAlignment = mi0.d
                    val boxPolicy = bf0.d(boxAlignment, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val base = pb6.b
                    val boxModifier = androidx.compose.ui.b.d(composer, base)
                    composer.e0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.n0()
                    }
                    ColorUtils.update(composer, boxPolicy, setPolicy)
                    ColorUtils.update(composer, boxLocals, setLocals)
                    a87.y(boxKeyHash, composer, setKeyHash, composer, initKey)
                    ColorUtils.update(composer, boxModifier, setModifier)
                    // Both modes use the same player and attach PlayVideoSemantics built from the
                    // play_video label, onClick, config and player; its last argument is 0 over
                    // the running player and 1 on the preview.
                    if (showPlayer) {
                        composer.a0(-1546694885)
                        // modifier1's slot moves from slot 1 to slot 0, the config slot of dirty1
                        // (slot 4) to slot 1, and the viewModel slot of dirty1 to slot 2,
                        // following VideoPlayer's first three arguments.
                        PlayerComposables.VideoPlayer(
                            modifier1, config, viewModel, player, false, focusListener, null, null, null,
                            null, null, onEvent, composer,
                            ((flags shr 3) and 0xe) or 0x40 or ((flags1 shr 9) and 0x70) or 0x200 or ((flags1 shl 3) and 0x380) or ((flags shl 6) and 0x1c00000),
                            (flags shr 18) and 0x1c00, 8040
                        )
                        val overlayModifier = gf0.a.b()
                        val role = zv8(0)
                        val label = ju7.G(R.string.play_video, composer)
                        bf0.a(
                            androidx.compose.ui.b.b(overlayModifier, PlayVideoSemantics(label, role, onClick, config, player, 0)),
                            composer, 0
                        )
                        composer.p(false)
                    } else {
                        // The preview draws the image at config.imageUrl with
                        // config.imageDescription as its description, then a duration label and
                        // the ic_rounded_play icon, each inside its own node.
                        composer.a0(-1545586418)
                        val role = zv8(0)
                        val label = ju7.G(R.string.play_video, composer)
                        val previewModifier = androidx.compose.ui.b.b(modifier1, PlayVideoSemantics(label, role, onClick, config, player, 1))
                        val previewPolicy = bf0.d(boxAlignment, false)
                        val previewKeyHash = composer.T.hashCode()
                        val previewLocals = composer.l()
                        val previewNodeModifier = androidx.compose.ui.b.d(composer, previewModifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(createNode)
                        } else {
                            composer.n0()
                        }
                        ColorUtils.update(composer, previewPolicy, setPolicy)
                        ColorUtils.update(composer, previewLocals, setLocals)
                        a87.y(previewKeyHash, composer, setKeyHash, composer, initKey)
                        ColorUtils.update(composer, previewNodeModifier, setModifier)
                        val fillModifier = wm9.c
                        Spacing.current(composer)
                        val imageModifier = zl.k(fillModifier, vw8.b(6.0f))
                        val painter = ColorUtils.rememberPainter(config.imageUrl, composer, 0)
                        val description = config.imageDescription
                        val crop = oj1.a
                        tl3.b(painter, description, imageModifier, null, crop, 0.0f, null, composer, 24576, 104)
                        Spacing.current(composer)
                        val paddedModifier = te0.x(fillModifier, 8.0f)
                        val labelPolicy = b31.a(te0.f, mi0.a0, composer, 54)
                        val labelKeyHash = composer.T.hashCode()
                        val labelLocals = composer.l()
                        val labelModifier = androidx.compose.ui.b.d(composer, paddedModifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(createNode)
                        } else {
                            composer.n0()
                        }
                        ColorUtils.update(composer, labelPolicy, setPolicy)
                        ColorUtils.update(composer, labelLocals, setLocals)
                        a87.y(labelKeyHash, composer, setKeyHash, composer, initKey)
                        ColorUtils.update(composer, labelModifier, setModifier)
                        // currentFormatter!! throws NullPointerException when a kept caller
                        // formatter was null; the default path always supplies one. The label
                        // shows config.duration as formatted, and dirty1's viewModel slot moved
                        // into slot 3 with 0x1000 OR-ed in forms its flags.
                        VideoLabels.durationLabel(
                            null, 0L, 0L, viewModel, currentFormatter!!.format(config.duration), composer,
                            0x1000 or ((flags1 shl 6) and 0x1c00), 7
                        )
                        composer.p(true)
                        val iconPolicy = b31.a(te0.g, mi0.Z, composer, 54)
                        val iconKeyHash = composer.T.hashCode()
                        val iconLocals = composer.l()
                        val iconColumnModifier = androidx.compose.ui.b.d(composer, fillModifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(createNode)
                        } else {
                            composer.n0()
                        }
                        ColorUtils.update(composer, iconPolicy, setPolicy)
                        ColorUtils.update(composer, iconLocals, setLocals)
                        a87.y(iconKeyHash, composer, setKeyHash, composer, initKey)
                        ColorUtils.update(composer, iconColumnModifier, setModifier)
                        val iconSizes = Dimens.current(composer).iconSizes
                        val iconModifier = wm9.n(base, 48.0f)
                        tl3.b(
                            up3.z(R.drawable.ic_rounded_play, 0, composer), null, iconModifier, null, crop, 0.0f, null,
                            composer, 24632, 104
                        )
                        lx4.p(composer, true, true, false)
                    }
                    composer.p(true)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.U()
                currentFormatter = formatter
                currentFactory = playerFactory
            }
            val scope = composer.t()
            if (scope != null) {
                // Captures currentFormatter and currentFactory, which are the default instances
                // whenever they replaced the caller's, along with the caller's original changed
                // and changed1.
                scope.d = VideoPlayerViewRestart(
                    modifier, modifier1, title, subtitle, headerInfo, focusListener, showPlayer, onAction, onEvent,
                    onClick, viewModel, currentFormatter, currentFactory, config, changed, changed1
                )
            }
        }

        /**
         * Animates a menu surface from expandedState: scale runs between 0.8 and 1.0 with the
         * FastSpatial motion token and alpha between 0 and 1 with FastEffects, both applied
         * through one stored layer block, while modifier, scrollState and content go inside the
         * surface through MenuColumnContent.
         */
        @JvmStatic
        fun DropdownMenuContent(
            modifier: sb6?,
            expandedState: pg6?,
            transformOriginState: ng6?,
            scrollState: j59?,
            shape: re9?,
            color: Long,
            elevation: Float,
            content: androidx.compose.runtime.internal.a?,
            sc: sc1,
            changed: Int,
        ) {
            val composer = sc as GapComposer
            composer.c0(848986741)
            // Every slot is recomputed regardless of the caller's bits: modifier 0, expandedState
            // 1, scrollState 3, shape 4, color 5, the constant 0.0f 6, elevation 7, a constant
            // null 8 and content 9; transformOriginState has no slot and never contributes.
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(expandedState)) 32 else 16) or
                (if (composer.f(scrollState)) 2048 else 1024) or (if (composer.f(shape)) 16384 else 8192) or
                (if (composer.e(color)) 131072 else 65536) or (if (composer.c(0.0f)) 1048576 else 524288) or
                (if (composer.c(elevation)) 8388608 else 4194304) or (if (composer.f(null)) 67108864 else 33554432) or
                (if (composer.h(content)) 536870912 else 268435456)
            if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                // The transition follows expandedState under the label "DropDownMenu"; its flags
                // take expandedState's slot shifted down to slot 0 plus 0x30.
                val transition = androidx.compose.animation.core.f.l(
                    expandedState, "DropDownMenu", composer, (((dirty shr 3) and 0xe) or 0x30) and 0x7e
                )
                val spatialSpec = cz3.I(MotionSchemeKeyTokens.FastSpatial, composer)
                val effectsSpec = cz3.I(MotionSchemeKeyTokens.FastEffects, composer)
                val converter = vf1.J
                val currentState = transition.a
                val targetState = transition.d
                val currentExpanded = currentState.a() as Boolean
                composer.a0(143964305)
                val fullValue = 1.0f
                // The start value comes from the transition's current state and the end value from
                // its target: collapsed maps to 0.8f, expanded to 1.0f, so opening runs 0.8f to
                // 1.0f.
                val currentScale = if (currentExpanded) 1.0f else 0.8f
                composer.p(false)
                val initialScale: Float = currentScale
                val target = targetState as eq9
                val targetExpanded = target.value as Boolean
                composer.a0(143964305)
                val targetScale = if (targetExpanded) 1.0f else 0.8f
                composer.p(false)
                val finalScale: Float = targetScale
                transition.f()
                composer.a0(-745957716)
                composer.p(false)
                val originChanged = true
                val scale = androidx.compose.animation.core.f.i(transition, initialScale, finalScale, spatialSpec, converter, composer, 0)
                val currentVisible = transition.a.a() as Boolean
                composer.a0(892761509)
                // Alpha uses the same two states, 0.0f hidden and 1.0f shown, so closing animates
                // 1.0f to 0.0f with the FastEffects spec.
                val currentAlpha = if (currentVisible) 1.0f else 0.0f
                composer.p(false)
                val initialAlpha: Float = currentAlpha
                val targetVisible = target.value as Boolean
                composer.a0(892761509)
                val targetAlpha = if (!targetVisible) 0.0f else fullValue
                composer.p(false)
                val finalAlpha: Float = targetAlpha
                transition.f()
                composer.a0(2839488)
                composer.p(false)
                val alpha = androidx.compose.animation.core.f.i(transition, initialAlpha, finalAlpha, effectsSpec, converter, composer, 0)
                val inspectionMode = composer.j(androidx.compose.ui.platform.t.a) as Boolean
                // The layer block is rebuilt when the expandedState slot equals exactly 32, when
                // composer.g or composer.f returns true for inspectionMode, scale or alpha, or
                // when nothing is stored yet; otherwise the earlier MenuScaleTransform is reused.
                val layerChanged = (if ((dirty and 0x70) != 32) false else originChanged) or
                    (composer.g(inspectionMode) or composer.f(scale)) or composer.f(alpha)
                var remembered = composer.O()
                if (layerChanged || remembered === rc1.a) {
                    val transform = MenuScaleTransform(inspectionMode, expandedState, transformOriginState, scale, alpha)
                    composer.k0(transform)
                    remembered = transform
                }
                val layerBlock = remembered as Function1<*, *>
                val layerModifier = androidx.compose.ui.graphics.d.a(pb6.b, layerBlock)
                // The caller's modifier is applied inside the surface content, next to scrollState
                // and content, not to the surface, whose modifier comes from
                // androidx.compose.ui.graphics.d.a with pb6.b and the layer block.
                val surfaceContent = s04.v(-1463404422, composer, MenuColumnContent(modifier, scrollState, content, 2))
                val shifted9 = dirty shr 9
                val shifted6 = dirty shr 6
                // The flags move dirty slots to q7a.a's argument positions: shape 4 to 1 and color
                // 5 to 2 through shr 9, then the 0.0f 6 to 4, elevation 7 to 5 and null 8 to 6
                // through shr 6, with 0xc00000 marking slot 7 for surfaceContent.
                q7a.a(
                    layerModifier, shape, color, 0L, 0.0f, elevation, null, surfaceContent, composer,
                    (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or (0x70000 and shifted6) or (shifted6 and 0x380000),
                    8
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart stores the caller's arguments unchanged, including
                // transformOriginState, with the original changed value.
                scope.d = DropdownMenuContentRestart(
                    modifier, expandedState, transformOriginState, scrollState, shape, color, elevation, content, changed
                )
            }
        }

        /**
         * Emits one row: the modifier goes through vf1.k with selected and onClick, then wm9.f,
         * wm9.q and the padding, and the row's content is a MenuItemRow built from state,
         * selected, onChange and content. Slots: content 0, onClick 1, modifier 2, a constant null
         * 3, onChange 4, selected 5, state 6, padding 7, another null 8.
         */
        @JvmStatic
        fun SearchFilterRow(
            content: androidx.compose.runtime.internal.a?,
            onClick: Function0<*>?,
            modifier: sb6?,
            onChange: Function2<*, *, *>?,
            selected: Boolean,
            state: ViewModelState?,
            padding: ContentHolder2?,
            sc: sc1,
            changed: Int,
        ) {
            val composer = sc as GapComposer
            composer.c0(-1325192924)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.h(content)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(null)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onChange)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(selected)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.f(state)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.f(padding)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.f(null)) 67108864 else 33554432)
            }
            // Same nine-slot test as AutoSizedText: 0x2492493 against 38347922.
            if (composer.R(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val rowModifier = te0.w(
                    wm9.q(
                        wm9.f(vf1.k(modifier, null, vv8.a(0.0f, 6, 0L, true), selected, null, null, onClick, 24), 1.0f),
                        112.0f, 48.0f, 280.0f, 0.0f, 8
                    ),
                    padding
                )
                val verticalAlignment = mi0.W
                val policy = fx8.a(te0.c, verticalAlignment, composer, 48)
                val keyHash = zl.s(composer)
                val localMap = composer.l()
                val nodeModifier = androidx.compose.ui.b.d(composer, rowModifier)
                val createNode = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                ColorUtils.update(composer, policy, androidx.compose.ui.node.d.f)
                ColorUtils.update(composer, localMap, androidx.compose.ui.node.d.e)
                val setKeyHash = androidx.compose.ui.node.d.g
                // Unlike the other layouts here, the key hash from zl.s is passed to q1.w only
                // when composer.S is true or the stored value differs from it; otherwise q1.w is
                // not called.
                if (composer.S || composer.O() != keyHash) {
                    q1.w(keyHash, composer, keyHash, setKeyHash)
                }
                ColorUtils.update(composer, nodeModifier, androidx.compose.ui.node.d.d)
                // The content lambda under key 865999929 wraps MenuItemRow, and ika.a also
                // receives field m of the vza read through composer.j(yza.a).
                ika.a(
                    (composer.j(yza.a) as vza).m,
                    s04.v(865999929, composer, MenuItemRow(state, selected, onChange, content)),
                    composer, 48
                )
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = SearchFilterRowRestart(content, onClick, modifier, onChange, selected, state, padding, changed)
            }
        }

        /**
         * Builds a two-entry YColor array, YColor.g first and YColor.b second, turns it through
         * p11.h and qz.r, applies it to modifier with s04.h and passes the result to bf0.a; only
         * slot 0 is tracked.
         */
        @JvmStatic
        fun GradientBackground(modifier: sb6, sc: sc1, changed: Int) {
            val composer = sc as GapComposer
            composer.c0(879399429)
            val dirty = (if (composer.f(modifier)) 4 else 2) or changed
            // Only bit 0 and the low bit of slot 0 are tested: (dirty and 3) equals 2 when bit 0
            // is clear and the modifier slot's low bit is set.
            if (composer.R(dirty and 1, (dirty and 3) != 2)) {
                val colors = arrayOfNulls<YColor>(2)
                val startColor = YColor.g
                colors[0] = YColor(startColor)
                val endColor = YColor.b
                colors[1] = YColor(endColor)
                bf0.a(s04.h(modifier, qz.r(p11.h(colors)), null, 6), composer, 0)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = GradientBackgroundRestart(modifier, changed, 4)
            }
        }

        /**
         * Emits a card holding a badge, the image from bitmap, the title, a row built from integer
         * and label, and a footer showing subtitle, in that order. Slots: bitmap 0, title 1,
         * subtitle 2, integer 3, label 4, and slot 5 for the modifier, forced to 6 by 0x30000.
         */
        @JvmStatic
        fun RecipeImageCard(
            bitmap: Bitmap?,
            title: String?,
            subtitle: String?,
            integer: Int?,
            label: String?,
            modifier: sb6?,
            sc: sc1,
            changed: Int,
        ) {
            val composer = sc as GapComposer
            composer.c0(222956379)
            val dirty = changed or (if (composer.h(bitmap)) 4 else 2) or (if (composer.f(title)) 32 else 16) or
                (if (composer.f(subtitle)) 256 else 128) or (if (composer.f(integer)) 2048 else 1024) or
                (if (composer.f(label)) 16384 else 8192) or 0x30000
            val currentModifier: sb6?
            if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                // 0x12493 checks bit 0 and the low bits of slots 0 to 5, and 74898 (0x12492) means
                // bit 0 clear and all six set; slot 5 is always 6, so its bit never changes the
                // outcome.
                val contentColor = CardTheme.colors(composer).content
                CardDimens.current(composer)
                val shape = vw8.b(16.0f)
                val base = pb6.b
                // The card starts from pb6.b with vw8.b(16.0f) and YColor.c(0.4f, YColor.b)
                // through s04.i and o33.c; the caller's modifier is not applied.
                val cardModifier = o33.c(16.0f, s04.i(zl.k(base, shape), YColor.c(0.4f, YColor.b), te0.x), composer)
                val policy = b31.a(te0.e, mi0.Y, composer, 0)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val nodeModifier = androidx.compose.ui.b.d(composer, cardModifier)
                val createNode = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                ColorUtils.update(composer, policy, androidx.compose.ui.node.d.f)
                ColorUtils.update(composer, localMap, androidx.compose.ui.node.d.e)
                ColorUtils.update(composer, keyHash, androidx.compose.ui.node.d.g)
                ColorUtils.attach(composer, androidx.compose.ui.node.d.h)
                ColorUtils.update(composer, nodeModifier, androidx.compose.ui.node.d.d)
                CardDimens.current(composer)
                val badgeColor = YColor(contentColor)
                CardDimens.current(composer)
                CardParts.badge(20.0f, null, badgeColor, 4.0f, composer, 0, 2)
                Spacing.current(composer)
                mu7.g(composer, wm9.h(base, 12.0f))
                val image = cj(bitmap)
                CardDimens.current(composer)
                tl3.c(image, null, vf1.g(wm9.r(base, 343.0f), 1.5021834f), oj1.a, composer, 24624)
                Spacing.current(composer)
                mu7.g(composer, wm9.h(base, 14.0f))
                val titleStyle = bma.a(
                    CardTheme.textStyles(composer).title, 0L, AppTypography.current(composer).headlineSize, null, null,
                    0L, 0, AppTypography.current(composer).lineHeights.headline, null, null, 16646141
                )
                CardDimens.current(composer)
                val titleModifier = wm9.r(base, 343.0f)
                currentModifier = base
                // (dirty shr 3) and 0xe moves title from slot 1 to slot 0, ika.b's first argument;
                // currentModifier was set to pb6.b just before.
                ika.b(
                    title, titleModifier, contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, (dirty shr 3) and 0xe, 0, 131064
                )
                Spacing.current(composer)
                mu7.g(composer, wm9.h(currentModifier, 8.0f))
                CardDimens.current(composer)
                CardDimens.current(composer)
                val captionStyle = bma.a(
                    CardTheme.textStyles(composer).caption, 0L, AppTypography.current(composer).buttonSize, null, null,
                    0L, 0, 0L, null, null, 16777213
                )
                val fadedColor = YColor.c(0.4f, contentColor)
                val ratingColor = YColor(contentColor)
                val shifted = dirty shr 6
                // shifted is dirty shr 6; masking with 0x3f0 moves integer and label from slots 3
                // and 4 to slots 1 and 2, where ratingRow takes them.
                CardParts.ratingRow(
                    null, integer, label, null, 16.0f, 2.0f, captionStyle, contentColor, fadedColor, ratingColor,
                    composer, shifted and 0x3f0, 9
                )
                Spacing.current(composer)
                mu7.g(composer, wm9.h(currentModifier, 12.0f))
                // shifted and 0xe moves subtitle from slot 2 to slot 0, the footer's first
                // argument.
                CardParts.footer(
                    subtitle, contentColor, null, AppTypography.current(composer).iconSize,
                    AppTypography.current(composer).lineHeights.footer, composer, shifted and 0xe, 4
                )
                composer.p(true)
            } else {
                composer.U()
                currentModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                // After the body ran the restart gets pb6.b as modifier; the caller's modifier
                // passes on only when the body was skipped.
                scope.d = RecipeImageCardRestart(bitmap, title, subtitle, integer, label, currentModifier, changed)
            }
        }

        /**
         * Emits a column: a row with the filled bookmark icon, the R.string.saved text in a span
         * weighted ik3.i followed by a space and to_your_recipe_box, and an unsave text tagged
         * "Organize.UnsaveButton" built with onUnsave; then a row with the upper-cased
         * add_to_your_folders text and pzd.h fed onAddToFolder. Slots: modifier 0, onUnsave 1,
         * onAddToFolder 2.
         */
        @JvmStatic
        fun SaveRecipeBar(
            changed: Int,
            sc: sc1,
            modifier: sb6?,
            onUnsave: Function0<*>,
            onAddToFolder: Function0<*>,
        ) {
            val composer = sc as GapComposer
            composer.c0(-788464898)
            // All three slots are recomputed regardless of the caller's bits and then OR-ed with
            // changed.
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.h(onUnsave)) 32 else 16) or
                (if (composer.h(onAddToFolder)) 256 else 128)
            // 0x93 and 146 test bit 0 and the low bits of slots 0 to 2, as in RecipeCountHeader.
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                val bodySize = AppTypography.current(composer).bodySize
                val franklin = fl.h(cm.i(R.font.franklin, null, 0, 14))
                val regular = ik3.e
                val colorsLocal = a31.a
                val textColor = (composer.j(colorsLocal) as yd7).a
                // spanStyle is the base of both text spans: the first copy takes ik3.i as weight,
                // the second uses it unchanged.
                val spanStyle = us9(textColor, bodySize, regular, null, null, franklin, null, 0L, null, null, null, 0L, null, null, 65496)
                val columnPolicy = b31.a(te0.e, mi0.Y, composer, 0)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val columnModifier = androidx.compose.ui.b.d(composer, modifier)
                val createNode = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                val setPolicy = androidx.compose.ui.node.d.f
                ColorUtils.update(composer, columnPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d.e
                ColorUtils.update(composer, localMap, setLocals)
                val boxedKeyHash: Int = keyHash
                val setKeyHash = androidx.compose.ui.node.d.g
                ColorUtils.update(composer, boxedKeyHash, setKeyHash)
                val initKey = androidx.compose.ui.node.d.h
                ColorUtils.attach(composer, initKey)
                val setModifier = androidx.compose.ui.node.d.d
                ColorUtils.update(composer, columnModifier, setModifier)
                val base = pb6.b
                val fullWidth = wm9.f(base, 1.0f)
                val rowSizes = Dimens.current(composer).rowSizes
                val savedRowModifier = wm9.h(fullWidth, 64.0f)
                val verticalAlignment = mi0.W
                val rowArrangement = te0.c
                val rowPolicy = fx8.a(rowArrangement, verticalAlignment, composer, 48)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowNodeModifier = androidx.compose.ui.b.d(composer, savedRowModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                ColorUtils.update(composer, rowPolicy, setPolicy)
                ColorUtils.update(composer, rowLocals, setLocals)
                a87.y(rowKeyHash, composer, setKeyHash, composer, initKey)
                mp1.t(composer, rowNodeModifier, setModifier, composer)
                val iconBase = wm9.h(base, 20.0f)
                Spacing.current(composer)
                val iconModifier = ck.r(iconBase, 2.0f, (composer.j(colorsLocal) as yd7).p, jd0())
                val bookmark = up3.z(R.drawable.ic_bookmark_cards_filled, 0, composer)
                val tintColor = (composer.j(colorsLocal) as yd7).a
                val tint = tc0(tintColor, 5)
                tl3.b(bookmark, null, iconModifier, null, oj1.f, 0.0f, tint, composer, 24632, 40)
                val textBase = a87.g(composer, base, 4.0f, 0.0f, 2)
                if (!(1.0f > 0.0)) {
                    fs4.a("invalid weight; must be greater than zero")
                }
                val textModifier = textBase.f(qe5(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                composer.a0(-66516225)
                val builder = eo()
                composer.a0(-66515098)
                val bold = ik3.i
                val boldIndex = builder.h(us9.a(spanStyle, 0L, bold, 65531))
                // locale is assigned inside the first try and read later for unsaveText and
                // foldersText, so both upper-case with Locale.ROOT; if ju7.G throws before the
                // assignment, the exception leaves the method before those reads.
                lateinit var locale: Locale
                try {
                    val saved = ju7.G(R.string.saved, composer)
                    locale = Locale.ROOT
                    // The text is lower-cased with Locale.ROOT, then its first character is
                    // replaced by its title-case form. An empty string stays empty.
                    var savedText = saved.lowercase(locale)
                    if (savedText.length > 0) {
                        savedText[0]
                        savedText = savedText[0].titlecase(locale) + savedText.substring(1)
                    }
                    builder.c(savedText)
                } finally {
                    // The index returned by builder.h goes back to builder.e in finally, so the
                    // pairing holds even if reading or transforming the string throws; the plain
                    // span below does the same.
                    builder.e(boldIndex)
                }
                composer.p(false)
                composer.a0(-66501921)
                val plainIndex = builder.h(spanStyle)
                try {
                    builder.c(" ")
                    builder.c(ju7.G(R.string.to_your_recipe_box, composer))
                } finally {
                    builder.e(plainIndex)
                }
                composer.p(false)
                val savedMessage = builder.i()
                composer.p(false)
                ika.c(savedMessage, textModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, null, composer, 0, 24960, 503804)
                val unsaveBase = s04.A(base, "Organize.UnsaveButton")
                val buttonRole = zv8(0)
                // When the onUnsave slot holds exactly 32, or nothing is stored yet, a new
                // ClickAction(13, onUnsave) replaces the stored one.
                val unsaveChanged = if ((dirty and 0x70) == 32) 1 else 0
                var remembered = composer.O()
                val empty = rc1.a
                if (unsaveChanged != 0 || remembered === empty) {
                    remembered = ClickAction(13, onUnsave)
                    composer.k0(remembered)
                }
                val unsaveModifier = vf1.l(unsaveBase, false, null, buttonRole, remembered as Function0<*>, 11)
                val unsaveText = ju7.G(R.string.unsave, composer).uppercase(locale)
                val unsaveSize = AppTypography.current(composer).buttonSize
                val unsaveLineHeight = AppTypography.current(composer).buttonSize
                val unsaveFamily = fl.h(cm.i(R.font.franklin, null, 0, 14))
                val unsaveWeight = ik3.g
                val unsaveColor = (composer.j(colorsLocal) as yd7).a
                val unsaveSpacing = AppTypography.current(composer).buttonLetterSpacing
                val unsaveStyle: bma
                unsaveStyle = bma(unsaveColor, unsaveSize, unsaveWeight, null, unsaveFamily, unsaveSpacing, 3, unsaveLineHeight, null, 16613208)
                ika.b(
                    unsaveText, unsaveModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    unsaveStyle, composer, 0, 0, 131068
                )
                composer.p(true)
                Spacing.current(composer)
                val dividerBase = s04.i(te0.B(base, 4.0f, 0.0f, 0.0f, 0.0f, 14), (composer.j(colorsLocal) as yd7).o, te0.x)
                Dimens.current(composer)
                evb.d(0.0f, 0, 6, 0L, composer, wm9.h(dividerBase, 1.0f))
                q1.z(composer, base, 18.0f, composer)
                val foldersRowBase = wm9.f(base, 1.0f)
                val foldersPolicy = fx8.a(rowArrangement, verticalAlignment, composer, 48)
                val foldersKeyHash = composer.T.hashCode()
                val foldersLocals = composer.l()
                val foldersNodeModifier = androidx.compose.ui.b.d(composer, foldersRowBase)
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                ColorUtils.update(composer, foldersPolicy, setPolicy)
                ColorUtils.update(composer, foldersLocals, setLocals)
                a87.y(foldersKeyHash, composer, setKeyHash, composer, initKey)
                ColorUtils.update(composer, foldersNodeModifier, setModifier)
                val fullWeight = 1.0f
                if (!(1.0f > 0.0)) {
                    fs4.a("invalid weight; must be greater than zero")
                }
                val weight = qe5(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else fullWeight, true)
                var rememberedSemantics = composer.O()
                if (rememberedSemantics === empty) {
                    rememberedSemantics = SemanticsAction(21)
                    composer.k0(rememberedSemantics)
                }
                val foldersTextModifier = xa9.b(weight, false, rememberedSemantics as Function1<*, *>)
                // Upper-cased with the same Locale.ROOT; the text uses karnak_bold with the ik3.i
                // weight and the titleLineHeight and titleMetrics.tracking values.
                val foldersText = ju7.G(R.string.add_to_your_folders, composer).uppercase(locale)
                val foldersSize = AppTypography.current(composer).buttonSize
                val foldersLineHeight = AppTypography.current(composer).titleLineHeight
                val karnak = fl.h(cm.i(R.font.karnak_bold, null, 0, 14))
                val foldersColor = (composer.j(colorsLocal) as yd7).a
                val foldersSpacing = AppTypography.current(composer).titleMetrics.tracking
                ika.b(
                    foldersText, foldersTextModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    bma(foldersColor, foldersSize, bold, null, karnak, foldersSpacing, 0, foldersLineHeight, null, 16645976),
                    composer, 0, 24960, 110588
                )
                Spacing.current(composer)
                mu7.g(composer, wm9.r(base, 8.0f))
                // (dirty shr 3) and 0x70 moves onAddToFolder from slot 2 to slot 1 for pzd.h.
                pzd.h((dirty shr 3) and 0x70, composer, null, onAddToFolder)
                composer.p(true)
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // The caller's modifier is passed on in every case; this method replaces no
                // argument.
                scope.d = SaveRecipeBarRestart(modifier, onUnsave, onAddToFolder, changed, 1)
            }
        }

        /**
         * Emits a box whose modifier is modifier plus s04.i(pb6.b, YColor.c(0.2f, YColor.b),
         * te0.x), holding two columns: a close icon built with ControlClick(5, onAction, state)
         * and a full-screen icon built with ControlClick(6, onAction, onFullScreen), both 24 units
         * and drawn with iconTint. Slots: modifier 0, tint 1, state 2, onAction 3, onFullScreen 4.
         */
        @JvmStatic
        fun PlayerControls(
            modifier: sb6?,
            tint: Long,
            state: VideoPlayerViewModel?,
            onAction: Function1<*, *>?,
            onFullScreen: Function0<*>?,
            sc: sc1,
            changed: Int,
        ) {
            val composer = sc as GapComposer
            composer.c0(-1325009076)
            // 0x30 sets both lower bits of slot 1, so tint gets no composer call.
            var dirty = (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(state)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onFullScreen)) 16384 else 8192)
            }
            var iconTint = tint
            // 0x2493 and 9362 test bit 0 and the low bits of slots 0 to 4.
            if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                // The caller's tint is replaced by YColor.d whenever the body runs, and both icons
                // and the restart object get the replaced value.
                iconTint = YColor.d
                val scrim = YColor.c(0.2f, YColor.b)
                val rectangle = te0.x
                val base = pb6.b
                // modifier!! throws NullPointerException for a null modifier, but only on passes
                // that emit the body.
                val boxModifier = modifier!!.f(s04.i(base, scrim, rectangle))
                val boxPolicy = bf0.d(mi0.d, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val boxNodeModifier = androidx.compose.ui.b.d(composer, boxModifier)
                val createNode = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                val setPolicy = androidx.compose.ui.node.d.f
                ColorUtils.update(composer, boxPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d.e
                ColorUtils.update(composer, localMap, setLocals)
                val boxedKeyHash: Int = keyHash
                val setKeyHash = androidx.compose.ui.node.d.g
                ColorUtils.update(composer, boxedKeyHash, setKeyHash)
                val initKey = androidx.compose.ui.node.d.h
                ColorUtils.attach(composer, initKey)
                val setModifier = androidx.compose.ui.node.d.d
                ColorUtils.update(composer, boxNodeModifier, setModifier)
                val fillModifier = wm9.c
                Spacing.current(composer)
                val paddedModifier = te0.x(fillModifier, 8.0f)
                val closePolicy = b31.a(te0.e, mi0.Y, composer, 0)
                val closeKeyHash = composer.T.hashCode()
                val closeLocals = composer.l()
                val closeColumnModifier = androidx.compose.ui.b.d(composer, paddedModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                ColorUtils.update(composer, closePolicy, setPolicy)
                ColorUtils.update(composer, closeLocals, setLocals)
                a87.y(closeKeyHash, composer, setKeyHash, composer, initKey)
                ColorUtils.update(composer, closeColumnModifier, setModifier)
                val iconSizes = Dimens.current(composer).iconSizes
                val closeBase = wm9.n(base, 24.0f)
                val closeRole = zv8(0)
                val actionFlags = dirty and 0x1c00
                // actionFlags is the onAction slot (bits 10 to 12); the close lambda is rebuilt
                // when that slot is exactly 2048, when composer.h returns true for state, or when
                // nothing is stored.
                val closeChanged = (actionFlags == 2048) or composer.h(state)
                var remembered = composer.O()
                val empty = rc1.a
                if (closeChanged || remembered === empty) {
                    remembered = ControlClick(5, onAction, state)
                    composer.k0(remembered)
                }
                val closeModifier = vf1.l(closeBase, false, null, closeRole, remembered as Function0<*>, 11)
                val closeIcon = nca.o()
                val closeLabel = ju7.G(R.string.close_button, composer)
                // tintFlags moves slot 1, the tint, into slot 3, the iconTint argument of en4.a
                // and en4.b; since slot 1 is always 6, the result is always 0xc00.
                val tintFlags = (dirty shl 6) and 0x1c00
                en4.a(closeIcon, closeLabel, closeModifier, iconTint, composer, tintFlags, 0)
                composer.p(true)
                val fullScreenPolicy = b31.a(te0.g, mi0.Z, composer, 54)
                val fullScreenKeyHash = composer.T.hashCode()
                val fullScreenLocals = composer.l()
                val fullScreenColumnModifier = androidx.compose.ui.b.d(composer, fillModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                ColorUtils.update(composer, fullScreenPolicy, setPolicy)
                ColorUtils.update(composer, fullScreenLocals, setLocals)
                a87.y(fullScreenKeyHash, composer, setKeyHash, composer, initKey)
                ColorUtils.update(composer, fullScreenColumnModifier, setModifier)
                val fullScreenSizes = Dimens.current(composer).iconSizes
                val fullScreenBase = wm9.n(base, 24.0f)
                val fullScreenRole = zv8(0)
                // The full-screen lambda is rebuilt when the onFullScreen slot (bits 13 to 15)
                // equals 16384, when the onAction slot equals 2048, or when nothing is stored yet.
                val fullScreenChanged = (if ((dirty and 0xe000) == 16384) 1 else 0) or (if (actionFlags == 2048) 1 else 0)
                var rememberedFullScreen = composer.O()
                if (fullScreenChanged != 0 || rememberedFullScreen === empty) {
                    rememberedFullScreen = ControlClick(6, onAction, onFullScreen)
                    composer.k0(rememberedFullScreen)
                }
                val fullScreenModifier = vf1.l(fullScreenBase, false, null, fullScreenRole, rememberedFullScreen as Function0<*>, 11)
                // The extra 8 sets bit 3, the top bit of slot 0, for the painter argument.
                en4.b(
                    up3.z(R.drawable.ic_full_screen, 0, composer), ju7.G(R.string.full_screen_button, composer),
                    fullScreenModifier, iconTint, composer, tintFlags or 8, 0
                )
                composer.p(true)
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // After the body ran this carries YColor.d, not the caller's tint.
                scope.d = PlayerControlsRestart(modifier, iconTint, state, onAction, onFullScreen, changed)
            }
        }

        /**
         * Returns a new CalendarItemStyle(9) on every call; nothing is cached.
         */
        @JvmStatic
        fun createDefaultSpec(): CalendarItemStyle = CalendarItemStyle(9)

        /**
         * For each axis, gives where the midpoint of the part of item inside viewport lies, as a
         * fraction of item's size, and packs horizontal then vertical into one Long through
         * ColorUtils.packFloats. The division by 2 is integer division, so the midpoint rounds
         * down before the fraction is taken.
         */
        @JvmStatic
        fun computeOverlapScale(viewport: Bounds, item: Bounds): Long {
            val itemLeft = item.left
            val itemBottom = item.bottom
            val itemStart = item.left
            val itemRight = item.right
            val itemTop = item.top
            val viewportRight = viewport.right
            val viewportTop = viewport.top
            val viewportBottom = viewport.bottom
            val viewportLeft = viewport.left
            var vertical = 1.0f
            val horizontal: Float
            // An item starting at or right of viewport's right edge scores 0, one ending at or
            // left of viewport's left edge scores 1, and an overlapping item whose width() is 0
            // scores 0.
            if (itemLeft < viewportRight) {
                if (itemRight <= viewportLeft) {
                    horizontal = 1.0f
                } else if (item.width() != 0) {
                    val max = Math.max(viewportLeft, itemStart)
                    // Example: item left 0 and right 100 with width() 100, viewport left 50 and
                    // right 200; the visible span runs 50 to 100, its midpoint is (100 + 50) / 2 =
                    // 75, and 75 / 100 gives 0.75f.
                    horizontal = ((Math.min(viewport.right, itemRight) + max) / 2 - itemStart).toFloat() / item.width()
                } else {
                    horizontal = 0.0f
                }
            } else {
                horizontal = 0.0f
            }
            // Vertical works the same with top and bottom: an item starting at or below viewport's
            // bottom scores 0, one whose bottom is at or above viewport's top keeps the initial
            // 1.0f, and an overlapping item whose height() is 0 scores 0.
            if (itemTop < viewportBottom) {
                if (itemBottom > viewportTop) {
                    if (item.height() != 0) {
                        val max = Math.max(viewportTop, itemTop)
                        vertical = ((Math.min(viewportBottom, itemBottom) + max) / 2 - itemTop).toFloat() / item.height()
                    } else {
                        vertical = 0.0f
                    }
                }
            } else {
                vertical = 0.0f
            }
            return ColorUtils.packFloats(horizontal, vertical)
        }

        /**
         * Fetches the navigator for HelperClass from registry.navigatorProvider, builds a
         * RouteEntry with it, route and content, and adds the result of entry.build() to
         * registry.destinations.
         */
        @JvmStatic
        fun addRouteEntry(registry: RouteRegistry, route: String, content: androidx.compose.runtime.internal.a?) {
            val provider = registry.navigatorProvider
            // The cast throws ClassCastException if provider.b returns anything other than a
            // HelperClass.
            val navigator = provider.b(tp3.M(HelperClass::class.java)) as HelperClass

            val entry = RouteEntry(navigator, route, content)

            registry.destinations.add(entry.build())
        }

        // Depth-first traversal starting at each node of the collection.
        @JvmStatic
        fun updateTotal(
            list: Collection<*>?,
            graph: GraphNeighbors,
            visitor: TraversalVisitor,
        ): Any? {
            // A null list goes to throwNullArgument(4), whose message names parameter "nodes" of
            // dfs; because that method is declared to return Unit, the throw that follows lets
            // Kotlin treat list as non-null below.
            if (list == null) {
                throwNullArgument(4)
                throw NullPointerException()
            }
            // One VisitedSet serves every start node, so a node reached from an earlier start is
            // skipped when list names it again.
            val visited = VisitedSet(7)
            for (node in list) {
                visitNode(node, graph, visited, visitor)
            }
            // The return value is whatever the visitor produced across all starts; nothing is
            // added here.
            return visitor.result()
        }

        /**
         * Resources.getDimension returns the dimension scaled to pixels for the current display
         * metrics, as an unrounded float, and throws Resources.NotFoundException for an unknown
         * resId.
         */
        @JvmStatic
        fun getDimensionPx(context: Context, resId: Int): Float =
            context.resources.getDimension(resId)

        /**
         * Recursive post-order visit: a node is marked, its neighbours are walked first, and
         * visitor.done runs only after all of them return. Call depth grows with the longest chain
         * of not-yet-visited nodes.
         */
        @JvmStatic
        fun visitNode(
            node: Any?,
            graph: GraphNeighbors,
            visited: VisitedSet,
            visitor: TraversalVisitor,
        ) {
            // Index 22 names the "current" parameter of doDfs in the message.
            if (node == null) {
                throwNullArgument(22)
                throw NullPointerException()
            }
            // HashSet.add returns false for a node already present, so each node is entered at
            // most once per VisitedSet; a node that visitor.accept rejects stays marked, is not
            // expanded and gets no done call.
            @Suppress("UNCHECKED_CAST")
            if (!(visited.items as HashSet<Any?>).add(node) || !visitor.accept(node)) {
                return
            }
            for (neighbor in graph.neighbors(node)) {
                visitNode(neighbor, graph, visited, visitor)
            }
            // For a chain A to B to C started at A, done is called for C, then B, then A.
            visitor.done(node)
        }

        /**
         * Lower-cases with the locale currently set in AppLocale's settings rather than the JVM
         * default, so results follow that setting; under a Turkish locale "I" becomes the dotless
         * "ı".
         */
        @JvmStatic
        fun toLowerLocale(s: String): String = s.lowercase(AppLocale.INSTANCE.settings().current().locale)

        /**
         * Reads the "id" member as a string and builds a ContainerView from it; a missing "id"
         * makes jsonObject["id"] null, .asString then throws NullPointerException, and that ends
         * in the log call and a null result.
         */
        @JvmStatic
        fun parseContainerView(jsonObject: JsonObject): ContainerView? {
            try {
                // Gson returns the text of a primitive here, so a numeric id 42 becomes "42".
                val asString = jsonObject["id"].asString
                return ContainerView(Objects.requireNonNull(asString))
            } catch (e: IllegalStateException) {
                LogUtil.logParseFailure("Unable to parse json into type ContainerView", e)
                return null
            } catch (e: NumberFormatException) {
                LogUtil.logParseFailure("Unable to parse json into type ContainerView", e)
                return null
            } catch (e: NullPointerException) {
                LogUtil.logParseFailure("Unable to parse json into type ContainerView", e)
                return null
            }
        }

        @JvmStatic
        fun parseAction(jsonObject: JsonObject?): ActionRecord? {
            try {
                // "id" must be a JSON array: a null jsonObject or a missing key throws
                // NullPointerException, a non-array makes asJsonArray throw IllegalStateException,
                // and both end as null. Each element is read with asString, so ["a", 1] yields
                // ["a", "1"].
                return ActionRecord(
                    jsonObject!!["id"].asJsonArray.map { it.asString }
                )
            } catch (e: IllegalStateException) {
                LogUtil.logParseFailure("Unable to parse json into type Action", e)
                return null
            } catch (e: NumberFormatException) {
                LogUtil.logParseFailure("Unable to parse json into type Action", e)
                return null
            } catch (e: NullPointerException) {
                LogUtil.logParseFailure("Unable to parse json into type Action", e)
                return null
            }
        }

        @JvmStatic
        fun parseSessionData(jsonObject: JsonObject): SessionData? {
            try {
                // format_version is required: a missing key gives NullPointerException, a string
                // "2" is read by Gson as 2, and "x" throws NumberFormatException; all failures end
                // as null.
                val formatVersion = jsonObject["format_version"].asLong
                // The other members are optional: an absent key gives null through ?., but a
                // present JSON null is a JsonNull element, so asJsonObject on it throws
                // IllegalStateException and the whole parse returns null.
                val session = jsonObject["session"]?.asJsonObject?.let { evb.q(it) }
                val configuration = jsonObject["configuration"]?.asJsonObject?.let { b38.r(it) }
                val browserSdkVersion = jsonObject["browser_sdk_version"]?.asString
                val sdkName = jsonObject["sdk_name"]?.asString
                val discarded = jsonObject["discarded"]?.asBoolean
                val profiling = jsonObject["profiling"]?.asJsonObject?.let { pzd.x(it) }
                // The version is checked only after every field was read, so a bad nested field
                // fails first; any version other than 2, for example 3, makes check throw
                // IllegalStateException, which is caught and yields null.
                check(formatVersion == 2L)
                return SessionData(session, configuration, browserSdkVersion, sdkName, discarded, profiling)
            } catch (e: IllegalStateException) {
                LogUtil.logParseFailure("Unable to parse json into type Dd", e)
                return null
            } catch (e: NumberFormatException) {
                LogUtil.logParseFailure("Unable to parse json into type Dd", e)
                return null
            } catch (e: NullPointerException) {
                LogUtil.logParseFailure("Unable to parse json into type Dd", e)
                return null
            }
        }

        /**
         * Calls eq7.l with context before returning a new PreferencesStore built with a fresh
         * StoreConfig; each call produces a separate store object.
         */
        @JvmStatic
        fun createPreferences(context: Context): PreferencesStore {
            val shared = PreferencesStore.SHARED_STATE
            eq7.l(context)
            val config = StoreConfig()
            return PreferencesStore(context, config)
        }

        /**
         * Runs updateTotal over list with a FlagVisitor built from predicate and a one-element
         * BooleanArray, then casts the visitor's result; a null list reports parameter "nodes" of
         * ifAny through throwNullArgument(7).
         */
        @JvmStatic
        fun anyMatch(
            list: List<*>?,
            graph: GraphNeighbors,
            predicate: Function1<*, *>?,
        ): Boolean? {
            if (list == null) {
                throwNullArgument(7)
                throw NullPointerException()
            }
            val found = BooleanArray(1)
            // The cast throws ClassCastException if the result is not a Boolean; a null result
            // passes through as null.
            return updateTotal(list, graph, FlagVisitor(predicate, found)) as Boolean?
        }

        /**
         * Maps each LinkResult subtype to a fixed snake_case label, for example
         * NetworkConnectivityIssue to "network_connectivity_issue"; each is check also matches
         * subclasses of that subtype.
         */
        @JvmStatic
        fun describeLinkResult(result: LinkResult): String? = when (result) {
            is LinkResult.Success -> "success"
            is LinkResult.NoCurrentUser -> "no_current_user"
            is LinkResult.NoSavedPurchase -> "no_saved_purchase"
            is LinkResult.LinkFailed -> "link_failed"
            is LinkResult.LinkDisabled -> "link_disabled"
            is LinkResult.NetworkConnectivityIssue -> "network_connectivity_issue"
            else -> {
                // Any other LinkResult goes through ExceptionUtils.unreachable() and then yields
                // null if that call returns.
                ExceptionUtils.unreachable()
                null
            }
        }

        /**
         * Encodes each byte as two lowercase hex digits, high nibble first, so the output is
         * exactly twice the input length; an empty array gives "".
         */
        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val hexChars = "0123456789abcdef"
            val result = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Masking with 0xFF turns a negative byte into 0 to 255: -1 becomes 255 and prints
                // "ff", while 0x0A prints "0a" because a high nibble of 0 still writes "0".
                val i = b.toInt() and 0xFF
                result.append(hexChars[i ushr 4])
                result.append(hexChars[i and 0x0F])
            }
            return result.toString()
        }

        /**
         * Returns e itself or e wrapped in DirectBootUsageException. It first reads the property
         * "sys.user.<id>.ce_available" for the current user; when that reads "true", or directory
         * is null, e comes back unchanged. Otherwise it tries to create a file in directory:
         * success returns e, an IOException returns the wrapper.
         */
        @JvmStatic
        fun wrapDirectBootException(
            directory: String?,
            e: FileNotFoundException,
        ): Exception {
            val isDirectBootMode = try {
                // android.os.SystemProperties is reached by reflection, and its get(key, default)
                // method is later invoked with null as receiver because it is static; any failure
                // in lookup or call lands in the outer catch.
                val get = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java, String::class.java)

                var currentUserId = 0
                try {
                    // The user id is the first int that UserHandle.writeToParcel writes; the
                    // parcel is rewound to position 0 before reading and recycled in finally.
                    val parcel = Parcel.obtain()
                    try {
                        android.os.Process.myUserHandle().writeToParcel(parcel, 0)
                        parcel.setDataPosition(0)
                        currentUserId = parcel.readInt()
                    } finally {
                        parcel.recycle()
                    }
                } catch (_: Throwable) {
                    // Any failure while reading the id keeps the default 0 and is only logged at
                    // debug level.
                    Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.")
                }

                // For user 10 the key is "sys.user.10.ce_available"; the default "false" applies
                // when the property is unset, and only the exact string "true" counts.
                val key = "sys.user.$currentUserId.ce_available"
                (get.invoke(null, key, "false") as String) == "true"
            } catch (t: Throwable) {
                // A failure in the property read is attached to e as suppressed and counted as
                // false, so the method goes on to the file probe.
                e.addSuppressed(t)
                false
            }

            // Both conditions return before any file is touched.
            if (isDirectBootMode || directory == null) return e
            val sibling = File(directory, "siblingTestFile.txt")
            // A leftover probe file is removed first so that createNewFile below makes a fresh
            // attempt; its boolean result is not checked, only whether it throws.
            if (sibling.exists()) sibling.delete()

            return try {
                sibling.createNewFile()
                e
            } catch (_: IOException) {
                // Only an IOException from createNewFile leads to the wrapper; other exceptions
                // propagate after the finally block runs.
                DirectBootUsageException(e)
            } finally {
                // The probe file is deleted whether creation succeeded or failed, so directory
                // ends up without a file of that name.
                sibling.delete()
            }
        }
    }
}
