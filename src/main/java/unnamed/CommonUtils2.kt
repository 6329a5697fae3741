package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.GapComposer
import com.apollographql.apollo.api.json.JsonReader
import com.google.gson.JsonObject
import com.peltador.android.composeui.notice.NoticeSnackbar
import com.peltador.android.subauth.core.devsettings.purr.PurrEmailOptInResultOverride
import com.peltador.cooking.R
import com.peltador.cooking.features.share.capture.ComposeCaptureControllerKt
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest
import com.peltador.cooking.features.share.data.StickerType
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.util.Arrays
import java.util.PriorityQueue
import org.json.JSONException

abstract class CommonUtils2 : UtilityContract {
    companion object {
        const val ZERO_INT = 0

        // Joins words[start until start + count] with single spaces.
        @JvmStatic
        fun buildShingle(words: Array<String>, start: Int, count: Int): String {
            // end is exclusive; for words [a, b, c, d], start 1 and count 2 give end 3 and the
            // result "b c".
            val end = count + start
            // An end past the array is logged and answered with an empty string instead of an
            // index exception, so an empty result signals that the shingle could not be built.
            if (words.size < end) {
                AdLogger.log("Unable to construct shingle")
                return ""
            }
            val builder = StringBuilder()
            // Stops one word short so the final word is appended after the loop without a trailing
            // space.
            for (index in start until end - 1) {
                builder.append(words[index])
                builder.append(' ')
            }
            return builder.append(words[end - 1]).toString()
        }

        /**
         * Writes the elements separated by separator, with none before the first or after the
         * last; an empty iterator leaves builder untouched. CharSequence elements are appended
         * directly and others through toString, and the !! on each element makes a null element
         * throw NullPointerException, which the IOException handler does not catch.
         */
        @JvmStatic
        fun appendJoined(builder: StringBuilder, iterator: Iterator<*>, separator: String) {
            try {
                if (iterator.hasNext()) {
                    val first = iterator.next()!!
                    builder.append(if (first is CharSequence) first else first.toString())
                    while (iterator.hasNext()) {
                        builder.append(separator as CharSequence)
                        val next = iterator.next()!!
                        builder.append(if (next is CharSequence) next else next.toString())
                    }
                }
            } catch (e: IOException) {
                LogUtil.report(e)
            }
        }

        // Square-and-multiply power modulo 1073807359.
        @JvmStatic
        fun modPow(base: Long, exponent: Int): Long {
            // The recursion halves exponent each step and ends only at exactly 1, so exponent must
            // be at least 1. Tracing base 3, exponent 5: squared is 9, the exponent is odd, so the
            // result is modPow(9, 2) times 3; modPow(9, 2) squares to 81 and returns modPow(81, 1)
            // = 81, and 81 * 3 = 243 = 3^5.
            if (exponent == 1) {
                return base
            }
            val half = exponent shr 1
            // With base below the modulus, which is under 2^31, each product stays below 2^62 and
            // fits in a Long before reduction.
            val squared = base * base % 1073807359L
            if ((exponent and 1) == 0) {
                return modPow(squared, half) % 1073807359L
            }
            // Odd exponents multiply in one extra factor of base after the halved power, reducing
            // after each multiply.
            return modPow(squared, half) % 1073807359L * base % 1073807359L
        }

        // Polynomial rolling hash over the first count words.
        @JvmStatic
        fun hashStrings(count: Int, words: Array<String>): Long {
            // Only the first count entries of words are used, so words must hold at least count
            // elements and at least one; a count of 1 or less returns just the first word's term.
            var hash = (ShingleHasher.murmurHash3(words[0]) + 2147483647L) % 1073807359L
            for (index in 1 until count) {
                // Each step multiplies the running hash by 16785407 and adds the next word's term,
                // all modulo 1073807359; for count 2 the result is (t0 * 16785407 + t1) mod
                // 1073807359, where ti is word i's offset and reduced murmur hash.
                val shifted = hash * 16785407L % 1073807359L
                hash = ((ShingleHasher.murmurHash3(words[index]) + 2147483647L) % 1073807359L + shifted) % 1073807359L
            }
            return hash
        }

        @JvmStatic
        fun ColoredContainer(
            palette: ThemePalette,
            dark: Boolean,
            content: androidx.compose.runtime.internal.a,
            composerRef: ComposerRef,
            changed: Int,
        ) {
            val composer = composerRef as GapComposer
            composer.c0(1823191377)
            var isDark = dark
            // Each parameter owns a small field of dirty: palette sets 4 or 2 depending on
            // composer.h(palette), dark is forced to 0x10, and content sets 256 or 128 depending
            // on composer.h(content); each field is filled only when the matching bits of changed
            // are zero.
            var dirty = if ((changed and 6) == 0) (if (composer.h(palette)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the low bit of each of the three fields; the second argument is
            // false only when the masked value is 146, meaning every field holds its lower code
            // (2, 16, 128) and bit 0 is clear.
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                composer.W()
                // The dark argument is kept only when bit 0 of changed is set and composer.A() is
                // false; in every other run of the body it is replaced by SystemTheme.isDark, and
                // that value is what the restart lambda receives.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                } else {
                    isDark = SystemTheme.isDark(composer)
                }
                composer.q()
                // The chosen palette half supplies both the theme colors and the value provided
                // through ThemeLocals.palette; primaryColor goes in as the fourth factory argument
                // and secondaryColor as the third, with the base switching between darkBase and
                // lightBase.
                val colors = if (isDark) palette.dark else palette.light
                val themeColors = if (isDark) {
                    val accent = ColorMapper.map(colors.primaryColor)
                    ColorsFactory.darkColors(BaseColors.darkBase, 0L, ColorMapper.map(colors.secondaryColor), accent, 4074)
                } else {
                    val accent = ColorMapper.map(colors.primaryColor)
                    ColorsFactory.lightColors(BaseColors.lightBase, 0L, ColorMapper.map(colors.secondaryColor), accent, 4074)
                }
                ComposeHelpers.provideLocal(
                    ThemeLocals.palette.provides(colors),
                    ComposableLambdas.remember(-1624693615, composer, he8(themeColors, colors, content, 17)),
                    composer,
                    56,
                )
            } else {
                composer.U()
            }
            // The restart lambda gets the original changed rather than dirty, together with the
            // possibly system-derived isDark.
            val scope = composer.t()
            if (scope != null) {
                scope.onRestart = cg2(palette, isDark, content, changed, 10)
            }
        }

        @JvmStatic
        fun PrivacySettingsSnackbar(
            viewModel: PrivacySettingsViewModel,
            snackbarState: ObservableValue,
            composerRef: ComposerRef,
            changed: Int,
        ) {
            val composer = composerRef as GapComposer
            composer.c0(-360372520)
            // viewModel sets 4 or 2 and snackbarState 32 or 16 on top of changed; the check below
            // compares bits 0x13 with 18, the value when both fields hold their lower code and bit
            // 0 is clear.
            val dirty = (if (composer.h(viewModel)) 4 else 2) or changed or (if (composer.f(snackbarState)) 32 else 16)
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                val scaffoldState = ScaffoldComponents.rememberState(composer)
                val controller = ScreenControllers.remember(emptyArray<ScreenNavigator>(), composer)
                val context = composer.j(androidx.compose.ui.platform.g.b) as Context
                // Only a non-NONE state shows a snackbar. Messages are picked by ordinal: 0 and 4
                // use the shared default and fallback messages, 1 and 2 the logged-in and
                // anonymous opt-out strings, 3 the error string, so reordering the enum's
                // constants changes which text appears.
                if (snackbarState.value != PrivacySettingsSnackbarState.NONE) {
                    composer.a0(1560838240)
                    val hostState = scaffoldState.snackbarHostState
                    val message: SnackbarMessage = when ((snackbarState.value as PrivacySettingsSnackbarState).ordinal) {
                        0 -> SnackbarMessages.defaultMessage
                        1 -> ResourceMessage(R.string.ccpa_opt_out_logged_in)
                        2 -> ResourceMessage(R.string.ccpa_opt_out_anonymous)
                        3 -> ResourceMessage(R.string.ccpa_or_gdpr_error)
                        4 -> SnackbarMessages.fallbackMessage
                        else -> {
                            // Any other ordinal calls WhenBranches.noMatch and returns at once, so
                            // the scaffold is not emitted and no restart lambda is stored for that
                            // run.
                            WhenBranches.noMatch()
                            return
                        }
                    }
                    val viewModelChanged = composer.h(viewModel)
                    // The value from composer.O() serves as the action unless
                    // composer.h(viewModel) is true or it equals ComposerSlots.EMPTY; then a new
                    // bu7 action for this view model replaces it and is passed to composer.k0.
                    var action: Any? = composer.O()
                    if (viewModelChanged || action == ComposerSlots.EMPTY) {
                        action = bu7(viewModel, 0)
                        composer.k0(action)
                    }
                    NoticeSnackbar.ShowSnackbar(hostState, message, action as Function0<*>, composer, 0)
                    // Both branches pair their own composer.a0 key with composer.p(false); a new
                    // state branch should follow the same pairing.
                    composer.p(false)
                } else {
                    composer.a0(1561032362)
                    composer.p(false)
                }
                // The scaffold is padded by the safe-area insets; one of its lambdas is built from
                // scaffoldState, whose snackbarHostState the ShowSnackbar call above also uses,
                // and another from the controller, view model and context read earlier.
                val safeArea = InsetsHolder.current(composer).safeArea
                ScaffoldComponents.scaffold(
                    SharedHelpers.insetsPadding(ModifierRoot.instance, safeArea), null, null, null,
                    ComposableLambdas.remember(-1718901505, composer, qa2(scaffoldState, 2)), null, 0, false, null,
                    0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.remember(135732314, composer, y51(controller, viewModel, context, 6)),
                    composer, 24576, 12582912, 131054,
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.onRestart = go3(viewModel, snackbarState, changed, 13)
            }
        }

        @JvmStatic
        fun SharePreviewLabel(modifier: UiModifier, composerRef: ComposerRef, changed: Int) {
            val composer = composerRef as GapComposer
            composer.c0(1580695458)
            // dirty always has the modifier bits at 6, so the check below reduces to bit 0 of
            // changed: changed 0 gives dirty 6, and 6 and 3 = 2 fails the test, while changed 1
            // gives 7, and 7 and 3 = 3 passes it.
            val dirty = changed or 6
            val restartModifier: UiModifier
            if (composer.R(dirty and 1, (dirty and 3) != 2)) {
                val alignment = AlignmentValues.columnAlignment
                val measurePolicy = ColumnPolicies.measurePolicy(SharedHelpers.verticalArrangement, alignment, composer, 48)
                val hashCode = composer.T.hashCode()
                val localMap = composer.l()
                // The body lays the column out on ModifierRoot.instance and never reads the
                // modifier parameter; the restart lambda receives root when the body ran and the
                // passed modifier otherwise.
                val root = ModifierRoot.instance
                val materialized = androidx.compose.ui.b.d(composer, root)
                val factory = androidx.compose.ui.node.d.b
                // Node creation branches on composer.S between composer.k(factory) and
                // composer.n0(); the NodeUpdater writes that follow set the measure policy, the
                // local map, the hash of composer.T and the materialized modifier, in that order.
                composer.e0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.d.g)
                NodeUpdater.update(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                // Content is a 28 by 21 preview image, a 12 spacer, then the label text in a 125
                // wide box using the body style with the franklin_semibold font and the current
                // label style.
                val painter = Painters.resource(R.drawable.ic_share_image_preview_photo, 0, composer)
                Images.image(painter, null, SizeModifiers.size(root, 28.0f, 21.0f), null, null, 0.0f, null, composer, 56, 120)
                InlineHelpers.verticalSpacer(composer, root, 12.0f, composer)
                val label = StringResources.get(R.string.share_image_preview_label, composer)
                val style = TextStyleValue.copy(
                    CookingTheme.typography(composer).body, 0L, 0L, null,
                    ResourceHelpers.fontFamily(ComposeHelpers.font(R.font.franklin_semibold, null, 0, 14)), 0L, 3,
                    TextTokens.current(composer).labelStyle.value, null, null, 16613343,
                )
                val color = CookingTheme.colors(composer).primaryText
                TextViews.text(
                    label, SizeModifiers.width(root, 125.0f), color, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 0, 0, 131064,
                )
                composer.p(true)
                restartModifier = root
            } else {
                composer.U()
                restartModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                scope.onRestart = d9(restartModifier, changed, 14)
            }
        }

        @JvmStatic
        fun ShareStickerContent(
            request: ShareBottomSheetRequest,
            titleFallbackBitmap: Bitmap?,
            fullBitmap: Bitmap?,
            onTitleFallbackCaptured: (Bitmap) -> Unit,
            onFullCaptured: (Bitmap) -> Unit,
            onSubtitleCaptured: (Bitmap) -> Unit,
            onStickerBaseCaptured: (Bitmap) -> Unit,
            onCrownCaptured: (Bitmap) -> Unit,
            onStampCaptured: (Bitmap) -> Unit,
            onFolderSubtitleCaptured: (Bitmap) -> Unit,
            composerRef: ComposerRef,
            changed: Int,
        ) {
            val composer = composerRef as GapComposer
            composer.c0(1592022342)
            // Each of the ten parameters gets a two-bit code three bits above the previous one:
            // parameter i adds 4 * 8^i when composer.f or composer.h returns true for it and 2 *
            // 8^i otherwise, so request uses 4 or 2, titleFallbackBitmap 32 or 16, and
            // onFolderSubtitleCaptured 2^29 or 2^28.
            val dirty = changed or (if (composer.f(request)) 4 else 2) or
                (if (composer.h(titleFallbackBitmap)) 32 else 16) or
                (if (composer.h(fullBitmap)) 256 else 128) or
                (if (composer.h(onTitleFallbackCaptured)) 2048 else 1024) or
                (if (composer.h(onFullCaptured)) 16384 else 8192) or
                (if (composer.h(onSubtitleCaptured)) 131072 else 65536) or
                (if (composer.h(onStickerBaseCaptured)) 1048576 else 524288) or
                (if (composer.h(onCrownCaptured)) 8388608 else 4194304) or
                (if (composer.h(onStampCaptured)) 67108864 else 33554432) or
                (if (composer.h(onFolderSubtitleCaptured)) 536870912 else 268435456)
            // 0x12492493 keeps bit 0 plus the low bit of every three-bit field, and 306783378 is
            // that mask without bit 0, meaning every parameter sits at its lower code; only then
            // is the second argument false.
            if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                val bylinePrefix = StringResources.get(R.string.share_byline_prefix, composer)
                val title = request.title ?: ""
                val ratingCount = request.ratingCount
                // A missing ratingCount leaves starsCountSpec null; otherwise every '(' and ')' is
                // stripped from the formatted count before it reaches the cards.
                val starsCountSpec = if (ratingCount != null) {
                    CountFormatter.format(ratingCount).replace("(", "").replace(")", "")
                } else {
                    null
                }
                // Folders produce only the folder-subtitle card, and only when titleFallbackBitmap
                // is present; this branch stores its own restart lambda with variant 0 and returns
                // early, so the restart at the end of the method is not reached.
                if (request.isFolder) {
                    composer.a0(-1385590968)
                    val subtitle = request.singleItemSubtitle ?: ""
                    if (titleFallbackBitmap != null) {
                        composer.a0(-1385407107)
                        ComposeCaptureControllerKt.CapturedCard(
                            ListHelpers.listOf(titleFallbackBitmap, title, subtitle), onFolderSubtitleCaptured, 0.0f,
                            ComposableLambdas.remember(829280626, composer, ox9(titleFallbackBitmap, title, subtitle, 0)),
                            composer, ((dirty shr 24) and 0x70) or 0xc00, 4,
                        )
                        composer.p(false)
                    } else {
                        composer.a0(-1385039044)
                        composer.p(false)
                    }
                    composer.p(false)
                    val scope = composer.t()
                    if (scope != null) {
                        scope.onRestart = px9(
                            request, titleFallbackBitmap, fullBitmap, onTitleFallbackCaptured, onFullCaptured,
                            onSubtitleCaptured, onStickerBaseCaptured, onCrownCaptured, onStampCaptured,
                            onFolderSubtitleCaptured, changed, 0,
                        )
                    }
                    return
                }
                composer.a0(-1385018212)
                composer.p(false)
                val byline = request.byline
                // bylineText is the prefix, a space, then the byline, or an empty string when
                // byline is null; the prefix is never shown alone.
                val bylineText = (if (byline != null) InlineHelpers.concat(bylinePrefix, " ", byline) else null) ?: ""
                ComposeCaptureControllerKt.CapturedCard(
                    ListHelpers.listOf(title, bylineText, request.rating, request.ratingCount), onSubtitleCaptured, 0.0f,
                    ComposableLambdas.remember(-1356782424, composer, xd(title, bylineText, request, starsCountSpec, 21)),
                    composer, ((dirty shr 12) and 0x70) or 0xc00, 4,
                )
                // The crown and stamp cards pass baseSize * 3.0f, flag bits 0xd80 and a final 0,
                // while the other cards pass 0.0f, 0xc00 and 4.
                ComposeCaptureControllerKt.CapturedCard(
                    ListHelpers.listOf(title, bylineText), onCrownCaptured,
                    StickerType.CROWN_STICKER.baseSize * 3.0f,
                    ComposableLambdas.remember(155422161, composer, ms7(title, bylineText, 1)),
                    composer, ((dirty shr 18) and 0x70) or 0xd80, 0,
                )
                ComposeCaptureControllerKt.CapturedCard(
                    listOf(title), onStampCaptured,
                    StickerType.STAMP_STICKER.baseSize * 3.0f,
                    ComposableLambdas.remember(-1448581712, composer, yh0(title, 12)),
                    composer, ((dirty shr 21) and 0x70) or 0xd80, 0,
                )
                // The title-fallback, full and sticker-base cards are emitted only when
                // titleFallbackBitmap is non-null; without it only the subtitle, crown and stamp
                // cards appear.
                if (titleFallbackBitmap != null) {
                    composer.a0(-1383864609)
                    ComposeCaptureControllerKt.CapturedCard(
                        ListHelpers.listOf(titleFallbackBitmap, title, bylineText), onTitleFallbackCaptured, 0.0f,
                        ComposableLambdas.remember(-87816170, composer, ox9(titleFallbackBitmap, title, bylineText, 1)),
                        composer, ((dirty shr 6) and 0x70) or 0xc00, 4,
                    )
                    val rating = request.rating
                    val currentRatingCount = request.ratingCount
                    val cookingTime = request.cookingTime
                    ComposeCaptureControllerKt.CapturedCard(
                        ListHelpers.listOf(titleFallbackBitmap, title, bylineText, rating, currentRatingCount, cookingTime),
                        onFullCaptured, 0.0f,
                        ComposableLambdas.remember(
                            579664831, composer,
                            qx9(titleFallbackBitmap, title, bylineText, request, starsCountSpec, 0),
                        ),
                        composer, ((dirty shr 9) and 0x70) or 0xc00, 4,
                    )
                    // The sticker base prefers fullBitmap and falls back to titleFallbackBitmap,
                    // which is non-null inside this branch.
                    val baseBitmap = fullBitmap ?: titleFallbackBitmap
                    ComposeCaptureControllerKt.CapturedCard(
                        ListHelpers.listOf(baseBitmap, title, bylineText, request.rating, request.ratingCount),
                        onStickerBaseCaptured, 0.0f,
                        ComposableLambdas.remember(
                            462028062, composer,
                            qx9(baseBitmap, title, bylineText, request, starsCountSpec, 1),
                        ),
                        composer, ((dirty shr 15) and 0x70) or 0xc00, 4,
                    )
                    composer.p(false)
                } else {
                    composer.a0(-1382452900)
                    composer.p(false)
                }
            } else {
                composer.U()
            }
            // The non-folder path and the skipped case store restart variant 1; a null scope ends
            // the call.
            val scope = composer.t() ?: return
            scope.onRestart = px9(
                request, titleFallbackBitmap, fullBitmap, onTitleFallbackCaptured, onFullCaptured,
                onSubtitleCaptured, onStickerBaseCaptured, onCrownCaptured, onStampCaptured,
                onFolderSubtitleCaptured, changed, 1,
            )
        }

