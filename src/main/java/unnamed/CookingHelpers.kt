/*
 * Holds unrelated helpers: classic View builders, Compose widgets for a light/dark theme switch,
 * star ratings, labels and logos, and JSON, cache-record and collection utilities. The Compose
 * pieces nest: SettingsToggleSection places ThemeToggleRow, which lays out two ThemeOptionButton
 * options and reports the choice as a Boolean, with true meaning dark. createStyledTextView calls
 * setLayoutSize before it reads layoutParams, so the margin copy always starts from wrap-content
 * sizes. The two date getters read the same metadata keys that withApolloDates writes, and the two
 * sorting mappers are exact inverses. The JSON parsers log and return null on malformed input
 * instead of throwing.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.datadog.android.rum.model.ResourceEvent
import com.google.android.gms.internal.measurement.zzjd
import com.google.gson.JsonObject
import com.peltador.cooking.R
import com.peltador.cooking.schema.datasource.RecipeCollectionSorting
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI
import java.util.Collections
import java.util.LinkedList
import java.util.Locale

/**
 * Chooses between the first 10 elements of dst and src without branching. flag must be 0 or 1,
 * because -flag turns 1 into an all-ones mask and 0 into zero. Both arrays need at least 10
 * elements or the loop throws.
 */
fun xorMaskLongs(dst: LongArray, src: LongArray, flag: Int) {
    val bitFlag = -flag
    repeat(10) { i ->
        val d = dst[i].toInt()
        val s = src[i].toInt()
        // With an all-ones mask, d xor (s xor d) leaves s; with a zero mask the term vanishes and
        // d is written back. Example: d=5, s=9, flag=1 gives 5 xor 12 = 9.
        dst[i] = (d xor (bitFlag and (s xor d))).toLong()
    }
}

fun isNullOrEmpty(str: String?): Boolean = str == null || str.isEmpty()

/**
 * Builds a wrap-content TextView with a bottom margin given in dp, a text appearance, a color and
 * a view tag.
 */
fun createStyledTextView(
    context: Context,
    text: String,
    style: Int,
    color: Int,
    bottomMarginDp: Float,
    tag: String
): TextView {
    return TextView(context).apply {
        this.tag = tag

        // Runs first so that layoutParams is non-null and wrap-content (-2 on both sides) before
        // the margin copy below. setLayoutSize takes height before width.
        setLayoutSize(this, -2, -2)
        val params = layoutParams
        // MarginLayoutParams copies only width and height from its source, so the result keeps the
        // wrap-content size and drops any other fields of the LinearLayout params.
        val marginParams =
            ViewGroup.MarginLayoutParams(params ?: TableRow.LayoutParams()).apply {
                // Unit 1 is COMPLEX_UNIT_DIP, so the margin scales with screen density, and toInt
                // truncates. For 6.5dp, density 2.0 gives 13px and density 1.5 gives 9px (9.75
                // truncated).
                val bottomMarginPx =
                    TypedValue.applyDimension(1, bottomMarginDp, resources.displayMetrics)
                        .toInt()
                bottomMargin = bottomMarginPx
            }

        layoutParams = marginParams

        setTextAppearance(context, style)
        setTextColor(color)
        setText(text)
    }
}

/**
 * Sets both counters in the private "admob" preferences file back to 0. commit writes
 * synchronously on the calling thread, and its success result is not checked.
 */
fun resetAdmobCrashCounters(context: Context) {
    val prefs = context.getSharedPreferences("admob", 0) ?: return
    prefs.edit()
        .putInt("init_without_write", 0)
        .putInt("crash_without_write", 0)
        .commit()
}

/**
 * Yields 0 when the preferences object is null or the key is absent. It also yields 0, through the
 * catch, when the key holds a non-int value and getInt throws ClassCastException.
 */
fun readAdmobInt(context: Context, key: String): Int {
    val prefs = context.getSharedPreferences("admob", 0) ?: return 0

    return try {
        prefs.getInt(key, 0)
    } catch (e: ClassCastException) {
        0
    }
}

/**
 * Replaces the view's params with LinearLayout.LayoutParams copied from the current ones, or from
 * a fresh TableRow.LayoutParams when the view has none, then applies the sizes. Height comes
 * before width in the parameter list.
 */
