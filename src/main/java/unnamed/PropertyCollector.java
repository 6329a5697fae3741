/*
 * Stateless Function2 singleton that takes a MemberLoader and a protobuf property and returns
 * loader.loadProperty(property, true).
 */
package unnamed;

import java.util.HashSet;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class PropertyCollector implements Function2 {
   public static final PropertyCollector INSTANCE = new PropertyCollector();

   @Override
   public final Object invoke(Object o, Object o1) {
      // Both casts throw ClassCastException if the arguments are of other types.
      MemberLoader loader = (MemberLoader) o;
      ProtoBuf$Property property = (ProtoBuf$Property) o1;
      HashSet kclassSet = KClassImpl.e;
      return loader.loadProperty(property, true);
   }
}
