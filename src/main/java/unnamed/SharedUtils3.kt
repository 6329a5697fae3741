/*
 * Collects unrelated static helpers in the companion of the abstract SharedUtils3. They cover
 * Custom Tabs browser selection through PackageManager, small Gson parsers that log and return
 * null on bad input, set equality, hashing and filtered-set wrapping, keyset parsing, buffer
 * sizing, and a group of composable text, card, picker and dialog functions. Each composable packs
 * per-parameter state into 3-bit slots of an Int and passes bit 0 plus the low bit of each slot to
 * gapComposer.R. If R returns true, it fills defaults chosen by the bootstrapMethods mask and
 * emits content. Finally it stores an object built from its arguments and changed in the d field
 * of the scope from gapComposer.t(), when that scope is non-null. getPreferredBrowserPackage keeps
 * its answer in cachedBrowserPackage and uses hasSpecializedHandlerIntents when several candidates
 * compete.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.compose.runtime.GapComposer

import com.google.android.gms.internal.ads.zzat
import com.google.android.gms.internal.ads.zzhqb
import com.google.android.gms.internal.ads.zzicg
import com.google.common.collect.ImmutableSet
import com.google.gson.JsonObject
import com.peltador.cooking.R
import com.peltador.cooking.features.filters.ui.util.SortOption
import com.peltador.cooking.recipebox.domain.RecipeBoxSort

import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Locale
import java.util.SortedSet

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirementTable

/**
 * Tag used by Log.e in hasSpecializedHandlerIntents.
 */
private const val LOGTAG: String = "CustomTabsHelper"

/**
 * These three package names are tried in the order STABLE_PACKAGE, BETA_PACKAGE, DEV_PACKAGE.
 * getPreferredBrowserPackage falls back to them when several Custom Tabs providers exist and the
 * default VIEW handler cannot be chosen.
 */
private const val STABLE_PACKAGE: String = "com.android.chrome"

private const val BETA_PACKAGE: String = "com.chrome.beta"

private const val DEV_PACKAGE: String = "com.chrome.dev"

/**
 * Only used to build an ACTION_VIEW intent, so PackageManager reports which apps handle web links;
 * the page is never opened here.
 */
private const val DEFAULT_URL: String = "https://www.example.com"

/**
 * A package must resolve this action as a service for getPreferredBrowserPackage to count it as a
 * Custom Tabs provider.
 */
private const val ACTION_CUSTOM_TABS_CONNECTION: String = "android.support.customtabs.action.CustomTabsService"

/**
 * Reports whether any activity matching intent was resolved with an intent filter that lists both
 * a data authority and a data path, marking a handler for particular links rather than any web
 * URL. GET_RESOLVED_FILTER makes PackageManager fill resolveInfo.filter, which is otherwise null.
 * A null or empty handler list returns false. A RuntimeException from PackageManager is logged and
 * also treated as false.
 */
private fun hasSpecializedHandlerIntents(
    context: Context,
    intent: Intent,
): Boolean {
    try {
        val pm = context.packageManager
        val handlers =
            pm.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER,
            )
        if (handlers == null || handlers.size == 0) {
            return false
        }
        for (resolveInfo in handlers) {
            val filter = resolveInfo.filter
            if (filter == null) continue
            // Both counts must be non-zero. A filter with an authority but no path, matching a
            // whole host, is skipped like one with neither.
            if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
            if (resolveInfo.activityInfo == null) continue
            return true
        }
    } catch (e: RuntimeException) {
        Log.e(LOGTAG, "Runtime exception while getting specialized handlers")
    }
    return false
}

