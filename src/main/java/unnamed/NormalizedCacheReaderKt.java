/*
 * Normalizes an operation's root selections against a map of records, starting from cacheKey, and
 * returns the field changes gathered along the way. ResultMapper3.toResultMap resolves the
 * operation's variables first, and those variables, the cache key, the resolver and the options go
 * into a ResponseNormalizer. collectFields then walks the root field's selection set under its raw
 * root type.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NormalizedCacheReaderKt {
    public static final LinkedHashMap readFields(Map records, GraphQlOperation operation, com.apollographql.cache.normalized.api.d cacheResolver, String cacheKey, AdapterContext adapterContext, CacheOptions cacheOptions, CacheEvents cacheEvents, StateFlowFactory flowFactory, CacheScope cacheScope) {
        GraphQlOperation.VariableHolder variableHolder = ResultMapper3.toResultMap(operation, adapterContext);
        ResponseNormalizer cacheWriter = new ResponseNormalizer(variableHolder, cacheKey, cacheResolver, cacheOptions, cacheEvents, flowFactory, cacheScope);
        
        List<Selection2> fields = operation.rootField().selections;
        NamedToken root = operation.rootField().type.rawType();
        List list = kotlin.collections.a.b(operation.rootField());
        
        cacheWriter.collectFields(records, cacheKey, fields, root, list);
        // The map returned is the normalizer's own fieldChanges field, as collectFields left it.
        return cacheWriter.fieldChanges;
    }
}
