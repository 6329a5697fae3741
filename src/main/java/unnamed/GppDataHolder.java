/*
 * Defines one shared ObjectType named GppData, created at class load with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class GppDataHolder {
  public static final ObjectType descriptor;

  static {
    EmptyList emptyList = EmptyList.INSTANCE;
    descriptor = new ObjectType("GppData", emptyList, emptyList, emptyList);
  }
}
