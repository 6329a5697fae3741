/*
 * Holds one ObjectType named TosBlockerPrivacyDirectiveV1, built once at class load with the
 * shared empty list for each of its three list arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public abstract class TosBlockerConfig {
  public static final ObjectType tosBlockerDirective;

  static {
    EmptyList emptyList = EmptyList.INSTANCE;
    tosBlockerDirective =
        new ObjectType(
            "TosBlockerPrivacyDirectiveV1", emptyList, emptyList, emptyList);
  }
}
