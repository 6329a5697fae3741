/*
 * Holds three unrelated two-argument callbacks in one class, chosen by type. Type 0 reports a
 * tapped shortcut from a BrowseFragment and opens it. Type 1 checks a list through an Owner. Any
 * other value builds bottom-sheet anchors for a NotesActionHandler. Each branch casts target and
 * both arguments to the types it needs, so a type paired with the wrong objects fails with
 * ClassCastException.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetValue
import com.peltador.cooking.common.models.HomeReferringSource
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.domain.DomainModule.Shortcut
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.WebViewScreen
import com.peltador.cooking.navigation.fragments.BrowseFragment

/**
 * Shared two-argument callback: [type] selects the behaviour, [target] holds the captured object.
 */
class DispatchFunction(@JvmField val type: Int, @JvmField val target: Any?) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val target = this.target
        when (type) {
            0 -> {
                // Shortcut click: report it, then open the matching screen or fall back to a web view.
                val browseFragment = target as BrowseFragment
                val shortcut = obj as Shortcut
                val index = obj2 as Int
                // The click is reported before a screen is chosen, so it is reported even when
                // navigation falls back to a web view. The extra label is "New episode" only for
                // Franchise shortcuts.
                browseFragment.eventReporter().onShortcutClicked(shortcut.imageUri(), shortcut.title, if (shortcut.type == Shortcut.ShortcutType.Franchise) "New episode" else null, index, shortcut.trackingLabel(), shortcut.url.toString(), shortcut.trackingData())
                val url = shortcut.url
                var screen: CookingScreen? = null
                // The screen is picked by enum ordinal: 0 uses recipeScreen, 1 collectionScreen
                // and 2 topicScreen. Reordering ShortcutType's constants therefore changes the
                // mapping. Any other ordinal, or a URL that asCookingUrl rejects, leaves screen
                // null.
                val ordinal = shortcut.type.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            val cookingUrl = url.asCookingUrl()
                            if (cookingUrl != null) {
                                val topicPagesFlag = browseFragment.topicPagesFlag
                                screen = ShortcutScreens.topicScreen(cookingUrl, HomeReferringSource, topicPagesFlag.isEnabled())
                            }
                        }
                    } else {
                        val cookingUrl = url.asCookingUrl()
                        if (cookingUrl != null) {
                            screen = ShortcutScreens.collectionScreen(cookingUrl, HomeReferringSource)
                        }
                    }
                } else {
                    val cookingUrl = url.asCookingUrl()
                    if (cookingUrl != null) {
                        screen = ShortcutScreens.recipeScreen(cookingUrl, HomeReferringSource)
                    }
                }
                if (screen == null) {
                    // Every case that left screen null opens the raw URL, with the shortcut title,
                    // in a web view.
                    screen = WebViewScreen(url, shortcut.title, referringSource = HomeReferringSource)
                }
                ScreenNavigationKt.navigate(browseFragment, screen)
                return Unit
            }
            1 -> {
                // List saver: every non-null item must be saveable.
                val function2 = target as Function2<Any?, Any?, Any?>
                val owner = obj as Owner
                val list = function2.invoke(owner, obj2) as List<*>
                val size = list.size
                // Null items pass. The first item the owner can't save stops the scan and is
                // reported with its index, which makes the whole result null. For [a, null, b]
                // with b unsaveable, index 2 is reported.
                for (i in 0 until size) {
                    val item = list[i]
                    if (item != null && !owner.canBeSaved(item)) {
                        RecordKt.indexedItemError(i, " can't be saved: ", item, "item at index ")
                        return null
                    }
                }
                // An empty list also yields null; otherwise the items are copied into a new
                // ArrayList.
                return if (!list.isEmpty()) ArrayList<Any?>(list) else null
            }
            else -> {
                // Builds the bottom sheet anchors and picks the value the sheet should settle on.
                val notesActionHandler = target as NotesActionHandler
                val sheetState = notesActionHandler.sheetState
                val packedValue = obj as PackedValue
                // g is the maximum height from the packed constraints. Hidden always sits at
                // offset g, and half of it, f, is where HalfExpanded goes.
                val g = PackedConstraints.maxHeight((obj2 as PackedConstraints).value).toFloat()
                val builder = AnchorMapBuilder()
                builder.at(ModalBottomSheetValue.Hidden, g)
                val f = g / 2.0f
                // The low 32 bits of packedValue are read as the content height. With g=1000 and
                // f=500, a height of 700 adds HalfExpanded at 500 and a height of 400 does not.
                if (!notesActionHandler.skipHalfExpanded && (packedValue.value and 0xffffffffL).toInt() > f) {
                    builder.at(ModalBottomSheetValue.HalfExpanded, f)
                }
                val height = (packedValue.value and 0xffffffffL).toInt()
                if (height != 0) {
                    // Expanded sits at g minus the height, clamped at 0: a height of 700 gives 300
                    // and 1200 gives 0. A height of 0 adds no Expanded anchor.
                    builder.at(ModalBottomSheetValue.Expanded, Math.max(0.0f, g - height))
                }
                val anchors = builder.anchors as LinkedHashMap<Any?, Any?>
                val sheetAnchors = SheetAnchors(anchors)
                val hasAnchors = sheetState.e().a() > 0
                var value: ModalBottomSheetValue = notesActionHandler.targetValue()
                // The handler's target value is kept only when sheetState.e().a() is not positive
                // and the new anchors contain that value; otherwise the value is derived from the
                // sheet's current value.
                if (hasAnchors || !anchors.containsKey(value)) {
                    val ordinal = (sheetState.h.value as ModalBottomSheetValue).ordinal
                    // Current ordinal 0 maps to Hidden. Ordinals 1 and 2 take the first of
                    // HalfExpanded, Expanded and Hidden found in the anchors. Any other ordinal
                    // returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            ComposeUtils3.noWhenBranchMatched()
                            return null
                        }
                        value = ModalBottomSheetValue.HalfExpanded
                        if (!anchors.containsKey(value)) {
                            value = ModalBottomSheetValue.Expanded
                            if (!anchors.containsKey(value)) {
                                value = ModalBottomSheetValue.Hidden
                            }
                        }
                    } else {
                        value = ModalBottomSheetValue.Hidden
                    }
                }
                return Pair(sheetAnchors, value)
            }
        }
    }
}
