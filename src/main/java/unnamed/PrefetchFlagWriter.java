/*
 * Writes the prefetch flag into request extras, adding sdk_prefetch = true only when prefetch is
 * set; otherwise the bundle is left untouched.
 */
package unnamed;

public final class PrefetchFlagWriter implements JsonValueWriter {
  public final boolean prefetch;

  public PrefetchFlagWriter(boolean z) {
    this.prefetch = z;
  }

  @Override
  public final void writeValue(Object obj) {
    RequestExtras extras = (RequestExtras) obj;
    if (this.prefetch) {
      extras.bundle.putBoolean("sdk_prefetch", true);
    }
  }
}
