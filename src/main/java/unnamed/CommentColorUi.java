/*
 * Immutable pair of dark and light colour ints, with value equality, a matching hash and a
 * readable string form.
 */
package unnamed;

public final class CommentColorUi {

  public final int dark;

  public final int light;

  public CommentColorUi(int dark, int light) {
    this.dark = dark;
    this.light = light;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CommentColorUi)) {
      return false;
    } else {
      CommentColorUi that = (CommentColorUi)other;
      // Both colours must match for equality; dark is compared first.
      if (this.dark != that.dark) {
        return false;
      } else {
        return this.light == that.light;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Hash is 31 * dark + light, for example dark=1 and light=2 give 33.
    int result = Integer.hashCode(this.dark) * 31;
    return Integer.hashCode(this.light) + result;
  }

  @Override
  public final String toString() {
    return StringUtils.formatPair(this.dark, this.light, "CommentColorUi(dark=", ", light=", ")");
  }
}