fun setLayoutSize(view: View, height: Int, width: Int) {
    val params = view.layoutParams
    val layoutParams = LinearLayout.LayoutParams(params ?: TableRow.LayoutParams()).apply {
        this.height = height
        this.width = width
    }

    // The copy is a separate object from the view's current params, so it only takes effect once
    // it is assigned back.
    view.layoutParams = layoutParams
}

/**
 * Shows two equal-weight pill options on a circular background. selectableGroup lets accessibility
 * services treat them as one radio group, and onToggle receives false for light and true for dark.
 */
@Composable
fun ThemeToggleRow(modifier: Modifier, isDark: Boolean, onToggle: (Boolean) -> Unit) {
    Row(
        modifier = modifier
            .selectableGroup()
            .background(PurrColors.background.resolve(), CircleShape)
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        ThemeOptionButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.tpl_playground_theme_light),
            selected = !isDark,
            onClick = { onToggle(false) }
        )

        ThemeOptionButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.tpl_playground_theme_dark),
            selected = isDark,
            onClick = { onToggle(true) }
        )
    }
}

/**
 * Draws one radio-style option: the primary color with a small shadow when selected, black
 * otherwise. Tapping calls onClick even when the option is already selected.
 */
@Composable
fun ThemeOptionButton(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val shape = CircleShape
    val backgroundColor = if (selected) PurrColors.primary.resolve() else Color.Black
    // The shadow comes before background so it sits under the same circle shape. Padding comes
    // after selectable, so the tap area includes the padding.
    Box(
        modifier = modifier
            .then(if (selected) Modifier.shadow(2.dp, shape) else Modifier)
            .background(backgroundColor, shape)
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
            .padding(vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = resolveTextStyle(PaletteStyles.caption),
            color = PurrColors.content.resolve(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows a full-width tappable card with the title. indication null turns off the press ripple,
 * while Role.Button still announces the card as a button.
 */
@Composable
fun SectionCard(modifier: Modifier, title: String, onClick: () -> Unit) {
    // The interaction source is remembered so the same instance survives recomposition.
    LoaderProvider(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onClick
            ),
        content = {
            ContentText(title)
        }
    )
}

/**
 * Shows a single-line label in upper case, with an ellipsis on overflow. Font size and letter
 * spacing default to appDimensions values when the caller omits them.
 */
@Composable
fun UppercaseLabel(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = appDimensions().labelFontSize,
    letterSpacing: TextUnit = appDimensions().letterSpacing.label
) {
    // Locale.ROOT keeps the result the same in every device locale, so for example "i" never
    // becomes the Turkish dotted capital.
    Text(
        text = text.uppercase(Locale.ROOT),
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = appTypography().labelStyle.copy(fontSize = fontSize, letterSpacing = letterSpacing)
    )
}

/**
 * Draws two logo images side by side at the given height, centered and spaced by spacing. A tint
 * recolors both images; null leaves their own colors.
 */
@Composable
fun BrandLogos(
    size: Dp,
    modifier: Modifier = Modifier,
    tint: Color? = null,
    spacing: Dp = 3.dp
) {
    val colorFilter = tint?.let { ColorFilter.tint(it) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Widths are fixed multiples of size: at 13.dp this image is about 93.dp wide and the next
        // one about 56.3.dp.
        Image(
            painter = painterResource(R.drawable.ic_nyt_logo_black),
            contentDescription = null,
            modifier = Modifier.height(size).width(size * 7.1538463f),
            colorFilter = colorFilter
        )
        Image(
            painter = painterResource(R.drawable.ic_cooking_logo_red),
            contentDescription = null,
            modifier = Modifier.height(size).width(size * 4.3333335f),
            colorFilter = colorFilter
        )
    }
}

/**
 * A rating of null or 0 shows the "no ratings yet" text. Any other value draws five stars and an
 * optional caption.
 */
@Composable
fun StarRatingRow(
    modifier: Modifier = Modifier,
    rating: Int?,
    ratingText: String?,
    detailText: String? = null,
    starSize: Dp,
    textOffset: Dp,
    textStyle: TextStyle,
    textColor: Color,
    emptyStarColor: Color,
    filledStarColor: Color? = null
) {
    val ratingValue = rating ?: 0
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (ratingValue == 0) {
            // With detailText "12 reviews", the label becomes the no-ratings string, a middle-dot
            // separator, then "12 reviews".
            val label = StringBuilder(stringResource(R.string.share_no_ratings_yet))
            if (detailText != null) {
                label.append(" \u00b7 " + detailText)
            }
            Text(
                text = label.toString(),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle
            )
        } else {
            // Always draws five stars, and the first ratingValue of them are filled. Rating 3
            // fills indices 0 to 2 and leaves 3 and 4 in emptyStarColor. Values above 5 fill all
            // stars; negative values fill none.
            for (index in 0 until 5) {
                val painter = painterResource(R.drawable.ic_star_filled)
                // filledStarColor falls back to textColor when it is null.
                val starColor = if (index < ratingValue) filledStarColor ?: textColor else emptyStarColor
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(starSize),
                    colorFilter = ColorFilter.tint(starColor)
                )
            }
            // The separator is added only when both ratingText and detailText are present, so
            // either one alone appears without a leading dot.
            val label = StringBuilder()
            if (ratingText != null) {
                label.append(ratingText)
            }
            if (detailText != null) {
                if (ratingText != null) {
                    label.append(" \u00b7 ")
                }
                label.append(detailText)
            }
            val text = label.toString()
            // The Spacer and caption are skipped when neither text is given, so the row then ends
            // at the last star.
            if (text.isNotEmpty()) {
                Spacer(Modifier.width(2.dp))
                // textOffset shifts only the caption vertically; the stars stay centered by the
                // row.
                Text(
                    text = text,
                    modifier = Modifier.offset(y = textOffset),
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
            }
        }
    }
}

/**
 * Shows a header with a back button and the title, above the theme switch. onThemeChange receives
 * true when dark is picked.
 */
@Composable
fun SettingsToggleSection(
    modifier: Modifier = Modifier,
    title: String,
    isDarkTheme: Boolean,
    onBackClick: () -> Unit,
    onThemeChange: (Boolean) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick, content = HeaderContent.navigationIcon)
            // The title is marked as a heading so screen readers can jump to it.
            Text(
                text = title,
                modifier = Modifier.semantics { heading() },
                style = appTypography().titleStyle.copy(
                    fontSize = appDimensions().titleFontSize,
                    letterSpacing = 0.4.sp
                ),
                color = PurrColors.content.resolve()
            )
        }
        ThemeToggleRow(Modifier.fillMaxWidth(), isDarkTheme, onThemeChange)
    }
}

