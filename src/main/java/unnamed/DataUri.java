/*
 * Value object for a data URI: a content type, a payload string and a base64 flag. Equality and
 * hashing use all three fields, and any field may be null.
 */
package unnamed;

public final class DataUri {
  public final String contentType;
  public final boolean base64;
  public final String data;

  public DataUri(String contentType, String data, boolean base64){
    this.contentType = contentType;
    this.base64 = base64;
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DataUri dataUri = (DataUri) o;

    if (base64 != dataUri.base64) return false;
    // A null field equals only another null; otherwise String.equals decides.
    if (contentType != null ? !contentType.equals(dataUri.contentType) : dataUri.contentType != null)
      return false;
    return data != null ? data.equals(dataUri.data) : dataUri.data == null;

  }

  @Override
  public int hashCode() {
    // The hash uses the fields in the same order with multiplier 31. For example, null type,
    // base64 true and null data give (0*31+1)*31+0 = 31.
    int result = contentType != null ? contentType.hashCode() : 0;
    result = 31 * result + (base64 ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The payload is printed in full, with no truncation.
    return "DataUri{"
        + "contentType='"
        + contentType
        + '\''
        + ", base64="
        + base64
        + ", data='"
        + data
        + '\''
        + '}';
  }
}
