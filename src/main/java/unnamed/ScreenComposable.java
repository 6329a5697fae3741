/*
 * Three-argument Compose function object whose kind selects one of five bodies. Kinds 0, 1, 3 and
 * any other value turn the receiver Modifier into a scrollable one, using the scrollState field as
 * the InteractionSource and a callback that wraps the screen field cast to a specific fragment
 * type. Kind 2 instead reads scrollState as a click Function0 and screen as a Function1, and emits
 * a clickable row holding an icon and an uppercase label. Both Object fields change type with
 * kind, so each construction must pair kind with matching objects or the casts throw
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;
import com.peltador.cooking.navigation.fragments.BrowseFragment;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ScreenComposable implements ComposableFunction32 {

   public final int kind;
   public final Object scrollState;
   public final Object screen;

   public ScreenComposable(int kind, Object scrollState, Object screen) {
      this.kind = kind;
      this.scrollState = scrollState;
      this.screen = screen;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Object state = this.screen;
      Object scrollState = this.scrollState;
      MeterProvider singleton = ComposeDefaults2.EMPTY;
      // The kind picks both the body and how the two Object fields are cast.
      switch (kind) {
         case 0: {
            Modifier modifier = (Modifier) receiver;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // The discarded intValue and the getClass call make a non-Number flag or a null
            // modifier throw before any composer call.
            modifier.getClass();
            GapComposer gapComposer = (GapComposer) composer;
            // Every scrollable branch opens with a0 using the same key 796851958 and closes with
            // p(false); a return added between them would skip that closing call.
            gapComposer.a0(796851958);
            Object remembered = gapComposer.O();
            // If O returned the EMPTY marker a fresh state from StringBuilderHelper.createState is
            // used, else the returned object is cast to RequestHandler. The callback here wraps
            // BrowseFragment as FunctionAdapter(4, ...).
            Modifier scrolled = ScrollableHelpers.scrollable(modifier, (RequestHandler) (remembered == singleton ? StringBuilderHelper.createState(gapComposer) : remembered), null, false, null, (InteractionSource) scrollState, new FunctionAdapter(4, (BrowseFragment) state), 4);
            gapComposer.p(false);
            return scrolled;
         }
         case 1: {
            Modifier modifier = (Modifier) receiver;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            modifier.getClass();
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.a0(796851958);
            Object remembered = gapComposer.O();
            // Same steps as kind 0, but the callback wraps FranchiseLandingFragment as
            // FunctionAdapter(22, ...).
            Modifier scrolled = ScrollableHelpers.scrollable(modifier, (RequestHandler) (remembered == singleton ? StringBuilderHelper.createState(gapComposer) : remembered), null, false, null, (InteractionSource) scrollState, new FunctionAdapter(22, (FranchiseLandingFragment) state), 4);
            gapComposer.p(false);
            return scrolled;
         }
         // Here the receiver is an Anchor, not a Modifier, and the result is Unit rather than a
         // Modifier.
         case 2: {
            Anchor anchor = (Anchor) receiver;
            Composer composer = (Composer) composerArg;
            int flags = ((Number) changedArg).intValue();
            Function0 onClick = (Function0) scrollState;
            anchor.getClass();

            // (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear: flags 16
            // gives false, flags 17 or 0 gives true.
            boolean skip = (flags & 17) != 16;
            int changed = flags & 1;
            GapComposer gapComposer = (GapComposer) composer;

            if (gapComposer.R(changed, skip)) {
               boolean clickChanged = gapComposer.f(onClick);
               Object remembered = gapComposer.O();
               // A new CallbackAdapter(10, onClick) is built and passed to k0 only when f(onClick)
               // reports true or O returned the EMPTY marker; otherwise the stored adapter is
               // reused.
               if (clickChanged || remembered == singleton) {
                  remembered = new CallbackAdapter(10, onClick);
                  gapComposer.k0(remembered);
               }

               Function0 clickHandler = (Function0) remembered;
               Modifier clickable = CoroutineUtils.clickable(ModifierCompanion.INSTANCE, clickHandler);
               // A fresh InteractionSource(0) is created on every pass through this branch and
               // goes with the Function1 into the PointerInputAdapter.
               InteractionSource interactionSource = new InteractionSource(0);
               Function1 function = (Function1) state;
               // The chain is clickable first, then the pointer-input wrapper, and the combined
               // modifier is what gets materialized for the row.
               Modifier withPointer = androidx.compose.ui.b.b(clickable, new PointerInputAdapter(interactionSource, function, 2));
               ThemeProvider.theme(gapComposer).getClass();

               // The row measure policy comes from a BoxConfig with spacing argument 4.0F and
               // ROW_ALIGNMENT.
               BoxPolicy rowPolicy = MeasurePolicyFactory.measurePolicy(new BoxConfig(4.0F, true, new BundleArgs(11)), AlignmentDefaults.ROW_ALIGNMENT, gapComposer, 48);
               int compositeKey = Long.hashCode(gapComposer.T);
               CompositionLocalMap locals = gapComposer.l();
               Modifier materialized = androidx.compose.ui.b.d(gapComposer, withPointer);
               ComposeInternals.CONSTRUCTOR.getClass();
               Function0 constructor = androidx.compose.ui.node.d.b;

               // After e0, S selects between calling k with the node constructor and calling n0;
               // the set calls below then store policy, locals, composite key and modifier in that
               // fixed order.
               gapComposer.e0();
               if (gapComposer.S) {
                  gapComposer.k(constructor);
               } else {
                  gapComposer.n0();
               }

               ComposeCompat.set(gapComposer, rowPolicy, androidx.compose.ui.node.d.f);
               ComposeCompat.set(gapComposer, locals, androidx.compose.ui.node.d.e);
               ComposeCompat.set(gapComposer, compositeKey, androidx.compose.ui.node.d.g);
               ComposeCompat.update(gapComposer, androidx.compose.ui.node.d.h);
               ComposeCompat.set(gapComposer, materialized, androidx.compose.ui.node.d.d);
               // The icon and the label are emitted after the node setup, before p(true) closes
               // the row.
               ScreenHelpers.metricsIcon(null, gapComposer, 0);

               // Uppercasing with Locale.ROOT keeps the label the same on every device locale,
               // avoiding rules such as the Turkish dotted i.
               String label = RecentlyViewedCarousel.stringResource(R.string.metrics_conversion_convert, gapComposer).toUpperCase(Locale.ROOT);
               label.getClass();

               TextStyle body = AppTheme.typography(gapComposer).body;
               long primary = ThemeAccessor.colors(gapComposer).primary;
               long secondary = ThemeAccessor.colors(gapComposer).secondary;
               // The body style is copied with the theme's primary and secondary colors and
               // EMPHASIS weight; 16646137 is passed unchanged as the copy mask.
               TextStyle style = TextStyle.copy(body, 0L, primary, FontWeightSpec.EMPHASIS, null, 0L, 0, secondary, null, null, 16646137);
               ContentHost.show(label, null, AppTheme.colors(gapComposer).textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, gapComposer, 0, 0, 131066);
               // p(true) here follows the node opened by e0 above; it runs only on the non-skipped
               // path, which alone opened the node.
               gapComposer.p(true);
            } else {
               gapComposer.U();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Modifier modifier = (Modifier) receiver;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            modifier.getClass();
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.a0(796851958);
            Object remembered = gapComposer.O();
            // Same steps as kind 0, but the callback wraps SavedRecipesFragment as
            // LambdaAdapter(12, ...).
            Modifier scrolled = ScrollableHelpers.scrollable(modifier, (RequestHandler) (remembered == singleton ? StringBuilderHelper.createState(gapComposer) : remembered), null, false, null, (InteractionSource) scrollState, new LambdaAdapter(12, (SavedRecipesFragment) state), 4);
            gapComposer.p(false);
            return scrolled;
         }
         default: {
            Modifier modifier = (Modifier) receiver;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            modifier.getClass();
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.a0(796851958);
            Object remembered = gapComposer.O();
            // Any unlisted kind casts screen to ViewFragment and wraps it as LambdaAdapter(14,
            // ...).
            Modifier scrolled = ScrollableHelpers.scrollable(modifier, (RequestHandler) (remembered == singleton ? StringBuilderHelper.createState(gapComposer) : remembered), null, false, null, (InteractionSource) scrollState, new LambdaAdapter(14, (ViewFragment) state), 4);
            gapComposer.p(false);
            return scrolled;
         }
      }
   }
}
