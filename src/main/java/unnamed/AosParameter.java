/*
 * Copies an optional version number into a parameter bundle. writeTo casts its argument to
 * ParamsBundle and stores aosVersion under the key "aos" only when aosVersion is not null.
 */
package unnamed;

public final class AosParameter implements BundleWriter {

    public final Integer aosVersion;


    public AosParameter(final Integer aosVersion) {
        this.aosVersion = aosVersion;
    }

    @Override
    public final void writeTo(final Object obj) {
        final ParamsBundle params = (ParamsBundle)obj;
        final Integer aosVersion = this.aosVersion;
        if (aosVersion != null) {
            params.bundle.putInt("aos", (int)aosVersion);
        }
    }

}
