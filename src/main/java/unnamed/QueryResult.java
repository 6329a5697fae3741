/*
 * Holder for an operation, its errors, extension data and a data-source name, all in final fields
 * assigned once in the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueryResult {
    
    public static final int EMPTY_INDEX = 0;
    public final OperationInfo operation;
    public final List errors;
    public final ExtensionData extensions;
    public final String dataSourceName;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    /**
     * The errors list is stored as passed, without copying.
     */
    public QueryResult(OperationInfo operation, List errors, ExtensionData extensions, String dataSourceName) {
        this.operation = operation;
        this.errors = errors;
        this.extensions = extensions;
        this.dataSourceName = dataSourceName;
    }
}
