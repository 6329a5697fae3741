/*
 * Subclasses build an Intent from an input and read the returned Intent and result code back into
 * a value; a result can also be supplied synchronously.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class ActivityResultContract<I, O> {
   public abstract Intent createIntent(Context context, I input);

   /**
    * Returns null for any input unless a subclass overrides it.
    */
   public SynchronousResult<O> getSynchronousResult(Context context, I input) {
      return null;
   }

   public abstract Object parseResult(Intent intent, int resultCode);

   public static final class SynchronousResult<T> {
      public final Serializable value;

      public SynchronousResult(Serializable value) {
         this.value = value;
      }
   }
}
