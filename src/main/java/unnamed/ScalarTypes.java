/*
 * Holds the GraphQL scalar type named Int as a shared constant.
 */
package unnamed;

import com.apollographql.apollo.api.ScalarType;

public final class ScalarTypes {

    public static final ScalarType INT = new ScalarType("Int");
}
