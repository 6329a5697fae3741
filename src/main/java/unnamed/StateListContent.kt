/*
 * Renders one row of a list driven by a ShareSheetState, looking up the item at the given index
 * and choosing a composable for it. ShareCardItem shows the share card built from the action and
 * the size. ManualCopyItem shows a section card with the request's text and the retry callback. An
 * OptionItem is wrapped in a transparent option whose content is ItemContentLambda(19, item). Any
 * other item throws.
 */
package unnamed

import androidx.compose.runtime.GapComposer

class StateListContent(
  val items: List<Any>,
  val action: Function1<Any?, String>,
  val width: Float,
  val height: Float,
  val state: ShareSheetState,
  val onRetry: Function0<Unit>
) : ComposableItemContent {
   override fun render(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
      // index must be an Int within items; scope and changed are not read.
      val item: Any = this.items[index as Int]
      if (item == ShareCardItem) {
         val gapComposer = composer as GapComposer
         gapComposer.a0(1372998929)
         VideoProgressCardKt.ShareCardContent(this.action, null, this.width, this.height, null, gapComposer, 0)
         gapComposer.p(false)
      } else if (item == ManualCopyItem) {
         val gapComposer = composer as GapComposer
         gapComposer.a0(1373005896)
         val sized = SizeModifiers.height(SizeModifiers.width(BaseModifier.instance, this.width), this.height)
         val text = this.state.request.text()
         // A null request text becomes an empty string.
         CookingHelpers.SectionCard(0, gapComposer, sized, text ?: "", this.onRetry)
         gapComposer.p(false)
      } else {
         if (item !is OptionItem) {
            throw CommonHelpers.noBranchMatched(composer as GapComposer, 1372997144, false)
         }

         val gapComposer = composer as GapComposer
         gapComposer.a0(1373015517)
         ShareSheetView.TransparentOption(
            SizeModifiers.height(SizeModifiers.width(BaseModifier.instance, this.width), this.height),
            ComposeUtils.composableLambda(-1174807052, gapComposer, ItemContentLambda(19, item)),
            gapComposer,
            48
         )
         gapComposer.p(false)
      }

      return Unit
   }
}
