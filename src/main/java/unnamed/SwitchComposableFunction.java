/*
 * One Function2 class serves five composable bodies chosen by kind, each reading its inputs from
 * the untyped fields first, second and third. Every case casts invoke's arguments to a composer
 * and an Integer changed. Kind 0 lays out an event-log box with either a list or empty-state text,
 * plus close and clear buttons. Kind 1 hosts a ComposeView in a box and then runs content, kind 2
 * shows a dialog, kind 3 draws a sheet, and any other kind a slot layout. Each constructor fixes
 * kind and fills the slots its case casts, so mismatched field types fail with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;

public final class SwitchComposableFunction implements Function2 {
   /**
    * Selects the case in invoke. Kinds 0 and 1 are only reachable through the general constructor,
    * which takes any kind.
    */
   public final int kind;
   public final LambdaFunction second;
   public final Object first;
   public final Object third;

   /**
    * The general constructor pairs any kind with any values; the caller must match the casts of
    * that kind's case.
    */
   public SwitchComposableFunction(int kind, LambdaFunction second, Object first, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * changed is ignored; case 3 always passes updateChangedFlags(1) instead.
    */
   public SwitchComposableFunction(androidx.compose.ui.b b, SheetState sheetState, Function0 function0, int changed) {
      this.kind = 3;
      this.first = b;
      this.third = sheetState;
      this.second = function0;
   }

   public SwitchComposableFunction(Function0 function0, DialogContentScope dialogScope, ComposableLambdaImpl composableLambdaImpl) {
      this.kind = 2;
      this.second = function0;
      this.first = dialogScope;
      this.third = composableLambdaImpl;
   }

   /**
    * changed is ignored; the default case always passes updateChangedFlags(385).
    */
   public SwitchComposableFunction(SlotScope slotScope, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int changed) {
      this.kind = 4;
      this.first = slotScope;
      this.second = composableLambdaImpl;
      this.third = composableLambdaImpl2;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      // These values are read once before the switch. alignmentFactory, topStart, companion and
      // emptyMarker are used only by cases 0 and 1.
      AlignmentModifierFactory alignmentFactory = AlignmentModifierFactory.instance;
      BiasAlignment topStart = AlignmentStrategy.Alignments.TopStart;
      androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
      a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
      Object thirdValue = this.third;
      LambdaFunction secondValue = this.second;
      Object firstValue = this.first;
      switch (kind) {
         // Case 0 expects events in first, onClose in second and onClear in third.
         case 0: {
            List events = (List)firstValue;
            Function0 onClose = (Function0)secondValue;
            Function0 onClear = (Function0)thirdValue;
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)first;
            int changed = (Integer)second;
            // The body runs unless the low two bits of changed equal 2; for example, changed 2
            // skips to composer.C().
            if (composer.o(1 & changed, (changed & 3) != 2)) {
               FillModifierElement contentSurface = SizeModifiers.fillMaxSize;
               androidx.compose.ui.b paddedModifier = InsetsModifiers.composedPadding(contentSurface, InspectableValueKt.a, InsetsModifiers.paddingFactory);
               LayoutMeasurePolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(topStart, false);
               int keyHash = Long.hashCode(composer.k());
               PersistentLocalValueMap localMap = composer.m();
               androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, paddedModifier);
               ComposeUiNode.D.getClass();
               Function0 constructor = ComposeUiNode.Companion.b;
               // A null composer.j() ends in ComposeHelpers.invalidApplier before any node call.
               if (composer.j() == null) {
                  ComposeHelpers.invalidApplier();
                  throw null;
               }

               composer.z();
               // composer.B(constructor) runs when composer.f() is true, composer.n() otherwise.
               // The node setters then run in a fixed order: measure policy, local map, key hash,
               // the h callback, modifier.
               if (composer.f()) {
                  composer.B(constructor);
               } else {
                  composer.n();
               }

               Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
               NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
               Function2 setLocalMap = ComposeUiNode.Companion.e;
               NodeUpdater.set(composer, localMap, setLocalMap);
               Function2 setKeyHash = ComposeUiNode.Companion.g;
               NodeUpdater.set(composer, keyHash, setKeyHash);
               Function1 applyOnNode = ComposeUiNode.Companion.h;
               NodeUpdater.runOnNode(composer, applyOnNode);
               Function2 setModifier = ComposeUiNode.Companion.d;
               NodeUpdater.set(composer, materialized, setModifier);
               // An empty list gets a padded box, 24 on every side, that centres the waiting text,
               // with its own J/D group key.
               if (events.isEmpty()) {
                  composer.J(257768847);
                  androidx.compose.ui.b paddedContent = ComposeHelpers.padding(contentSurface, 24.0F);
                  LayoutMeasurePolicy centerPolicy = BoxLayouts.rememberMeasurePolicy(AlignmentStrategy.Alignments.Center, false);
                  int centerKeyHash = Long.hashCode(composer.k());
                  PersistentLocalValueMap centerLocalMap = composer.m();
                  androidx.compose.ui.b centerModifier = ComposedModifierKt.d(composer, paddedContent);
                  if (composer.j() == null) {
                     ComposeHelpers.invalidApplier();
                     throw null;
                  }

                  composer.z();
                  if (composer.f()) {
                     composer.B(constructor);
                  } else {
                     composer.n();
                  }

                  NodeUpdater.set(composer, centerPolicy, setMeasurePolicy);
                  NodeUpdater.set(composer, centerLocalMap, setLocalMap);
                  // The key hash and the h callback go through NodeKeyHelper here instead of the
                  // two separate NodeUpdater calls used for the outer box.
                  NodeKeyHelper.setCompositeKeyHash(centerKeyHash, composer, setKeyHash, composer, applyOnNode);
                  NodeUpdater.set(composer, centerModifier, setModifier);
                  TextComposables.text("No events yet. Waiting on events…", null, 0L, 0L, null, null, 0L, null, null,
                          0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                  // This q closes before D, while the outer box's q comes only after both buttons.
                  composer.q();
                  composer.D();
               } else {
                  composer.J(258041492);
                  ContentPadding listPadding = ComposeHelpers.paddingValues(72.0F, 0.0F, 0.0F, 13);
                  boolean eventsChanged = composer.w(events);
                  Object itemsContent = composer.v();
                  // The ListContentLambda is rebuilt only when composer.w(events) is true or the
                  // slot holds the empty marker, so an unchanged list reuses it.
                  if (eventsChanged || itemsContent == emptyMarker) {
                     itemsContent = new ListContentLambda(3, events);
                     composer.p(itemsContent);
                  }

                  LazyListComposables.lazyColumn(contentSurface, null, listPadding, null, null, null, false, null, (Function1)itemsContent, composer, 390, 506);
                  composer.D();
               }

               ProvidableLocal colorsLocal = ThemeLocals.colors;
               // Colours are read from ThemeColors through composer.K each time a button is drawn.
               long containerColor = ((ThemeColors)composer.K(colorsLocal)).surfaceColor();
               long contentColor = ((ThemeColors)composer.K(colorsLocal)).onSurfaceColor();
               // The close button always shows, aligned top-start with padding 16 and size 44.
               FloatingButtons.smallButton(onClose, SizeModifiers.size(ComposeHelpers.padding(alignmentFactory.align(companion, topStart), 16.0F), 44.0F), null, containerColor, contentColor, null, EventLogSingletons.closeIcon, composer, 12582912);
               // The clear button appears only when events is non-empty, top-end with the same
               // padding and size. Each branch has its own J/D group key.
               if (!events.isEmpty()) {
                  composer.J(258933300);
                  containerColor = ((ThemeColors)composer.K(colorsLocal)).surfaceColor();
                  contentColor = ((ThemeColors)composer.K(colorsLocal)).onSurfaceColor();
                  FloatingButtons.smallButton(onClear, SizeModifiers.size(ComposeHelpers.padding(alignmentFactory.align(companion, AlignmentStrategy.Alignments.TopEnd), 16.0F), 44.0F), null, containerColor, contentColor, null, EventLogSingletons.clearIcon, composer, 12582912);
                  composer.D();
               } else {
                  composer.J(259348886);
                  composer.D();
               }

               composer.q();
            } else {
               composer.C();
            }

            return Unit.INSTANCE;
         }
         // Case 1 expects the ComposeView in first, content in second and its scope in third.
         case 1: {
            ComposeView composeView = (ComposeView)firstValue;
            ComposableLambdaImpl content = (ComposableLambdaImpl)secondValue;
            ComposeViewScope viewScope = (ComposeViewScope)thirdValue;
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)first;
            int changed = (Integer)second;
            if (composer.o(changed & 1, (changed & 3) != 2)) {
               boolean viewChanged = composer.w(composeView);
               Object layoutCallback = composer.v();
               // ViewLambda(1, composeView) is kept across calls unless composer.w(composeView) is
               // true or the slot is empty, and serves as the onLayout callback.
               if (viewChanged || layoutCallback == emptyMarker) {
                  layoutCallback = new ViewLambda(1, composeView);
                  composer.p(layoutCallback);
               }

               androidx.compose.ui.b layoutModifier = LayoutModifiers.onLayout(companion, (Function1)layoutCallback);
               LayoutMeasurePolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(topStart, false);
               int keyHash = Long.hashCode(composer.k());
               PersistentLocalValueMap localMap = composer.m();
               androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, layoutModifier);
               if (composer.j() == null) {
                  ComposeHelpers.invalidApplier();
                  throw null;
               }

               composer.z();
               if (composer.f()) {
                  composer.B(ComposeUiNode.Companion.b);
               } else {
                  composer.n();
               }

               NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
               NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e);
               NodeUpdater.setKeyHash(composer, keyHash, ComposeUiNode.Companion.g);
               NodeUpdater.runOnNode(composer, ComposeUiNode.Companion.h);
               NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
               androidx.compose.ui.b fillModifier = alignmentFactory.matchParentSize();
               boolean factoryChanged = composer.w(composeView);
               Object viewFactory = composer.v();
               // The view factory is kept the same way, keyed on composeView, and fills the box
               // through matchParentSize.
               if (factoryChanged || viewFactory == emptyMarker) {
                  viewFactory = new ViewFactoryLambda(0, composeView);
                  composer.p(viewFactory);
               }

               AndroidView_androidKt.a((Function1)viewFactory, fillModifier, null, composer, 0, 4);
               // content runs after AndroidView, inside the same box and before its closing q.
               content.y(viewScope, composer, 0);
               composer.q();
            } else {
               composer.C();
            }

            return Unit.INSTANCE;
         }
         // Case 2 expects onDismiss in second, the dialog scope in first and the dialog body in
         // third.
         case 2: {
            Function0 onDismiss = (Function0)secondValue;
            DialogContentScope dialogScope = (DialogContentScope)firstValue;
            ComposableLambdaImpl dialogContent = (ComposableLambdaImpl)thirdValue;
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)first;
            int changed = (Integer)second;
            if (composer.o(changed & 1, (changed & 3) != 2)) {
               // The body and scope are wrapped in a DialogContentLambda handed to
               // ComposableLambdas.remember, which becomes the dialog's content.
               AndroidDialog_androidKt.a(onDismiss, new DialogConfig(229, false, false, false), ComposableLambdas.remember(-61234580, new DialogContentLambda(0, dialogContent, dialogScope), composer), composer, 432, 0);
            } else {
               composer.C();
            }

            return Unit.INSTANCE;
         }
         // Case 3 only casts changed; sheetState comes from third and onDismiss from second.
         case 3: {
            androidx.compose.ui.b modifier = (androidx.compose.ui.b)firstValue;
            SheetState sheetState = (SheetState)thirdValue;
            Function0 onDismiss = (Function0)secondValue;
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)first;
            ((Integer)second).getClass();
            SheetComposables.sheet(modifier, sheetState, onDismiss, composer, RecomposeFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         // Any kind other than 0 to 3 lands here, including 4 from the slot constructor.
         default: {
            SlotScope slotScope = (SlotScope)firstValue;
            ComposableLambdaImpl slotContent = (ComposableLambdaImpl)secondValue;
            ComposableLambdaImpl otherContent = (ComposableLambdaImpl)thirdValue;
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)first;
            ((Integer)second).getClass();
            SlotLayouts.slotLayout(slotScope, slotContent, otherContent, composer, RecomposeFlags.updateChangedFlags(385));
            return Unit.INSTANCE;
         }
      }
   }
}
