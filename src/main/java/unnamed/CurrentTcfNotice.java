/*
 * Immutable value of three strings and a vendor count, with equality, hashing and a text form that
 * each cover all four fields in declaration order.
 */
package unnamed;

public final class CurrentTcfNotice {
  public final String acceptAllTcString;
  public final String rejectAllTcString;
  public final String currentNoticeVersion;
  public final int vendorCount;

  public CurrentTcfNotice(
      String acceptAllTcString,
      String rejectAllTcString,
      String currentNoticeVersion,
      int vendorCount) {
    this.acceptAllTcString = acceptAllTcString;
    this.rejectAllTcString = rejectAllTcString;
    this.currentNoticeVersion = currentNoticeVersion;
    this.vendorCount = vendorCount;
  }

  /**
   * The class is final, so instanceof is an exact type check. This object's three strings must be
   * non-null, because equals is called on them and a null would throw NullPointerException; a null
   * string on the other object simply compares unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CurrentTcfNotice)) {
      return false;
    }

    CurrentTcfNotice otherCurrentTcfNotice = (CurrentTcfNotice) other;
    if (!acceptAllTcString.equals(otherCurrentTcfNotice.acceptAllTcString)) {
      return false;
    }
    if (!rejectAllTcString.equals(otherCurrentTcfNotice.rejectAllTcString)) {
      return false;
    }
    if (!currentNoticeVersion.equals(otherCurrentTcfNotice.currentNoticeVersion)) {
      return false;
    }
    return vendorCount == otherCurrentTcfNotice.vendorCount;
  }

  /**
   * Uses the 31-multiplier scheme in field order, so the strings' hashCode calls also need
   * non-null fields; vendorCount is added as it is, so two notices differing only in a vendorCount
   * of 1 versus 2 hash exactly one apart.
   */
  @Override
  public int hashCode() {
    int result = acceptAllTcString.hashCode();
    result = 31 * result + rejectAllTcString.hashCode();
    result = 31 * result + currentNoticeVersion.hashCode();
    result = 31 * result + vendorCount;
    return result;
  }

  @Override
  public String toString() {
    return "CurrentTcfNotice(acceptAllTcString="
        + acceptAllTcString
        + ", rejectAllTcString="
        + rejectAllTcString
        + ", currentNoticeVersion="
        + currentNoticeVersion
        + ", vendorCount="
        + vendorCount
        + ")";
  }
}
