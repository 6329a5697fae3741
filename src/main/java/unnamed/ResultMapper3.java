/*
 * Serializes an operation's variables into an in-memory map by writing them inside one object on a
 * BufferedMapWriter. It then wraps that map in a VariableHolder, and rethrows any Throwable from
 * the writer unchanged.
 */
package unnamed;

import java.util.Map;
import com.apollographql.apollo.api.CustomScalarAdapters;

public final class ResultMapper3 {
    public static final GraphQlOperation.VariableHolder toResultMap(GraphQlOperation mutation, CustomScalarAdapters customScalarAdapters) {
        try {
            mutation.getClass();
            customScalarAdapters.getClass();
            BufferedMapWriter bufferedMapWriter = new BufferedMapWriter();
            bufferedMapWriter.beginObject();
            mutation.writeTo(bufferedMapWriter, customScalarAdapters, true);
            bufferedMapWriter.endObject();
            Object result = bufferedMapWriter.root();
            result.getClass();
            return new GraphQlOperation.VariableHolder((Map) result);
        } catch (Throwable throwable) {
            // rethrow never returns; the throw only tells the compiler this path ends.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the writer without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
