/*
 * Function2 that captures every argument of a ColorGroupRow.Content call together with its two
 * flag ints. When invoked with a composer, it calls Content again with those same stored values
 * and returns Unit. Only the composer is taken from the call; the second argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.FlingBehavior;

public final class LazyLayoutContentLambda implements Function2 {
   /**
    * Changed-flags value as given to the constructor; invoke sets its lowest bit and passes it
    * through interleaveBits before the call.
    */
   public final int changed;
   /**
    * Passed to Content unchanged as its last argument.
    */
   public final int changedFlags;
   public final androidx.compose.ui.b modifier;
   public final androidx.compose.foundation.lazy.b lazyItems;
   public final OverscrollConfig state;
   public final androidx.compose.foundation.layout.a.l horizontalArrangement;
   public final Alignments.HorizontalAlignment alignment;
   /**
    * This field holds a FlingBehavior and is passed in the position matching its constructor
    * parameter.
    */
   public final FlingBehavior contentPadding;
   public final boolean reverseLayout;
   /**
    * This field holds a ScrollDelegate and is passed in the position matching its constructor
    * parameter.
    */
   public final ScrollDelegate flingBehavior;
   public final Function1 content;

   /**
    * The two flag ints come last here, after the values in the order that Content takes them.
    */
   public LazyLayoutContentLambda(androidx.compose.ui.b modifier,
           androidx.compose.foundation.lazy.b lazyItems,
           OverscrollConfig state,
           androidx.compose.foundation.layout.a.l horizontalArrangement,
           Alignments.HorizontalAlignment alignment,
           FlingBehavior contentPadding,
           boolean reverseLayout,
           ScrollDelegate flingBehavior,
           Function1 content,
           int changed,
           int changedFlags) {
      this.modifier = modifier;
      this.lazyItems = lazyItems;
      this.state = state;
      this.horizontalArrangement = horizontalArrangement;
      this.alignment = alignment;
      this.contentPadding = contentPadding;
      this.reverseLayout = reverseLayout;
      this.flingBehavior = flingBehavior;
      this.content = content;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
      // OR-ing 1 forces the lowest bit on before the bits are rearranged; for example, changed 6
      // becomes 7 before interleaveBits.
      int updatedFlags = ComposeUtilsKt.interleaveBits(this.changed | 1);
      ColorGroupRow.Content(this.modifier,
         this.lazyItems,
         this.state,
         this.horizontalArrangement,
         this.alignment,
         this.contentPadding,
         this.reverseLayout,
         this.flingBehavior,
         this.content,
         composer,
         updatedFlags,
         this.changedFlags);
      return Unit.INSTANCE;
   }
}
