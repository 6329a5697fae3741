/*
 * Gathers stateless static helpers that the rest of the program calls directly. It converts
 * protocol values and plain Kotlin values into ScriptValue trees, renders Compose-style text for
 * the recipe search header and content chips, reads a zip file's central directory into a
 * path-keyed tree of ZipEntryInfo, parses Gson objects leniently, runs SQLite row-count queries
 * and batches a LongKeyedMap. The zip path starts in readZipEntries, which finds the end record
 * and calls readCentralEntry once per entry; each of those calls uses forEachExtraField for its
 * extra block, and the filtered list then goes to buildZipTree. readLocalHeader reads one entry's
 * local header later. No helper keeps state between calls, and each composable threads a change
 * mask with a 3-bit slot per parameter through to the composables it calls.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.GapComposer
import com.google.android.gms.internal.measurement.b0
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.peltador.cooking.R
import com.peltador.cooking.domain.RecipeGridState
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import java.io.IOException
import java.util.GregorianCalendar
import java.util.Locale

abstract class AppHelpers : AdLoaderProvider {

    companion object {

        const val DEFAULT_LEVEL = 0

        /**
         * Converts a b0 by branching on t() minus one, so a t() of 2 selects case 1 and a t() of 5
         * selects case 4. A null argument yields ScriptValue.EMPTY, not null. The method returns
         * null only after the fail call, for a case number outside 1 to 4.
         */
        @JvmStatic
        fun fromProtoValue(d: b0?): ScriptValue? {
            if (d == null) {
                return ScriptValue.EMPTY
            }
            when (d.t() - 1) {
                1 -> {
                    // Cases 1 to 3 each test a flag before reading the value. When the flag is
                    // false, the string case falls back to EMPTY_STRING, while the number and
                    // boolean cases wrap null.
                    if (d.s()) {
                        return StringValue(d.n())
                    }
                    return ScriptValue.EMPTY_STRING
                }
                2 -> {
                    if (d.r()) {
                        return NumberValue(d.l())
                    }
                    return NumberValue(null)
                }
                3 -> {
                    if (d.q()) {
                        return BooleanValue(d.p())
                    }
                    return BooleanValue(null)
                }
                4 -> {
                    // Recurses over every element of o() in list order, so nested lists of any
                    // depth become nested CallValue arguments. Each element follows the same
                    // rules, including null becoming EMPTY.
                    val g = d.o() as List<b0>
                    val v = ArrayList<ScriptValue?>()
                    for (item in g) {
                        v.add(fromProtoValue(item))
                    }
                    return CallValue(d.m(), v)
                }
                else -> {
                    ListCompanion2.fail("Unknown type found. Cannot convert entity")
                    return null
                }
            }
        }

        /**
         * Returns quietly only when both key and value are non-null. A null key is reported first,
         * even when the value is also null. Kotlin's nullable toString renders a null value as the
         * text null, so building the message cannot throw.
         */
        @JvmStatic
        fun checkNullEntry(key: Any?, value: Any?) {
            if (key != null) {
                if (value != null) {
                    return
                }
                NullChecks.fail(TextJoin.concat("null value in entry: ", key.toString(), "=null"))
                return
            }
            NullChecks.fail("null key in entry: null=".plus(value.toString()))
        }

        @JvmStatic
        fun logError(message: String, error: Exception) {
            Log.e("OMIDLIB", message, error)
        }

        @JvmStatic
        fun concatLongArrays(vararg arrays: LongArray): LongArray {
            // Sums the lengths as a Long so that a total beyond Int.MAX_VALUE shows up instead of
            // wrapping; sizes 2 and 3 give 5.
            var checkedCast = 0L
            for (jArr in arrays) {
                checkedCast += jArr.size.toLong()
            }
            var resultLength = checkedCast.toInt()
            // The third argument is true only when the Long total survives the round trip through
            // toInt, which means it fits in an Int.
            ArgChecks.checkStateLong(
                "the total number of elements (%s) in the arrays must fit in an int",
                checkedCast,
                checkedCast == resultLength.toLong()
            )
            var resultArray = LongArray(resultLength)
            var resultPos = 0
            // Copies each array in argument order at the running position, so with sizes 2 and 3
            // the second array starts at index 2. Empty arrays add nothing, and an empty vararg
            // yields an empty array.
            for (jArr2 in arrays) {
                var endPos = jArr2.size
                System.arraycopy(jArr2, 0, resultArray, resultPos, endPos)
                resultPos += endPos
            }
            return resultArray
        }

        /**
         * Maps null to UNDEFINED, not EMPTY. The type checks run in order and accept only String,
         * Double, Long, Int, Boolean, Map and List. A Float, Short or any other type reaches the
         * fail call, and the method then returns null.
         */
        @JvmStatic
        fun toJsonValue(x: Any?): ScriptValue? {
            if (x == null) {
                return ScriptValue.UNDEFINED
            }
            if (x is String) {
                return StringValue(x)
            }
            if (x is Double) {
                return NumberValue(x.toDouble())
            }
            // Long and Int are widened to Double, so a Long with magnitude above 2^53 can lose its
            // exact value.
            if (x is Long) {
                return NumberValue(x.toDouble())
            }
            if (x is Int) {
                return NumberValue(x.toDouble())
            }
            if (x is Boolean) {
                return BooleanValue(x)
            }
            if (x is Map<*, *>) {
                var jsonObject = ObjectValue()
                for (key in x.keys) {
                    // Each value is converted before its key is checked, so an entry with a null
                    // key is still converted and then dropped. Non-string keys are stored under
                    // their toString text. Two keys with the same text overwrite each other, and
                    // the later one in iteration order wins.
                    var convertedValue = toJsonValue(x[key])
                    if (key != null) {
                        var ss = if (key is String) key else key.toString()
                        jsonObject.put(ss, convertedValue)
                    }
                }
                return jsonObject
            }
            if (x is List<*>) {
                // Appends each converted element at the current length, which keeps list order;
                // nested maps and lists recurse.
                var jsonArray = ArrayValue()
                for (key in x) {
                    var convertedValue = toJsonValue(key)
                    jsonArray.insert(jsonArray.length(), convertedValue)
                }
                return jsonArray
            }
            ListCompanion2.fail("Invalid value type")
            return null
        }

        /**
         * Renders one line of text in three styled runs. First comes plainText plus a trailing
         * space in the regular Franklin style, then searchText in bold Franklin, then a space and
         * highlightedText in the regular style again. For example, ("No results for", "pasta", "in
         * your saved recipes") shows as one line with only pasta bold. Both styles use the theme's
         * body font size and text colour.
         */
        @JvmStatic
        fun SearchHintText(
            modifier: UiModifier,
            plainText: String,
            searchText: String,
            highlightedText: String,
            uiComposer: UiComposer,
            changed: Int
        ) {
            val composer = uiComposer as GapComposer
            composer.c0(-874154346)
            // Each parameter owns a 3-bit slot in changed and dirty: 2/4 for modifier, 16/32 for
            // plainText, 128/256 for searchText and 1024/2048 for highlightedText. A slot the
            // caller left at zero is filled here with the higher value when f returns true and the
            // lower value when it returns false.
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(plainText)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(searchText)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(highlightedText)) 2048 else 1024)
            }
            // The second argument is false only when dirty masked with 0x493 equals 1170 (2 + 16 +
            // 128 + 1024). That happens when bit 0 is clear and all four slots hold their lower
            // value; any slot holding its higher value makes it true.
            if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
                val fontSize = ThemeAccessor.of(composer).bodyFontSize
                val regularFamily = SharedUtils.fontFamily(FontResources.font(R.font.franklin, null, 0, 14))
                val regularWeight = FontWeightSpec.NORMAL
                val textColor = ColorPalette.of(composer).text
                val plainStyle = SpanStyleSpec(
                    textColor, fontSize, regularWeight, null, null, regularFamily, null, 0L, null, null, null, 0L,
                    null, null, 65496
                )
                composer.a0(1751277323)
                var last = AnnotatedTextBuilder()
                val poppedStyle = last.pushStyle(plainStyle)
                // Each pushStyle is paired with a pop in a finally block, so the builder's style
                // stack stays balanced even if an append throws. Each pop receives the value its
                // own pushStyle returned.
                try {
                    last.append(plainText)
                    last.append(" ")
                } finally {
                    last.pop(poppedStyle)
                }
                val boldSize = ThemeAccessor.of(composer).bodyFontSize
                val boldFamily = SharedUtils.fontFamily(FontResources.font(R.font.franklin_bold, null, 0, 14))
                val boldWeight = FontWeightSpec.BOLD
                val boldColor = ColorPalette.of(composer).text
                val poppedStyle2 = last.pushStyle(
                    SpanStyleSpec(
                        boldColor, boldSize, boldWeight, null, null, boldFamily, null, 0L, null, null, null, 0L,
                        null, null, 65496
                    )
                )
                try {
                    last.append(searchText)
                } finally {
                    last.pop(poppedStyle2)
                }
                val poppedStyle3 = last.pushStyle(plainStyle)
                try {
                    last.append(" ")
                    last.append(highlightedText)
                } finally {
                    last.pop(poppedStyle3)
                }
                val formatted = last.build()
                composer.p(false)
                // Shifting dirty left by three and masking with 0x70 moves the modifier slot (2/4)
                // into the second slot (16/32), because modifier is the second argument of
                // TextLabel.annotated.
                TextLabel.annotated(
                    formatted, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer,
                    (dirty shl 3) and 0x70, 0, 524284
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // Stores a HintTextRestart built from the same arguments and the caller's original
                // changed value, not the computed dirty mask.
                scope.block = HintTextRestart(modifier, plainText, searchText, highlightedText, changed, 9)
            }
        }

        /**
         * Chooses the header content by query.ordinal. Ordinal 0 shows the placeholder string in
         * the palette's placeholder colour, 2 shows a results line through SearchHintText, and 3
         * shows the no-results line. Any other ordinal, including 1, opens and closes a group and
         * draws nothing.
         */
        @JvmStatic
        fun RecipeGridHeader(
            modifier: UiModifier,
            query: RecipeGridState,
            contentLabel: Int,
            totalRecipes: String,
            folderOnly: Boolean,
            uiComposer: UiComposer,
            changed: Int
        ) {
            val composer = uiComposer as GapComposer
            composer.c0(-186522758)
            // Uses the same slot layout as SearchHintText, with query compared by its ordinal and
            // folderOnly in a fifth slot (8192 or 16384).
            var changed2 = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                changed2 = changed2 or (if (composer.d(query.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                changed2 = changed2 or (if (composer.d(contentLabel)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                changed2 = changed2 or (if (composer.f(totalRecipes)) 2048 else 1024)
            }
            val changed3 = (if ((changed and 0x6000) == 0) {
                changed2 or (if (composer.g(folderOnly)) 16384 else 8192)
            } else {
                changed2
            }) or 0x30000
            // OR-ing 0x30000 always sets bit 16, which the mask 0x12493 keeps and the value 74898
            // (0x12492) expects. The test therefore turns only on bit 0 and the five parameter
            // slots.
            if (composer.R(changed3 and 1, (0x12493 and changed3) != 74898)) {
                when (query.ordinal) {
                    0 -> {
                        composer.a0(988468326)
                        val hint = StringResources.get(R.string.search_header_placeholder, composer)
                        val fontSize = ThemeAccessor.of(composer).bodyFontSize
                        val lineHeight = ThemeAccessor.of(composer).bodyLineHeight
                        val fontFamily = SharedUtils.fontFamily(FontResources.font(R.font.franklin, null, 0, 14))
                        val weight = FontWeightSpec.NORMAL
                        val hintColor = ColorPalette.of(composer).placeholder
                        TextLabel.plain(
                            hint, modifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec(hintColor, fontSize, weight, null, fontFamily, 0L, 0, lineHeight, null, 16646104),
                            composer, (changed3 shl 3) and 0x70, 0, 131068
                        )
                        composer.p(false)
                    }
                    2 -> {
                        composer.a0(988992071)
                        val boxModifier = LayoutModifiers.wrapContent(modifier, 3)
                        // contentLabel is the only format argument of results_for, so it is the
                        // number shown in the first run. totalRecipes becomes the bold middle run.
                        val line1 = StringResources.format(R.string.results_for, arrayOf<Any>(contentLabel), composer)
                        val groupKey: Int
                        val resId: Int
                        // folderOnly picks both the string resource and the integer passed along
                        // with it to groupedString, so the folder variant and the recipe-box
                        // variant stay separate.
                        if (folderOnly) {
                            groupKey = 989234429
                            resId = R.string.in_this_folder
                        } else {
                            groupKey = 989315184
                            resId = R.string.in_your_recipe_box
                        }
                        // Shifting right by three and masking with 0x380 moves the totalRecipes
                        // slot (1024/2048) into SearchHintText's searchText slot (128/256). No
                        // modifier slot is forwarded, because boxModifier is a newly built value.
                        SearchHintText(
                            boxModifier, line1, totalRecipes,
                            ModifierUtils.groupedString(composer, groupKey, resId, composer, false),
                            composer, (changed3 shr 3) and 0x380
                        )
                        composer.p(false)
                    }
                    3 -> {
                        composer.a0(989472323)
                        // Here modifier is passed unchanged, so its slot (changed3 and 0xe) is
                        // forwarded alongside the totalRecipes slot.
                        SearchHintText(
                            modifier, StringResources.get(R.string.no_results_for, composer), totalRecipes,
                            StringResources.get(R.string.in_your_saved_recipes, composer), composer,
                            ((changed3 shr 3) and 0x380) or (changed3 and 0xe)
                        )
                        composer.p(false)
                    }
                    else -> {
                        composer.a0(989802566)
                        composer.p(false)
                    }
                }
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // Records a GridHeaderRestart with the original arguments and the caller's changed
                // value.
                scope.block = GridHeaderRestart(modifier, query, contentLabel, totalRecipes, folderOnly, changed)
            }
        }

        /**
         * Draws a chip: a row on the palette's chip background with 6-unit rounded corners and
         * symmetric 8 and 4 padding. The row holds the label in the small label style, then a
         * 12-unit icon, spaced 4 units apart, with both tinted onSurface.
         */
        @JvmStatic
        fun ContentCard(
            modifier: UiModifier,
            label: String,
            icon: Int,
            iconModifier: UiModifier,
            uiComposer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val composer = uiComposer as GapComposer
            composer.c0(-958146151)
            // Unlike the other composables here, every slot is recomputed whatever the caller put
            // in changed, by OR-ing the fresh values onto it.
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(label)) 32 else 16) or
                (if (composer.d(icon)) 256 else 128)
            // Bit 3 of defaults means the caller omitted iconModifier. Its slot is then forced to
            // 0xc00, and inside the body the modifier is replaced by ModifierCompanion.EMPTY.
            val iconDefault = defaults and 8
            val flags: Int
            var iconModifier2: UiModifier
            if (iconDefault != 0) {
                flags = dirty or 0xc00
                iconModifier2 = iconModifier
            } else {
                iconModifier2 = iconModifier
                flags = dirty or (if (composer.f(iconModifier)) 2048 else 1024)
            }
            if (composer.R(flags and 1, (flags and 0x493) != 1170)) {
                // When the body runs, the restart object at the end receives EMPTY instead of the
                // caller's value for a defaulted icon modifier.
                iconModifier2 = if (iconDefault != 0) ModifierCompanion.EMPTY else iconModifier2
                val background = ColorPalette.of(composer).chipBackground
                ThemeProvider.of(composer)
                val cardModifier = ComposableLambdaFactory.background(modifier, background, RoundedCornerSpec.of(6.0f))
                ThemeProvider.of(composer)
                ThemeProvider.of(composer)
                val contentModifier = PaddingSpec.symmetric(cardModifier, 8.0f, 4.0f)
                val rowVerticalAlignment = AlignmentDefaults.CENTER_VERTICAL
                ThemeProvider.of(composer)
                val rowPolicy = MeasurePolicyFactory.row(
                    SpacedArrangement(4.0f, true, ListCompanion2(11)), rowVerticalAlignment, composer, 48
                )
                val hashCode = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, contentModifier)
                ComposeNodeCompanion.instance
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                ComposerSetter.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                ComposerSetter.set(composer, localMap, androidx.compose.ui.node.d.e)
                ComposerSetter.set(composer, hashCode, androidx.compose.ui.node.d.g)
                ComposerSetter.update(composer, androidx.compose.ui.node.d.h)
                ComposerSetter.set(composer, materialized, androidx.compose.ui.node.d.d)
                val labelStyle = AppTheme.typography(composer).label
                val fontSize = ThemeAccessor.of(composer).smallFontSize
                // The line height is set to the small font size, the same value used as the font
                // size.
                val lineHeight = ThemeAccessor.of(composer).smallFontSize
                val style = TextStyleSpec.copyOf(
                    labelStyle, 0L, fontSize, null, null, ThemeAccessor.of(composer).tag.spacing, 0, lineHeight,
                    null, null, 16646013
                )
                // (flags shr 3) and 0xe moves the label slot (16/32) down to the first slot (2/4),
                // because label is the first argument of TextLabel.plain.
                TextLabel.plain(
                    label, null, AppTheme.colors(composer).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, (flags shr 3) and 0xe, 0, 131066
                )
                ShapeTheme.of(composer).iconShape
                val iconModifier3 = SizeModifierFactory.size(iconModifier2, 12.0f)
                // (flags shr 6) and 0xe moves the icon slot (128/256) down to 2/4 for the painter
                // load, where icon is the first argument.
                SortIcon.render(
                    PainterResources.load(icon, (flags shr 6) and 0xe, composer), null, iconModifier3,
                    AppTheme.colors(composer).onSurface, composer, 56, 0
                )
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = ContentCardRestart(modifier, label, icon, iconModifier2, changed, defaults)
            }
        }

        /**
         * Draws a full-width divider, then key as a bold overline label. Both are inset 16 units
         * horizontally, and the label modifier carries the remembered semantics block.
         */
        @JvmStatic
        fun RailPublicKey(key: String, uiComposer: UiComposer, changed: Int) {
            val composer = uiComposer as GapComposer
            composer.c0(-900217478)
            // Only key has a slot here, so the second argument is false only when dirty's low two
            // bits equal 2. That means bit 0 is clear and key holds its lower value.
            val dirty = (if (composer.f(key)) 4 else 2) or changed
            if (composer.R(dirty and 1, (dirty and 3) != 2)) {
                val base = ModifierCompanion.EMPTY
                val railModifier = ModifierUtils.horizontalPadding(
                    composer, SizeModifierFactory.fillMaxWidth(base, 1.0f), 16.0f, 0.0f, 2
                )
                ThemeProvider.of(composer)
                val dividerModifier = PaddingSpec.edges(railModifier, 0.0f, 20.0f, 0.0f, 0.0f, 13)
                ShapeTheme.of(composer).dividerShape
                ColorProvider.divider(2.0f, 0, 0, AppTheme.colors(composer).divider, composer, dividerModifier)
                val contentModifier = ModifierUtils.horizontalPadding(
                    composer, SizeModifierFactory.fillMaxWidth(base, 1.0f), 16.0f, 0.0f, 2
                )
                ThemeProvider.of(composer)
                val labelModifier = PaddingSpec.edges(contentModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                // Remembers the semantics block across recompositions.
                var semanticsBlock = composer.O()
                if (semanticsBlock == CompositionSentinel.EMPTY) {
                    semanticsBlock = SemanticsLambda(12)
                    composer.k0(semanticsBlock)
                }
                val labelClickable = ClickableHelper.semantics(
                    labelModifier, false, semanticsBlock as Function1<Any?, Unit>
                )
                // Uppercasing with Locale.ROOT keeps the label independent of the device locale,
                // so letters such as i never become locale-specific capitals.
                val upperKey = key.uppercase(Locale.ROOT)
                val labelColor = AppTheme.colors(composer).onSurface
                val overlineStyle = AppTheme.typography(composer).overline
                val tracking = ThemeAccessor.of(composer).caption.tracking
                TextLabel.plain(
                    upperKey, labelClickable, labelColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null,
                    TextStyleSpec.copyOf(
                        overlineStyle, 0L, 0L, FontWeightSpec.BOLD, null, tracking, 0, 0L, null, null, 16777083
                    ),
                    composer, 0, 24960, 110584
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = TextRestartLambda(key, changed, 13)
            }
        }

        /**
         * Returns a LinkedHashMap that starts with a synthetic "/" directory. The entries follow
         * in the order EntryComparator(5) sorts them, with missing parent directories inserted as
         * they are created. A single entry /a/b/c.txt yields /, /a/b/c.txt, /a/b and /a, and each
         * parent's children list the next path down.
         */
        @JvmStatic
        fun buildZipTree(entries: ArrayList<ZipEntryInfo>): LinkedHashMap<ArchivePath, ZipEntryInfo> {
            var rootPath = ArchivePaths.of("/")
            var root = ZipEntryInfo(rootPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532)
            var arr1 = arrayOf<Pair<ArchivePath, ZipEntryInfo>>(Pair(rootPath, root))
            var result = linkedMapOf(*arr1)
            for (entry in entries.sortedWith(EntryComparator(5))) {
                // put returns the previous mapping, so only a path seen for the first time is
                // linked to its parent. A duplicate path replaces the stored entry but is not
                // added to the parent's children a second time.
                if (result.put(entry.canonicalPath, entry) == null) {
                    var current = entry
                    // Walks up the path, creating missing parent directories.
                    while (true) {
                        var childPath = current.canonicalPath
                        // The walk stops at a path with no parent, which is how it ends at the
                        // root.
                        var parentPath = childPath.parent() ?: break
                        var parent = result[parentPath]
                        // An existing parent ends the walk, because its own ancestors were linked
                        // when it was added.
                        if (parent != null) {
                            parent.children.add(childPath)
                            break
                        }
                        // Synthetic parents are built the same way as the root: directories with
                        // zero sizes and no comment.
                        current = ZipEntryInfo(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532)
                        result[parentPath] = current
                        current.children.add(childPath)
                    }
                }
            }
            return result
        }

        // Decodes MS-DOS date and time fields.
        @JvmStatic
        fun dosToJavaTime(dosDate: Int, dosTime: Int): Long? {
            if (dosTime == -1) {
                return null
            }
            // Starts from the current time in the default time zone and overwrites every field.
            // Field 14 (Calendar.MILLISECOND) is cleared separately because the six-argument set
            // below leaves it alone, so the result is a whole second.
            var calendar = GregorianCalendar()
            calendar.set(14, 0)
            // The year is bits 9-15 plus 1980, the month is bits 5-8 minus one for Calendar's
            // zero-based months, and the day is bits 0-4. The hour is bits 11-15, the minute bits
            // 5-10, and the seconds are bits 0-4 doubled, so a seconds field of 29 gives 58. The
            // calendar is lenient by default, so out-of-range fields roll over instead of failing.
            calendar.set(
                (dosDate shr 9 and 127) + 1980,
                (dosDate shr 5 and 15) - 1,
                dosDate and 31,
                dosTime shr 11 and 31,
                dosTime shr 5 and 63,
                (dosTime and 31) shl 1
            )
            return calendar.time.time
        }

        // Converts a Windows FILETIME (100 ns units since 1601) to epoch milliseconds.
        @JvmStatic
        fun filetimeToMillis(filetime: Long): Long {
            // Integer division drops the sub-millisecond part before the offset is subtracted, so
            // a filetime of 0 gives a negative result.
            return filetime / 10000L - 11644473600000L
        }

        /**
         * A null source throws at the !! check and, like the other two caught exception types, is
         * logged and returned as null; other exception types propagate. A missing stack or kind
         * key becomes a null field through the safe calls.
         */
        @JvmStatic
        fun parseErrorJson(source: JsonObject?): ErrorInfo? {
            try {
                var asString = source!!.get("stack")?.asString
                var asString2 = source.get("kind")?.asString
                return ErrorInfo(asString, asString2)
            } catch (e: IllegalStateException) {
                ParseLogger.warn("Unable to parse json into type Error", e)
                return null
            } catch (e: NumberFormatException) {
                ParseLogger.warn("Unable to parse json into type Error", e)
                return null
            } catch (e: NullPointerException) {
                ParseLogger.warn("Unable to parse json into type Error", e)
                return null
            }
        }

        /**
         * Copies every member, in the object's own order, into a LinkedHashMap and keeps the
         * JsonElement values as they are. A null source becomes a null result through the caught
         * NullPointerException.
         */
        @JvmStatic
        fun parseContextJson(source: JsonObject?): ContextInfo? {
            try {
                var map = LinkedHashMap<String, JsonElement>()
                for ((key, value) in source!!.entrySet()) {
                    map.put(key, value)
                }
                return ContextInfo(map)
            } catch (e: IllegalStateException) {
                ParseLogger.warn("Unable to parse json into type Context", e)
                return null
            } catch (e: NumberFormatException) {
                ParseLogger.warn("Unable to parse json into type Context", e)
                return null
            } catch (e: NullPointerException) {
                ParseLogger.warn("Unable to parse json into type Context", e)
                return null
            }
        }

        /**
         * Both start and duration are required. A missing key makes get return null and the asLong
         * call throw NullPointerException, while a non-numeric string throws
         * NumberFormatException; either case is logged and yields null.
         */
        @JvmStatic
        fun parseSlowFrameJson(source: JsonObject): SlowFrameInfo? {
            try {
                var asLong = source.get("start").asLong
                var asLong2 = source.get("duration").asLong
                return SlowFrameInfo(asLong, asLong2)
            } catch (e: IllegalStateException) {
                ParseLogger.warn("Unable to parse json into type SlowFrame", e)
                return null
            } catch (e: NumberFormatException) {
                ParseLogger.warn("Unable to parse json into type SlowFrame", e)
                return null
            } catch (e: NullPointerException) {
                ParseLogger.warn("Unable to parse json into type SlowFrame", e)
                return null
            }
        }

        /**
         * Prefixes the lowercase base-16 text with 0x, so 255 gives 0xff. A negative number keeps
         * its minus sign after the prefix, so -1 gives 0x-1.
         */
        @JvmStatic
        fun toHexString(number: Int): String {
            var hexString = number.toString(16)
            return "0x".plus(hexString)
        }

        /**
         * Asks SQLite's changes() through changesCount first. When the most recent statement on
         * the connection changed no rows, it returns -1 without reading last_insert_rowid(), which
         * would report the row of an earlier insert.
         */
        @JvmStatic
        fun lastInsertRowId(connection: DatabaseConnection): Long {
            if (changesCount(connection) == 0) {
                return -1L
            }
            var query = connection.prepare("SELECT last_insert_rowid()")
            // The statement is closed on both paths. On failure, closeFinally receives the error
            // before it is rethrown; on success, it receives null after the value has been read.
            val longVal = try {
                query.step()
                query.getLong(0)
            } catch (e: Throwable) {
                SharedUtils.closeFinally(query, e)
                throw e
            }
            SharedUtils.closeFinally(query, null)
            return longVal
        }

        @JvmStatic
        fun changesCount(connection: DatabaseConnection): Int {
            var query = connection.prepare("SELECT changes()")
            val longVal = try {
                query.step()
                query.getLong(0)
            } catch (e: Throwable) {
                SharedUtils.closeFinally(query, e)
                throw e
            }
            SharedUtils.closeFinally(query, null)
            // changes() is read as a Long and narrowed with toInt.
            return longVal.toInt()
        }

        /**
         * Opens basePath read-only and finds the end of central directory record, switching to the
         * zip64 record when a locator precedes it. It then reads entryCount central entries, keeps
         * those the filter accepts and builds the path tree. Each reader is closed on both success
         * and failure, with close errors attached as suppressed to the original error. On success,
         * a failure while closing the file handle is ignored.
         */
        @JvmStatic
        fun readZipEntries(
            basePath: ArchivePath,
            fileSystem: RandomAccessSource,
            filter: Function1<ZipEntryInfo, Boolean>
        ): ZipArchive {
            var fileHandle = fileSystem.openReadOnly(basePath)
            val archive = try {
                val fileSize = fileHandle.size()
                // The end record has 22 fixed bytes, so a shorter file is rejected and the search
                // starts 22 bytes before the end.
                var offset = fileSize - 22L
                var index = 0L
                if (offset < 0L) {
                    throw IOException("not a zip: size=" + fileHandle.size())
                }
                // The lower bound leaves room for the 22 fixed bytes plus a trailing comment of up
                // to 65535 bytes (65558 = 22 + 65535), the most an unsigned 16-bit length allows.
                // It is clamped at 0 for small files.
                val lowerBound = Math.max(fileSize - 65558L, 0L)
                var diskNumber = 0
                var centralDirDisk = 0
                var entryCount = 0L
                var totalEntries = 0L
                var found = false
                var stream: ByteReader
                // Scans backwards for the end of central directory record.
                do {
                    // A new reader is opened at each candidate offset, one byte further back per
                    // iteration. On a match, the four unsigned 16-bit counts are read and the loop
                    // exits with stream positioned right after them.
                    stream = ByteReader(fileHandle.source(offset))
                    try {
                        if (stream.readIntLe() == 101010256) {
                            diskNumber = stream.readShortLe().toInt() and 0xffff
                            centralDirDisk = stream.readShortLe().toInt() and 0xffff
                            entryCount = (stream.readShortLe().toInt() and 0xffff).toLong()
                            totalEntries = (stream.readShortLe().toInt() and 0xffff).toLong()
                            found = true
                        }
                    } catch (e: Throwable) {
                        stream.close()
                        throw e
                    }
                    if (found) {
                        break
                    }
                    stream.close()
                    offset += -1L
                } while (offset >= lowerBound)
                if (!found) {
                    throw IOException("not a zip: end of central directory signature not found")
                }
                var commentLength = 0
                var eocd = try {
                    // A record whose entry count on this disk differs from the total, or whose
                    // disk numbers are not 0, describes a multi-disk archive and is rejected.
                    if (entryCount != totalEntries || diskNumber != 0 || centralDirDisk != 0) {
                        throw IOException("unsupported zip: spanned")
                    }
                    // The four skipped bytes are the central directory size. The offset is read as
                    // an unsigned 32-bit value.
                    stream.skip(4L)
                    val centralDirOffset = stream.readIntLe().toLong() and 0xffffffffL
                    commentLength = stream.readShortLe().toInt() and 0xffff
                    val record = DirectoryRecord(commentLength, entryCount, centralDirOffset)
                    // The comment is read only to move past it, and its text is discarded; only
                    // its length is kept in the record.
                    stream.readUtf8(commentLength.toLong())
                    record
                } catch (e: Throwable) {
                    stream.close()
                    throw e
                }
                stream.close()
                // The zip64 locator is looked for 20 bytes before the end record. When
                // locatorOffset is not positive there is no room for one, and the 32-bit values
                // stand.
                val locatorOffset = offset - 20L
                if (locatorOffset > 0L) {
                    val locatorStream = ByteReader(fileHandle.source(locatorOffset))
                    try {
                        if (locatorStream.readIntLe() == 117853008) {
                            val zip64Disk = locatorStream.readIntLe()
                            val zip64RecordOffset = locatorStream.readLongLe()
                            // The value after the record offset must be 1 and the locator's disk
                            // number 0; anything else is rejected as spanned.
                            if (locatorStream.readIntLe() != 1 || zip64Disk != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            val zip64Stream = ByteReader(fileHandle.source(zip64RecordOffset))
                            val zip64Eocd = try {
                                val signature = zip64Stream.readIntLe()
                                if (signature != 101075792) {
                                    throw IOException(
                                        "bad zip: expected " + toHexString(101075792) + " but was " +
                                            toHexString(signature)
                                    )
                                }
                                // Skips the 8-byte record size and two 2-byte version fields, then
                                // reads the disk numbers and the two 64-bit entry counts, which
                                // must agree.
                                zip64Stream.skip(12L)
                                val zip64DiskNumber = zip64Stream.readIntLe()
                                val zip64CentralDirDisk = zip64Stream.readIntLe()
                                val zip64EntryCount = zip64Stream.readLongLe()
                                if (zip64EntryCount != zip64Stream.readLongLe() || zip64DiskNumber != 0 ||
                                    zip64CentralDirDisk != 0
                                ) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Skips the 8-byte central directory size to reach the 64-bit
                                // offset.
                                zip64Stream.skip(8L)
                                val zip64CentralDirOffset = zip64Stream.readLongLe()
                                DirectoryRecord(commentLength, zip64EntryCount, zip64CentralDirOffset)
                            } catch (e: Throwable) {
                                try {
                                    zip64Stream.close()
                                } catch (closeError: Throwable) {
                                    ThrowableUtils.addSuppressed(e, closeError)
                                }
                                throw e
                            }
                            zip64Stream.close()
                            // The zip64 values replace the 32-bit record but keep the comment
                            // length read earlier.
                            eocd = zip64Eocd
                        }
                    } catch (e: Throwable) {
                        try {
                            locatorStream.close()
                        } catch (closeError: Throwable) {
                            ThrowableUtils.addSuppressed(e, closeError)
                        }
                        throw e
                    }
                    locatorStream.close()
                }
                var entries = ArrayList<ZipEntryInfo>()
                var entryStream = ByteReader(fileHandle.source(eocd.centralDirectoryOffset))
                try {
                    var remaining = eocd.entryCount
                    while (index < remaining) {
                        var entry = readCentralEntry(entryStream)!!
                        // Every local header must start before the central directory; an offset at
                        // or after it is rejected.
                        if (entry.offset >= eocd.centralDirectoryOffset) {
                            throw IOException("bad zip: local file header offset >= central directory offset")
                        }
                        // The filter sees every entry, directories included, and only accepted
                        // ones reach buildZipTree. Missing parents of accepted entries are still
                        // created there.
                        if (filter.invoke(entry)) {
                            entries.add(entry)
                        }
                        index += 1L
                    }
                } catch (e: Throwable) {
                    try {
                        entryStream.close()
                    } catch (closeError: Throwable) {
                        ThrowableUtils.addSuppressed(e, closeError)
                    }
                    throw e
                }
                entryStream.close()
                var tree = buildZipTree(entries)
                ZipArchive(basePath, fileSystem, tree)
            } catch (e: Throwable) {
                try {
                    fileHandle.close()
                } catch (closeError: Throwable) {
                    ThrowableUtils.addSuppressed(e, closeError)
                }
                throw e
            }
            try {
                fileHandle.close()
            } catch (ignored: Throwable) {
            }
            return archive
        }

        /**
         * Appends a HoverIconElement built from reuseEnabled after the elements already in
         * modifier.
         */
        @JvmStatic
        fun applyClip(modifier: UiModifier, reuseEnabled: IdentityMapping): UiModifier {
            return modifier.then(HoverIconElement(reuseEnabled))
        }

        /**
         * Reads one central directory record and leaves stream at the next record. Bit 0 of the
         * general purpose flag (the encryption flag in the zip format) must be clear. A name
         * containing a NUL byte, or a zip64 extra that is required but absent, reaches
         * ZipErrors.fail, and the method then returns null.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readCentralEntry(stream: ByteReader): ZipEntryInfo? {
            var magic = stream.readIntLe()
            if (magic != 33639248) {
                throw IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(magic))
            }
            // The four skipped bytes are the two version fields.
            stream.skip(4L)
            var flagShort = stream.readShortLe()
            var flagVal = flagShort.toInt() and 0xffff
            if ((flagShort.toInt() and 1) == 0) {
                var compressionMethod = stream.readShortLe().toInt() and 0xffff
                var time = stream.readShortLe().toInt() and 0xffff
                var date = stream.readShortLe().toInt() and 0xffff
                var crc = stream.readIntLe().toLong() and 0xffffffffL
                // The three 32-bit fields are held in Ref boxes so CentralExtraFieldReader can
                // replace them with 64-bit values from the extra field.
                var compressedSize = Ref.LongRef()
                compressedSize.element = stream.readIntLe().toLong() and 0xffffffffL
                var size = Ref.LongRef()
                size.element = stream.readIntLe().toLong() and 0xffffffffL
                var nameLength = stream.readShortLe().toInt() and 0xffff
                var extraLength = stream.readShortLe().toInt() and 0xffff
                var commentLength = stream.readShortLe().toInt() and 0xffff
                // Skips the disk start number, internal attributes and external attributes (2 + 2
                // + 4 bytes) to reach the local header offset.
                stream.skip(8L)
                var localHeaderOffset = Ref.LongRef()
                localHeaderOffset.element = stream.readIntLe().toLong() and 0xffffffffL
                var name = stream.readUtf8(nameLength.toLong())
                if (!name.contains('\u0000')) {
                    // Bytes of zip64 extra data needed for fields that overflowed 32 bits.
                    var zip64Size = if (size.element == 4294967295L) 8L else 0L
                    if (compressedSize.element == 4294967295L) {
                        zip64Size += 8L
                    }
                    // For example, an entry whose uncompressed size and local header offset both
                    // read as 0xFFFFFFFF needs 16 bytes of zip64 data, and an entry with no
                    // saturated field needs none.
                    val requiredZip64Size = if (localHeaderOffset.element == 4294967295L) zip64Size + 8L else zip64Size
                    var lastModifiedTime = Ref.ObjectRef<Long?>()
                    var lastAccessedTime = Ref.ObjectRef<Long?>()
                    var createdTime = Ref.ObjectRef<Long?>()
                    var resolved = Ref.BooleanRef()
                    forEachExtraField(
                        stream, extraLength,
                        CentralExtraFieldReader(
                            resolved, requiredZip64Size, size, stream, compressedSize, localHeaderOffset,
                            lastModifiedTime, lastAccessedTime, createdTime
                        )
                    )
                    // When no field was saturated, an absent zip64 extra is not an error.
                    if (requiredZip64Size > 0L && !resolved.element) {
                        ZipErrors.fail("bad zip: zip64 extra required but absent")
                        return null
                    }
                    var comment = stream.readUtf8(commentLength.toLong())
                    // The name is resolved against the root, and a trailing slash marks a
                    // directory.
                    var result = ArchivePaths.of("/").resolve(name)
                    var isDirectory = name.endsWith("/", false)
                    return ZipEntryInfo(
                        result, isDirectory, comment, crc, compressedSize.element, size.element, compressionMethod,
                        localHeaderOffset.element, date, time, lastModifiedTime.element, lastAccessedTime.element,
                        createdTime.element, 57344
                    )
                }
                ZipErrors.fail("bad zip: filename contains 0x00")
                return null
            }
            ZipErrors.fail("unsupported zip: general purpose bit flag=".plus(toHexString(flagVal)))
            return null
        }

        /**
         * Walks an extra block of extraSize bytes made of records, each a 2-byte id and a 2-byte
         * size followed by the data, and calls action with each id and size. The action may read
         * any part of the data. Whatever it leaves unread is skipped, so the next record starts
         * right after the current one.
         */
        @JvmStatic
        fun forEachExtraField(source: ByteSource, extraSize: Int, action: Function2<Int, Long, Unit>) {
            var totalSize = extraSize.toLong()
            while (totalSize != 0L) {
                if (totalSize >= 4L) {
                    var id = source.readShortLe().toInt() and 0xffff
                    var size = source.readShortLe().toLong() and 0xffffL
                    var minLength = totalSize - 4L
                    if (minLength >= size) {
                        source.require(size)
                        var before = source.buffer().size
                        action.invoke(id, size)
                        // After require, the record's bytes sit in buffer(), so before minus the
                        // new buffer size is what the action read, and this value is the unread
                        // remainder. With a size of 12 and 8 bytes read it is 4, and those 4 bytes
                        // are skipped. A negative value means the action read past its record.
                        var consumed = source.buffer().size + size - before
                        if (consumed >= 0L) {
                            if (consumed > 0L) {
                                source.buffer().skip(consumed)
                            }
                            // Accounts for the 4-byte header and the record's data. An extraSize
                            // of 0 never enters the loop.
                            totalSize = minLength - size
                            continue
                        }
                        ZipErrors.fail(ModifierUtils.withNumber(id, "unsupported zip: too many bytes processed for "))
                        return
                    }
                    ZipErrors.fail("bad zip: truncated value in extra field")
                    return
                }
                // Fewer than four remaining bytes cannot hold a record header.
                ZipErrors.fail("bad zip: truncated header in extra field")
                break
            }
        }

        /**
         * Same as readLocalHeader but with a required entry, so a null result there surfaces as a
         * NullPointerException from the !! check.
         */
        @JvmStatic
        fun readLocalHeaderChecked(s: ByteReader, entry: ZipEntryInfo): ZipEntryInfo {
            var header = readLocalHeader(s, entry)!!
            return header
        }

        /**
         * Reads a local file header and leaves the stream at the start of the entry's data. The 18
         * skipped bytes are the method, time, date, CRC and the two 32-bit sizes; those values
         * come from the central entry instead. Only the extra field is parsed, into three Int?
         * timestamps that are added to a copy of entry.
         */
        @JvmStatic
        fun readLocalHeader(stream: ByteSource, entry: ZipEntryInfo?): ZipEntryInfo? {
            var magic = stream.readIntLe()
            if (magic != 67324752) {
                throw IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(magic))
            }
            stream.skip(2L)
            var flagShort = stream.readShortLe()
            var flagVal = flagShort.toInt() and 0xffff
            if ((flagShort.toInt() and 1) == 0) {
                stream.skip(18L)
                var nameLength = stream.readShortLe().toLong() and 0xffffL
                var extraLength = stream.readShortLe().toInt() and 0xffff
                stream.skip(nameLength)
                // With no entry, the extra field is skipped unread, which is how skipLocalHeader
                // moves past a header.
                if (entry == null) {
                    stream.skip(extraLength.toLong())
                    return null
                }
                var lastModified = Ref.ObjectRef<Int?>()
                var lastAccessed = Ref.ObjectRef<Int?>()
                var created = Ref.ObjectRef<Int?>()
                // The copy keeps the central entry's NTFS times and adds the local header's three
                // times alongside them.
                forEachExtraField(stream, extraLength, ExtraFieldLambda(stream, lastModified, lastAccessed, created, 27))
                return ZipEntryInfo(
                    entry.canonicalPath, entry.isDirectory, entry.comment, entry.crc, entry.compressedSize,
                    entry.size, entry.compressionMethod, entry.offset, entry.dosDate, entry.dosTime,
                    entry.ntfsLastModified, entry.ntfsLastAccessed, entry.ntfsCreated,
                    lastModified.element, lastAccessed.element, created.element
                )
            }
            ZipErrors.fail("unsupported zip: general purpose bit flag=".plus(toHexString(flagVal)))
            return null
        }

        @JvmStatic
        fun checkLookup(
            language: LookupRecorder,
            locationLookup: NoLookupLocation,
            type: ScopeOwner,
            pretty: UrlPath
        ) {
            // type must be a PackageScopeOwner; any other ScopeOwner makes the cast throw
            // ClassCastException.
            var packageName = (type as PackageScopeOwner).fqName.unsafe.text
            pretty.asString()
        }

        /**
         * Passes workRequestIds to block in chunks of at most 999 keys in index order, so 2500
         * keys give chunks of 999, 999 and 502. The same chunk map is reused and cleared after
         * each call.
         */
        @JvmStatic
        fun forEachChunk(workRequestIds: LongKeyedMap, dedupeIds: Boolean, block: Function1<LongKeyedMap, Unit>) {
            var chunk = LongKeyedMap(999)
            var requestIdsCount = workRequestIds.size()
            var totalCount = 0
            var currentCount = 0
            while (currentCount < requestIdsCount) {
                // With dedupeIds true, each key carries its current value. With false, the chunk
                // holds null values, and after block returns every chunk entry is written back
                // into workRequestIds, so values block put into the chunk replace the originals.
                if (dedupeIds) {
                    chunk.put(workRequestIds.keyAt(currentCount), workRequestIds.valueAt(currentCount))
                } else {
                    chunk.put(workRequestIds.keyAt(currentCount), null)
                }
                totalCount++
                if (totalCount == 999) {
                    block.invoke(chunk)
                    if (!dedupeIds) {
                        var chunkSize = chunk.size()
                        for (i in 0 until chunkSize) {
                            workRequestIds.put(chunk.keyAt(i), chunk.valueAt(i))
                        }
                    }
                    chunk.clear()
                    totalCount = 0
                }
                currentCount++
            }
            // The final partial chunk is sent only when it is non-empty, so an empty
            // workRequestIds never calls block.
            if (totalCount > 0) {
                block.invoke(chunk)
                if (!dedupeIds) {
                    var chunkSize = chunk.size()
                    for (i in 0 until chunkSize) {
                        workRequestIds.put(chunk.keyAt(i), chunk.valueAt(i))
                    }
                }
            }
        }

        /**
         * Builds the display text style from the Cheltenham light font and the theme's display
         * size, line height and letter spacing, leaving the colour at 0L.
         */
        @JvmStatic
        fun cheltenhamLightStyle(b: UiComposer): TextStyleSpec {
            val font = SharedUtils.fontFamily(FontResources.font(R.font.cheltenham_light, null, 0, 14))
            val fontSize = ThemeAccessor.of(b).displayFontSize
            val lineHeight = ThemeAccessor.of(b).displayLineHeight
            val letterSpacing = ThemeAccessor.of(b).displayLetterSpacing
            return TextStyleSpec(0L, fontSize, null, null, font, letterSpacing, 0, lineHeight, null, 16645981)
        }

        /**
         * Consumes one local header, including its name and extra field, without parsing them; s
         * ends at the entry's data and the result is dropped.
         */
        @JvmStatic
        fun skipLocalHeader(s: ByteReader) {
            readLocalHeader(s, null)
        }

        /**
         * Returns a new ModifierWrapper around am on every call.
         */
        @JvmStatic
        fun wrapInModifier(am: ModifierSource): UiModifier {
            return ModifierWrapper(am)
        }
    }
}
