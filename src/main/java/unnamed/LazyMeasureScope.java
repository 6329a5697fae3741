/*
 * Measure scope for a lazy layout. It forwards every density, unit-conversion, layout and
 * direction call to a MeasureScopeDelegate and adds per-index item measuring on top. measureItem
 * turns an index into a key and content type from the ItemProvider, asks the LazyScope for that
 * item's composable content, and measures it through the delegate. The resulting placeables are
 * cached by index in a GroupHashMap. The ItemProvider is created once in the constructor, so every
 * measureItem call on one scope uses the same provider.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasureResult;

public final class LazyMeasureScope implements LayoutMeasureScope {
    /**
     * Placeables keyed by item index; nothing in this class removes entries, so they last as long
     * as the scope.
     */
    public final GroupHashMap cache;
    public final LazyScope scope;
    public final MeasureScopeDelegate measureScope;
    public final ItemProvider itemProvider;

    @Override
    public int roundDpToPx(float f) {
        return this.measureScope.roundDpToPx(f);
    }

    @Override
    public int roundToPx(long j) {
        return this.measureScope.roundToPx(j);
    }

    @Override
    public long toPxFromSize(long j) {
        return this.measureScope.toPxFromSize(j);
    }

    @Override
    public float toPxSize(long j) {
        return this.measureScope.toPxSize(j);
    }

    @Override
    public long toSpFromDp(float f) {
        return this.measureScope.toSpFromDp(f);
    }

    @Override
    public long toSpFromSize(long j) {
        return this.measureScope.toSpFromSize(j);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    public LazyMeasureScope(LazyScope scope, MeasureScopeDelegate measureScope) {
        this.scope = scope;
        this.measureScope = measureScope;
        // The factory runs once here, so the provider is fixed for the life of this scope.
        this.itemProvider = (ItemProvider) scope.itemProviderFactory.invoke();
        LazyDefaults.create();
        this.cache = LazyDefaults.create();
    }

    @Override
    public MeasureResult layoutWithAlignment(int width, int height, Map map, Function1 function1, Function1 function12) {
        return this.measureScope.layoutWithAlignment(width, height, map, function1, function12);
    }

    @Override
    public MeasureResult layout(int width, int height, Map map, Function1 function1) {
        return this.measureScope.layout(width, height, map, function1);
    }

    @Override
    public float getFontScale() {
        return this.measureScope.getFontScale();
    }

    @Override
    public float toDpFromSp(int sp) {
        return this.measureScope.toDpFromSp(sp);
    }

    @Override
    public float toDpSize(long size) {
        return this.measureScope.toDpSize(size);
    }

    @Override
    public long toSp(float dp) {
        return this.measureScope.toSp(dp);
    }

    @Override
    public float toPxFromDp(float dp) {
        return this.measureScope.toPxFromDp(dp);
    }

    @Override
    public float toDpFromPx(float px) {
        return this.measureScope.toDpFromPx(px);
    }

    @Override
    public float getDensity() {
        return this.measureScope.getDensity();
    }

    /**
     * Returns the placeables for an item, measuring only on a cache miss. On a miss the provider
     * gives the key and content type, the scope builds content from index, key and type, and the
     * delegate measures that content under the key. The list is stored before it is returned, so
     * calling measureItem(3) twice measures once and hands back the same list the second time.
     */
    public List measureItem(int index) {
        List cached = (List) this.cache.get(index);
        // Only null counts as not measured; an empty list is a hit and is returned as it is.
        if (cached != null) {
            return cached;
        }
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.getContentType(index);
        Function2 content = this.scope.getItemContent(index, key, contentType);
        List placeables = this.measureScope.measure(key, content);
        this.cache.insert(index, placeables);
        return placeables;
    }
}
