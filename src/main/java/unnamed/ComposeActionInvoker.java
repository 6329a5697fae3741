/*
 * Stores the arguments of one of two screen-level UI calls and replays that call when invoked with
 * a composer and a change mask. The constructor used fixes variant: the one taking a String sets 0
 * and leads to UiHelpers.EmailFirstScreen, while the one taking a Modifier2 sets 1 and leads to
 * UiHelpers.TimerListContent. Fields are kept as broad types and cast back inside invoke, so each
 * field's runtime class must match what its variant's constructor accepted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionInvoker implements Function2 {
   /**
    * Chooses the branch in invoke; the constructors only ever set 0 or 1, and any value other than
    * 0 takes the default branch.
    */
   public final int variant;
   public final Object subject;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final boolean fourthFlag;
   public final Object state;
   public final Object handler;
   public final Function0 firstAction;
   public final Function0 secondAction;
   public final ContentBlock2 content;
   public final Function2 slot;

   public ComposeActionInvoker(String subject, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, PageState state, Function1 handler, Function0 firstAction, Function0 secondAction, Function1 content, Function2 slot, int changed) {
      this.variant = 0;
      this.subject = subject;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.fourthFlag = fourthFlag;
      this.state = state;
      this.handler = handler;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      // The cast happens here and not in invoke, so a content function that is not a ContentBlock2
      // fails at construction with ClassCastException; invoke later casts it back to Function1.
      this.content = (ContentBlock2) content;
      this.slot = slot;
   }

   public ComposeActionInvoker(Modifier2 subject, ListScrollState state, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, androidx.compose.foundation.lazy.grid.b handler, Function0 firstAction, Function2 slot, Function2 content, Function0 secondAction, int changed) {
      this.variant = 1;
      this.subject = subject;
      this.state = state;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.fourthFlag = fourthFlag;
      this.handler = handler;
      this.firstAction = firstAction;
      this.slot = slot;
      // As in the first constructor, content must already be a ContentBlock2; invoke casts it back
      // to Function2 for the grid call.
      this.content = (ContentBlock2) content;
      this.secondAction = secondAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      ContentBlock2 content = this.content;
      Object handler = this.handler;
      Object state = this.state;
      Object subject = this.subject;
      switch (variant) {
         case 0: {
            String text = (String) subject;
            PageState pageState = (PageState) state;
            Function1 onHandle = (Function1) handler;
            Function1 onContent = (Function1) content;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) changedArg).getClass();
            // The mask passed down is computed by ComposeCompat.updateChangedFlags from this
            // variant's fixed constant 1, not from changedArg.
            int flags = ComposeCompat.updateChangedFlags(1);
            UiHelpers.EmailFirstScreen(text, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, pageState, onHandle, this.firstAction, this.secondAction, onContent, this.slot, composer, flags);
            return Unit.INSTANCE;
         }
         // Every variant other than 0 lands here; the argument order differs from variant 0, with
         // scrollState second and slot passed before the content function.
         default: {
            Modifier2 modifier = (Modifier2) subject;
            ListScrollState scrollState = (ListScrollState) state;
            androidx.compose.foundation.lazy.grid.b gridHandler = (androidx.compose.foundation.lazy.grid.b) handler;
            Function2 contentSlot = (Function2) content;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) changedArg).getClass();
            // Same pattern as variant 0 but with the fixed constant 65, so the two screens get
            // different masks.
            int flags = ComposeCompat.updateChangedFlags(65);
            UiHelpers.TimerListContent(modifier, scrollState, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, gridHandler, this.firstAction, this.slot, contentSlot, this.secondAction, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
