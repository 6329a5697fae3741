/*
 * Shows the cook-mode prompt on a recipe detail screen when the captured RecipeDetailState allows
 * it, and otherwise opens and closes an empty group. The prompt needs gated, non-offline,
 * error-free, not-loading state in CookMode with cookModeCount of at least one. It is passed
 * whether the count has reached maxCookModeCount, a RecipeDetailRefreshAction kept for the
 * fragment, and onCookModeClick.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CookModeComposable implements Function2 {
   public final com.peltador.cooking.recipeDetail.RecipeDetailState viewState;
   public final RecipeDetailFragment fragment;
   public final Function0<Unit> onCookModeClick;

   public CookModeComposable(com.peltador.cooking.recipeDetail.RecipeDetailState state, RecipeDetailFragment fragment, Function0<Unit> onCookModeClick) {
      super();
      this.viewState = state;
      this.fragment = fragment;
      this.onCookModeClick = onCookModeClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      androidx.compose.runtime.a currentComposer = (androidx.compose.runtime.a) composer;
      int i = ((Number) changed).intValue();
      // (i & 3) != 2 is false only when the low two bits of changed are exactly 2; for example, 6
      // gives false and 7 gives true.
      boolean shouldCompose = currentComposer.o(i & 1, (i & 3) != 2);
      if (shouldCompose) {
         com.peltador.cooking.recipeDetail.RecipeDetailState vm = this.viewState;
         boolean isGated = vm.isGated;
         int cookModeCount = vm.cookModeCount;
         boolean isOfflineMode = vm.isOfflineMode;
         boolean hasError = vm.hasError;
         boolean isCookModeMode = vm.preparationMode == RecipePreparationMode.CookMode;
         boolean isLoading = vm.isLoading;
         if (isGated && !isOfflineMode) {
            if (!hasError && cookModeCount >= 1 && isCookModeMode && !isLoading) {
               currentComposer.J(-218281156);
               // For example, a count of 3 with a max of 3 gives true, and so does any count above
               // the max.
               boolean hasReachedMax = cookModeCount >= vm.maxCookModeCount;
               RecipeDetailFragment fragment = this.fragment;
               boolean changed2 = currentComposer.w(fragment);
               Object cookModeListener = currentComposer.v();
               Object emptyMarker = androidx.compose.runtime.a.a_2.a;
               // A new RecipeDetailRefreshAction is built and passed to composer.p when
               // composer.w(fragment) is true or composer.v() returned the empty marker. Otherwise
               // the value from composer.v() is reused.
               if (changed2 || cookModeListener == emptyMarker) {
                  cookModeListener = new RecipeDetailRefreshAction(fragment);
                  currentComposer.p(cookModeListener);
               }

               CookModePrompt.prompt(null, hasReachedMax, (Function0)cookModeListener, this.onCookModeClick, currentComposer, 0);
               currentComposer.D();
               return Unit.INSTANCE;
            }
         }
         // Every state that fails the checks uses this group key, with no calls between J and D.
         currentComposer.J(-217769904);
         currentComposer.D();
      } else {
         currentComposer.C();
         return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
   }
}
