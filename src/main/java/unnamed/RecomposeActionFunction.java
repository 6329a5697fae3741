/*
 * Holds the arguments of one NotesComposables.NoteItem call. invoke replays that call with the
 * composer it receives and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeActionFunction implements Function2 {
   public final int $changed;
   public final Function2 $content;
   public final long $flags;
   public final Function1 $onEvent;
   public final androidx.compose.ui.b $modifier;
   public final RecipeDetailPrivateNote $note;

   public RecomposeActionFunction(RecipeDetailPrivateNote note, Function2 content, Function1 onEvent, long flags, androidx.compose.ui.b modifier, int changed) {
      this.$note = note;
      this.$content = content;
      this.$onEvent = onEvent;
      this.$flags = flags;
      this.$modifier = modifier;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The changedFlags argument is ignored. The stored $changed value is ORed with 1 before it
      // goes to ChangedFlags.update, so 4 becomes 5 while 5 stays 5.
      NotesComposables.NoteItem(this.$note, this.$content, this.$onEvent, this.$flags, this.$modifier, (androidx.compose.runtime.a) composer, ChangedFlags.update(this.$changed | 1));
      return Unit.INSTANCE;
   }
}
