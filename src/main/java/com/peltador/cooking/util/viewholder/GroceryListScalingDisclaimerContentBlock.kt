/*
 * Composable body that places an alert icon, a bold title and a body-styled description in a
 * constraint layout, chained so the title's constraints are built from the icon's reference and
 * the description's from the title's. Each run that isn't skipped first resets the shared scope's
 * entries and helper count. It then creates three fresh references from a reference holder that is
 * made once and kept on the scope. Constraint blocks are cached in remembered slots and rebuilt
 * only when their inputs change, so the order of the remember and changed calls must stay the same
 * on every run.
 */
package com.peltador.cooking.util.viewholder

import androidx.compose.runtime.GapComposer
import com.peltador.cooking.R
import unnamed.ComposerHandle
import unnamed.ComposerSlots
import unnamed.CompositionReads
import unnamed.ConstrainModifier
import unnamed.ConstraintBlocks
import unnamed.ConstraintScope
import unnamed.CookingTheme
import unnamed.FontWeights
import unnamed.ImageComposables
import unnamed.MutableValue
import unnamed.PainterResources
import unnamed.StackConstraint
import unnamed.StringResources
import unnamed.TaggedHolder
import unnamed.TextAlignment
import unnamed.TextComposables
import kotlin.Unit

class GroceryListScalingDisclaimerContentBlock(
  private val contentTracker: MutableValue<Unit>,
  private val scope: ConstraintScope,
  private val onHelpersChanged: () -> Unit
) : (ComposerHandle, Int) -> Unit {
  override fun invoke(composer: ComposerHandle, changed: Int) {
    // When the caller's change flags and the composer both allow skipping, nothing is emitted and
    // the group is closed as it stands.
    if ((changed and 3) == 2 && (composer as GapComposer).skipping) {
      composer.skipToGroupEnd()
    } else {
      contentTracker.value = Unit
      // Clear what the previous composition declared before the constraints are built again
      scope.state.entries.clear()
      scope.helperCount = 0
      val gapComposer = composer as GapComposer
      gapComposer.a0(1048718452)
      CompositionReads.read(gapComposer)
      CompositionReads.read(gapComposer)
      var referenceHolder = scope.referenceHolder
      // The holder is created on first use and stored on the scope, so later runs take their
      // references from the same holder; its value must be a ConstraintScope or the cast below
      // throws.
      if (referenceHolder == null) {
        referenceHolder = TaggedHolder(5, scope)
        scope.referenceHolder = referenceHolder
      }
      val referenceScope = referenceHolder.value as ConstraintScope
      val iconRef = referenceScope.newReference()
      val titleRef = referenceScope.newReference()
      val descriptionRef = referenceScope.newReference()
      var iconConstraints = gapComposer.rememberedValue()
      val empty = ComposerSlots.empty
      // The icon block depends on no input, so it is stored only when the slot is still empty on
      // the first run.
      if (iconConstraints === empty) {
        iconConstraints = ConstraintBlocks.alertIcon
        gapComposer.updateRememberedValue(iconConstraints)
      }
      val iconModifier = ConstrainModifier(iconRef, iconConstraints as Function1<*, *>)
      ImageComposables.image(PainterResources.painter(R.drawable.ic_alert, 0, gapComposer),
          StringResources.string(R.string.grocery_list_disclaimer_title, gapComposer), iconModifier, null, null, 0.0f,
          null, gapComposer, 8, 120)
      // Constraint blocks are rebuilt when the reference they attach to or the margin changes
      val titleInvalid = gapComposer.changed(iconRef) or gapComposer.changed(8.0f)
      var titleConstraints = gapComposer.rememberedValue()
      if (titleInvalid || titleConstraints === empty) {
        titleConstraints = StackConstraint(iconRef, 0)
        gapComposer.updateRememberedValue(titleConstraints)
      }
      val titleModifier = ConstrainModifier(titleRef, titleConstraints as Function1<*, *>)
      val title: String = StringResources.string(R.string.grocery_list_disclaimer_title, gapComposer)
      val titleStyle = CookingTheme.typography(gapComposer).body.copy(fontWeight = FontWeights.bold)
      TextComposables.text(title, titleModifier, CookingTheme.colors(gapComposer).text, null, 0L, null, null, 0L,
          null, TextAlignment(5), 0L, 0, false, 0, 0, null, titleStyle, gapComposer, 0, 0, 130040)
      val titleRefChanged = gapComposer.changed(titleRef)
      // Using or rather than || keeps both changed calls running even when the first is true, so
      // each comparison keeps its own slot.
      val descriptionInvalid = gapComposer.changed(8.0f) or titleRefChanged
      var descriptionConstraints = gapComposer.rememberedValue()
      if (descriptionInvalid || descriptionConstraints === empty) {
        descriptionConstraints = StackConstraint(titleRef, 1)
        gapComposer.updateRememberedValue(descriptionConstraints)
      }
      val descriptionModifier = ConstrainModifier(descriptionRef, descriptionConstraints as Function1<*, *>)
      val description: String = StringResources.string(R.string.grocery_list_disclaimer_description, gapComposer)
      val descriptionStyle = CookingTheme.typography(gapComposer).body
      TextComposables.text(description, descriptionModifier, CookingTheme.colors(gapComposer).text, null, 0L, null,
          null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, gapComposer, 0, 0, 131064)
      gapComposer.p(false)
    }
  }
}