        @JvmStatic
        fun parseJson(json: String): ParseResult {
            try {
                // A JSONException from JsonPayload is reported with the full input text and
                // returned as a ParseFailure carrying both, so callers get a result object rather
                // than that exception; other exceptions propagate.
                return ParseSuccess(JsonPayload(json))
            } catch (e: JSONException) {
                val message = "failed to parse ".concat(json)
                AppLogger.instance.report(e, message)
                return ParseFailure(e, message)
            }
        }

        /**
         * Splits type.arguments across a class and its enclosing classes, innermost first. Each
         * inner level takes its own declared-parameter count starting at offset and recurses into
         * its container with the new end; the first non-inner level takes everything left. For
         * Outer<A>.Inner<B> with arguments [B, A]: Inner takes [B] and recurses at offset 1; Outer
         * expects end 2, equal to the size, and takes [A]. A null or error descriptor yields null,
         * and a container that is not a ClassDescriptorRef ends the chain with a null parent.
         */
        @JvmStatic
        fun buildTypeChain(type: SimpleTypeRef, descriptor: ClassDescriptorRef?, offset: Int): TypeArgumentChain? {
            if (descriptor != null && !ErrorChecks.isError(descriptor)) {
                val end = descriptor.declaredTypeParameters.size + offset
                if (!descriptor.isInner) {
                    // A size mismatch is only reported; the chain is still built from whatever
                    // arguments remain after offset.
                    if (end != type.arguments.size) {
                        TypeChecks.reportMismatch(descriptor)
                    }
                    return TypeArgumentChain(descriptor, type.arguments.subList(offset, type.arguments.size), null)
                }
                val arguments = type.arguments.subList(offset, end)
                val container = descriptor.containingDeclaration
                return TypeArgumentChain(descriptor, arguments, buildTypeChain(type, container as? ClassDescriptorRef, end))
            }
            return null
        }

