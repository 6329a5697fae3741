/*
 * Composable content for the search results state. It pads the area by 16 on both axes, maps each
 * RecipeCard in the results to an item model, and renders the models as a carousel with SAVE
 * icons. The item-key function is remembered once, and the click handler is rebuilt only when
 * analytics or actions change. The stored state is cast to SearchUiState.Results, so any other
 * state throws ClassCastException when content is emitted.
 */
package unnamed;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;
import com.peltador.cooking.search.SearchScreenActions;
import com.peltador.cooking.search.SearchUiState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchResultsContent2 implements ComposableFunction3 {
   public final SearchUiState state;
   public final SearchAnalytics analytics;
   public final SearchScreenActions actions;
   public final Function2 onPrimaryAction;
   public final Function2 onSecondaryAction;

   public SearchResultsContent2(SearchUiState state, SearchAnalytics analytics, SearchScreenActions actions, Function2 onPrimaryAction, Function2 onSecondaryAction) {
      this.state = state;
      this.analytics = analytics;
      this.actions = actions;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
   }

   @Override
   public final Object apply(Object o, Object o1, Object o2) {
      ComposeScreenState scope = (ComposeScreenState)o;
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o1;
      int changed = (Integer)o2;
      scope.getClass();
      // composer.o receives bit 0 and whether the 17 bits differ from 16. For example, changed 16
      // gives 16, so false is passed, and a false result skips to composer.C.
      if (composer.o(changed & 1, (changed & 17) != 16)) {
         // The theme is looked up and only null-checked, and the value is not used.
         CookingTheme.current(composer).getClass();
         CookingTheme.current(composer).getClass();
         PaddedMeasurePolicy padding = new PaddedMeasurePolicy(16.0F, 16.0F);
         androidx.compose.ui.b modifier = PaddingModifiers.padding(androidx.compose.ui.b.a.b, padding);
         ArrayList recipes = ((SearchUiState.Results)this.state).data.recipes;
         // Initial capacity comes from CollectionSizes.sizeOrDefault with 10 as the default
         // argument.
         ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(recipes, 10));

         // Order is kept, so the carousel shows recipes in the order the results list holds them.
         for (RecipeCard recipe : (ArrayList<RecipeCard>)recipes) {
            items.add(ShareAndSubauthUtils.toAccountModel(recipe));
         }

         CarouselItemIconType iconType = CarouselItemIconType.SAVE;
         CookingTheme.current(composer).getClass();
         CookingTheme.current(composer).getClass();
         // The sentinel check means the ComposeLambda13 key function is built on the first
         // composition only and reused afterwards.
         Object remembered = composer.v();
         if (remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new ComposeLambda13(3, (byte)0);
            composer.p(remembered);
         }

         Function2 itemKey = (Function2)remembered;
         SearchAnalytics analytics = this.analytics;
         // If composer.I or composer.w reports a change for analytics or actions, or nothing is
         // stored yet, a new ActionRunner4 is created and stored.
         boolean inputsChanged = composer.I(analytics);
         SearchScreenActions actions = this.actions;
         inputsChanged |= composer.w(actions);
         Object onClick = composer.v();
         if (inputsChanged || onClick == androidx.compose.runtime.a.a_2.a) {
            onClick = new ActionRunner4(4, analytics, actions);
            composer.p(onClick);
         }

         CarouselItemHost.CarouselItemContent(modifier, itemKey, (Function0)onClick, this.onPrimaryAction, this.onSecondaryAction, items, 16.0F, 16.0F, iconType, null, composer, 100663344, 0, 1536);
      } else {
         composer.C();
      }

      return Unit.INSTANCE;
   }
}
