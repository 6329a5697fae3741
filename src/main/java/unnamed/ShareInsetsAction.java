/*
 * Deferred action that, when invoked, packs six captured floats into a LayoutConstants, wraps it
 * in a ShareInsetsValue and submits it to the view model. Each invocation builds fresh objects
 * from the values fixed at construction, so repeated calls submit equal actions.
 */
package unnamed;

import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareInsetsAction implements Function0 {
   public final RecipeCardPreviewViewModel viewModel;
   public final float paddingLeft;
   public final float paddingTop;
   public final float paddingRight;
   public final float paddingBottom;
   public final float marginLeft;
   public final float marginTop;

   public ShareInsetsAction(RecipeCardPreviewViewModel viewModel, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom, float marginLeft, float marginTop) {
      this.viewModel = viewModel;
      this.paddingLeft = paddingLeft;
      this.paddingTop = paddingTop;
      this.paddingRight = paddingRight;
      this.paddingBottom = paddingBottom;
      this.marginLeft = marginLeft;
      this.marginTop = marginTop;
   }

   @Override
   public final Object invoke() {
      // Fields are passed in the same order the constructor received them: four paddings, then
      // marginLeft and marginTop.
      LayoutConstants layout = new LayoutConstants(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom, this.marginLeft, this.marginTop);
      ShareInsetsValue action = new ShareInsetsValue(layout);
      this.viewModel.submitAction(action);
      // Returns Unit.INSTANCE because Kotlin's Function0 needs an object result.
      return Unit.INSTANCE;
   }
}
