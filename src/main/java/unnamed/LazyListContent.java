/*
 * Collects lazy-list entries into an IntervalCollection. The constructor runs the caller's block
 * against this instance, and each item, items or stickyHeader call appends one TypedKey interval
 * with a count. hasTypedItems becomes true once a single item is given a content type.
 * headerIndexes records where sticky headers were added, and d() returns the collected intervals.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContent extends androidx.compose.foundation.lazy.layout.a {
   /**
    * Shared content-type function used whenever no explicit type is given; one static instance
    * serves every list.
    */
   public static final SwitchFunction2 DEFAULT_TYPE_FACTORY = new SwitchFunction2(15);
   public boolean hasTypedItems;
   public IndexList headerIndexes;
   public final ScopeDelegate scopeDelegate = new ScopeDelegate(this);
   public final IntervalCollection intervals = new IntervalCollection();

   /**
    * Field initializers run before this body, so the block already sees an empty interval
    * collection and the scope delegate.
    */
   public LazyListContent(Function1 block) {
      super();
      block.invoke(this);
   }

   /**
    * Bit 1 of mask drops the key and bit 2 drops the content type; for example, mask 3 adds an
    * item with neither.
    */
   public static void itemWithDefaults(LazyListContent scope, Object key, Function1 contentType, ComposeAction content, int mask) {
      if ((mask & 1) != 0) {
         key = null;
      }
      if ((mask & 2) != 0) {
         contentType = null;
      }
      scope.item(key, contentType, content);
   }

   public static void items(LazyListContent scope, int count, androidx.compose.runtime.internal.a content) {
      scope.addInterval(count, IntervalDefaults.DEFAULT_TYPE, content);
   }

   /**
    * Adds one interval of count 1; a null key stays null instead of being wrapped, and the content
    * is wrapped in a composable lambda.
    */
   public final void item(Object key, Function1 contentType, ComposeAction content) {
      TypedKey interval = new TypedKey(
         key != null ? new KeyWrapper(19, key) : null,
         contentType != null ? new DispatchFunction(contentType, 1, (byte) 0) : DEFAULT_TYPE_FACTORY,
         new KeyProvider(10),
         new androidx.compose.runtime.internal.a(-291643851, new ContentWrapper(1, content), true)
      );
      intervals.add(1, interval);
      if (contentType != null) {
         hasTypedItems = true;
      }
   }

   /**
    * Adds count entries under one interval with no key; the shared default always fills the type
    * slot here.
    */
   public final void addInterval(int count, Function1 contentType, androidx.compose.runtime.internal.a content) {
      TypedKey interval = new TypedKey(null, DEFAULT_TYPE_FACTORY,
    		  contentType,
    		   content);
      intervals.add(count, interval);
   }

   // Remembers the header's interval index, then adds the header as a single item.
   public static void stickyHeader(LazyListContent scope, String key, androidx.compose.runtime.internal.a content) {
      // headerIndexes stays null until the first header, so readers must handle null.
      IndexList indexList = scope.headerIndexes;
      if (indexList == null) {
         indexList = new IndexList();
         scope.headerIndexes = indexList;
      }

      // Read before item() adds the header, so idx is the collection size just ahead of the
      // header's own interval.
      int idx = scope.intervals.size;
      indexList.add(idx);

      KeyProvider stickyHeaderKey = new KeyProvider(9);
      StickyHeaderItem stickyHeaderItem = new StickyHeaderItem(content, idx);

      androidx.compose.runtime.internal.a headerContent = new androidx.compose.runtime.internal.a(46791243, stickyHeaderItem, true);

      // Passing a non-null content-type function here also sets hasTypedItems.
      scope.item(key, stickyHeaderKey, headerContent);
   }

   @Override
   public final IntervalCollection d() {
      return intervals;
   }
}
