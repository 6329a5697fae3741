/*
 * A Mappable holding a single pair that stores the given Mappable under the key element.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import kotlin.Pair;

public final class ElementMappable extends Mappable {
   public ElementMappable(Mappable element) {
      super(new Pair("element", element));
   }
}
