/*
 * Describes a GraphQL operation: its query document, its field selections, and how its variables
 * are written as JSON with custom scalar adapters.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public interface GraphQlOperation<D extends GraphQlOperation.OperationVariables> {
    ListAdapter2 getQuery();

    FieldSelection getSelections();

    void writeTo(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean z) throws IOException;

    public interface OperationVariables {
    }

    public static final class VariableHolder {
        public final Map<String, Object> values;

        /**
         * Keeps the given map instance under a widened value type; the cast makes no copy.
         */
        public VariableHolder(Map<String, ? extends Object> map) {
            this.values = (Map<String, Object>) map;
        }
    }
}
