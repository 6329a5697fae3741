/*
 * Holds the single Apollo ScalarType instance named "String", created once on class load.
 */
package unnamed;

import com.apollographql.apollo.api.ScalarType;

public final class StringScalarType {
    public static final ScalarType STRING;

    static {
        STRING = new ScalarType("String");
    }
}
