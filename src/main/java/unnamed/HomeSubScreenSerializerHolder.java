/*
 * Returns the HomeSubScreen serializer from its lazily cached delegate, cast to Serializer.
 */
package unnamed;

import com.peltador.cooking.navigation.HomeSubScreen;

public final class HomeSubScreenSerializerHolder
{
  public final Serializer serializer()
  {
    return (Serializer)HomeSubScreen.$cachedSerializer$delegate.getValue();
  }
}
