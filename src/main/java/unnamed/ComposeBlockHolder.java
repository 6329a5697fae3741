/*
 * Abstract base that keeps a two-argument function, fixed once at construction, for its
 * subclasses.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ComposeBlockHolder {
   public final Function2 content;

   public ComposeBlockHolder(Function2 content) {
      this.content = content;
   }
}
