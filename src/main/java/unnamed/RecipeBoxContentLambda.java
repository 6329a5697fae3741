/*
 * Composable lambda for the recipe box screen. Given an OverscrollConfig, it pads by that config's
 * topPadding, fills the size and draws a surface in the theme's background and content colors,
 * with RecipeBoxFragmentContent built from the captured fields as its body. The constructor only
 * stores references, and all work happens in invoke.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragmentContent;

import kotlin.Unit;

public final class RecipeBoxContentLambda implements ComposableFunction3 {
   public final int flags;
   public final RecipeBoxFragment fragment;
   public final MutableValue onItemClick;
   public final MutableValue onRefresh;
   public final androidx.paging.compose.b lazyPagingItems;
   public final StateHolder3 uiState;

   public RecipeBoxContentLambda(
         RecipeBoxFragment fragment,
         MutableValue uiState,
         androidx.paging.compose.b lazyPagingItems,
         int flags,
         MutableValue onItemClick,
         MutableValue onRefresh
   ) {
      this.fragment = fragment;
      this.uiState = uiState;
      this.lazyPagingItems = lazyPagingItems;
      this.flags = flags;
      this.onItemClick = onItemClick;
      this.onRefresh = onRefresh;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      OverscrollConfig it = (OverscrollConfig) p0;
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)p1;
      int i = (Integer)p2;
      // When bits 0x6 of the changed flags are clear, 4 or 2 is ORed in depending on
      // composer.I(it). For example, 0 becomes 4 or 2.
      if ((i & 0x6) == 0) {
         i |= composer.I(it) ? 4 : 2;
      }

      // With flags 18, (18 & 0x13) == 18, so the second argument is false and bit 0 is 0. With
      // flags 4, that comparison is true.
      if (composer.o(i & 1, (i & 0x13) != 18)) {
         float padding = it.topPadding();
         androidx.compose.ui.b background = ComposeUtils.padding(androidx.compose.ui.b.a.b, 0.0F, padding, 0.0F, 0.0F, 13).t(SizeModifiers.fillMaxSize);
         SurfaceUtils.surface(background, null, MaterialThemeAccess.colors(composer).background, ((AppColors)composer.K(AppColorsLocal.localColors)).contentColor, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(-1684321826, new RecipeBoxFragmentContent(
               this.fragment,
               this.uiState,
               this.lazyPagingItems,
               this.flags,
               this.onItemClick,
               this.onRefresh
         ), composer), composer, 12582912, 114);
      } else {
         composer.C();
      }

      return Unit.INSTANCE;
   }
}