/**
 * When boxIfPrimitive is true, value must be a JvmTypeDescriptor or the cast throws. A
 * PrimitiveJvmType with a non-null primitiveType is replaced by an ObjectJvmType built from the
 * internal name that JvmClassNames gives. Every other input comes back unchanged.
 */
fun mapPrimitiveType(value: Any, boxIfPrimitive: Boolean): Any {
    if (boxIfPrimitive) {
        val type = value as JvmTypeDescriptor
        if (type is PrimitiveJvmType) {
            val primitiveType = type.primitiveType
            if (primitiveType != null) {
                val internalName = JvmClassNames.fromFqName(primitiveType.f()).internalName
                return ObjectJvmType(internalName)
            }
        }
    }
    return value
}

/**
 * Caps the shown value at 960: both 1200 and 960 give formatNumber(960) plus "+", while 500 gives
 * formatNumber(500).
 */
fun formatBreakpoint(value: Int): String {
    if (value >= 960) {
        return formatNumber(960) + "+"
    }
    return formatNumber(value)
}

/**
 * Returns an insertion-ordered union without duplicates, list first: [a, b] with [b, c] gives a,
 * b, c. The result may be one of the inputs, so callers must not assume a copy.
 */
fun mergeCollections(list: Collection<Any?>?, accumulator: Collection<Any?>): Collection<Any?>? {
    if (accumulator.isEmpty()) {
        // An empty accumulator returns list as it is, even when list is null.
        return list
    }
    if (list == null) {
        return accumulator
    }
    // A LinkedHashSet input is changed in place, so anyone else holding list sees the added
    // elements.
    if (list is LinkedHashSet<Any?>) {
        list.addAll(accumulator)
        return list
    }
    val merged = LinkedHashSet(list)
    merged.addAll(accumulator)
    return merged
}

