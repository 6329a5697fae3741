/*
 * One Function2 class serves eight composable calls. kind picks which composable invoke calls, and
 * the five Object fields carry its arguments, which the matching branch casts back to their types.
 * invoke takes the Composer as its first argument and drops the value of the second, using the
 * flags stored in first instead. Kinds 0 to 7 are handled explicitly. Which slot a constructor
 * fills differs by kind, so a new kind needs a constructor and a branch that agree on where each
 * argument lives.
 */
package unnamed;

import com.peltador.cooking.features.filters.ui.util.SortOption;
import com.peltador.cooking.features.timer.ActiveTimer$Status;
import com.peltador.subauth.ui.ui.dialogs.DeleteAccountDialogsKt;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DispatchingFunction2 implements Function2 {
   /**
    * Selects the branch in invoke; values outside 0 to 7 reach the default branch.
    */
   public final int kind;
   /**
    * Holds a Modifier2 for most kinds but the onChange Function1 for kind 7.
    */
   public final Object flags;
   public final Object fourth;
   public final Object third;
   public final Object second;
   public final Object fifth;
   /**
    * Usually the caller's changed flags; the kind-2 constructor stores the picker value here, and
    * the kind-4 constructor stores defaults.
    */
   public final int first;

   /**
    * Always kind 2; the changed argument is not stored, and first takes value instead.
    */
   public DispatchingFunction2(Modifier2 modifier, TimerPickerState pickerState, String label, int value, Function0 action, Function1 callback, int changed) {
      this.kind = 2;
      this.flags = modifier;
      this.second = pickerState;
      this.third = label;
      this.first = value;
      this.fourth = action;
      this.fifth = callback;
   }

   /**
    * The caller chooses the kind; second, fourth, third and fifth take value, arg, otherArg and
    * content in that order.
    */
   public DispatchingFunction2(Modifier2 modifier, Serializable value, Object arg, Object otherArg, ContentBlock2 content, int changed, int kind) {
      this.kind = kind;
      this.flags = modifier;
      this.second = value;
      this.fourth = arg;
      this.third = otherArg;
      this.fifth = content;
      this.first = changed;
   }

   /**
    * The caller chooses the kind; fourth takes the action and fifth the extra object, the reverse
    * of their parameter order.
    */
   public DispatchingFunction2(Modifier2 modifier, String text, String secondText, Object extra, Function0 action, int changed, int kind) {
      this.kind = kind;
      this.flags = modifier;
      this.second = text;
      this.third = secondText;
      this.fifth = extra;
      this.fourth = action;
      this.first = changed;
   }

   /**
    * Always kind 7, with no modifier; onChange goes into flags and onConfirm into fourth.
    */
   public DispatchingFunction2(Function0 onConfirm, Function1 onChange, Function0 onDismiss, ErrorDialogConfig config, String message, int changed) {
      this.kind = 7;
      this.fourth = onConfirm;
      this.flags = onChange;
      this.third = onDismiss;
      this.second = config;
      this.fifth = message;
      this.first = changed;
   }

   /**
    * Always kind 4; changed is not stored, and first holds defaults, which branch 4 passes as its
    * own last argument.
    */
   public DispatchingFunction2(Modifier2 modifier, Modifier2 secondModifier, Modifier2 thirdModifier, OnboardingCardData data, String text, int changed, int defaults) {
      this.kind = 4;
      this.flags = modifier;
      this.second = secondModifier;
      this.fourth = thirdModifier;
      this.third = data;
      this.fifth = text;
      this.first = defaults;
   }

   @Override
   public final Object invoke(Object arg, Object changedArg) {
      int kind = this.kind;
      int changed = this.first;
      Object fifth = this.fifth;
      Object third = this.third;
      Object fourth = this.fourth;
      Object second = this.second;
      Object flags = this.flags;
      switch (kind) {
         case 0: {
            Modifier2 modifier = (Modifier2)flags;
            ActiveTimer$Status status = (ActiveTimer$Status)second;
            Function0 firstAction = (Function0)fourth;
            Function0 secondAction = (Function0)third;
            Function0 thirdAction = (Function0)fifth;
            Composer composer = (Composer)arg;
            ((Number)changedArg).intValue();
            // The stored flags get bit 0 set before updateChangedFlags; branches 1, 3, 5, 6, 7 and
            // the default do the same.
            UiHelpers.TimerActionButton(modifier, status, firstAction, secondAction, thirdAction, composer, ComposeCompat.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         }
         case 1: {
            Modifier2 modifier = (Modifier2)flags;
            String text = (String)second;
            Function0 firstAction = (Function0)fourth;
            Function0 secondAction = (Function0)third;
            Function0 thirdAction = (Function0)fifth;
            Composer composer = (Composer)arg;
            ((Number)changedArg).intValue();
            SharedHelpers2.SignUpPrompt(modifier, text, firstAction, secondAction, thirdAction, composer, ComposeCompat.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         }
         case 2: {
            Modifier2 modifier = (Modifier2)flags;
            TimerPickerState pickerState = (TimerPickerState)second;
            String label = (String)third;
            Function0 action = (Function0)fourth;
            Function1 callback = (Function1)fifth;
            Composer composer = (Composer)arg;
            ((Number)changedArg).intValue();
            // Branch 2 passes the constant 24583 through updateChangedFlags, because first holds
            // the picker value, which goes to TimerPicker as its own argument.
            int updatedFlags = ComposeCompat.updateChangedFlags(24583);
            CommonUtils.TimerPicker(modifier, pickerState, label, this.first, action, callback, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 3: {
            Modifier2 modifier = (Modifier2)flags;
            String title = (String)second;
            String subtitle = (String)fourth;
            CollectionHeaderAction headerAction = (CollectionHeaderAction)third;
            Function2 content = (Function2)fifth;
            Composer composer = (Composer)arg;
            ((Number)changedArg).intValue();
            CommonUtils3.CollectionHeader(modifier, title, subtitle, headerAction, content, composer, ComposeCompat.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         }
         case 4: {
            Modifier2 modifier = (Modifier2)flags;
            Modifier2 secondModifier = (Modifier2)second;
            Modifier2 thirdModifier = (Modifier2)fourth;
            OnboardingCardData data = (OnboardingCardData)third;
            String text = (String)fifth;
            Composer composer = (Composer)arg;
            ((Number)changedArg).intValue();
            // Branch 4 uses the constant 4097 for the changed flags and passes the stored defaults
            // separately as the last argument.
            AppUtils4.OnboardingCard(modifier, secondModifier, thirdModifier, data, text, composer, ComposeCompat.updateChangedFlags(4097), this.first);
            return Unit.INSTANCE;
         }
         case 5: {
            Modifier2 modifier = (Modifier2)flags;
            String title = (String)second;
            String message = (String)third;
            Function2 content = (Function2)fifth;
            Function0 onDismiss = (Function0)fourth;
            Composer composer = (Composer)arg;
            ((Number)changedArg).intValue();
            // This ErrorDialog takes the flags and composer first, ahead of the modifier and
            // texts.
            DeleteAccountDialogsKt.ErrorDialog(ComposeCompat.updateChangedFlags(changed | 1), composer, modifier, title, message, onDismiss, content);
            return Unit.INSTANCE;
         }
         case 6: {
            Modifier2 modifier = (Modifier2)flags;
            String label = (String)second;
            String value = (String)third;
            String extra = (String)fifth;
            Function0 action = (Function0)fourth;
            Composer composer = (Composer)arg;
            ((Number)changedArg).intValue();
            ComposeUtils3.renderLabeledValue(modifier, label, value, extra, action, composer, ComposeCompat.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         }
         case 7: {
            Function0 onConfirm = (Function0)fourth;
            Function1 onChange = (Function1)flags;
            Function0 onDismiss = (Function0)third;
            // Reads its arguments from the slots the onConfirm constructor filled, with onChange
            // taken from flags.
            ErrorDialogConfig config = (ErrorDialogConfig)second;
            String message = (String)fifth;
            Composer composer = (Composer)arg;
            ((Number)changedArg).intValue();
            UiHelpers2.ErrorDialog(onConfirm, onChange, onDismiss, config, message, composer, ComposeCompat.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         }
         // Any kind other than 0 to 7 draws the sort dropdown, reading the options list from
         // second.
         default: {
            Modifier2 modifier = (Modifier2)flags;
            ArrayList options = (ArrayList)second;
            SortOption selected = (SortOption)fourth;
            String label = (String)third;
            Function1 onSelect = (Function1)fifth;
            Composer composer = (Composer)arg;
            ((Number)changedArg).intValue();
            ScreenHelpers.sortDropdown(modifier, options, selected, label, onSelect, composer, ComposeCompat.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
