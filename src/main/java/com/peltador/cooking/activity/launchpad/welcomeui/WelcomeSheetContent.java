/*
 * Renders the body of a bottom sheet: a node with a padded, scrollable modifier and a
 * start-aligned measure policy, holding a hosted fragment. The four constructor fields are read on
 * each invoke and passed into a FragmentSheetUpdate callback. The composer's per-pass slots keep
 * both the close handler and that callback, so neither is rebuilt on every pass.
 */
package com.peltador.cooking.activity.launchpad.welcomeui;

import androidx.compose.foundation.layout.c;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.Alignments;
import unnamed.FragmentSheetUpdate;
import unnamed.HostedFragment;
import unnamed.LayoutSupport;
import unnamed.LocalValueMap;
import unnamed.NodeUpdates;
import unnamed.ObservableState;
import unnamed.ScrollSupport;
import unnamed.SheetScope;
import unnamed.TriFunction;

public final class WelcomeSheetContent implements TriFunction {
   public final FragmentManager fragmentManager;
   public final String tag;
   public final boolean cancelable;
   public final ObservableState visibility;

   public WelcomeSheetContent(FragmentManager fragmentManager, String tag, boolean cancelable, ObservableState visibility) {
      this.fragmentManager = fragmentManager;
      this.tag = tag;
      this.cancelable = cancelable;
      this.visibility = visibility;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      SheetScope $this$BottomSheet = (SheetScope)scopeArg;
      androidx.compose.runtime.a $composer = (androidx.compose.runtime.a)composerArg;
      int $changed = ((Integer)changedArg).intValue();
      // Calling getClass() makes a null scope fail here with a NullPointerException.
      $this$BottomSheet.getClass();
      // Mask 6 covers bits 1 and 2; only when both are clear is one of them set (4 or 2) from the
      // composer's answer for the scope.
      if (($changed & 6) == 0) {
         $changed |= $composer.I($this$BottomSheet) ? 4 : 2;
      }

      // Mask 19 keeps bits 0, 1 and 4, and equals 18 only for bits 1 and 4 without bit 0. For
      // example, $changed 18 passes false, while 4 gives 4 & 19 = 0 and passes true.
      if ($composer.o($changed & 1, ($changed & 19) != 18)) {
         androidx.compose.ui.b modifier = ScrollSupport.scrollable(LayoutSupport.padding(androidx.compose.ui.b.a.b, $this$BottomSheet), ScrollSupport.rememberState($composer), true);
         c rememberBoxMeasurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, Alignments.Companion.start, $composer, 0);
         int compositeKeyHash = Long.hashCode($composer.k());
         LocalValueMap localMap = $composer.m();
         androidx.compose.ui.b materialized = ComposedModifierKt.d($composer, modifier);
         ComposeUiNode.D.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.b;
         if ($composer.j() == null) {
            // The throw after the helper ensures this branch never reaches the node code below.
            LayoutSupport.throwInvalidApplier();
            throw null;
         }

         $composer.z();
         if ($composer.f()) {
            $composer.B(nodeFactory);
         } else {
            $composer.n();
         }

         NodeUpdates.set($composer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.f);
         NodeUpdates.set($composer, localMap, ComposeUiNode.Companion.e);
         NodeUpdates.set($composer, compositeKeyHash, ComposeUiNode.Companion.g);
         NodeUpdates.update($composer, ComposeUiNode.Companion.h);
         NodeUpdates.set($composer, materialized, ComposeUiNode.Companion.d);
         Object remembered = $composer.v();
         // The sentinel marks an empty slot, so the handler instance is stored once and reused
         // afterwards.
         if (remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = PaywallBottomSheetKt$PaywallBottomSheet$6$2$1$1$1.INSTANCE;
            $composer.p(remembered);
         }
         TriFunction onClose = (TriFunction)remembered;
         FragmentManager manager = this.fragmentManager;
         boolean changed = $composer.w(manager);
         String sheetTag = this.tag;
         changed |= $composer.I(sheetTag);
         boolean cancelable = this.cancelable;
         changed |= $composer.b(cancelable);
         ObservableState state = this.visibility;
         // The non-short-circuit | hands every captured input to the composer on each pass, even
         // after an earlier one has already reported a change.
         boolean invalid = changed | $composer.I(state);
         Object callback = $composer.v();
         // Recreate the update callback whenever any captured input changes
         if (invalid || callback == androidx.compose.runtime.a.a_2.a) {
            callback = new FragmentSheetUpdate(manager, sheetTag, cancelable, state);
            $composer.p(callback);
         }

         HostedFragment.Content(onClose, null, (Function1)callback, $composer, 6);
         $composer.q();
      } else {
         $composer.C();
      }

      return Unit.INSTANCE;
   }
}
