/*
 * Value holder that is compared field by field on typename and uuid, with hashCode and toString
 * built from the same two fields.
 */
package unnamed;

public final class UserInteractions2 {
    public final String typename;
    public final String uuid;

    public UserInteractions2(String typename,String  uuid) {
        this.typename = typename;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UserInteractions2)) {
            return false;
        } else {
            UserInteractions2 other = (UserInteractions2) o;
            // Both fields must be non-null here and in hashCode, otherwise a NullPointerException
            // is thrown.
            if (!this.typename.equals(other.typename)) {
                return false;
            } else {
                return this.uuid.equals(other.uuid);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the typename hash plus the uuid hash, so it agrees with equals.
        int h = this.typename.hashCode() * 31;
        return this.uuid.hashCode() + h;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("UserInteractions(__typename=", this.typename, ", uuid=", this.uuid, ")");
    }
}
