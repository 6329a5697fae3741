/*
 * Body of a composable lambda that lays out a row of recipe actions. The row holds a
 * balloon-anchored button, an optional Instacart button, and print and share icon buttons, with
 * 4-wide spacers between them. Each click callback is wrapped in a lambda stored through the
 * composer, and that lambda is rebuilt only when the wrapped function reports a change or nothing
 * is stored yet.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every field is fixed at construction, and invoke() reads them again on each call.
 */
public final class RecipeActionButtons implements ComposableFunction3 {
   public final boolean showInstacart;
   public final Function0 onInstacartAction;
   public final Function0 onInstacartClick;
   public final Function1 balloonPlacement;
   public final Function0 balloonContent;
   public final Function0 onBalloonDismiss;
   public final RecipeState recipeState;
   public final Function0 onAddToList;
   public final Function0 onPrintClick;
   public final Function0 onShareClick;

   public RecipeActionButtons(Function0 onInstacartClick, Function0 balloonContent, Function0 onBalloonDismiss, Function1 balloonPlacement, boolean showInstacart, Function0 onInstacartAction, Function0 onPrintClick, Function0 onShareClick, RecipeState recipeState, Function0 onAddToList) {
      this.onInstacartClick = onInstacartClick;
      this.balloonContent = balloonContent;
      this.onBalloonDismiss = onBalloonDismiss;
      this.balloonPlacement = balloonPlacement;
      this.showInstacart = showInstacart;
      this.onInstacartAction = onInstacartAction;
      this.onPrintClick = onPrintClick;
      this.onShareClick = onShareClick;
      this.recipeState = recipeState;
      this.onAddToList = onAddToList;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
      int changed = (Integer) changedArg;
      // The body runs only when composer.o returns true, given bit 0 of changed and whether
      // changed & 0x11 differs from 16. Otherwise the else branch calls composer.C() and nothing
      // is laid out.
      if (composer.o(changed & 1, (changed & 0x11) != 16)) {
         Function0 onInstacartClick = this.onInstacartClick;
         boolean clickChanged = composer.I(onInstacartClick);
         Function0 balloonContent = this.balloonContent;
         boolean builderInputsChanged = clickChanged | composer.I(balloonContent);
         Object builderSetup = composer.v();
         a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
         // A new CompositeActionLambda over both functions is built and passed to composer.p when
         // either function reported a change through composer.I, or when composer.v() returned the
         // empty sentinel. Otherwise the stored value is reused.
         if (builderInputsChanged || builderSetup == empty) {
            builderSetup = new CompositeActionLambda(3, onInstacartClick, balloonContent);
            composer.p(builderSetup);
         }

         com.skydoves.balloon.a.a_2 balloonBuilder = BalloonPlacementFactory.create(composer, (Function1) builderSetup);
         Function0 onBalloonDismiss = this.onBalloonDismiss;
         boolean dismissChanged = composer.I(onBalloonDismiss);
         Object dismissCallback = composer.v();
         // The dismiss wrapper follows the same pattern, keyed only on onBalloonDismiss.
         if (dismissChanged || dismissCallback == empty) {
            dismissCallback = new ViewCallbackAction(1, onBalloonDismiss);
            composer.p(dismissCallback);
         }

         Function1 balloonCallback = (Function1) dismissCallback;
         // The balloon's anchor is a composable lambda over recipeState and onAddToList.
         ComposableLambdaImpl anchorContent = ComposableLambdas.composableLambda(-1068408279, new InstacartLambda(this.recipeState, this.onAddToList), composer);
         // The balloon receives the builder, the dismiss callback, the placement function, the
         // shared content lambda and the anchor.
         com.skydoves.balloon.compose.a.a(null, balloonBuilder, balloonCallback, this.balloonPlacement, BalloonLambdas.content, anchorContent, composer, 1769472, 5);
         ThemeSpacing.current(composer);
         androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
         Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0F));
         // Both branches pair a J call, each with its own integer, with a D call, so the calls
         // stay balanced whichever branch runs.
         if (this.showInstacart) {
            composer.J(-105204124);
            ThemeTokens.RectElements rectElements = ThemeTokenProvider.current(composer).rectElements;
            androidx.compose.ui.b buttonModifier = SizeModifiers.height(modifier, 44.0F);
            ThemeSpacing.current(composer);
            ThemeSpacing.current(composer);
            // The Instacart button is 44 high, with 14 horizontal and 12 vertical padding.
            PaddingValues padding = new PaddingValues(14.0F, 12.0F, 14.0F, 12.0F);
            String label = StringResources.stringResource(com.peltador.cooking.R.string.recipe_instacart_shop_ingredients, composer);
            ThemeLocal colorsLocal = ThemeLocals.colors;
            long background = ((ColorPalette) composer.K(colorsLocal)).accentColor;
            // The label is drawn in the palette's content color on the accent background, with the
            // open-in-new icon. The button calls onInstacartAction directly rather than through a
            // stored wrapper.
            Buttons.filledButton(buttonModifier, label, ((ColorPalette) composer.K(colorsLocal)).contentColor, 0.0F, padding, 0.0F, false, null, background, null, 0L, com.peltador.cooking.R.drawable.ic_open_in_new, 0L, this.onInstacartAction, composer, 0, 0, 5864);
            ThemeSpacing.current(composer);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0F));
            composer.D();
         } else {
            composer.J(-104500672);
            composer.D();
         }

         ThemeTokens.RectElements printElements = ThemeTokenProvider.current(composer).rectElements;
         // The print button has a minimum width of 44 and uses the content color read once into
         // printColor.
         androidx.compose.ui.b printModifier = SizeModifiers.minWidth(modifier, 44.0F);
         String printLabel = StringResources.stringResource(com.peltador.cooking.R.string.print, composer);
         ThemeSpacing.current(composer);
         ThemeLocal colorsLocal = ThemeLocals.colors;
         long printColor = ((ColorPalette) composer.K(colorsLocal)).contentColor;
         Function0 onPrintClick = this.onPrintClick;
         boolean printChanged = composer.I(onPrintClick);
         Object printAction = composer.v();
         // The print wrapper is an IndexedLambda over onPrintClick, rebuilt on the same
         // change-or-empty test.
         if (printChanged || printAction == empty) {
            printAction = new IndexedLambda(2, onPrintClick);
            composer.p(printAction);
         }

         Buttons.iconButton(printModifier, printLabel, printColor, 0.0F, com.peltador.cooking.R.drawable.ic_print, 0L, 0L, 18.0F, 0.0F, 0.0F, (Function0) printAction, composer, 0);
         ThemeSpacing.current(composer);
         Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0F));
         ThemeTokens.RectElements shareElements = ThemeTokenProvider.current(composer).rectElements;
         androidx.compose.ui.b shareModifier = SizeModifiers.minWidth(modifier, 44.0F);
         String shareLabel = StringResources.stringResource(com.peltador.cooking.R.string.share_recipe, composer);
         ThemeSpacing.current(composer);
         long shareColor = ((ColorPalette) composer.K(colorsLocal)).contentColor;
         // The share button repeats the print layout with the share icon and the share_recipe
         // label. The palette lookup is shared with the print button.
         Function0 onShareClick = this.onShareClick;
         boolean shareChanged = composer.I(onShareClick);
         Object shareAction = composer.v();
         // The share wrapper is an InvokingFunction0 of kind 6 over onShareClick, rebuilt on the
         // same test.
         if (shareChanged || shareAction == empty) {
            shareAction = new InvokingFunction0(6, onShareClick);
            composer.p(shareAction);
         }

         Buttons.iconButton(shareModifier, shareLabel, shareColor, 0.0F, com.peltador.cooking.R.drawable.ic_share, 0L, 0L, 18.0F, 0.0F, 0.0F, (Function0) shareAction, composer, 0);
      } else {
         composer.C();
      }

      return Unit.INSTANCE;
   }
}
