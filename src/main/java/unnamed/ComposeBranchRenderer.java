/*
 * Composable body that picks one of two layouts by caseKind. The five captured objects mean
 * different things in each case, and invoke receives the lambda parameter, the composer and the
 * change bits. Case 0 draws a full-size surface with the theme surface colour, padded at the top
 * by the config inset, holding the franchise landing content. Any other caseKind renders a
 * carousel recipe item with three callbacks cached in the composer. Each branch either composes or
 * calls composer.C().
 */
package unnamed;

import android.media.AudioManager;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.platform.ComposeView;

import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.fragments.FranchiseLandingScreenContent;
import com.peltador.cooking.navigation.home.HomeActivity;
import com.peltador.cooking.search.ui.SearchResultsPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBranchRenderer implements ComposableFunction3 {
   /**
    * 0 selects the franchise landing branch; every other value selects the carousel branch.
    */
   public final int caseKind;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object callback;
   public final Object extra;

   public ComposeBranchRenderer(Object primary, Object secondary, Object tertiary, Object callback, Object extra, int caseKind) {
      this.caseKind = caseKind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.callback = callback;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int caseKind = this.caseKind;
      boolean defaultFlag = false;
      Object extra = this.extra;
      Object callback = this.callback;
      Object tertiary = this.tertiary;
      Object secondary = this.secondary;
      Object primary = this.primary;
      androidx.compose.runtime.a composer;
      int changed;
      switch(caseKind) {
      case 0:
         ComposeView view = (ComposeView)primary;
         HomeActivity activity = (HomeActivity)secondary;
         FranchiseLandingFragment fragment = (FranchiseLandingFragment)tertiary;
         StateHolder3 stateHolder = (StateHolder3)callback;
         AudioManager audioManager = (AudioManager)extra;
         OverscrollConfig config = (OverscrollConfig)first;
         composer = (androidx.compose.runtime.a)second;
         changed = (Integer)third;
         // getClass() acts as a null check, so a null config throws NullPointerException before
         // anything is composed.
         config.getClass();
         // When bits 1 and 2 of changed are both clear, one of them is filled in: 4 if
         // composer.I(config) is true, 2 otherwise.
         if ((changed & 6) == 0) {
            byte stateBits;
            if (composer.I(config)) {
               stateBits = 4;
            } else {
               stateBits = 2;
            }

            changed |= stateBits;
         }

         boolean shouldRender = defaultFlag;
         // Only the value 18 after masking with 19 leaves shouldRender false. For example, 18 and
         // 22 both mask to 18, while 20 masks to 16 and renders.
         if ((changed & 19) != 18) {
            shouldRender = true;
         }

         if (composer.o(changed & 1, shouldRender)) {
            // Only the top padding comes from the config; the start, end and bottom padding are 0.
            float topInset = config.getTopInset();
            SurfaceComposables.surface(BackgroundModifiers.background(ComposeUtils.padding(androidx.compose.ui.b.a.b, 0.0F, topInset, 0.0F, 0.0F, 13).t(SizeModifiers.fillMax), ((AppColors)composer.K(ThemeLocals.colors)).surface, androidx.compose.ui.graphics.h.a), null, 0L, 0L, 0.0F, ComposableLambdas.create(-1500735182, new FranchiseLandingScreenContent(view, activity, fragment, stateHolder, audioManager), composer), composer, 1572864, 62);
         } else {
            composer.C();
         }

         return Unit.INSTANCE;
      default:
         SearchAnalytics analytics = (SearchAnalytics)primary;
         CollectionRecipeItem item = (CollectionRecipeItem)secondary;
         String label = (String)tertiary;
         Function2 onAction = (Function2)callback;
         Function2 onDispatch = (Function2)extra;
         ComposeScreenState screenState = (ComposeScreenState)first;
         composer = (androidx.compose.runtime.a)second;
         changed = (Integer)third;
         screenState.getClass();
         boolean shouldCompose = defaultFlag;
         // This branch masks with 17 and skips only on 16. For example, changed 16 gives false,
         // while 17 gives true.
         if ((changed & 17) != 16) {
            shouldCompose = true;
         }

         if (composer.o(changed & 1, shouldCompose)) {
            // Bitwise | evaluates every composer check even after one is true; using || would skip
            // the later calls.
            boolean loginChanged = composer.I(analytics) | composer.w(item) | composer.I(label);
            Object remembered = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A new LoginCallbackAction is built and stored only when a check is true or the
            // read-back slot equals the empty marker; otherwise the stored object is reused.
            if (loginChanged || remembered == empty) {
               remembered = new LoginCallbackAction(analytics, item, label, 1);
               composer.p(remembered);
            }

            Function0 loginAction = (Function0)remembered;
            androidx.compose.ui.b modifier = SearchResultsPageKt.DismissibleModifier(6, composer, androidx.compose.ui.b.a.b, loginAction);
            boolean actionChanged = composer.I(analytics);
            boolean itemChanged = composer.w(item);
            // The click action adds onAction to its checks, so its rebuild depends on four inputs
            // rather than three.
            actionChanged = actionChanged | itemChanged | composer.I(label) | composer.I(onAction);
            remembered = composer.v();
            if (actionChanged || remembered == empty) {
               remembered = new ActionInvoker2(analytics, item, label, onAction);
               composer.p(remembered);
            }

            Function0 clickAction = (Function0)remembered;
            itemChanged = composer.w(item);
            actionChanged = composer.I(analytics);
            // The dispatch action checks item, analytics and onDispatch but not label, matching
            // the three values it captures.
            actionChanged = itemChanged | actionChanged | composer.I(onDispatch);
            remembered = composer.v();
            if (actionChanged || remembered == empty) {
               remembered = new DispatchAction(item, analytics, onDispatch);
               composer.p(remembered);
            }

            Function0 dispatchAction = (Function0)remembered;
            // The login action only feeds the dismissible modifier, while the click and dispatch
            // actions go to the carousel item.
            CarouselItemSection.CarouselItem(item, clickAction, dispatchAction, modifier, composer, 0);
         } else {
            composer.C();
         }

         return Unit.INSTANCE;
      }
   }
}
