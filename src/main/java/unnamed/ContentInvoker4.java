/*
 * Re-runs HorizontalItemContent.render with the captured style, flags and content lambda, using
 * the stored change bits rather than the ones passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker4 implements Function2 {
   public final FranchiseVideoItemData style;
   public final int flags;
   public final Function1 content;
   public final int changed;

   public ContentInvoker4(FranchiseVideoItemData style, int flags, Function1 content, int changed) {
      this.style = style;
      this.flags = flags;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
      ((Integer)changedArg).getClass();
      FranchiseVideoItemData style = this.style;
      int flags = this.flags;
      Function1 content = this.content;
      // The lowest bit is set on the stored changed value before interleaveBits. The incoming
      // changedArg is only unboxed, which throws if it is null.
      int updatedChanged = ComposeUtilsKt.interleaveBits(this.changed | 1);
      HorizontalItemContent.render(style, flags, content, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