/**
 * Looks up the metadata by key, then reads the expiration field. The result is null when either
 * level is absent or the value is not a Long; an Int stored there also gives null.
 */
fun getApolloExpirationDate(record: CacheRecord, key: String): Long? {
    return record.metadata[key]?.get("apollo-expiration-date") as? Long
}

/**
 * Searches only the children's subtrees, never view itself, and returns the first match in child
 * order. A plain View yields null.
 */
fun findViewByIdRecursive(view: View, id: Int): View? {
    if (view !is ViewGroup) return null
    for (i in 0 until view.childCount) {
        val found = view.getChildAt(i).findViewById<View>(id)
        if (found != null) return found
    }
    return null
}

/**
 * Builds a ConnectivityState from JSON, where only "status" is required. Any caught parse failure
 * is logged and turned into null.
 */
fun parseConnectivity(jsonObject: JsonObject): ConnectivityState? {
    return try {
        // A missing "status" throws NullPointerException, and a string that matches no constant
        // makes first throw NoSuchElementException. Both reach the catches below.
        val status = jsonObject.get("status").asString.let { str ->
            ResourceEvent.Status.values().first { ResourceEvent.Status.a(it) == str }
        }
        // One unknown interface name fails the whole object, not just that entry. An explicit JSON
        // null makes asJsonArray throw IllegalStateException, which is also caught.
        val interfaces = jsonObject.get("interfaces")?.asJsonArray?.let { array ->
            array.map { element ->
                val name = element.asString
                ResourceEvent.Interface.values().first { ResourceEvent.Interface.a(it) == name }
            }
        }
        val effectiveType = jsonObject.get("effective_type")?.asString?.let { str ->
            ResourceEvent.EffectiveType.values().first { ResourceEvent.EffectiveType.a(it) == str }
        }
        val cellular = jsonObject.get("cellular")?.asJsonObject?.parseCellularJson()
        ConnectivityState(status, interfaces, effectiveType, cellular)
    } catch (e: IllegalStateException) {
        JsonLogger.parseFailure("Unable to parse json into type Connectivity", e)
        null
    } catch (e: NumberFormatException) {
        JsonLogger.parseFailure("Unable to parse json into type Connectivity", e)
        null
    } catch (e: NullPointerException) {
        JsonLogger.parseFailure("Unable to parse json into type Connectivity", e)
        null
    } catch (e: NoSuchElementException) {
        JsonLogger.parseFailure("Unable to parse json into type Connectivity", e)
        null
    }
}

/**
 * Only "duration" is required. It and the optional timestamp must be numeric; a non-numeric string
 * throws NumberFormatException, which is caught below.
 */
fun parseInp(jsonObject: JsonObject): InpMetric? {
    return try {
        val duration = jsonObject.get("duration").asLong
        val timestamp = jsonObject.get("timestamp")?.asLong
        val selector = jsonObject.get("target_selector")?.asString
        val subParts = jsonObject.get("sub_parts")?.asJsonObject?.parseInpSubParts()
        InpMetric(duration, timestamp, selector, subParts)
    } catch (e: IllegalStateException) {
        JsonLogger.parseFailure("Unable to parse json into type Inp", e)
        null
    } catch (e: NumberFormatException) {
        JsonLogger.parseFailure("Unable to parse json into type Inp", e)
        null
    } catch (e: NullPointerException) {
        JsonLogger.parseFailure("Unable to parse json into type Inp", e)
        null
    }
}

/**
 * Returns the dark or the light PurrUIColors local, depending on isDarkTheme, read during
 * composition.
 */
@Composable
fun resolveCurrentDimens(): PurrUIColors {
    return if (isDarkTheme()) ComposeLocals.dark.current else ComposeLocals.light.current
}

