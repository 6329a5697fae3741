/*
 * Turns a boxed index into itemContent.invoke(index, item), where item is items.get(index); an
 * out-of-range index throws from get before itemContent runs.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CarouselItemLookup implements Function1 {
   public final ComposeLambda18 itemContent;
   public final ArrayList items;

   public CarouselItemLookup(ComposeLambda18 itemContent, ArrayList items) {
      this.itemContent = itemContent;
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      int index = ((Number) arg).intValue();
      Integer boxedIndex = index;
      Object item = this.items.get(index);
      return this.itemContent.invoke(boxedIndex, item);
   }
}
