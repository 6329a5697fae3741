/*
 * A single Function2 that picks its behaviour from kind, fixed at construction, and reads first
 * and second as the captured arguments. Kinds 0, 1, 2 and the default each call one composable
 * with the captured Modifier and value; kind 3 builds a header bar using the changed mask it
 * receives; kind 4 is a click handler for a carousel item rather than a composable. Each branch
 * casts the captured objects to the types it expects, so a holder built with a kind that does not
 * match its arguments fails with ClassCastException on invoke.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;
import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposeLambda2 implements Function2 {
   // Selects which composable or callback this lambda forwards to
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * The changed argument is not stored; the composable branches pass
    * ComposeFlags.updateChangedFlags(1) instead of any caller-supplied mask.
    */
   public DispatchingComposeLambda2(Modifier modifier, Object second, int changed, int kind) {
      this.kind = kind;
      this.first = modifier;
      this.second = second;
   }

   public DispatchingComposeLambda2(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            Modifier modifier = (Modifier) first;
            RecipeCardPreviewViewModel viewModel = (RecipeCardPreviewViewModel) second;
            Composer composer = (Composer) arg0;
            // arg1 is ignored here; the changed flags always come from updateChangedFlags(1).
            CrownStickerImageKt.CrownStickerImage(modifier, viewModel, composer, ComposeFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 1: {
            Modifier modifier = (Modifier) first;
            Function1 function = (Function1) second;
            Composer composer = (Composer) arg0;
            ZestyButtonKt.StriplyButton3(modifier, function, composer, ComposeFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 2: {
            Modifier modifier = (Modifier) first;
            String text = (String) second;
            Composer composer = (Composer) arg0;
            // This composable takes its arguments in a different order: flags and composer first,
            // then the modifier and text.
            BackpackScreenContentKt.BackpackScreenContent(ComposeFlags.updateChangedFlags(1), composer, modifier, text);
            return Unit.INSTANCE;
         }
         case 3: {
            String title = (String) first;
            PurrUIWebViewActivity activity = (PurrUIWebViewActivity) second;
            Composer composer = (Composer) arg0;
            // Unlike the other composable cases, this one uses the changed mask passed in arg1.
            int changed = (Integer) arg1;
            // Depending on composer.o with bits of that mask, either the header is emitted or
            // composer.C is called instead.
            if (composer.o(changed & 1, (changed & 3) != 2)) {
               boolean changedInstance = composer.w(activity);
               Object onClick = composer.v();
               // A new DispatchingFunction0(5, activity) is created and stored via composer.p only
               // when composer.w(activity) is true or composer.v returned Composer.Companion.a;
               // otherwise the earlier instance is reused.
               if (changedInstance || onClick == Composer.Companion.a) {
                  onClick = new DispatchingFunction0(5, activity);
                  composer.p(onClick);
               }
               HeaderBarKt.HeaderBar(title, (Function0) onClick, null, null, false, null, null, null, null, composer, 0, 508);
            } else {
               composer.C();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            // Here arg0 is the clicked item and arg1 its index, not a composer and flags.
            FeaturedRecipeCarousel carousel = (FeaturedRecipeCarousel) first;
            CarouselClickListener listener = (ShareSink) second;
            CarouselItemData item = (CarouselItemData) arg0;
            int index = (Integer) arg1;
            String name = item.getName();
            Uri url = item.getUrl();
            String title = carousel.getTitle();
            String key = carousel.getKey();
            // The total item count is sent with the index, so for the third of five items the
            // listener gets index 2 and size 5.
            int size = carousel.getItems().size();
            listener.onItemClicked(name, url, title, key, carousel.getSource(), index, size, item.getMetadata());
            return Unit.INSTANCE;
         }
         // Every kind other than 0 to 4, including negative values, ends up here.
         default: {
            Modifier modifier = (Modifier) first;
            LoadState state = (LoadState) second;
            Composer composer = (Composer) arg0;
            SubauthSuccessContent.StatusIcon(modifier, state, composer, ComposeFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
      }
   }
}