/**
 * Makes the same selection as resolveCurrentDimens.
 */
@Composable
fun resolveCurrentDimensAlt(): PurrUIColors {
    return if (isDarkTheme()) ComposeLocals.dark.current else ComposeLocals.light.current
}

/**
 * Always reads the light local, whatever the current theme.
 */
@Composable
fun currentDimens(): PurrUIColors = ComposeLocals.light.current

/**
 * Returns true if any flag whose group equals featureName is required or enabled. An unknown name
 * is reported and gives false.
 */
fun isFeatureSupported(featureName: String): Boolean {
    // Read only for its side effect of loading the catalog.
    val catalogEntry = FeatureFlagCatalog.firstFlag
    val features = Collections.unmodifiableSet(DeveloperFeatureFlag.allFeatures)
        .filterTo(HashSet()) { it.group == featureName }

    if (features.isNotEmpty()) {
        for (feature in features) {
            // Order 2 counts only when enabled. Orders 0, 1 and 3 to 6 always count. Any other
            // order counts on API 33 or higher; for example, order 7 on API 32 falls through to
            // isEnabled.
            val required = when (feature.order) {
                2 -> false
                0, 1, 3, 4, 5, 6 -> true
                else -> Build.VERSION.SDK_INT >= 33
            }
            if (required || feature.isEnabled()) {
                return true
            }
        }
        return false
    }

    // Reached only when no flag has this group, which differs from flags that exist but are off.
    PlatformApiBridge.report("Unknown feature $featureName")
    return false
}

/**
 * Copies list in order, skipping nulls and EmptyItem. Every non-null element must be a ListItem,
 * or the cast throws ClassCastException.
 */
fun filterNonNull(list: ArrayList<*>): ItemList {
    val filtered = ItemList()
    for (element in list) {
        val item = element as ListItem?
        if (item != null && item != EmptyItem) {
            filtered.add(element)
        }
    }
    return filtered
}

fun getApolloReceivedDate(record: CacheRecord, key: String): Long? {
    return record.metadata[key]?.get("apollo-received-date") as? Long
}

/**
 * For each group that extractOverridableGroup pulls from the queue, keeps the most specific member
 * plus every member it is not more specific than. Inputs of zero or one item are returned as
 * given.
 */
fun <T : Any> keepMostSpecificPerGroup(
    items: Collection<T>,
    descriptorOf: (T) -> CallableMember
): Collection<T> {
    if (items.size <= 1) {
        return items
    }

    val queue = LinkedList(items)
    val result = CompactSet.create<T>()

    // The loop body never removes from queue itself, so it ends only because
    // extractOverridableGroup takes each group out.
    while (queue.isNotEmpty()) {
        val head = queue.first()
        val conflicted = CompactSet.create<T>()
        val group = extractOverridableGroup(head, queue, descriptorOf) { conflicted.add(it) }

        // A lone member with no conflicts needs no comparison.
        if (group.size == 1 && conflicted.isEmpty()) {
            result.add(group.single())
            continue
        }

        val mostSpecific = selectMostSpecific(group, descriptorOf)
        val mostSpecificDescriptor = descriptorOf(mostSpecific)
        for (member in group) {
            // Members the winner does not beat stay in the result alongside it, so ambiguous
            // candidates are kept.
            if (!isMoreSpecific(mostSpecificDescriptor, descriptorOf(member))) {
                conflicted.add(member)
            }
        }

        if (conflicted.isNotEmpty()) {
            result.addAll(conflicted)
        }
        result.add(mostSpecific)
    }

    return result
}

/**
 * Both mappers use an exhaustive when, so adding a constant to either enum breaks compilation
 * until both mappers are updated. Each mapper is the exact inverse of the other.
 */
fun toRecipeCollectionSorting(sorting: RecipeCollectionSortingUI): RecipeCollectionSorting {
    return when (sorting) {
        RecipeCollectionSortingUI.EDITORIALLY_CURATED -> RecipeCollectionSorting.EDITORIALLY_CURATED
        RecipeCollectionSortingUI.HIGHEST_RATED -> RecipeCollectionSorting.HIGHEST_RATED
        RecipeCollectionSortingUI.QUICKEST -> RecipeCollectionSorting.QUICKEST
        RecipeCollectionSortingUI.MOST_RECENT -> RecipeCollectionSorting.MOST_RECENT
    }
}

