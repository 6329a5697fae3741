/*
 * Reports the same fixed type code for every instance; typeCode does not read the stored source.
 */
package unnamed;

public final class FixedTypeCodeProvider implements TypeCodeProvider {
  public final ProviderSource source;

  public FixedTypeCodeProvider(final ProviderSource source) {
    this.source = source;
  }

  @Override
  public final int typeCode() {
    return 1718776947;
  }
}
