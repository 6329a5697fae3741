/*
 * Puts the stored Boolean into a BundleHolder's bundle under hw_accel; a null value leaves the
 * bundle untouched.
 */
package unnamed;

public final class HardwareAccelSetter implements BundleWriter {
  public final Boolean hardwareAccelEnabled;

  public HardwareAccelSetter(Boolean hardwareAccelEnabled) {
    this.hardwareAccelEnabled = hardwareAccelEnabled;
  }

  @Override
  public final void write(Object target) {
    Boolean enabled = this.hardwareAccelEnabled;
    BundleHolder holder = (BundleHolder) target;
    if (enabled != null) {
      holder.bundle.putBoolean("hw_accel", enabled.booleanValue());
    }
  }
}
