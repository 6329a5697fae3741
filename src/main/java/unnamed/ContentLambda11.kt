/*
 * Packs several Compose content lambdas into one two-argument function object: each constructor
 * stores a subject, an action, an extra value and a classId, and invoke switches on classId to
 * cast those three back to concrete types and render the matching UI. The first argument of invoke
 * is always the composer. Branches 1 and 3 emit a layout node directly, read the changed bits from
 * the second argument, and follow the same fixed order: check the changed bits, build the modifier
 * and measure policy, check the applier, apply the node updates and close with q().
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment
import com.peltador.cooking.navigation.fragments.folders.FolderSortOptions
import com.peltador.cooking.organize.data.mvi.FolderSortOrder
import com.peltador.cooking.recipeDetail.models.MeasurementUnit

/**
 * Ids 0 to 3 each have their own branch, and every other id takes the else branch. The stored
 * values must have the types that branch casts to, or invoke throws ClassCastException.
 */
class ContentLambda11 : Function2<Any?, Any?, Any?> {
    val classId: Int
    val subject: Any?
    val extra: Any?
    val action: Any?

    constructor(subject: Enum<*>, action: Function0<*>, extra: Function1<*, *>, changed: Int, classId: Int) {
        this.classId = classId
        this.subject = subject
        this.action = action
        this.extra = extra
    }

    constructor(subject: Any?, action: Any?, extra: Any?, classId: Int) {
        this.classId = classId
        this.subject = subject
        this.action = action
        this.extra = extra
    }

    /**
     * Sets classId to 4, which no case names, so this form always reaches the section-title
     * branch; title goes to extra and onClick goes to action.
     */
    constructor(changed: Int, modifier: androidx.compose.ui.b, title: String, onClick: Function0<*>) {
        this.classId = 4
        this.subject = modifier
        this.extra = title
        this.action = onClick
    }

    /**
     * Returns Unit for every classId.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val classId = this.classId
        val alignment = Alignments.VerticalTop
        val arrangement = androidx.compose.foundation.layout.a.c
        val action = this.action
        val extra = this.extra
        val subject = this.subject
        when (classId) {
            0 -> {
                val order = subject as FolderSortOrder
                val onDismiss = action as () -> Unit
                val onSelect = extra as (Any?) -> Unit
                val composer = p1 as androidx.compose.runtime.a
                // p2 is not read here; the fixed value 49 goes through ComposeFlags.update.
                FolderSortOptions.Content(order, onDismiss, onSelect, composer, ComposeFlags.update(49))
            }
            1 -> {
                val modifier = subject as androidx.compose.ui.b
                val decoration = action as SectionDecoration
                val content = extra as ComposableLambdaImpl
                val composer = p1 as androidx.compose.runtime.a
                // A null or non-Int p2 throws here.
                val changed = p2 as Int
                // The second argument is false only when the low two bits of changed equal 2:
                // changed = 6 gives 6 and 3 = 2, so false, while changed = 7 gives 3, so true.
                // When o returns false, only C() is called.
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    val padded = ComposeUtils.withCornerRadiusXYOrZero(modifier, 0.0f, 8.0f, 1)
                    val size = IntrinsicSize.Min
                    val decorated = SectionModifier.decorate(IntrinsicModifiers.minHeight(padded), decoration, true)
                    val measurePolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0)
                    val keyHash = composer.E()
                    val localMap = composer.m()
                    val materialized = ComposedModifierKt.d(composer, decorated)
                    val factory = ComposeUiNode.Companion.b
                    // With no applier the branch throws; the NullPointerException ends the branch
                    // even if throwInvalidApplier returns.
                    if (composer.j() == null) {
                        ComposeUtils.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.z()
                    if (composer.f()) {
                        composer.B(factory)
                    } else {
                        composer.n()
                    }
                    Updater.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written on the f() path, or when v() differs from the
                    // keyHash read earlier from E().
                    if (composer.f() || composer.v() != keyHash) {
                        CompositeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d)
                    content.y(ColumnScopes.DEFAULT, composer, 6)
                    composer.q()
                } else {
                    composer.C()
                }
            }
            2 -> {
                val unit = subject as MeasurementUnit
                val onDismiss = action as () -> Unit
                val onSelect = extra as (Any?) -> Unit
                val composer = p1 as androidx.compose.runtime.a
                MeasurementUnitMenu.Content(unit, onDismiss, onSelect, composer, ComposeFlags.update(1))
            }
            3 -> {
                val fragment = subject as SavedRecipesFragment
                val state = action as SavedRecipesState
                val actions = extra as SavedRecipesActions
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                if (composer.o(1 and changed, (changed and 3) != 2)) {
                    val background = TopBarControlFooterNav.colors(composer).background
                    val rectangle = androidx.compose.ui.graphics.h.a
                    val modifier = Backgrounds.background(androidx.compose.ui.b.a.b, background, rectangle)
                    val measurePolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0)
                    // Unlike branch 1, this key hash comes from k().hashCode() and is always
                    // passed through changedKeyEffect, followed by applyEffect with Companion.h.
                    val keyHash = composer.k().hashCode()
                    val localMap = composer.m()
                    val materialized = ComposedModifierKt.d(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposeUtils.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.z()
                    if (composer.f()) {
                        composer.B(factory)
                    } else {
                        composer.n()
                    }
                    Updater.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.changedKeyEffect(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.applyEffect(composer, ComposeUiNode.Companion.h)
                    Updater.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d)
                    val insets = TopBarInsets(0)
                    val height = TopBarStyles.height
                    val colors = TopBarStyles.colors(
                        TopBarControlFooterNav.colors(composer).background,
                        0L,
                        TopBarControlFooterNav.colors(composer).content,
                        composer,
                        54
                    )
                    // Both lambdas are remembered under fixed keys. The first wraps the fragment
                    // in ContentLambda14 with id 8, and the second captures the fragment, state
                    // and actions in a ValuesDelegate.
                    androidx.compose.material3.a.a(
                        SavedRecipesTitles.title, null,
                        ComposableLambdas.remember(1362381895, ContentLambda14(8, fragment), composer),
                        ComposableLambdas.remember(-75547920, ValuesDelegate(fragment, state, actions), composer),
                        0.0f, insets, colors, composer, 3462, 146
                    )
                    composer.q()
                } else {
                    composer.C()
                }
            }
            else -> {
                // Reached by classId 4 and by any id not matched above; p2 is ignored.
                val modifier = subject as androidx.compose.ui.b
                val title = extra as String
                val onClick = action as () -> Unit
                val composer = p1 as androidx.compose.runtime.a
                SectionTitles.SectionTitle(ComposeFlags.update(1), composer, modifier, title, onClick)
            }
        }
        return Unit
    }
}
