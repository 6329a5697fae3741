/*
 * Three-argument compose content that lays out a paged grid inside InlineSurfaceKt.drawBorder. The
 * modifier fills the available size and takes the config's getBottom value as the second of its
 * four edge values. The eight captured values are passed unchanged to a PagedGridBody: the
 * loading, header and spinner flags, the paging items, the grid state, the content and footer
 * lambdas and the retry action. That body is wrapped as a composable lambda with key -1491462647
 * and becomes the surface content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PagedGridContent implements ComposeContent3 {
    public final boolean isLoading;
    public final boolean showHeader;
    public final androidx.paging.compose.b pagingItems;
    public final boolean showSpinner;
    public final androidx.compose.foundation.lazy.grid.b gridState;
    public final Function2 content;
    public final Function2 footer;
    public final Function0 onRetry;

    public PagedGridContent(boolean z, boolean z2, androidx.paging.compose.b bVar, boolean z3, androidx.compose.foundation.lazy.grid.b bVar2, Function2 function2, Function2 function22, Function0 function0) {
        this.isLoading = z;
        this.showHeader = z2;
        this.pagingItems = bVar;
        this.showSpinner = z3;
        this.gridState = bVar2;
        this.content = function2;
        this.footer = function22;
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OverscrollConfig overscrollConfig = (OverscrollConfig) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int iIntValue = (Integer) obj3;
        overscrollConfig.getClass();
        // When bits 6 are clear, the flags gain 4 if composer.I accepts the config and 2 if not.
        // For example, 0 becomes 4 or 2.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.I(overscrollConfig) ? 4 : 2;
        }
        // With flags 2, 2 & 19 = 2, which is not 18, so the second argument is true. Only flags
        // whose 19-masked value is exactly 18 pass false.
        if (composer.o(iIntValue & 1, (iIntValue & 19) != 18)) {
            float padding = overscrollConfig.getBottom();
            InlineSurfaceKt.drawBorder(ComposeUtils.withFourCornersOrZero(androidx.compose.ui.b.a.b, 0.0f, padding, 0.0f, 0.0f, 13).t(SizeModifiers.fillModifier), null, 0L, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.composableLambda(-1491462647, new PagedGridBody(this.isLoading, this.showHeader, this.pagingItems, this.showSpinner, this.gridState, this.content, this.footer, this.onRetry), composer),
                    composer, 12582912, 126);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
