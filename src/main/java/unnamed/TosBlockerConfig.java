package unnamed;

import kotlin.collections.EmptyList;

public abstract class TosBlockerConfig {
  /**
   * Built once when the class loads, with the same empty list for all three list arguments.
   */
  public static final CommunityThreadData tosBlockerDirective;

  static {
    EmptyList emptyList = EmptyList.INSTANCE;
    tosBlockerDirective =
        new CommunityThreadData(
            "TosBlockerPrivacyDirectiveV1", emptyList, emptyList, emptyList);
  }
}
