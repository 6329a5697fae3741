/*
 * Holds one shared Apollo ScalarType for the GraphQL scalar named "DateTime".
 */
package unnamed;

import com.apollographql.apollo.api.ScalarType;

public final class DateTimeTypes {
    public static final ScalarType DATE_TIME_TYPE = new ScalarType("DateTime");
}
