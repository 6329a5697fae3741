/*
 * Packs three captured objects and a kind selector into one two-argument callback, and invoke
 * picks a branch by kind. It casts the captured objects to that branch's types. Kind 0 draws an
 * icon inside a composable. Any other kind sends an item-click event and then passes the item id
 * to a selection callback. Both branches return Unit.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker3 implements Function2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public ActionInvoker3(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int kind = this.kind;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0: {
        IconImage image = (IconImage) first;
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) second;
        InsetValues insets = (InsetValues) third;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
        int changed = (Integer) p2;
        // composer.o gets the low bit of changed and whether changed's low two bits differ from 2.
        // When it returns false, the icon is not drawn and composer.C is called instead.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
          IconComposable.icon(image, null,
              ComposeUtils.applyCustomInsets(modifier, insets),
              0L, composer, 0, 8);
        } else {
          composer.C();
        }

        return Unit.INSTANCE;
      }
      default: {
        CarouselEventListener tracker = (CarouselAnalytics) first;
        ListColors carouselContent = (ListColors) second;
        Function1 onCarouselItemSelected = (Function1) third;
        CarouselItemData item = (CarouselItemData) p1;
        int carouselIndex = (Integer) p2;
        // getClass makes a null item throw NullPointerException here, before any tracking or
        // selection happens.
        item.getClass();
        // Tracking is optional: with a null tracker no event is sent, but the selection callback
        // below still runs.
        if (tracker != null) {
          String contentId = item.getName();
          long itemId = item.getItemId();
          Uri bestVideo = item.getUrl();
          String title = carouselContent.getTitle();
          String uuid = carouselContent.getUuid();
          // The carousel's total item count goes with carouselIndex, so index 2 of a five-item
          // carousel reports 2 and 5.
          int size = carouselContent.getItems().size();
          tracker.trackItemClick(contentId, bestVideo, title, uuid, itemId,
              item.isSaved(), carouselIndex, size);
        }

        onCarouselItemSelected.invoke(item.getItemId());
        return Unit.INSTANCE;
      }
    }
  }
}
