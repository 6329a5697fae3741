/*
 * Every StableKey equals every other StableKey and shares one fixed hash code. The static block
 * calls TimeUtil.of for 0 through 3 once, when the class loads.
 */
package unnamed;

public final class StableKey {
  static {
    TimeUtil.of(0);
    TimeUtil.of(1);
    TimeUtil.of(2);
    TimeUtil.of(3);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof StableKey)) {
      return false;
    } else {
      int defaultValue = TimeUtil.DEFAULT;
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // The hash is always 16337 * 31 * 31 = 15699857, which fits equals treating all instances as
    // equal.
    int hash = 0 + 16337;
    int combined = hash * 31 + 0;
    return combined * 31;
  }
}