fun toRecipeCollectionSortingUI(sorting: RecipeCollectionSorting): RecipeCollectionSortingUI {
    return when (sorting) {
        RecipeCollectionSorting.EDITORIALLY_CURATED -> RecipeCollectionSortingUI.EDITORIALLY_CURATED
        RecipeCollectionSorting.HIGHEST_RATED -> RecipeCollectionSortingUI.HIGHEST_RATED
        RecipeCollectionSorting.QUICKEST -> RecipeCollectionSortingUI.QUICKEST
        RecipeCollectionSorting.MOST_RECENT -> RecipeCollectionSortingUI.MOST_RECENT
    }
}

/**
 * Returns a new record in which the metadata for every key in references gains the given dates as
 * Long values. With both dates null, the same record is returned.
 */
fun withApolloDates(cacheRecord: CacheRecord, receivedAt: String?, expiresAt: String?): CacheRecord {
    if (receivedAt == null && expiresAt == null) {
        return cacheRecord
    }

    val existingMetadata = cacheRecord.metadata
    val extraMetadata = cacheRecord.references.mapValues { (k, _) ->
        val existing = existingMetadata[k] ?: mapOf<String, Any?>()
        // toLong throws NumberFormatException on a non-numeric string, and the exception escapes
        // this function.
        val updates = mapOf<String, Any?>(
            "apollo-received-date" to receivedAt?.toLong(),
            "apollo-expiration-date" to expiresAt?.toLong()
        ).filterValues { it != null }
        // Null dates were filtered out, so an existing date survives unless a new one is given.
        // Example: receivedAt "1000", expiresAt null and existing {apollo-expiration-date=5} give
        // both 1000 and 5.
        existing + updates
    }

    // The map plus lets the extraMetadata entries replace those for reference keys, while metadata
    // for other keys stays.
    val mergedMetadata = existingMetadata + extraMetadata

    return CacheRecord(cacheRecord.key, cacheRecord.references, cacheRecord.id, mergedMetadata)
}

/**
 * Renders bytes as escaped text: named escapes for quotes, backslash and control codes, printable
 * ASCII as is, and any other byte as a three-digit octal escape.
 */
fun escapeBytesToString(byteString: zzjd): String {
    val sb = StringBuilder(byteString.h())
    for (i in 0 until byteString.h()) {
        // Masking with 0xFF turns negative bytes into 128 to 255, so they reach the octal branch.
        val unsigned = byteString.e(i).toInt() and 0xFF
        when (unsigned) {
            34 -> sb.append("\\\"")
            39 -> sb.append("\\\'")
            92 -> sb.append("\\\\")
            7 -> sb.append("\\a")
            8 -> sb.append("\\b")
            9 -> sb.append("\\t")
            10 -> sb.append("\\n")
            11 -> sb.append("\\v")
            12 -> sb.append("\\f")
            13 -> sb.append("\\r")
            else -> {
                if (unsigned in 32..126) {
                    sb.append(unsigned.toChar())
                } else {
                    sb.append('\\')
                    // Writes the top two bits, then the next three, then the low three: 200 gives
                    // \310 and 255 gives \377.
                    sb.append((48 + ((unsigned ushr 6) and 3)).toChar())
                    sb.append((48 + ((unsigned ushr 3) and 7)).toChar())
                    sb.append((48 + (unsigned and 7)).toChar())
                }
            }
        }
    }
    return sb.toString()
}

/**
 * Checks the first size slots. At the first null it reports "at index N" and stops, so later nulls
 * go unreported. A size above elements.size throws ArrayIndexOutOfBoundsException.
 */
fun checkNoNullElements(size: Int, elements: Array<Any?>) {
    for (idx in 0 until size) {
        if (elements[idx] == null) {
            // The capacity matches the message exactly: nine characters for "at index " plus the
            // digits of idx.
            ContentInvalidator.reportNull(StringBuilder(9 + idx.toString().length).append("at index ").append(idx))
            return
        }
    }
}