        // Declared type parameters followed by those captured from enclosing callables and the enclosing class.
        @JvmStatic
        fun collectTypeParameters(descriptor: ClassDescriptorRef): List<*> {
            val declared = descriptor.declaredTypeParameters
            // A class that is neither inner nor declared inside a callable gets only its own
            // declared parameters.
            if (!descriptor.isInner && descriptor.containingDeclaration !is CallableRef) {
                return declared
            }
            // The sequence generated from descriptor with parentStep is walked twice: once through
            // the tu8 filters into fromCallables, and once to find its first ClassRef, whose
            // type-constructor parameters form fromClass.
            val parentStep = po.i0
            val parents = kotlin.sequences.a.f(SequenceBuilders.generate(descriptor, parentStep), 1)
            val prefix = PrefixSequence(parents, tu8.b0)
            val fromCallables: List<*> = kotlin.sequences.a.p(
                kotlin.sequences.a.j(PredicateSequence(prefix, true, tu8.c0), tu8.d0),
            )
            val iterator = kotlin.sequences.a.f(SequenceBuilders.generate(descriptor, parentStep), 1).iterator()
            var enclosingClass: ClassRef? = null
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next is ClassRef) {
                    enclosingClass = next
                    break
                }
            }
            val fromClass: List<*> = enclosingClass?.typeConstructor?.parameters ?: emptyList<Any>()
            // When nothing is captured the declared list is returned without wrapping.
            if (fromCallables.isEmpty() && fromClass.isEmpty()) {
                return descriptor.declaredTypeParameters
            }
            val combined = fromCallables + fromClass
            // Each captured parameter is wrapped with the descriptor and declared.size, which is 2
            // when two parameters are declared; the result lists the declared parameters first,
            // then the wrapped callable ones, then the wrapped class ones.
            val captured = ArrayList<CapturedTypeParameter>(CollectionSizes.sizeOrDefault(combined, 10))
            for (parameter in combined) {
                captured.add(CapturedTypeParameter(parameter as TypeParameterRef, descriptor, declared.size))
            }
            return declared + captured
        }

        /**
         * Reads duration, then start, and passes duration first to ConnectTiming. A missing key
         * makes get return null, so asLong throws NullPointerException; that,
         * IllegalStateException and NumberFormatException are logged and turned into null, while
         * other exceptions propagate.
         */
        @JvmStatic
        fun parseConnectTime(obj: JsonObject): ConnectTiming? {
            try {
                val duration = obj.get("duration").asLong
                val start = obj.get("start").asLong
                return ConnectTiming(duration, start)
            } catch (e: IllegalStateException) {
                ParseLog.log("Unable to parse json into type Connect", e)
                return null
            } catch (e: NumberFormatException) {
                ParseLog.log("Unable to parse json into type Connect", e)
                return null
            } catch (e: NullPointerException) {
                ParseLog.log("Unable to parse json into type Connect", e)
                return null
            }
        }

        /**
         * Same pattern as parseConnectTime, but ForegroundPeriod takes start before duration, so
         * the argument order differs between the two parsers.
         */
        @JvmStatic
        fun parseForegroundPeriod(obj: JsonObject): ForegroundPeriod? {
            try {
                val start = obj.get("start").asLong
                val duration = obj.get("duration").asLong
                return ForegroundPeriod(start, duration)
            } catch (e: IllegalStateException) {
                ParseLog.log("Unable to parse json into type InForegroundPeriod", e)
                return null
            } catch (e: NumberFormatException) {
                ParseLog.log("Unable to parse json into type InForegroundPeriod", e)
                return null
            } catch (e: NullPointerException) {
                ParseLog.log("Unable to parse json into type InForegroundPeriod", e)
                return null
            }
        }

        /**
         * The result depends only on the android_vertical_videos_in_rdp flag.
         */
        @JvmStatic
        fun isVerticalVideosEnabled(flags: FeatureFlags): Boolean {
            return flags.isEnabled("android_vertical_videos_in_rdp")
        }

        // RRGGBB gets an opaque alpha; AARRGGBB is taken as is.
        @JvmStatic
        fun parseHexColor(hex: String): Int? {
            // Lengths other than 6 or 8, including a string with a leading '#', give null;
            // characters outside hex throw NumberFormatException to the caller. 'FF0000' becomes
            // 0xFFFF0000.
            val length = hex.length
            if (length != 6) {
                if (length != 8) {
                    return null
                }
                // Eight digits are parsed as Long because values above 7FFFFFFF, such as
                // 'FF000000', do not fit Int parsing; toInt then keeps the low 32 bits.
                return hex.toLong(16).toInt()
            }
            return hex.toInt(16) or 0xff000000.toInt()
        }

        @JvmStatic
        fun parseErrors(reader: ResponseJsonReader): List<*> {
            // A JSON null in place of the errors array is consumed and yields an empty list.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull()
                return emptyList<Any>()
            }
            val errors = ReaderHelpers.beginList(reader)
            while (reader.hasNext()) {
                reader.beginObject()
                // For each error object, message defaults to an empty string and each optional
                // field stays null unless present; unknown keys are kept in insertion order in
                // nonStandardFields, which is created only on first use.
                var locations: ArrayList<ErrorLocation>? = null
                var path: ArrayList<Any>? = null
                var extensions: Map<*, *>? = null
                var nonStandardFields: LinkedHashMap<String, Any?>? = null
                var message = ""
                while (reader.hasNext()) {
                    when (val name = reader.nextName()) {
                        "extensions" -> {
                            val value = SharedHelpers.readAnyValue(reader)
                            // An extensions value that is not a map is read and then dropped as
                            // null.
                            extensions = value as? Map<*, *>
                        }
                        "locations" -> {
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.nextNull()
                                locations = null
                            } else {
                                val entries = ArrayList<ErrorLocation>()
                                locations = entries
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    reader.beginObject()
                                    // A location missing line or column keeps -1 for it; other
                                    // keys inside a location are skipped.
                                    var line = -1
                                    var column = -1
                                    while (reader.hasNext()) {
                                        when (reader.nextName()) {
                                            "line" -> line = reader.nextInt()
                                            "column" -> column = reader.nextInt()
                                            else -> reader.skipValue()
                                        }
                                    }
                                    reader.endObject()
                                    entries.add(ErrorLocation(line, column))
                                }
                                reader.endArray()
                            }
                        }
                        "path" -> {
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.nextNull()
                                path = null
                            } else {
                                val segments = ArrayList<Any>()
                                path = segments
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    // Tokens with ordinal 6 or 7 are read as integers, the rest as strings.
                                    val ordinal = reader.peek().ordinal
                                    if (ordinal != 6 && ordinal != 7) {
                                        segments.add(reader.nextString()!!)
                                        continue
                                    }
                                    segments.add(reader.nextInt())
                                }
                                reader.endArray()
                            }
                        }
                        "message" -> message = reader.nextString() ?: ""
                        else -> {
                            if (nonStandardFields == null) {
                                nonStandardFields = LinkedHashMap()
                            }
                            nonStandardFields[name] = SharedHelpers.readAnyValue(reader)
                        }
                    }
                }
                reader.endObject()
                errors.add(ResponseError(message, locations, path, extensions, nonStandardFields))
            }
            reader.endArray()
            return errors
        }

        @JvmStatic
        fun readRowsFromCursor(cursor: StatementCursor): List<*> {
            val idColumn = StatementColumns.indexOf(cursor, "id")
            val seqColumn = StatementColumns.indexOf(cursor, "seq")
            val fromColumn = StatementColumns.indexOf(cursor, "from")
            val toColumn = StatementColumns.indexOf(cursor, "to")
            val rows = buildList {
                while (cursor.step()) {
                    // id and seq are read as Long and narrowed to Int; the constructor takes from
                    // and to before seq, unlike the read order.
                    val id = cursor.getLong(idColumn).toInt()
                    val seq = cursor.getLong(seqColumn).toInt()
                    val from = cursor.getText(fromColumn)
                    val to = cursor.getText(toColumn)
                    add(ForeignKeyColumn(id, from, to, seq))
                }
            }
            return CollectionsKt.i0(rows)
        }

        @JvmStatic
        fun readIndexInfo(connection: SqlConnection, indexName: String, index: Boolean): IndexInfo? {
            val statement = connection.prepare("PRAGMA index_xinfo(`${indexName}`)")
            val info = try {
                val seqnoColumn = StatementColumns.indexOf(statement, "seqno")
                val cidColumn = StatementColumns.indexOf(statement, "cid")
                val nameColumn = StatementColumns.indexOf(statement, "name")
                val descColumn = StatementColumns.indexOf(statement, "desc")
                // If any of the four expected columns is absent the result is null, and the
                // statement is still closed afterwards.
                if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                    null
                } else {
                    val columnsBySeq = LinkedHashMap<Int, String>()
                    val ordersBySeq = LinkedHashMap<Int, String>()
                    while (statement.step()) {
                        // Negative column ids are not table columns.
                        if (statement.getLong(cidColumn).toInt() < 0) {
                            continue
                        }
                        val seq = statement.getLong(seqnoColumn).toInt()
                        val columnName = statement.getText(nameColumn)
                        // Any positive desc value counts as descending; 0 maps to ASC.
                        val order = if (statement.getLong(descColumn) > 0L) "DESC" else "ASC"
                        // Both maps are keyed by seqno, so a repeated seqno keeps the values of
                        // its last row.
                        columnsBySeq[seq] = columnName
                        ordersBySeq[seq] = order
                    }
                    val sortedColumns = columnsBySeq.entries.sortedWith(cq1(27))
                    val columns = ArrayList<String>(CollectionSizes.sizeOrDefault(sortedColumns, 10))
                    for (entry in sortedColumns) {
                        columns.add(entry.value)
                    }
                    val columnList = CollectionsKt.r0(columns)
                    val sortedOrders = ordersBySeq.entries.sortedWith(cq1(28))
                    val orders = ArrayList<String>(CollectionSizes.sizeOrDefault(sortedOrders, 10))
                    for (entry in sortedOrders) {
                        orders.add(entry.value)
                    }
                    val orderList = CollectionsKt.r0(orders)
                    IndexInfo(indexName, index, columnList, orderList)
                }
            } catch (e: Throwable) {
                // On failure the statement is closed with the thrown error passed to closeFinally
                // and the error is rethrown; on success it is closed with null, so each path
                // closes it once.
                try {
                    throw e
                } finally {
                    ResourceHelpers.closeFinally(statement, e)
                }
            }
            ResourceHelpers.closeFinally(statement, null)
            return info
        }

        @JvmStatic
        fun findOptInOverride(name: String): PurrEmailOptInResultOverride? {
            // Exact, case-sensitive match on the constant name; unknown names give null instead of
            // the IllegalArgumentException valueOf would throw.
            for (override in PurrEmailOptInResultOverride.values()) {
                if (override.name == name) {
                    return override
                }
            }
            return null
        }

        @JvmStatic
        fun mapToProfile(payload: ProfilePayload): AuthorProfile {
            // Missing name and location become empty strings and a missing follow count becomes 0,
            // while a missing follow total or avatar URL stays null.
            return AuthorProfile(
                payload.id,
                payload.avatar?.url,
                payload.name ?: "",
                payload.location ?: "",
                payload.followStats?.total,
                payload.followStats?.count ?: 0,
                payload.firstName,
                payload.lastName,
                payload.memberNumber,
                payload.url.uri,
                null,
                null,
                null,
                7168,
            )
        }

        @JvmStatic
        fun mapToComment(data: GraphqlCommentData): CommentModel {
            // A non-numeric id makes toLong throw NumberFormatException; every newline in the body
            // becomes a <br> tag.
            val id = data.id.toLong()
            val body = data.body.replace("\n", "<br>")
            val user = data.user
            val colors = user.colors
            val displayName = user.displayName ?: ""
            val location = user.location ?: ""
            val avatarUrl = user.avatarUrl
            val isPicked = data.isPicked
            val replyCount = data.replyCount
            val recommendationCount = data.recommendationCount
            val userId = user.userId
            var avatarColors: AvatarColors? = null
            // Avatar colors are set only when both strings parse; background 'FFFFFF' with
            // foreground 'abc' gives a null foreground and so no avatar colors.
            val background = parseHexColor(colors.background)
            if (background != null) {
                val foreground = parseHexColor(colors.foreground)
                if (foreground != null) {
                    avatarColors = AvatarColors(background, foreground)
                }
            }
            return CommentModel(
                id, body, displayName, location, avatarUrl, isPicked, replyCount, recommendationCount, userId,
                avatarColors,
            )
        }

        // XORs every readable segment with the repeating key.
        @JvmStatic
        fun xorBytes(cursor: BufferCursor, key: ByteArray) {
            val keyLength = key.size
            var keyIndex = 0
            var offset: Long
            do {
                val data = cursor.data
                var position = cursor.start
                val end = cursor.end
                if (data != null) {
                    // keyIndex carries across segments, so the key continues where the last
                    // segment stopped: with a 3-byte key, a 4-byte segment uses key bytes 0, 1, 2,
                    // 0 and the next segment starts at key byte 1. A non-empty segment with an
                    // empty key throws ArithmeticException from the modulo.
                    while (position < end) {
                        val index = keyIndex % keyLength
                        data[position] = (data[position].toInt() xor key[index].toInt()).toByte()
                        position++
                        keyIndex = index + 1
                    }
                }
                // The loop ends when the cursor offset reaches the buffer size or seek returns -1;
                // otherwise it seeks to offset plus the current segment length, or to 0 when
                // offset is -1.
                if (cursor.offset == cursor.buffer.size) {
                    LogUtil.reportState("no more bytes")
                    return
                }
                offset = cursor.offset
            } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
        }

        // Reads up to limit bytes after skipping offset; a limit of zero or less reads to the end.
        @JvmStatic
        fun readStreamToString(stream: InputStream, offset: Long, limit: Int): String? {
            // Bytes are copied in chunks of at most 1024; a limit of 3000 reads 1024, 1024, then
            // up to 952 bytes, stopping early at end of stream.
            val buffer = ByteArray(1024)
            val output = ByteArrayOutputStream()
            try {
                stream.skip(offset)
                var remaining = if (limit <= 0) Int.MAX_VALUE else limit
                while (remaining > 0) {
                    val read = stream.read(buffer, 0, Math.min(remaining, 1024))
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                    remaining -= read
                }
                // An IOException from skip, read or close makes the method log and return null.
                stream.close()
            } catch (e: IOException) {
                StreamLog.log("Failed to read license or metadata text.", e)
                return null
            }
            try {
                // The collected bytes are decoded as UTF-8; the encoding-failure branch also
                // returns null.
                return output.toString("UTF-8")
            } catch (e: UnsupportedEncodingException) {
                StreamLog.log("Unsupported encoding UTF8. This should always be supported.", e)
                return null
            }
        }

        @JvmStatic
        fun toUnsignedBytes(value: BigInteger): ByteArray? {
            // Non-negative values come back as the minimal two's-complement array, which can carry
            // a leading zero byte: 255 gives 00 FF. Negative values are reported and give null.
            if (value.signum() != -1) {
                return value.toByteArray()
            }
            LogUtil.reportArgument("n must not be negative")
            return null
        }

        @JvmStatic
        fun decodeZigZag(value: Int): Int {
            // Maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2: for 3, -(1) xor 1 = -2; for 4, 0 xor 2 = 2.
            // ushr keeps the top bit from sign-extending, so -1 decodes to Int.MIN_VALUE.
            return -(value and 1) xor (value ushr 1)
        }

        // Keeps at most limit entries, evicting the queue head when full.
        @JvmStatic
        fun offerTopK(limit: Int, hash: Long, text: String, score: Int, queue: PriorityQueue<ShingleEntry>) {
            val entry = ShingleEntry(text, score, hash)
            // A full queue admits the entry only if the head's score and hash are both at most the
            // new ones: with limit 2 and head (score 5, hash 10), an entry (6, 9) is rejected
            // despite its higher score. Duplicates by ShingleEntry equality are skipped, and
            // contains scans the whole queue.
            if ((queue.size != limit || (queue.peek().score <= score && queue.peek().hash <= hash)) &&
                !queue.contains(entry)
            ) {
                queue.add(entry)
                // Adding to a full queue grows it to limit + 1; poll brings it back by removing
                // whichever entry the queue orders first.
                if (queue.size > limit) {
                    queue.poll()
                }
            }
        }

        // Big-endian bytes of exactly size length, dropping a leading sign byte or left-padding with zeros.
        @JvmStatic
        fun toFixedLengthBytes(value: BigInteger, size: Int): ByteArray? {
            // Worked cases: 1 with size 4 becomes 00 00 00 01; 255 with size 1 comes from
            // toByteArray as 00 FF, one byte over, so the zero sign byte is dropped; 65536 with
            // size 1 has three bytes and is reported as too large.
            if (value.signum() != -1) {
                val bytes = value.toByteArray()
                val length = bytes.size
                if (length == size) {
                    return bytes
                }
                val withSignByte = size + 1
                if (length <= withSignByte) {
                    if (length == withSignByte) {
                        // A size + 1 array whose first byte is not zero holds a value that needs
                        // more than size bytes.
                        if (bytes[0].toInt() == 0) {
                            return Arrays.copyOfRange(bytes, 1, length)
                        }
                        NumberErrors.report("integer too large")
                        return null
                    }
                    val padded = ByteArray(size)
                    // Shorter arrays are copied to the right end of a zero-filled array, keeping
                    // big-endian order.
                    System.arraycopy(bytes, 0, padded, size - length, length)
                    return padded
                }
                NumberErrors.report("integer too large")
                return null
            }
            // Negative values are reported and give null.
            LogUtil.reportArgument("integer must be nonnegative")
            return null
        }

        @JvmStatic
        fun decodeZigZagLong(value: Long): Long {
            // Long form of decodeZigZag: 5 gives -(1) xor 2 = -3, and 6 gives 0 xor 3 = 3.
            return -(value and 1L) xor (value ushr 1)
        }
    }
}
