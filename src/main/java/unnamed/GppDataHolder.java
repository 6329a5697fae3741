package unnamed;

import kotlin.collections.EmptyList;

/**
 * Holds a descriptor named "GppData" whose three lists are all empty.
 */
public final class GppDataHolder {
  public static final CollectionTypeRef descriptor;

  static {
    EmptyList emptyList = EmptyList.INSTANCE;
    descriptor = new CollectionTypeRef("GppData", emptyList, emptyList, emptyList);
  }
}
