/*
 * Composes a disclaimer inside a constraint layout: an alert icon pinned to the parent's top-start
 * corner, a title to the icon's right, and a description under the title. Each pass first writes
 * the tracker state and resets the scope's elements and helpersHashCode, then creates the three
 * refs. The constraint lambda for each child is kept in the composer's remembered slots. The title
 * and description lambdas are rebuilt only when the ref they link to, or the 8.0f value, differs
 * from the previous composition. The icon lambda depends on no ref, so it is filled in once.
 */
package com.peltador.cooking.util.viewholder

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.k
import com.peltador.cooking.R
import unnamed.AppTheme
import unnamed.ConstrainScope
import unnamed.ConstraintLayoutScope
import unnamed.ImageComposables
import unnamed.MutableState
import unnamed.PainterResources
import unnamed.StringResources
import unnamed.TextAlign
import unnamed.TextComposables
import unnamed.TextStyle
import unnamed.ThemeDimensions

class ConstraintLayoutContentLambda(private val contentTracker: MutableState, private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // whole body is skipped and no child is emitted.
        if ((int and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            contentTracker.value = Unit

            // Resets the scope before its references are created again
            scope.containerObject.elements.clear()
            scope.helpersHashCode = 0

            composer.J(1048718452)
            ThemeDimensions.current(composer)
            ThemeDimensions.current(composer)
            // The refs come from the scope that was just cleared, so each pass gets a fresh trio
            // in the order icon, title, description.
            val (iconRef, titleRef, descriptionRef) = scope.createRefs()

            // The icon constraints capture nothing, so the empty slot is filled once with the
            // shared object and reused on every later pass.
            var iconConstraints = composer.rememberedValue()
            if (iconConstraints === Composer.Empty) {
                iconConstraints = DisclaimerIconContent
                composer.updateRememberedValue(iconConstraints)
            }
            val iconModifier = ConstraintLayoutScope.ConstrainAsModifier(iconRef, iconConstraints as (ConstrainScope) -> Unit)
            // The title string also serves as the icon's content description.
            ImageComposables.image(
                PainterResources.painterResource(R.drawable.ic_alert, 0, composer),
                StringResources.stringResource(R.string.grocery_list_disclaimer_title, composer),
                iconModifier, null, null, 0.0f, null,
                composer, 8, 120,
            )

            // The non-short-circuit `or` runs both changed() checks on every pass, so both values
            // are recorded even when the first one already differs.
            val titleChanged = composer.changed(iconRef) or composer.changed(8.0f)
            var titleConstraints = composer.rememberedValue()
            if (titleChanged || titleConstraints === Composer.Empty) {
                titleConstraints = DisclaimerTitleConstraints(iconRef)
                composer.updateRememberedValue(titleConstraints)
            }
            val titleModifier = ConstraintLayoutScope.ConstrainAsModifier(titleRef, titleConstraints as (ConstrainScope) -> Unit)
            val title = StringResources.stringResource(R.string.grocery_list_disclaimer_title, composer)
            // The title style is the theme body style with k.i passed in its third argument slot,
            // while the description below uses the body style unchanged.
            val titleStyle = TextStyle.copyOf(AppTheme.typography(composer).body, 0L, 0L, k.i, null, 0L, 0, 0L, null, null, 16777211)
            TextComposables.text(
                title, titleModifier, AppTheme.colors(composer).content, null, 0L, null, null, 0L, null, TextAlign(5), 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 130040,
            )

            // Same pattern as the title, keyed on titleRef, because the description hangs below
            // the title.
            val descriptionChanged = composer.changed(titleRef) or composer.changed(8.0f)
            var descriptionConstraints = composer.rememberedValue()
            if (descriptionChanged || descriptionConstraints === Composer.Empty) {
                descriptionConstraints = DisclaimerDescriptionConstraints(titleRef)
                composer.updateRememberedValue(descriptionConstraints)
            }
            val descriptionModifier = ConstraintLayoutScope.ConstrainAsModifier(descriptionRef, descriptionConstraints as (ConstrainScope) -> Unit)
            val description = StringResources.stringResource(R.string.grocery_list_disclaimer_description, composer)
            val descriptionStyle = AppTheme.typography(composer).body
            TextComposables.text(
                description, descriptionModifier, AppTheme.colors(composer).content, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
                composer, 0, 0, 131064,
            )
            composer.D()
        }
    }
}
