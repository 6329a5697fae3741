/*
 * Bundles several unrelated zero-argument computations into one Function0, selected by kind, each
 * reading its input from target. The second constructor fixes kind to 1 and does not store its
 * cache argument, so target must then be a SizedChunk.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.GapComposer;

import com.apollographql.cache.normalized.sql.internal.RecordDatabase;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CompositeAction implements Function0<Object> {

    public final int kind;

    public final Object target;

    public CompositeAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public CompositeAction(com.apollographql.cache.normalized.internal.c cache, SizedChunk s0Var) {
        this.kind = 1;
        this.target = s0Var;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        com.apollographql.cache.normalized.sql.a sqlCache = null;
        Object result = null;
        Object cacheOptions = this.target;
        switch (i) {
            case 0:
                // Kind 0 returns the value from l when it is non-null. Otherwise it reads the
                // float from j: if that float is NaN it returns the value from g directly,
                // otherwise it returns the result of c with that float, 0 and g's value.
                androidx.compose.material.b bVar = (androidx.compose.material.b) cacheOptions;
                Object value = ((StateHolder) bVar.l).getValue();
                if (value == null) {
                    float fraction = ((FloatStateHolder) bVar.j).floatValue();
                    value = Float.isNaN(fraction) ? ((StateHolder) bVar.g).getValue() : bVar.c(fraction, 0.0f, ((StateHolder) bVar.g).getValue());
                }
                return value;
            case 1:
                // Kind 1 builds the memory cache with no SQL backing when the chunk has no source
                // config. Otherwise a RecordDatabase over the config's driver and options backs
                // it. size and offset are passed either way.
                SizedChunk chunk = (SizedChunk) cacheOptions;
                SqlStoreConfig config = chunk.source;
                if (config != null) {
                    RecordDatabase cacheContext = new RecordDatabase(config.driver, config.options);
                    sqlCache = new com.apollographql.cache.normalized.sql.a(cacheContext);
                    result = sqlCache;
                }
                return new com.apollographql.cache.normalized.memory.a(sqlCache, chunk.size, chunk.offset);
            case 2:
                return ((GapComposer) cacheOptions).Q();
            case 3:
                // Kind 3 returns 1.0 once a() divided by b() reaches 1, else 0.3. For example,
                // 40/80 gives 0.3 and 80/80 gives 1.0.
                PullRefreshState state = (PullRefreshState) cacheOptions;
                return !(state.a() / state.b() >= 1.0f) ? 0.3f : 1.0f;
            case 4:
                // Kind 4 returns null when no saver is set or when the saver leaves the fresh
                // Bundle empty, so callers never receive an empty bundle.
                StateSaver saver = ((StateSaverHost) cacheOptions).saver;
                if (saver != null) {
                    kotlin.collections.b.c();
                    Bundle bundle = CacheOptions.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    saver.saveTo(bundle);
                    if (!BundleExtensions.isEmpty(bundle)) {
                        result = bundle;
                    }
                }
                return result;
            case 5:
                return (float) ((VerticalOrientationNode) cacheOptions).state.f();
            default:
                // Any other kind clears the node's pending value, calls U() then T() on its layout
                // node and runs showIfFlagSet. It always returns TRUE.
                InvalidatingNode node = (InvalidatingNode) cacheOptions;
                node.pending = null;
                Nodes.layoutNodeOf(node).U();
                Nodes.layoutNodeOf(node).T();
                ConditionalShower.showIfFlagSet(node);
                return Boolean.TRUE;
        }
    }
}
