/*
 * Writes the stored long into the ParamBundle's bundle under key "cldut"; any other argument type
 * fails the cast.
 */
package unnamed;

public final class UtcTimestampWriter implements ParamWriter {

    public final long utcMillis;

    public UtcTimestampWriter(long j) {
        this.utcMillis = j;
    }

    @Override
    public final void write(Object obj) {
        ParamBundle paramBundle = (ParamBundle) obj;
        paramBundle.bundle.putLong("cldut", this.utcMillis);
    }
}
