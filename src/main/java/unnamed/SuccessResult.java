/*
 * Success result wrapping a RegistryHandle, equal to any other SuccessResult whose data is equal.
 */
package unnamed;

public final class SuccessResult extends DataResult {
    public final RegistryHandle data;

    public SuccessResult(RegistryHandle data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessResult) {
                SuccessResult other = (SuccessResult) obj;
                if (this.data.equals(other.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses the data's payload field instead of the data's own hashCode; null data
        // makes this method and equals throw.
        return this.data.payload.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Success(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
