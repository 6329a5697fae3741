/*
 * Immutable three-part version value. It is equal to another when major, minor and patch all
 * match, and it prints as major.minor.patch, so Version(2, 10, 0) gives "2.10.0".
 */
package unnamed;

public final class Version {
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version)obj;
        // Checks major, then minor, then patch, stopping at the first difference; 1.2.3 and 1.2.4
        // differ only at patch.
        return this.major != version.major ? false : (this.minor != version.minor ? false : this.patch == version.patch);
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares.
        return Integer.hashCode(this.patch) + StringUtils2.hashStep(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
