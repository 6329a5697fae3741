/*
 * Defines the Apollo ObjectType for CookingSearchAggregations once, at class load, with empty
 * lists for its remaining three arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class CookingSearchAggregationsHolder {
   public static final ObjectType cookingSearchAggregations;

   static {
      EmptyList empty = EmptyList.INSTANCE;
      cookingSearchAggregations = new ObjectType("CookingSearchAggregations", empty, empty, empty);
   }
}
