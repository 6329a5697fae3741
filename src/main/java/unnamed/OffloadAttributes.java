/*
 * Mutable holder of offload flags that build turns into an OffloadConfig.
 */
package unnamed;

public final class OffloadAttributes {

    public boolean formatSupported;
    public boolean firstSecondaryFlag;
    public boolean secondSecondaryFlag;
    public int attributeValue = 0;

    public final OffloadConfig build() {
        // A false formatSupported with either secondary flag true is rejected: a warning is logged
        // and null is returned, so callers must handle null.
        if (!this.formatSupported && (this.firstSecondaryFlag || this.secondSecondaryFlag)) {
            CoroutineErrors.warn("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
            return null;
        }
        return new OffloadConfig(this);
    }
}
