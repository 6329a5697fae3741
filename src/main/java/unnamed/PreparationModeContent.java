/*
 * A composable function object that captures a list, a selected preparation mode, a selection
 * callback, a dismiss callback and content. On invoke it renders them through
 * PreparationModeUi.renderPreparationModes with the given composer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.recipeDetail.models.RecipePreparationMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreparationModeContent implements Function2 {

   public final List items;
   public final RecipePreparationMode mode;
   public final Function1 onModeSelected;
   public final Function0 onDismiss;
   public final ComposableLambdaImpl content;

   public PreparationModeContent(List items, RecipePreparationMode mode, Function1 onModeSelected, Function0 onDismiss, ComposableLambdaImpl content, int changed) {
      this.items = items;
      this.mode = mode;
      this.onModeSelected = onModeSelected;
      this.onDismiss = onDismiss;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      ((Integer) changed).intValue();
      // The change flags passed on come from ComposeUtilsKt.interleaveBits applied to a constant,
      // not from the changed argument.
      PreparationModeUi.renderPreparationModes(this.items, this.mode, this.onModeSelected, this.onDismiss, this.content, currentComposer, ComposeUtilsKt.interleaveBits(196615));
      return Unit.INSTANCE;
   }
}
