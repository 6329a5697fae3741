/*
 * Stores the given string under the key "ms" in the holder's bundle. write requires a BundleHolder
 * argument.
 */
package unnamed;

public final class TimeoutBundleWriter implements BundleWriter {
    public final String value;

    public TimeoutBundleWriter(String value) {
        this.value = value;
    }

    @Override
    public final void write(Object obj) {
        BundleHolder holder = (BundleHolder)obj;
        holder.bundle.putString("ms", value);
    }
}
