/*
 * Decodes polymorphic collectable JSON for Moshi. fromJson reads the whole object into a Map and
 * uses its "type" value to pick the delegate registered for "recipe" or "collection". It then
 * decodes the same map into that delegate's class through the registry, and the delegate's
 * converter turns the result into a Collectable. Writing is not supported, and toJson only logs a
 * message.
 */
package com.peltador.cooking.network.modelslegacy;

import com.peltador.cooking.network.models.CollectionNugget;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.b;

import unnamed.AdapterRegistry;
import unnamed.AnnotationSets;
import unnamed.BundleArgs;
import unnamed.Collectable;
import unnamed.CollectableDelegate;
import com.squareup.moshi.JsonAdapter;
import unnamed.Logger2;
import unnamed.MiscUtils;
import unnamed.ValueErrors;

public final class CollectableLegacyAdapter extends JsonAdapter {
    public final AdapterRegistry moshi;
    public final JsonAdapter mapAdapter;
    public final Map handlers;

    public CollectableLegacyAdapter(AdapterRegistry moshi) {
        Pair[] pairs = new Pair[2];
        this.moshi = moshi;
        // A generic Map<String, Object> adapter lets the type field be inspected before the target
        // class is chosen.
        this.mapAdapter = moshi.adapter(MiscUtils.newParameterizedType(Map.class, String.class, Object.class), AnnotationSets.EMPTY, null);
        CollectableDelegate recipeDelegate = new CollectableDelegate(this, RecipeNugget.class, CollectableLegacyAdapterFactory$CollectableLegacyAdapter$handlers$1.a);
        pairs[0] = new Pair<String, CollectableDelegate>("recipe", recipeDelegate);
        CollectableDelegate collectionDelegate = new CollectableDelegate(this, CollectionNugget.class, CollectableLegacyAdapterFactory$CollectableLegacyAdapter$handlers$2.a);
        pairs[1] = new Pair<String, CollectableDelegate>("collection", collectionDelegate);
        this.handlers = b.e(pairs);
    }

    @Override
    public final Object fromJson(com.squareup.moshi.JsonReader reader) {
        Map map = (Map) this.mapAdapter.fromJson(reader);
        if (map != null) {
            Object type = map.get("type");
            if (type != null) {
                // The raw value is used as the key, so a non-string type such as a number matches
                // neither entry and takes the unknown-type path.
                Object handler = handlers.get(type);
                if (handler != null) {
                    CollectableDelegate delegate = (CollectableDelegate) handler;
                    Collectable collectable = null;
                    // Any failure while decoding or converting is logged and swallowed, so the
                    // result stays null instead of the error propagating.
                    try {
                        Object fromJsonValue = delegate.owner.moshi.adapter(delegate.type, AnnotationSets.EMPTY, null).fromJsonValue(map);
                        if (fromJsonValue != null) {
                            collectable = (Collectable) delegate.converter.invoke(fromJsonValue);
                        }
                    } catch (Throwable th) {
                        Logger2.logThrowable(th);
                    }
                    return collectable;
                }
                // Reached when the type field is present but has no handler; null is returned if
                // this call returns.
                ValueErrors.raise(type, "'", "unknown collectable 'type' field '");
                return null;
            } else {
                BundleArgs.fail("missing collectable 'type' field");
            }
        }
        return null;
    }

    @Override
    public final void toJson(com.squareup.moshi.JsonWriter writer, Object value) {
        // The value is cast, but nothing is written to the writer.
        Collectable collectable = (Collectable) value;
        Logger2.info("CollectableLegacy Moshi adapter: toJson not implemented — adapter is read-only (fromJson), toJson should never be called");
    }
}
