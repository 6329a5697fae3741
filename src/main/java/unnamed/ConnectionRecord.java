/*
 * Immutable record that holds a parent, a serial number, token attributes and an optional integer
 * code, and hands them out through the RecordBase accessors.
 */
package unnamed;

import java.math.BigInteger;

public final class ConnectionRecord extends RecordBase {

    public final TokenAttributes tokenData;
    /**
     * Boxed so it can be null when no code was given.
     */
    public final Integer code;
    public final BigInteger serialNumber;
    public final ParentRecord parent;

    public ConnectionRecord(ParentRecord parent, BigInteger bigInteger, TokenAttributes tokenAttributes, Integer integer) {
        super();
        this.parent = parent;
        this.serialNumber = bigInteger;
        this.tokenData = tokenAttributes;
        this.code = integer;
    }

    @Override
    public final Reader getParent() {
        // Returned as a Reader, so callers see the parent only through that type.
        return this.parent;
    }

    @Override
    public final Integer getErrorCode() {
        return this.code;
    }

    @Override
    public final TokenAttributes getAttributes() {
        return this.tokenData;
    }
}
