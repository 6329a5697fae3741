/*
 * A function object that captures every argument of a pager composable call. When invoked with a
 * composer and an int, it calls PagerComposables.pager again with the same captured values. The
 * int argument is unboxed, but its value is not passed on. Instead, the changed value is computed
 * from a fixed constant on each call. The captured values are final, so every invocation repeats
 * an identical call apart from the composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerContentLambda implements Function2 {
    public final androidx.compose.foundation.pager.f $state;
    public final androidx.compose.ui.b $modifier;
    public final OverscrollConfig $contentPadding;
    public final PageSizeConfig $pageSize;
    public final int $beyondViewportPageCount;
    public final AlignmentStrategy.HorizontalAlignment $alignment;
    public final PageSpacing $pageSpacing;
    public final boolean $userScrollEnabled;
    public final Function1 $key;
    public final FlingAdapter $flingBehavior;
    public final ContentAlignment $contentAlignment;
    public final ScrollDelegate $scrollDelegate;
    public final ComposableLambdaImpl $content;
    /**
     * Passed unchanged as the last argument of pager on every invocation.
     */
    public final int $$default;

    public PagerContentLambda(androidx.compose.foundation.pager.f state, androidx.compose.ui.b modifier, OverscrollConfig contentPadding, PageSizeConfig pageSize, int beyondViewportPageCount, AlignmentStrategy.HorizontalAlignment alignment, PageSpacing pageSpacing, boolean userScrollEnabled, Function1 key, FlingAdapter flingBehavior, ContentAlignment contentAlignment, ScrollDelegate scrollDelegate, ComposableLambdaImpl content, int changed, int defaults) {
        $state = state;
        $modifier = modifier;
        $contentPadding = contentPadding;
        $pageSize = pageSize;
        $beyondViewportPageCount = beyondViewportPageCount;
        $alignment = alignment;
        $pageSpacing = pageSpacing;
        $userScrollEnabled = userScrollEnabled;
        $key = key;
        $flingBehavior = flingBehavior;
        $contentAlignment = contentAlignment;
        $scrollDelegate = scrollDelegate;
        $content = content;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.a composer;
        int value;
        // The first argument must be the composer; any other type fails the cast with a
        // ClassCastException.
        composer = (androidx.compose.runtime.a) p0;
        ((Number) p1).intValue();
        // The changed value comes from the constant 24577 passed through interleaveBits, so it is
        // the same for every call.
        value = ComposeUtilsKt.interleaveBits(24577);
        PagerComposables.pager($state, $modifier, $contentPadding, $pageSize, $beyondViewportPageCount, $alignment, $pageSpacing, $userScrollEnabled, $key, $flingBehavior, $contentAlignment, $scrollDelegate, $content, composer, value, $$default);
        // Returns Unit to satisfy Function2, since pager is called only for its effect.
        return Unit.INSTANCE;
    }
}
