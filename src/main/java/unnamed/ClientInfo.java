/*
 * An immutable entry that pairs a client name with an integer version, read through getName and
 * getVersion.
 */
package unnamed;

public final class ClientInfo extends SourceDescriptor.Entry {
    public final String name;
    public final int version;

    public ClientInfo(String str, int i) {
        this.name = str;
        this.version = i;
    }

    public final String getName() {
        return this.name;
    }

    public final int getVersion() {
        return this.version;
    }
}
