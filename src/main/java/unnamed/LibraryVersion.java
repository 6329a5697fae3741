/*
 * Holds a library name and version as a ScopeAnnotation with value equality and a readable string
 * form. The version must be non-null.
 */
package unnamed;

public final class LibraryVersion extends ScopeAnnotation {

    public final String libraryName;

    public final String version;

    /**
     * Only version is checked for null; a null libraryName is stored as given.
     */
    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        if (str2 == null) {
            NullErrors.nullValue("Null version");
            // If nullValue returns, throw null raises a NullPointerException, so construction
            // still fails.
            throw null;
        }
        this.version = str2;
    }

    @Override // unnamed.ScopeAnnotation
    public final String libraryName() {
        return this.libraryName;
    }

    @Override // unnamed.ScopeAnnotation
    public final String version() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any ScopeAnnotation, not only LibraryVersion, and compares the name and
        // version accessors.
        if (obj instanceof ScopeAnnotation) {
            ScopeAnnotation scopeAnnotation = (ScopeAnnotation) obj;
            if (this.libraryName.equals(scopeAnnotation.libraryName()) && this.version.equals(scopeAnnotation.version())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both string hashes with the constant 1000003 in int arithmetic, so overflow wraps.
        // Equal name and version always give equal hashes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderFinisher.finish(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
