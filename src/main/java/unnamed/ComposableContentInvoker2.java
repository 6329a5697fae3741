/*
 * Function2 that replays a stored composable lambda with its three captured arguments and its
 * changed bits whenever a composer is passed in.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker2 implements Function2 {
   public final ComposableLambdaImpl content;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int changed;

   public ComposableContentInvoker2(ComposableLambdaImpl content, Object first, Object second, Object third, int changed) {
      this.content = content;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
      // updateChangedFlags recomputes the stored bits, and OR 1 then sets the lowest bit before
      // the call.
      int flags = ComposeUtilsKt.updateChangedFlags(this.changed) | 1;
      this.content.e(this.first, this.second, this.third, composer, flags);
      return Unit.INSTANCE;
   }
}
