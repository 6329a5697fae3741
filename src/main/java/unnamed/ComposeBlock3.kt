/*
 * Packs several unrelated callbacks into one two-argument function object, picking the body by
 * caseIndex and casting the stored target and argument to whatever that body needs. Composable
 * cases read p1 as the composer and p2 as an int of change flags, pass bit 0 and a test of the low
 * two bits to R, and emit content only when R returns true, calling U otherwise. The remaining
 * cases build a text context menu, decide when to load another page, look up a clicked chip's
 * item, or forward to a renderer. Every body ends by returning Unit.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.GapComposer
import com.peltador.android.tpl.button.TplButtons
import com.peltador.cooking.navigation.fragments.TagFragment

class ComposeBlock3(target: Any?, argument: Any?, unused: Int, val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    constructor(caseIndex: Int, target: Any?, argument: Any?) : this(target, argument, 3, caseIndex)

    /**
     * Both values are set once in init and cast again in each branch, so a value of the wrong type
     * for a given caseIndex throws ClassCastException only when invoke runs.
     */
    val target: Any?
    val argument: Any?

    init {
        this.target = target
        this.argument = argument
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val onClick = this.target as Function0<Unit>
                val label = this.argument as String
                val changed = p2 as Int
                val composer = p1 as GapComposer
                // Example: changed = 2 gives (2 and 1) = 0 with false; changed = 3 gives 1 with
                // true; changed = 0 gives 0 with true.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    ButtonComposables.textButton(
                        onClick, null, false,
                        ComposableLambdas.rememberLambda(467287992, composer, TextLabelBlock(label, 14)),
                        composer, 24576, 14
                    )
                } else {
                    composer.U()
                }
            }

            1 -> {
                val clickTarget = this.target as ClickTarget
                val label = this.argument as String
                val changed = p2 as Int
                val composer = p1 as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val targetChanged = composer.f(clickTarget)
                    var onClick = composer.O()
                    // A new ClickAction is built only when f reports a change or O yields the
                    // EMPTY sentinel, and it is handed to k0; otherwise the value from O is reused
                    // as the click handler.
                    if (targetChanged || onClick === ComposerSentinel.EMPTY) {
                        onClick = ClickAction(clickTarget, 4)
                        composer.k0(onClick)
                    }
                    TplButtons.primaryButton(
                        onClick as Function0<Unit>, null, false, null, null, null, null,
                        ComposableLambdas.rememberLambda(-502291725, composer, ButtonLabelBlock(label, 10)),
                        composer, 12582912
                    )
                } else {
                    composer.U()
                }
            }

            2 -> {
                val fragment = this.target as TagFragment
                val modifier = this.argument as UiModifier
                // p2 is not read here; the composer reference comes from p1 and the flags come
                // from ChangedFlags.update, as in cases 3 and 5.
                fragment.content(modifier, p1 as ComposerRef, ChangedFlags.update(1))
            }

            3 -> {
                val renderer = this.target as DrawableImageRenderer
                val drawable = this.argument as Drawable
                renderer.render(drawable, p1 as ComposerRef, ChangedFlags.update(49))
            }

            4 -> {
                val manager = this.target as androidx.compose.foundation.text.selection.f
                val scope = this.argument as TaskScope
                val builder = p1 as MenuBuilder
                val context = p2 as Context
                val editable = manager.k()
                val textValue = manager.n()
                val text: String? = if (textValue != null) textValue.text else null
                val selection = manager.w
                // The selection keeps its start in the high 32 bits and its end in the low 32;
                // each half goes through offsets.transform before being packed again. Example:
                // packed = (3 shl 32) or 7 splits into 3 and 7. With no selection the range is
                // null, so the classified path below is skipped.
                val range: PackedRange? = if (selection != null) {
                    val packed = selection.packed
                    val offsets = manager.b_3
                    PackedRange(
                        RangePacking.pack(
                            offsets.transform((packed shr 32).toInt()),
                            offsets.transform((packed and 0xffffffffL).toInt())
                        )
                    )
                } else {
                    null
                }
                val classifier = manager.j
                val defaultItems = androidx.compose.foundation.text.selection.h(manager, scope, context)
                // The classified menu is built only when text, range and a classifier of type a
                // are all present; if any piece is missing, the else branch adds only the default
                // items.
                if (text != null && range != null && classifier != null &&
                    classifier is androidx.compose.foundation.text.selection.a
                ) {
                    val rangeValue = range.packed
                    val menuHost = classifier.h
                    val lock = classifier.e_2
                    var classification: TextClassification? = null
                    // Only use a cached classification that matches the current text and selection
                    if (lock.h()) {
                        val result = (classifier.g as ValueState).value as ClassificationResult?
                        classification =
                            if (result != null && PackedRange.rangesEqual(rangeValue, result.range) && text == result.text) {
                                result.classification
                            } else {
                                null
                            }
                        // g(null) runs after every check where h() is true, whether or not the
                        // cached result matched.
                        lock.g(null)
                    }
                    // With no usable classification the menu gets the default items, followed by
                    // the appended ones.
                    if (classification == null) {
                        defaultItems.invoke(builder)
                    } else {
                        // Order matters: action 0, or a single item built from the icon or label
                        // when there are no actions, goes ahead of the default items, and any
                        // further actions follow them.
                        if (!classification.actions.isEmpty()) {
                            builder.items.add(ClassificationMenuItem(menuHost, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            builder.items.add(ClassificationMenuItem(menuHost, classification, -1))
                        }
                        defaultItems.invoke(builder)
                        val actions = classification.actions
                        val size = actions.size
                        // Index 0 was already added before the defaults, so this loop adds only
                        // actions 1 onward; with a single action it adds nothing.
                        for (index in 0 until size) {
                            if (index > 0) {
                                builder.items.add(ClassificationMenuItem(menuHost, classification, index))
                            }
                        }
                    }
                    // This runs after both classification outcomes, so the appended items always
                    // come last.
                    ContextMenuItems.appendItems(builder, context, editable, text, range.packed)
                } else {
                    defaultItems.invoke(builder)
                    // Without text or a range, only the default items are added.
                    if (text != null && range != null) {
                        ContextMenuItems.appendItems(builder, context, editable, text, range.packed)
                    }
                }
            }

            5 -> {
                val theme = this.target as PoisonPillTheme
                val content = this.argument as androidx.compose.runtime.internal.a
                ThemedContent.content(theme, content, p1 as ComposerRef, ChangedFlags.update(49))
            }

            6 -> {
                val listener = this.target as GuideFilterChipSelectionListener
                val event = this.argument as GuideFilterChipSelectionEvent
                val index = p2 as Int
                val cursor = listener.nextPage
                // Load more once the visible item is among the last four
                if (cursor != null && cursor.hasNext() && !listener.isLoading && index >= listener.items.size - 4) {
                    event.onLoadMore.invoke()
                }
            }

            7 -> {
                val itemsByKey = this.target as Map<*, *>
                val event = this.argument as GuideFilterChipSelectionEvent
                val card = p1 as SelectableChipCard
                // A card whose key has no entry in the map is ignored.
                val item = itemsByKey[card.key] as ListItem?
                if (item != null) {
                    event.onItemClick.invoke(item)
                }
            }

            else -> {
                // Any caseIndex outside 0 to 7 also lands here; a null holder takes the no-caption
                // branch.
                val holder = this.target as CaptionHolder?
                val expanded = this.argument as ToggleState
                val changed = p2 as Int
                val composer = p1 as GapComposer
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val caption = if (holder != null) holder.caption else null
                    // Each a0 call is matched by a p(false) on the same path; the one opened for a
                    // non-null caption is closed by the final p(false) after the text.
                    if (caption == null) {
                        composer.a0(1188061884)
                        composer.p(false)
                    } else {
                        composer.a0(1188061885)
                        LayoutHelpers.insertSpacer(composer, composer)
                        val modifier = SizeModifiers.fillWidth(
                            PaddingModifiers.padding(UiModifiers.empty, 0.0f, 8.0f, 0.0f, 16.0f, 5),
                            1.0f
                        )
                        var semanticsBlock = composer.O()
                        if (semanticsBlock === ComposerSentinel.EMPTY) {
                            semanticsBlock = SemanticsBlock(2)
                            composer.k0(semanticsBlock)
                        }
                        val captionModifier =
                            SemanticsModifiers.semantics(modifier, false, semanticsBlock as Function1<Any?, Unit>)
                        // Example: primary null and secondary "Soup" yields "Soup"; if all three
                        // are null, the text is an empty string.
                        val text = caption.primary ?: caption.secondary ?: caption.fallback ?: ""
                        // expanded.value is read as a Boolean: true moves the alignment from 1 to
                        // 3 and picks the emphasized style, while false keeps 1 and the regular
                        // style.
                        var textAlign = 1
                        if (expanded.value as Boolean) {
                            textAlign = 3
                        }
                        val style: TypographyStyle
                        if (expanded.value as Boolean) {
                            composer.a0(-2000661768)
                            style = AppTypography.current(composer).emphasized
                            composer.p(false)
                        } else {
                            composer.a0(-2000559623)
                            style = AppTypography.current(composer).regular
                            composer.p(false)
                        }
                        TextComposables.text(
                            text, captionModifier, 0L, null, 0L, null, null, 0L, null, TextAlignValue(textAlign),
                            0L, 0, false, 0, 0, null, style, composer, 0, 0, 130044
                        )
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }
        }
        return Unit
    }
}
