/*
 * Immutable value of ten long fields set once by the constructor, whose equality, hashing and text
 * form each cover all ten fields in declaration order, so two instances are equal exactly when
 * every pair of fields matches.
 */
package unnamed;

public final class ResourceTiming {
  /**
   * No field is converted or checked; negative values and any unit the caller uses are stored as
   * given.
   */
  public final long dnsStart;
  public final long dnsDuration;
  public final long connectStart;
  public final long connectDuration;
  public final long sslStart;
  public final long sslDuration;
  public final long firstByteStart;
  public final long firstByteDuration;
  public final long downloadStart;
  public final long downloadDuration;

  public ResourceTiming(
      long dnsStart,
      long dnsDuration,
      long connectStart,
      long connectDuration,
      long sslStart,
      long sslDuration,
      long firstByteStart,
      long firstByteDuration,
      long downloadStart,
      long downloadDuration) {
    this.dnsStart = dnsStart;
    this.dnsDuration = dnsDuration;
    this.connectStart = connectStart;
    this.connectDuration = connectDuration;
    this.sslStart = sslStart;
    this.sslDuration = sslDuration;
    this.firstByteStart = firstByteStart;
    this.firstByteDuration = firstByteDuration;
    this.downloadStart = downloadStart;
    this.downloadDuration = downloadDuration;
  }

  /**
   * The class is final, so instanceof is an exact type check; fields are compared with primitive
   * == and the first mismatch returns false without reading the rest.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ResourceTiming)) {
      return false;
    }

    ResourceTiming otherResourceTiming = (ResourceTiming) other;
    if (dnsStart != otherResourceTiming.dnsStart) {
      return false;
    }
    if (dnsDuration != otherResourceTiming.dnsDuration) {
      return false;
    }
    if (connectStart != otherResourceTiming.connectStart) {
      return false;
    }
    if (connectDuration != otherResourceTiming.connectDuration) {
      return false;
    }
    if (sslStart != otherResourceTiming.sslStart) {
      return false;
    }
    if (sslDuration != otherResourceTiming.sslDuration) {
      return false;
    }
    if (firstByteStart != otherResourceTiming.firstByteStart) {
      return false;
    }
    if (firstByteDuration != otherResourceTiming.firstByteDuration) {
      return false;
    }
    if (downloadStart != otherResourceTiming.downloadStart) {
      return false;
    }
    return downloadDuration == otherResourceTiming.downloadDuration;
  }

  /**
   * Folds each field's Long.hashCode into a running sum, multiplying by 31 before each step, with
   * int overflow wrapping silently. All fields 0 give 0; only downloadDuration set to 1 gives 1,
   * while only dnsStart set to 1 gives 31 to the ninth power, wrapped.
   */
  @Override
  public int hashCode() {
    int result = Long.hashCode(dnsStart);
    result = 31 * result + Long.hashCode(dnsDuration);
    result = 31 * result + Long.hashCode(connectStart);
    result = 31 * result + Long.hashCode(connectDuration);
    result = 31 * result + Long.hashCode(sslStart);
    result = 31 * result + Long.hashCode(sslDuration);
    result = 31 * result + Long.hashCode(firstByteStart);
    result = 31 * result + Long.hashCode(firstByteDuration);
    result = 31 * result + Long.hashCode(downloadStart);
    result = 31 * result + Long.hashCode(downloadDuration);
    return result;
  }

  /**
   * Prints every field as name=value in declaration order, for example ResourceTiming(dnsStart=0,
   * dnsDuration=5, ...).
   */
  @Override
  public String toString() {
    return "ResourceTiming(dnsStart="
        + dnsStart
        + ", dnsDuration="
        + dnsDuration
        + ", connectStart="
        + connectStart
        + ", connectDuration="
        + connectDuration
        + ", sslStart="
        + sslStart
        + ", sslDuration="
        + sslDuration
        + ", firstByteStart="
        + firstByteStart
        + ", firstByteDuration="
        + firstByteDuration
        + ", downloadStart="
        + downloadStart
        + ", downloadDuration="
        + downloadDuration
        + ")";
  }
}
