/*
 * Contract for collecting, transforming and looking up field lists for a target context and screen
 * state. Several methods fill a caller-supplied list or builder rather than returning one. A
 * nested holder exposes a singleton and an empty composite collector built over an empty list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public interface FieldCollector {
   /**
    * Lets callers reach the holder and its EMPTY collector through the interface itself.
    */
   Defaults DEFAULTS = Defaults.INSTANCE;

   ArrayList collectList(TargetContext context, ScreenState state);

   void collectVariables(TargetContext context, ArrayList fields, ScreenState state);

   FieldBlock transform(TargetContext context, FieldBlock block, ScreenState state);

   ArrayList findCached(TargetContext context, ScreenState state);

   void collectBuilder(TargetContext context, ModuleSource source, ListBuilder set, ScreenState state);

   ArrayList buildList(TargetContext context, ScreenState state);

   void collectFields(TargetContext context, ModuleSource source, ArrayList fields, ScreenState state);

   void collectFieldsInline(TargetContext context, ModuleSource source, ArrayList fields, ScreenState state);

   public static final class Defaults {
      public static final Defaults INSTANCE = new Defaults();
      public static final CompositeFieldCollector EMPTY = new CompositeFieldCollector(EmptyList.INSTANCE);
   }
}
