/*
 * Lazy-list builder callback that adds one row per entry of items, supplying a key function, a
 * content-type function and a row composable built from the stored item content, both actions and
 * the label.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemsListContent implements Function1 {
   public final ArrayList items;
   public final ComposableFunction3 itemContent;
   public final Function1 onPrimaryAction;
   public final Function1 onSecondaryAction;
   public final String label;

   public ItemsListContent(ArrayList items, ComposableFunction3 itemContent, Function1 onPrimaryAction, Function1 onSecondaryAction, String label) {
      this.items = items;
      this.itemContent = itemContent;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
      this.label = label;
   }

   @Override
   public final Object invoke(Object o) {
      LazyListBuilder builder = (LazyListBuilder)o;
      builder.getClass();
      // Keys come from IndexLambda(3) wrapped by ItemKeyLambda together with the same list.
      IndexLambda keyFactory = new IndexLambda(3);
      ArrayList items = this.items;
      // The count is taken once, at the moment the builder lambda runs, and handed to
      // builder.items.
      int size = items.size();
      ItemKeyLambda key = new ItemKeyLambda(keyFactory, items);
      ListIndexLambda contentType = new ListIndexLambda(3, items);
      ItemRowContent content = new ItemRowContent(items, this.itemContent, this.onPrimaryAction, this.onSecondaryAction, this.label);
      // The row content is wrapped in a ComposableLambdaImpl with a fixed key and the tracking
      // flag true.
      builder.items(size, key, contentType, new ComposableLambdaImpl(802480018, true, content));
      return Unit.INSTANCE;
   }
}
