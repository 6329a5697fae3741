/*
 * Function2 that calls SearchOverlayComposables.showSearchOverlay again with the captured
 * modifier, text, onSearch and onDismiss. The composer argument is cast and passed through, and
 * the second argument is not read.
 */
package unnamed;

import com.peltador.cooking.search.ui.SearchOverlay;
import com.peltador.cooking.search.ui.SearchOverlayComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchOverlayContent implements Function2 {
   public final androidx.compose.ui.b modifier;
   public final String text;
   public final SearchOverlay onSearch;
   public final Function0 onDismiss;
   public final int changedBits;

   public SearchOverlayContent(androidx.compose.ui.b modifier, String text, SearchOverlay onSearch, Function0 onDismiss, int changedBits) {
      this.modifier = modifier;
      this.text = text;
      this.onSearch = onSearch;
      this.onDismiss = onDismiss;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      androidx.compose.runtime.a currentComposer = (androidx.compose.runtime.a) composer;
      // The stored changed bits get bit 0 set before ComposeUtilsKt.interleaveBits turns them into
      // the flags that are passed on; for example, changedBits 6 becomes 7 before that call.
      int flags = ComposeUtilsKt.interleaveBits(this.changedBits | 1);
      SearchOverlayComposables.showSearchOverlay(this.modifier, this.text, this.onSearch, this.onDismiss, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
