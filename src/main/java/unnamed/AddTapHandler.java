/*
 * Tap callback that logs an analytics event for a recipe video item and then forwards the tapped
 * string to the wrapped onAdd function, returning Unit. Kind 0 logs a collection event and any
 * other kind logs an article event, both carrying the item's module name, content id and title.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddTapHandler
  implements Function1
{
  public final CarouselSettings analytics;
  public final Function1 onAdd;
  public final int kind;
  public final RecipeVideoItem item;
  
  public AddTapHandler(CarouselSettings paramCarouselSettings, RecipeVideoItem paramRecipeVideoItem, Function1 paramOnAdd, int kind)
  {
    this.kind = kind;
    this.analytics = paramCarouselSettings;
    this.item = paramRecipeVideoItem;
    this.onAdd = paramOnAdd;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    String value = (String)paramObject;
    // A null argument throws NullPointerException here, before any event is tracked or onAdd runs.
    value.getClass();
    switch (this.kind)
    {
    case 0: 
      // String.valueOf turns a null field into the text "null" instead of failing.
      this.analytics.trackEvent("collectionAddOnTapped", String.valueOf(this.item.moduleName), String.valueOf(this.item.contentId), String.valueOf(this.item.contentTitle));
      this.onAdd.invoke(value);
      return Unit.INSTANCE;
    default: 
      this.analytics.trackEvent("articleAddOnTapped", String.valueOf(this.item.moduleName), String.valueOf(this.item.contentId), String.valueOf(this.item.contentTitle));
      this.onAdd.invoke(value);
      return Unit.INSTANCE;
    }
  }
}
