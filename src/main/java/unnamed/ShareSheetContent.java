/*
 * Compose lambda that renders the share history carousel with the modifier, sheet state, callbacks
 * and the two spacer values captured at construction. invoke casts the composer, checks the
 * changed argument is non-null, and passes a flag value computed from a fixed constant instead of
 * the caller's. It always returns Unit.
 */
package unnamed;

import com.peltador.cooking.features.share.component.ShareHistoryCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareSheetContent implements Function2 {
    public final NavigationController shareSheetState;
    public final Function1 onDismiss;
    public final Function1 onShare;
    public final Function0 onClose;
    public final float bottomPadding;
    public final androidx.compose.ui.b modifier;
    public final float topPadding;

    public ShareSheetContent(
            final androidx.compose.ui.b modifier,
            final NavigationController shareSheetState,
            final Function1 onDismiss,
            final Function1 onShare,
            final Function0 onClose,
            final float topSpacerWeight,
            final float bottomSpacerWeight,
            final int flags
    ) {
        this.modifier = modifier;
        this.shareSheetState = shareSheetState;
        this.onDismiss = onDismiss;
        this.onShare = onShare;
        this.onClose = onClose;
        // The spacer weights are stored under the padding field names and passed on in that order,
        // top then bottom.
        this.topPadding = topSpacerWeight;
        this.bottomPadding = bottomSpacerWeight;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a) composer;
        ((Integer) changed).getClass();
        int updatedFlags = ChangedFlags.update(27649);
        // Arguments follow the carousel's parameter order; swapping topPadding and bottomPadding
        // would swap the two spacers.
        ShareHistoryCarouselKt.ShareHistoryCarousel(
                modifier,
                shareSheetState,
                onDismiss,
                onShare,
                onClose,
                topPadding,
                bottomPadding,
                composerImpl,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