abstract class SharedUtils3 {
    companion object {
        /**
         * Result cache for getPreferredBrowserPackage. It is only consulted while non-null, so a
         * search that finds no provider is repeated on the next call. A found package stays until
         * this public field is reassigned.
         */
        @JvmField
        var cachedBrowserPackage: String? = null

        /**
         * When expression is false, throws whatever zzat.a builds from a null first argument and
         * errorMessageTemplate. The template is forwarded unformatted, and may be null.
         */
        @JvmStatic
        @Throws(zzat::class)
        fun requireTrue(
            errorMessageTemplate: String?,
            expression: Boolean,
        ) {
            if (!expression) {
                throw zzat.a(null, errorMessageTemplate)
            }
        }

        // Packs a short and an int, little-endian, into a buffer whose size is derived from the constants.
        @JvmStatic
        fun createHeaderBytes(): ByteArray {
            // All inputs below are fixed constants, so every call yields the same bytes apart from
            // whatever mp1.b contributes to the size.
            val seed = 1037127828 % 1034949299
            val intValue =
                (((1070575321.inv() and 0x335e857) or 0x2c3293b0) + ((0x3fcfaed9 and 0x63476a4f) or 0x68d20698) - 1358657052) xor
                    (1555319301 % 382697713)
            val shortValue =
                (((1529195746.inv() and 0x70a0790) or 0x330b0e) + ((0x5b25ace2 and 0x27280493) or 0x30f56b4f) - 940522761) xor seed
            val parts =
                intArrayOf(
                    350322227, 1077471394, 1759186290, 18931840, 769005128, 1847857001, 24413078, 1982275856,
                    1275373743,
                )
            val first = parts[0]
            val second = parts[1]
            val third = parts[2]
            val fourth = parts[3]
            val fifth = parts[4]
            val sixth = parts[5]
            val seventh = parts[6]
            val eighth = parts[7]
            val sizeSeed = mp1.b(second and first.inv() or third, first and fourth or fifth, sixth, seventh)
            // The short goes at offset 0 and the int at offset 2, so at least six bytes are
            // needed. A smaller size makes putInt throw BufferOverflowException, and a negative
            // one makes allocate throw IllegalArgumentException. Bytes past offset 6 stay zero
            // because allocate zero-fills.
            val buffer = ByteBuffer.allocate(eighth % 1275373743 xor sizeSeed)
            // ByteBuffer starts big-endian; without this call both values would be written high
            // byte first.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            buffer.putShort(shortValue.toShort())
            buffer.putInt(intValue)
            // Returns the whole backing array, including any zero bytes after the six written.
            return buffer.array()
        }

        @JvmStatic
        fun decodeString(
            str: String,
            rfc1522Decode: Boolean,
        ): ByteArray? {
            // With rfc1522Decode set, o5e.e is used as it is while its b field is null; otherwise
            // a new n5e is built from its a field, with null in place of b. Without the flag the
            // fixed o5e.d is used.
            val decoder: o5e =
                if (rfc1522Decode) {
                    val base = o5e.e
                    if (base.b != null) {
                        n5e(base.a, null)
                    } else {
                        base
                    }
                } else {
                    o5e.d
                }
            val result = decoder.h(str)
            // An empty input returns its empty result unchanged. Only non-empty input that decodes
            // to zero bytes is logged through jz2.i and mapped to null, so callers must handle
            // null.
            if (result.size == 0 && str.length > 0) {
                jz2.i("Unable to decode $str")
                return null
            }
            return result
        }

        // Fixed value per supported encoding constant; -2147483647 for any other.
        @JvmStatic
        fun getBufferSize(codecType: Int): Int =
            when (codecType) {
                // Some constants share a size: 30 and 8 both give 2250000, and 6 and 18 both give
                // 768000. For example, getBufferSize(11) returns 16000. getBufferSize(13) has no
                // entry and returns the negative fallback, so callers must check the sign before
                // using it as a length.
                20 -> 63750
                30 -> 2250000
                5 -> 80000
                6 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                18 -> 768000
                else -> -2147483647
            }

        /**
         * Lays out a row: optional leading content, a column weighted 1 holding content, then
         * optional trailing content. The slots in flags are modifier bits 1-3, onClick 4-6,
         * leadingContent 7-9, trailingContent 10-12, contentModifier 13-15 and content 16-18. The
         * contentModifier slot is always forced to 0x6000 and never compared.
         */
        @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
        @JvmStatic
        fun WarningCard(
            modifier: sb6,
            onClick: (() -> Unit)?,
            leadingContent: Function2<*, *, *>?,
            trailingContent: Function2<*, *, *>?,
            contentModifier: sb6?,
            content: androidx.compose.runtime.internal.a,
            composer: sc1,
            changed: Int,
        ) {
            // The cast throws ClassCastException for any other sc1; every composable and
            // mergeConfig in this companion makes the same cast.
            val gapComposer = composer as GapComposer
            gapComposer.c0(-156359357)
            // When the caller already filled the modifier slot, meaning changed and 6 is non-zero,
            // those bits are kept. Otherwise 4 or 2 is chosen from gapComposer.f(modifier). Each
            // later slot follows the same pattern with its own pair, for example 32 or 16 for
            // onClick.
            var dirty =
                if ((changed and 6) == 0) {
                    (if (gapComposer.f(modifier)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (gapComposer.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (gapComposer.h(leadingContent)) 256 else 128)
            }
            var flags =
                (
                    if ((changed and 0xc00) == 0) {
                        dirty or (if (gapComposer.h(trailingContent)) 2048 else 1024)
                    } else {
                        dirty
                    }
                ) or 0x6000
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (gapComposer.h(content)) 131072 else 65536)
            }
            val resultModifier: sb6?
            if (gapComposer.R(flags and 1, (0x12493 and flags) != 74898)) {
                // The transform comes from vb1(27) alone, so it does not depend on this call's
                // arguments. It is built only while the slot still holds rc1.a and is reused
                // afterwards.
                var remembered = gapComposer.O()
                if (remembered === rc1.a) {
                    remembered = vb1(27)
                    gapComposer.k0(remembered)
                }
                val modifierTransform = remembered as Function2<Any?, Any?, Any?>
                // onClick is not attached directly: modifierTransform(modifier, onClick) yields an
                // sb6 that is chained onto modifier with f. A null onClick leaves modifier
                // unchanged.
                val rowModifier =
                    te0.z(
                        if (onClick != null) modifier.f(modifierTransform.invoke(modifier, onClick) as sb6) else modifier,
                        0.0f,
                        12.0f,
                        1,
                    )
                val alignment = mi0.W
                val rowMeasurePolicy = fx8.a(te0.c, alignment, gapComposer, 48)
                val compositeKey = java.lang.Long.hashCode(gapComposer.T)
                val localMap = gapComposer.l()
                val materializedRow = androidx.compose.ui.b.d(gapComposer, rowModifier)
                val constructor = androidx.compose.ui.node.d.b
                // Row and column follow the same sequence: e0, then k(constructor) when S is true
                // or n0 otherwise, then values paired with setters from
                // androidx.compose.ui.node.d. The column's sequence ends with the p(true) right
                // after content, and the row's with the final p(true). Moving a child call across
                // one of these places it in the other node.
                gapComposer.e0()
                if (gapComposer.S) {
                    gapComposer.k(constructor)
                } else {
                    gapComposer.n0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                kt7.F(gapComposer, rowMeasurePolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                kt7.F(gapComposer, localMap, setLocalMap)
                val setCompositeKey = androidx.compose.ui.node.d.g
                kt7.F(gapComposer, compositeKey, setCompositeKey)
                val updateNode = androidx.compose.ui.node.d.h
                kt7.C(gapComposer, updateNode)
                val setModifier = androidx.compose.ui.node.d.d
                kt7.F(gapComposer, materializedRow, setModifier)
                // Each branch has its own a0 key. The null branch only pairs a0 with p(false). The
                // other branch gives a87.z the leadingContent slot, moved from bits 7-9 to 1-3 by
                // shr 6 and masked with 0xe.
                if (leadingContent == null) {
                    gapComposer.a0(-848234158)
                    gapComposer.p(false)
                } else {
                    gapComposer.a0(-858646385)
                    a87.z(flags shr 6 and 0xe, leadingContent, gapComposer, false)
                }
                val weight = qe5(1.0f, true)
                val arrangement = te0.e
                // content's slot is shifted twice: shr 6 here moves bits 16-18 to 10-12, and shr 6
                // again at contentChanged lands on bits 4-6. 6 is then set in the lowest slot,
                // next to the e31.a receiver.
                val contentFlags = flags shr 6 and 0x1c00
                val columnMeasurePolicy = b31.a(arrangement, mi0.Y, gapComposer, 0)
                val columnKey = java.lang.Long.hashCode(gapComposer.T)
                val columnLocalMap = gapComposer.l()
                val materializedColumn = androidx.compose.ui.b.d(gapComposer, weight)
                gapComposer.e0()
                if (gapComposer.S) {
                    gapComposer.k(constructor)
                } else {
                    gapComposer.n0()
                }
                kt7.F(gapComposer, columnMeasurePolicy, setMeasurePolicy)
                kt7.F(gapComposer, columnLocalMap, setLocalMap)
                // The column hands its key and the composite-key and update setters to a87.y in
                // one call, where the row used separate kt7.F and kt7.C calls.
                a87.y(columnKey, gapComposer, setCompositeKey, gapComposer, updateNode)
                kt7.F(gapComposer, materializedColumn, setModifier)
                val contentChanged = contentFlags shr 6 and 0x70 or 6
                content.j(e31.a, gapComposer, contentChanged)
                gapComposer.p(true)
                if (trailingContent == null) {
                    gapComposer.a0(-848101230)
                    gapComposer.p(false)
                } else {
                    gapComposer.a0(-858642097)
                    // trailingContent's slot at bits 10-12 reaches bits 1-3 through shr 9.
                    a87.z(flags shr 9 and 0xe, trailingContent, gapComposer, false)
                }
                gapComposer.p(true)
                // The composed branch records pb6.b for the stored scope object. The skip branch
                // records the caller's contentModifier instead.
                resultModifier = pb6.b
            } else {
                gapComposer.U()
                resultModifier = contentModifier
            }
            // When t() returns null nothing is stored. b11 receives the original changed, not the
            // computed flags.
            val scope = gapComposer.t()
            if (scope != null) {
                scope.d = b11(modifier, onClick, leadingContent, trailingContent, resultModifier, content, changed)
            }
        }

        /**
         * Shows text through StyledText. Since 0xb0 forces 0x30 and 0x80 into the modifier and
         * color slots, only bits 0 and 1 decide the 0x93 check. Equality with 146 needs text's
         * slot to hold 2 and bit 0 to be clear.
         */
        @Suppress("ktlint:standard:function-naming")
        @JvmStatic
        fun BodyText(
            text: String,
            modifier: sb6?,
            color: Long,
            composer: sc1,
            changed: Int,
        ) {
            val gapComposer = composer as GapComposer
            gapComposer.c0(-1183377320)
            val dirty =
                (
                    if ((changed and 6) == 0) {
                        (if (gapComposer.f(text)) 4 else 2) or changed
                    } else {
                        changed
                    }
                ) or 0xb0
            var textModifier = modifier
            var textColor = color
            if (gapComposer.R(dirty and 1, (dirty and 0x93) != 146)) {
                gapComposer.W()
                if ((changed and 1) != 0 && !gapComposer.A()) {
                    gapComposer.U()
                } else {
                    // Outside the skip path, color becomes y11.c(0.5f, …) applied to the a field
                    // of the y11 local read through xi1.a, and modifier becomes pb6.b. These
                    // replaced values are what xq7 records below.
                    textColor = y11.c(0.5f, (gapComposer.j(xi1.a) as y11).a)
                    textModifier = pb6.b
                }
                gapComposer.q()
                // 48 is 0x30, which StyledText reads as a caller-filled modifier slot.
                // bootstrapMethods 4 asks StyledText to default linkDecoration to an empty map.
                // Bit 8 is clear, so StyledText keeps textColor.
                StyledText(go(text), textModifier, null, textColor, gapComposer, 48, 4)
            } else {
                gapComposer.U()
            }
            val scope = gapComposer.t()
            if (scope != null) {
                scope.d = xq7(text, textModifier, textColor, changed)
            }
        }

        /**
         * Passes text to jka.c with the modifier wrapped by te0.B(16, 0, 16, 0, mask 10) and the
         * style j of the wza local from b0b.b. The slots are text 1-3, modifier 4-6,
         * linkDecoration 7-9 and color 10-12. bootstrapMethods bit 2 defaults the modifier to
         * pb6.b, bit 4 the map to empty, and bit 8 the color to y11.c(0.6f, …).
         */
        @Suppress("ktlint:standard:function-naming")
        @JvmStatic
        fun StyledText(
            text: go,
            modifier: sb6?,
            linkDecoration: Map<*, *>?,
            color: Long,
            composer: sc1,
            changed: Int,
            bootstrapMethods: Int,
        ) {
            val gapComposer = composer as GapComposer
            gapComposer.c0(-1909430362)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (gapComposer.f(text)) 4 else 2) or changed
                } else {
                    changed
                }
            val modifierDefault = bootstrapMethods and 2
            var textModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (gapComposer.f(modifier)) 32 else 16)
            }
            val mapDefault = bootstrapMethods and 4
            var decorations = linkDecoration
            if (mapDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (gapComposer.h(linkDecoration)) 256 else 128)
            }
            // With bit 8 of bootstrapMethods set, the && short-circuits, so e(color) is never
            // called and the color slot gets 1024.
            if ((changed and 0xc00) == 0) {
                val colorFlag =
                    if ((bootstrapMethods and 8) == 0 && gapComposer.e(color)) {
                        2048
                    } else {
                        1024
                    }
                dirty = dirty or colorFlag
            }
            var textColor = color
            // 0x493 keeps bit 0 and four slot low bits. 1170 is reached with bit 0 clear and every
            // slot holding its lower value or a forced default pattern whose low bit is set, such
            // as 0x30 or 0x180.
            if (gapComposer.R(dirty and 1, (dirty and 0x493) != 1170)) {
                gapComposer.W()
                if ((changed and 1) != 0 && !gapComposer.A()) {
                    gapComposer.U()
                    // Clearing 0x1c00 drops the color slot before the flags reach jka.c. This
                    // happens on both the skip-defaults and default-filling paths whenever color
                    // is defaulted.
                    if ((bootstrapMethods and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        textModifier = pb6.b
                    }
                    if (mapDefault != 0) {
                        decorations = emptyMap<Any?, Any?>()
                    }
                    if ((bootstrapMethods and 8) != 0) {
                        textColor = y11.c(0.6f, (gapComposer.j(xi1.a) as y11).a)
                        dirty = dirty and 0x1c00.inv()
                    }
                }
                gapComposer.q()
                // The flags are remapped for jka.c: dirty and 0xe keeps text, dirty shr 3 and
                // 0x380 moves color from bits 10-12 to 7-9, and dirty shl 9 and 0x70000 moves
                // linkDecoration from bits 7-9 to 16-18.
                jka.c(
                    text, te0.B(textModifier, 16.0f, 0.0f, 16.0f, 0.0f, 10), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    decorations, null, (gapComposer.j(b0b.b) as wza).j, gapComposer, dirty and 0xe or (dirty shr 3 and 0x380),
                    dirty shl 9 and 0x70000, 98296,
                )
            } else {
                gapComposer.U()
            }
            val scope = gapComposer.t()
            if (scope != null) {
                scope.d = dn4(text, textModifier, decorations, textColor, changed, bootstrapMethods)
            }
        }

        /**
         * Wraps the string in a go and hands it to AnimatedText, with isChecked passed as
         * withExpandedVerticalSpacing. Text's slot is always computed from f, even if the caller
         * filled it, and the modifier slot is always 0x30. bootstrapMethods bit 4 defaults
         * isChecked to false, and bit 8 defaults color to the a field of the xi1.a local.
         */
        @Suppress("ktlint:standard:function-naming")
        @JvmStatic
        fun CheckableText(
            text: String,
            modifier: sb6?,
            isChecked: Boolean,
            color: Long,
            composer: sc1,
            changed: Int,
            bootstrapMethods: Int,
        ) {
            val gapComposer = composer as GapComposer
            gapComposer.c0(-1150222682)
            val withText = (if (gapComposer.f(text)) 4 else 2) or changed
            var dirty = withText or 0x30
            val checkedDefault = bootstrapMethods and 4
            if (checkedDefault != 0) {
                // 0x1b0 is 0x30 with 0x180, so a defaulted isChecked is never passed to g.
                dirty = withText or 0x1b0
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (gapComposer.g(isChecked)) 256 else 128)
            }
            val colorFlag =
                if ((bootstrapMethods and 8) == 0 && gapComposer.e(color)) {
                    2048
                } else {
                    1024
                }
            var flags = dirty or colorFlag
            var checked = isChecked
            var textColor = color
            val textModifier: sb6?
            if (gapComposer.R(flags and 1, (flags and 0x493) != 1170)) {
                gapComposer.W()
                if ((changed and 1) != 0 && !gapComposer.A()) {
                    gapComposer.U()
                    if ((bootstrapMethods and 8) != 0) {
                        flags = flags and 0x1c00.inv()
                    }
                    textModifier = modifier
                } else {
                    // In the default-filling path the modifier becomes pb6.b whatever
                    // bootstrapMethods says. isChecked survives only while bit 4 is clear, so
                    // bootstrapMethods 4 with isChecked true yields checked false.
                    var resolvedChecked = false
                    if (checkedDefault == 0) {
                        resolvedChecked = isChecked
                    }
                    val colorDefault = bootstrapMethods and 8
                    val defaultModifier = pb6.b
                    if (colorDefault != 0) {
                        textColor = (gapComposer.j(xi1.a) as y11).a
                        flags = flags and 0x1c00.inv()
                    }
                    textModifier = defaultModifier
                    checked = resolvedChecked
                }
                gapComposer.q()
                val annotated = go(text)
                // flags shl 3 moves isChecked from bits 7-9 to AnimatedText's spacing slot at
                // 10-12 (0x1c00), and color from 10-12 to its color slot at 13-15 (0xe000). 0x30
                // marks the modifier as supplied, and text's slot is not forwarded. The trailing 4
                // asks AnimatedText to default linkDecoration.
                val shifted = flags shl 3
                AnimatedText(
                    annotated, textModifier, null, checked, textColor, gapComposer,
                    shifted and 0x1c00 or 0x30 or (shifted and 0xe000), 4,
                )
            } else {
                gapComposer.U()
                textModifier = modifier
            }
            val scope = gapComposer.t()
            if (scope != null) {
                scope.d = vq7(text, textModifier, checked, textColor, changed, bootstrapMethods)
            }
        }

        /**
         * Draws text with jka.c, switching on withExpandedVerticalSpacing. True selects the wza
         * style h, animated spacing targets of 12 and 4, and the given color; false selects style
         * g, targets of 0, and y11.h. The slots are text 1-3, modifier 4-6, linkDecoration 7-9,
         * spacing 10-12 and color 13-15. bootstrapMethods bits 2, 4, 8 and 0x10 default modifier,
         * map, spacing (false) and color.
         */
        @Suppress("ktlint:standard:function-naming")
        @JvmStatic
        fun AnimatedText(
            text: go,
            modifier: sb6?,
            linkDecoration: Map<*, *>?,
            withExpandedVerticalSpacing: Boolean,
            color: Long,
            composer: sc1,
            changed: Int,
            bootstrapMethods: Int,
        ) {
            val gapComposer = composer as GapComposer
            gapComposer.c0(-1058658992)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (gapComposer.f(text)) 4 else 2) or changed
                } else {
                    changed
                }
            val modifierDefault = bootstrapMethods and 2
            var textModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (gapComposer.f(modifier)) 32 else 16)
            }
            val mapDefault = bootstrapMethods and 4
            var decorations = linkDecoration
            if (mapDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (gapComposer.h(linkDecoration)) 256 else 128)
            }
            val spacingDefault = bootstrapMethods and 8
            var expanded = withExpandedVerticalSpacing
            if (spacingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (gapComposer.g(withExpandedVerticalSpacing)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                val colorFlag =
                    if ((bootstrapMethods and 0x10) == 0 && gapComposer.e(color)) {
                        16384
                    } else {
                        8192
                    }
                dirty = dirty or colorFlag
            }
            var textColor = color
            // 0x2493 keeps bit 0 and five slot low bits. For example, 2|0x30|0x180|0xc00|8192
            // masks to exactly 9362, so with bit 0 clear R gets false.
            if (gapComposer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                gapComposer.W()
                if ((changed and 1) != 0 && !gapComposer.A()) {
                    gapComposer.U()
                    if ((bootstrapMethods and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        textModifier = pb6.b
                    }
                    if (mapDefault != 0) {
                        decorations = emptyMap<Any?, Any?>()
                    }
                    if (spacingDefault != 0) {
                        expanded = false
                    }
                    if ((bootstrapMethods and 0x10) != 0) {
                        textColor = (gapComposer.j(xi1.a) as y11).a
                        dirty = dirty and 0xe000.inv()
                    }
                }
                gapComposer.q()
                val style: bma
                if (expanded) {
                    gapComposer.a0(-564907744)
                    style = (gapComposer.j(b0b.b) as wza).h
                    gapComposer.p(false)
                } else {
                    gapComposer.a0(-564852192)
                    style = (gapComposer.j(b0b.b) as wza).g
                    gapComposer.p(false)
                }
                // Each animated value comes from androidx.compose.animation.core.b.a, and the a
                // field of its vl2 value goes to te0.A as the second and fourth amounts beside 16
                // and 16. Only text's slot and linkDecoration, moved to 16-18 by shl 9, are
                // forwarded; the spacing and color slots are not.
                jka.c(
                    text,
                    te0.A(
                        textModifier,
                        16.0f,
                        (androidx.compose.animation.core.b.a(if (expanded) 12.0f else 0.0f, null, null, gapComposer, 0, 14).value as vl2).a,
                        16.0f,
                        (androidx.compose.animation.core.b.a(if (expanded) 4.0f else 0.0f, null, null, gapComposer, 0, 14).value as vl2).a,
                    ),
                    if (expanded) textColor else y11.h, 0L, null, 0L, null, 0L, 0, false, 0, 0, decorations, null, style,
                    gapComposer, dirty and 0xe, dirty shl 9 and 0x70000, 98296,
                )
            } else {
                gapComposer.U()
            }
            val scope = gapComposer.t()
            if (scope != null) {
                scope.d = wq7(text, textModifier, decorations, expanded, textColor, changed, bootstrapMethods)
            }
        }

        /**
         * Shows the R.string.opt_out string through jka.b with textStyle and te0.y(textModifier,
         * 22, 12). The flag slots are modifier 1-3 (always 6), the resource id 4-6, color 7-9
         * (always 0x80) and textStyle 10-12. Outside the skip path, modifier becomes pb6.b and
         * textColor the primary text color of the ThemeColors chosen by nm.I.
         */
        @Suppress("ktlint:standard:function-naming")
        @JvmStatic
        fun OptOutText(
            modifier: sb6?,
            color: Long,
            textStyle: bma,
            composer: sc1,
            changed: Int,
        ) {
            val gapComposer = composer as GapComposer
            gapComposer.c0(1058020963)
            val dirty =
                changed or 6 or (if (gapComposer.d(R.string.opt_out)) 32 else 16) or 0x80 or
                    (if (gapComposer.f(textStyle)) 2048 else 1024)
            var textColor = color
            val textModifier: sb6?
            if (gapComposer.R(dirty and 1, (dirty and 0x493) != 1170)) {
                gapComposer.W()
                val resolvedFlags: Int
                if ((changed and 1) != 0 && !gapComposer.A()) {
                    gapComposer.U()
                    // Both paths clear the color slot with 0x380.inv(). Later, resolvedFlags shl 9
                    // and 0x380000 moves textStyle's slot from bits 10-12 to 19-21 for jka.b.
                    resolvedFlags = dirty and 0x380.inv()
                    textModifier = modifier
                } else {
                    val colors: ThemeColors
                    // nm.I decides whether the dark or light ThemeColors local is read. Each read
                    // is bracketed by its own a0 key and p(false), and the same pair of keys
                    // recurs in ResourceText, UppercaseLabel and ResourceButtonText.
                    if (nm.I(gapComposer)) {
                        gapComposer.a0(-1143296801)
                        colors = gapComposer.j(ThemeColorLocals.dark) as ThemeColors
                        gapComposer.p(false)
                    } else {
                        gapComposer.a0(-1143230461)
                        colors = gapComposer.j(ThemeColorLocals.light) as ThemeColors
                        gapComposer.p(false)
                    }
                    textColor = colors.text.primary()
                    val defaultModifier = pb6.b
                    resolvedFlags = dirty and 0x380.inv()
                    textModifier = defaultModifier
                }
                gapComposer.q()
                val paddedModifier = te0.y(textModifier, 22.0f, 12.0f)
                jka.b(
                    ju7.G(R.string.opt_out, gapComposer), paddedModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle, gapComposer, 0, resolvedFlags shl 9 and 0x380000, 65532,
                )
            } else {
                gapComposer.U()
                textModifier = modifier
            }
            val scope = gapComposer.t()
            if (scope != null) {
                scope.d = z90(textModifier, textColor, textStyle, changed)
            }
        }

        /**
         * Shows the string for resID in TextStyles.body, recolored to textColor through bma.a,
         * with te0.z(textModifier, 22, 0, 2). changed comes second and modifier last here, while
         * j9a takes modifier, resID, color and changed. Outside the skip path, color becomes the
         * secondary text color and modifier becomes pb6.b.
         */
        @Suppress("ktlint:standard:function-naming")
        @JvmStatic
        fun ResourceText(
            resID: Int,
            changed: Int,
            color: Long,
            composer: sc1,
            modifier: sb6?,
        ) {
            val gapComposer = composer as GapComposer
            gapComposer.c0(-606963315)
            val dirty = changed or 6 or (if (gapComposer.d(resID)) 32 else 16) or 0x80
            var textColor = color
            val textModifier: sb6?
            if (gapComposer.R(dirty and 1, (dirty and 0x93) != 146)) {
                gapComposer.W()
                if ((changed and 1) != 0 && !gapComposer.A()) {
                    gapComposer.U()
                    textModifier = modifier
                } else {
                    val colors: ThemeColors
                    if (nm.I(gapComposer)) {
                        gapComposer.a0(-1143296801)
                        colors = gapComposer.j(ThemeColorLocals.dark) as ThemeColors
                        gapComposer.p(false)
                    } else {
                        gapComposer.a0(-1143230461)
                        colors = gapComposer.j(ThemeColorLocals.light) as ThemeColors
                        gapComposer.p(false)
                    }
                    textColor = colors.text.secondary()
                    textModifier = pb6.b
                }
                gapComposer.q()
                val paddedModifier = te0.z(textModifier, 22.0f, 0.0f, 2)
                jka.b(
                    ju7.G(resID, gapComposer), paddedModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bma.a(TextStyles.body, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), gapComposer, 0, 0,
                    65532,
                )
            } else {
                gapComposer.U()
                textModifier = modifier
            }
            val scope = gapComposer.t()
            if (scope != null) {
                scope.d = j9a(textModifier, resID, textColor, changed)
            }
        }

        /**
         * Shows the string for id in sectionLabel style, recolored with the theme's accent and
         * wrapped by te0.B(20, 0, 0, 0, mask 14). Locale.ROOT keeps the uppercasing independent of
         * the device language, so Turkish rules, for example, never add a dotted capital I.
         * Equality with 18 needs bit 1 from changed, id's slot at 16 and bit 0 clear. There is no
         * default-filling step, so modifier is used as given.
         */
        @Suppress("ktlint:standard:function-naming")
        @JvmStatic
        fun UppercaseLabel(
            id: Int,
            changed: Int,
            composer: sc1,
            modifier: sb6?,
        ) {
            val gapComposer = composer as GapComposer
            gapComposer.c0(1348312007)
            val dirty = (if (gapComposer.d(id)) 32 else 16) or changed
            if (gapComposer.R(dirty and 1, (dirty and 0x13) != 18)) {
                val paddedModifier = te0.B(modifier, 20.0f, 0.0f, 0.0f, 0.0f, 14)
                val label = ju7.G(id, gapComposer).uppercase(Locale.ROOT)
                val baseStyle = TextStyles.sectionLabel
                val colors: ThemeColors
                if (nm.I(gapComposer)) {
                    gapComposer.a0(-1143296801)
                    colors = gapComposer.j(ThemeColorLocals.dark) as ThemeColors
                    gapComposer.p(false)
                } else {
                    gapComposer.a0(-1143230461)
                    colors = gapComposer.j(ThemeColorLocals.light) as ThemeColors
                    gapComposer.p(false)
                }
                jka.b(
                    label, paddedModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bma.a(baseStyle, colors.accent, 0L, null, null, 0L, 0, 0L, null, null, 16777214), gapComposer, 0, 0, 65532,
                )
            } else {
                gapComposer.U()
            }
            val scope = gapComposer.t()
            if (scope != null) {
                scope.d = pa2(modifier, id, changed, 4)
            }
        }

        /**
         * Shows the string for id in TextStyles.action with textColor, made clickable by vf1.l
         * with a cached Function0 built around click. The slots are modifier 1-3, id 4-6, click
         * 7-9 and color 10-12. bootstrapMethods bit 1 defaults the modifier to te0.B(pb6.b, 20,
         * 24, 0, 0, 12). Bit 8 defaults color to the primary text color of the chosen ThemeColors.
         */
        @Suppress("ktlint:standard:function-naming")
        @JvmStatic
        fun ResourceButtonText(
            modifier: sb6?,
            id: Int,
            click: () -> Unit,
            color: Long,
            composer: sc1,
            changed: Int,
            bootstrapMethods: Int,
        ) {
            val gapComposer = composer as GapComposer
            gapComposer.c0(-860251988)
            val modifierDefault = bootstrapMethods and 1
            val baseFlags: Int
            var textModifier = modifier
            if (modifierDefault != 0) {
                baseFlags = changed or 6
            } else if ((changed and 6) == 0) {
                baseFlags = changed or (if (gapComposer.f(modifier)) 4 else 2)
            } else {
                baseFlags = changed
            }
            var dirty =
                baseFlags or (if (gapComposer.d(id)) 32 else 16) or (if (gapComposer.h(click)) 256 else 128) or
                    (if ((bootstrapMethods and 8) == 0 && gapComposer.e(color)) 2048 else 1024)
            var textColor = color
            if (gapComposer.R(dirty and 1, (dirty and 0x493) != 1170)) {
                gapComposer.W()
                if ((changed and 1) != 0 && !gapComposer.A()) {
                    gapComposer.U()
                    if ((bootstrapMethods and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    textModifier = if (modifierDefault != 0) te0.B(pb6.b, 20.0f, 24.0f, 0.0f, 0.0f, 12) else textModifier
                    if ((bootstrapMethods and 8) != 0) {
                        val colors: ThemeColors
                        if (nm.I(gapComposer)) {
                            gapComposer.a0(-1143296801)
                            colors = gapComposer.j(ThemeColorLocals.dark) as ThemeColors
                            gapComposer.p(false)
                        } else {
                            gapComposer.a0(-1143230461)
                            colors = gapComposer.j(ThemeColorLocals.light) as ThemeColors
                            gapComposer.p(false)
                        }
                        textColor = colors.text.primary()
                        dirty = dirty and 0x1c00.inv()
                    }
                }
                gapComposer.q()
                // 256 in click's slot makes the code rebuild xh8(13, click); otherwise the stored
                // wrapper is reused unless the slot still holds rc1.a. Without the rebuild, the
                // label would keep invoking the click captured on an earlier pass.
                val clickChanged = (dirty and 0x380) == 256
                var remembered = gapComposer.O()
                if (clickChanged || remembered === rc1.a) {
                    remembered = xh8(13, click)
                    gapComposer.k0(remembered)
                }
                val clickableModifier = vf1.l(textModifier, false, null, null, remembered as Function0<*>, 15)
                jka.b(
                    ju7.G(id, gapComposer), clickableModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bma.a(TextStyles.action, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), gapComposer, 0, 0,
                    65532,
                )
            } else {
                gapComposer.U()
            }
            val scope = gapComposer.t()
            if (scope != null) {
                scope.d = oja(textModifier, id, click, textColor, changed, bootstrapMethods)
            }
        }

        /**
         * Builds one SortOption per RecipeBoxSort entry, with the enum name as id and the labelRes
         * string as label. It passes them, the current option and the
         * R.string.search_result_sort_by text to SortControls.SortDropdown. The recipeBoxSort slot
         * is computed from its ordinal, so two values compare by position in the enum.
         */
        @Suppress("ktlint:standard:function-naming")
        @JvmStatic
        fun RecipeBoxSortPicker(
            modifier: sb6?,
            recipeBoxSort: RecipeBoxSort,
            selected: (recipeBoxSort: RecipeBoxSort) -> Unit,
            composer: sc1,
            changed: Int,
        ) {
            val gapComposer = composer as GapComposer
            gapComposer.c0(-1067031035)
            val baseFlags = changed or 6
            val dirty =
                (
                    if ((changed and 0x30) == 0) {
                        baseFlags or (if (gapComposer.d(recipeBoxSort.ordinal)) 32 else 16)
                    } else {
                        baseFlags
                    }
                ) or (if (gapComposer.h(selected)) 256 else 128)
            val pickerModifier: sb6?
            if (gapComposer.R(dirty and 1, (dirty and 0x93) != 146)) {
                gapComposer.a0(1080365176)
                val options =
                    RecipeBoxSort.entries.map { entry ->
                        SortOption(entry.name, ju7.G(entry.labelRes, gapComposer))
                    }
                gapComposer.p(false)
                // options cover every entry and their ids are the unique enum names, so this
                // lookup finds recipeBoxSort's own option.
                val selectedOption = options.firstOrNull { it.id == recipeBoxSort.name }
                val label = ju7.G(R.string.search_result_sort_by, gapComposer)
                // lf(12, selected) is rebuilt when selected's slot reports 256, so the dropdown
                // never keeps a stale callback.
                val selectedChanged = (dirty and 0x380) == 256
                var remembered = gapComposer.O()
                if (selectedChanged || remembered === rc1.a) {
                    remembered = lf(12, selected)
                    gapComposer.k0(remembered)
                }
                val selectHandler = remembered as Function1<*, *>
                val dropdownChanged = 6 or (SortOption.`$stable` shl 6)
                val defaultModifier = pb6.b
                SortControls.SortDropdown(defaultModifier, options, selectedOption, label, selectHandler, gapComposer, dropdownChanged)
                // In the composed branch, both the dropdown and the stored vk object receive pb6.b
                // rather than the caller's modifier.
                pickerModifier = defaultModifier
            } else {
                gapComposer.U()
                pickerModifier = modifier
            }
            val scope = gapComposer.t()
            if (scope != null) {
                scope.d = vk(changed, 17, pickerModifier, recipeBoxSort, selected)
            }
        }

        /**
         * Passes a cached dismiss callback, null and content built by s04.v under key 783518818 to
         * androidx.compose.ui.window.b.a with 384 and 2. The content comes from a wh8 holding
         * onDismissRequest, dialogState, primaryAction and secondaryAction. All four slots are
         * computed unconditionally: dialogState at 1-3, the three callbacks at 4-6, 7-9 and 10-12.
         */
        @Suppress("ktlint:standard:function-naming")
        @JvmStatic
        fun ModalDialog(
            dialogState: yh8,
            primaryAction: () -> Unit,
            secondaryAction: () -> Unit,
            onDismissRequest: () -> Unit,
            composer: sc1,
            changed: Int,
        ) {
            val gapComposer = composer as GapComposer
            gapComposer.c0(1190790091)
            val dirty =
                (if (gapComposer.f(dialogState)) 4 else 2) or changed or (if (gapComposer.h(primaryAction)) 32 else 16) or
                    (if (gapComposer.h(secondaryAction)) 256 else 128) or (if (gapComposer.h(onDismissRequest)) 2048 else 1024)
            if (gapComposer.R(dirty and 1, (dirty and 0x493) != 1170)) {
                // 2048 in onDismissRequest's slot rebuilds za6(29, onDismissRequest); otherwise
                // the stored wrapper is reused once created.
                val dismissChanged = (dirty and 0x1c00) == 2048
                var remembered = gapComposer.O()
                if (dismissChanged || remembered === rc1.a) {
                    remembered = za6(29, onDismissRequest)
                    gapComposer.k0(remembered)
                }
                androidx.compose.ui.window.b.a(
                    remembered as Function0<*>,
                    null,
                    s04.v(783518818, gapComposer, wh8(onDismissRequest, dialogState, primaryAction, secondaryAction)),
                    gapComposer,
                    384,
                    2,
                )
            } else {
                gapComposer.U()
            }
            val scope = gapComposer.t()
            if (scope != null) {
                // This wh8 takes the four values in parameter order plus changed, unlike the
                // four-value one built for the dialog content.
                scope.d = wh8(dialogState, primaryAction, secondaryAction, onDismissRequest, changed)
            }
        }

        /**
         * A table whose l() is 0 maps to the shared pab.b. Any other table builds a new pab from
         * table.m().
         */
        @JvmStatic
        fun toVersionRequirements(table: VersionRequirementTable): pab =
            if (table.l() ==
                0
            ) {
                pab.b
            } else {
                pab(table.m())
            }

        /**
         * The same instance returns true at once. Otherwise obj must be a Set of the same size
         * that set fully contains; with no duplicates in sets this means the same elements, so {1,
         * 2} equals {2, 1}. A NullPointerException or ClassCastException from containsAll, which a
         * set may throw for null or foreign elements, yields false instead of propagating.
         */
        @JvmStatic
        fun setEquals(
            set: Set<*>,
            obj: Any?,
        ): Boolean {
            if (set === obj) return true
            if (obj is Set<*>) {
                try {
                    val o = obj
                    return set.size == o.size && set.containsAll(o)
                } catch (unused: NullPointerException) {
                } catch (unused: ClassCastException) {
                }
            }
            return false
        }

        /**
         * Forwards key and value to kl.b with null as the third argument. source must be a kl, or
         * the cast throws ClassCastException.
         */
        @JvmStatic
        fun lookup(
            source: fu9,
            key: Int?,
            value: String?,
        ): l18 = (source as kl).b(key, value, null)

        /**
         * Wraps set with predicate, returning wd9 for sorted input and vd9 otherwise; wd9 is
         * itself a vd9, since it is returned as one. When the input is already such a wrapper, its
         * predicate c and the new one are merged by com.google.common.base.a.a, and the wrapper's
         * underlying a is wrapped instead. Filtering twice therefore gives one wrapper over the
         * original set, not a chain.
         */
        @JvmStatic
        fun createFilteredSet(
            set: Set<*>,
            predicate: qq7,
        ): vd9 =
            if (set is SortedSet<*>) {
                val sortedSet = set as SortedSet<*>
                if (sortedSet is vd9) {
                    val filteredSortedSet = sortedSet as vd9
                    val predicate2 = com.google.common.base.a.a(filteredSortedSet.c, predicate)
                    wd9(
                        (filteredSortedSet.a as SortedSet<*>),
                        predicate2,
                    )
                } else {
                    wd9(sortedSet, predicate)
                }
            } else {
                if (set is vd9) {
                    val filteredSet = set as vd9
                    val filteredSet2 = com.google.common.base.a.a(filteredSet.c, predicate)
                    vd9(
                        (filteredSet.a as Set<*>),
                        filteredSet2,
                    )
                } else {
                    vd9(set, predicate)
                }
            }

        /**
         * Reads the id array into a list of strings for sr8, with numeric elements taken in string
         * form by asString. A missing id makes get return null, so the chained call throws
         * NullPointerException. An id that is not an array throws IllegalStateException. Each of
         * the three caught exceptions is logged through yy3.m and turned into null.
         */
        @JvmStatic
        fun parseAction(jsonObject: JsonObject): sr8? {
            try {
                val idJson = jsonObject.get("id").asJsonArray
                val idList =
                    ArrayList<String>(idJson.size()).apply {
                        for (idItem in idJson) {
                            this.add(idItem.asString)
                        }
                    }
                return sr8(idList)
            } catch (e: IllegalStateException) {
                yy3.m("Unable to parse json into type Action", e)
            } catch (e: NumberFormatException) {
                yy3.m("Unable to parse json into type Action", e)
            } catch (e: NullPointerException) {
                yy3.m("Unable to parse json into type Action", e)
            }
            return null
        }

        /**
         * headers is optional: when the key is absent, xs8 gets null. When it is present it must
         * be an object. An explicit JSON null or any other non-object makes asJsonObject throw
         * IllegalStateException, so the whole result is null rather than a response without
         * headers.
         */
        @JvmStatic
        fun parseResponse(jsonObject: JsonObject): xs8? {
            try {
                val headersJson = jsonObject.get("headers")
                val headersObject = headersJson?.asJsonObject
                val headers = if (headersJson != null && headersObject != null) eq7.s(headersObject) else null
                return xs8(headers)
            } catch (e: IllegalStateException) {
                yy3.m("Unable to parse json into type Response", e)
            } catch (e: NumberFormatException) {
                yy3.m("Unable to parse json into type Response", e)
            } catch (e: NullPointerException) {
                yy3.m("Unable to parse json into type Response", e)
            }
            return null
        }

        /**
         * Builds fgb from the timestamp field read as a long. A missing field throws
         * NullPointerException and a non-numeric string throws NumberFormatException; both are
         * logged through yy3.m and mapped to null.
         */
        @JvmStatic
        fun parseTimestamp(jsonObject: JsonObject): fgb? {
            try {
                return fgb(
                    jsonObject.get("timestamp").asLong,
                )
            } catch (e: IllegalStateException) {
                yy3.m("Unable to parse json into type Fbc", e)
            } catch (e: NumberFormatException) {
                yy3.m("Unable to parse json into type Fbc", e)
            } catch (e: NullPointerException) {
                yy3.m("Unable to parse json into type Fbc", e)
            }
            return null
        }

        /**
         * Sums element hash codes, counting null as 0. The sum wraps on Int overflow and ignores
         * order, so {1, 2} and {2, 1} both give 3. Two sets that setEquals accepts hold the same
         * elements and therefore get the same sum.
         */
        @JvmStatic
        fun computeSetHash(set: Set<*>): Int {
            var h = 0
            for (obj in set) {
                h += obj?.hashCode() ?: 0
            }
            return h
        }

        /**
         * Builds ud9 only when both arguments are non-null; set1 is checked first. For a null
         * argument vz5.l receives the parameter name, and if that call returns, the result is
         * null.
         */
        @JvmStatic
        fun createSetPair(
            set1: Set<*>?,
            set2: ImmutableSet<*>?,
        ): ud9? {
            if (set1 != null) {
                return if (set2 != null) {
                    ud9(set1, set2)
                } else {
                    vz5.l("set2")
                    null
                }
            } else {
                vz5.l("set1")
                return null
            }
        }

        /**
         * q1.D places the key between the two fixed message pieces. The only statement throws, so
         * the method never returns normally.
         */
        @JvmStatic
        fun throwMissingSavedState(key: String) {
            throw IllegalArgumentException(
                q1.D(
                    "No valid saved state was found for the key '",
                    key,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.",
                ),
            )
        }

        /**
         * Stores owner as the view's tag under R.id.view_tree_navigation_event_dispatcher_owner,
         * replacing any earlier value; null clears it. Code reading the owner back must use the
         * same id.
         */
        @JvmStatic
        fun setNavigationEventOwner(
            view: View,
            owner: xl6?,
        ) {
            view.setTag(R.id.view_tree_navigation_event_dispatcher_owner, owner)
        }

        /**
         * Runs content with a fresh gaa whose a holds the faa from the jaa.c local and whose b
         * starts null. Content may replace a or set b. Afterwards the first field is b when set,
         * otherwise the a field of whatever mergeScope.a now holds, and the other five fields are
         * copied from that same object.
         */
        @JvmStatic
        fun mergeConfig(
            content: androidx.compose.runtime.internal.a,
            composer: sc1,
        ): faa {
            val parentConfig = (composer as GapComposer).j(jaa.c) as faa

            val mergeScope = gaa()
            mergeScope.a = parentConfig
            mergeScope.b = null
            content.j(mergeScope, composer, 48)

            val parent = mergeScope.a
            val props = mergeScope.b
            val semantics = if (props == null) parent.a else props

            return faa(semantics, parent.b, parent.c, parent.d, parent.e, parent.f)
        }

        /**
         * Candidates are apps that handle ACTION_VIEW for DEFAULT_URL and also resolve
         * ACTION_CUSTOM_TABS_CONNECTION as a service. A single candidate is used directly. With
         * several, the default VIEW handler wins if it is a candidate and no activity has
         * link-specific filters; otherwise the three fixed package names are tried in order. For
         * example, candidates [STABLE_PACKAGE, P] with P as the default handler yield P.
         */
        @JvmStatic
        fun getPreferredBrowserPackage(context: Context): String? {
            // Only a non-null cache short-circuits, so a null result is recomputed on every call.
            if (cachedBrowserPackage != null) {
                return cachedBrowserPackage
            }

            val pm = context.packageManager
            // Get default VIEW intent handler.
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(DEFAULT_URL))

            var defaultViewHandlerPackageName: String? = null
            // resolveActivity may return null when nothing handles the intent, leaving
            // defaultViewHandlerPackageName null so the default-handler branch below is skipped.
            val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
            if (defaultViewHandlerInfo != null) {
                defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
            }

            // Get all apps that can handle VIEW intents.
            val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs: MutableList<String> = ArrayList()
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.setAction(ACTION_CUSTOM_TABS_CONNECTION)
                serviceIntent.setPackage(info.activityInfo.packageName)
                // Check if this package also resolves the Custom Tabs service.
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }

            // With several candidates and no matching branch, nothing is assigned, and the method
            // returns the null the cache held on entry.
            if (packagesSupportingCustomTabs.isEmpty()) {
                cachedBrowserPackage = null
            } else if (packagesSupportingCustomTabs.size == 1) {
                cachedBrowserPackage = packagesSupportingCustomTabs[0]
            } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName) &&
                !hasSpecializedHandlerIntents(
                    context,
                    activityIntent,
                ) &&
                packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)
            ) {
                cachedBrowserPackage = defaultViewHandlerPackageName
            } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
                cachedBrowserPackage = STABLE_PACKAGE
            } else if (packagesSupportingCustomTabs.contains(BETA_PACKAGE)) {
                cachedBrowserPackage = BETA_PACKAGE
            } else if (packagesSupportingCustomTabs.contains(DEV_PACKAGE)) {
                cachedBrowserPackage = DEV_PACKAGE
            }
            return cachedBrowserPackage
        }

        /**
         * Encodes serializedKeyset with the charset o6.b, reads it through an o6 reader and
         * returns q4c.j(keyset). Malformed data at either parsing step becomes
         * GeneralSecurityException("invalid keyset"). A disallowed key raises the same exception
         * type with its material type and type URL. An IOException anywhere inside is logged
         * through uwd.f and gives null instead of an exception.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun parseKeysetHandle(serializedKeyset: String): q4c? {
            try {
                val reader =
                    com.google.android.gms.internal.ads.o6(
                        ByteArrayInputStream(
                            serializedKeyset.toByteArray(com.google.android.gms.internal.ads.o6.b),
                        ),
                    )
                val keysetBytes: ByteArray
                try {
                    keysetBytes = reader.a().b()
                } catch (e: zzicg) {
                    throw GeneralSecurityException("invalid keyset")
                }
                try {
                    eke.a
                    vje.a
                    val keyset = com.google.android.gms.internal.ads.w7.D(keysetBytes, eke.b)
                    for (key in keyset.A() as Iterable<com.google.android.gms.internal.ads.v7>) {
                        // Only public key material may be read from this format.
                        if (key.A().B() == zzhqb.UNKNOWN_KEYMATERIAL || key.A().B() == zzhqb.SYMMETRIC ||
                            key.A().B() == zzhqb.ASYMMETRIC_PRIVATE
                        ) {
                            throw GeneralSecurityException(
                                "keyset contains key material of type " + key.A().B().name + " for type url " + key.A().z(),
                            )
                        }
                    }
                    return q4c.j(keyset)
                } catch (e: zzicg) {
                    throw GeneralSecurityException("invalid keyset")
                }
            } catch (e: IOException) {
                uwd.f("Parse keyset failed")
                return null
            }
        }
    }

    // Update operations supplied by subclasses.
    abstract fun linkNode(
        node: cte,
        next: cte?,
    )

    /**
     * Implementations must accept a null thread as well as a live one.
     */
    abstract fun setThread(
        node: cte,
        thread: Thread?,
    )

    /**
     * expect and update are both nullable, so implementations must treat null as a valid expected
     * and new entry; the Boolean is returned to the caller.
     */
    abstract fun compareAndSetEntry(
        target: mue,
        expect: o7e?,
        update: o7e?,
    ): Boolean

    /**
     * Takes arbitrary values, null included, for both expect and update on the given mue.
     */
    abstract fun compareAndSetValue(
        target: mue,
        expect: Any?,
        update: Any?,
    ): Boolean

    /**
     * Node counterpart of compareAndSetEntry; both expect and update may be null.
     */
    abstract fun compareAndSetNode(
        target: mue,
        expect: cte?,
        update: cte?,
    ): Boolean

    /**
     * Factory from an aya and an rc5 to an mv8; unlike the operations above, it takes no node or
     * target.
     */
    abstract fun create(
        source: aya,
        action: rc5,
    ): mv8
}
