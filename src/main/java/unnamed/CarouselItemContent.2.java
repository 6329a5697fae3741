/*
 * Composes one lazy-row item. Given an index, it picks that article and sizes it to the full width
 * when the group has exactly one article, or to the narrower peek width otherwise. It then draws
 * the article with carouselItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarouselItemContent implements QuadFunction{
    public final ArrayList items;
    public final FranchiseArticleGroup group;
    public final float fullWidth;
    public final float peekWidth;
    public final Function1 onArticleClick;

    public CarouselItemContent(ArrayList items, FranchiseArticleGroup group, float fullWidth, float peekWidth, Function1 onArticleClick) {
        super();
        this.items = items;
        this.group = group;
        this.fullWidth = fullWidth;
        this.peekWidth = peekWidth;
        this.onArticleClick = onArticleClick;
    }

    @Override
    public final Object apply(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ComposeScope scope = (ComposeScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Dirty slots are filled only where the caller's flags are zero: 4 or 2 for the scope, 32
        // or 16 for the index.
        if ((changed & 6) == 0) {
            dirty = (composer.I(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }

        // The second argument is false only when the masked bits are exactly 146, that is, 2, 16
        // and 128 set and bit 0 clear.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            // An index outside items throws from get before any UI is emitted.
            FranchiseArticle article = (FranchiseArticle) this.items.get(index);
            composer.J(-672867006);
            // A single article takes the full width; otherwise the next one peeks in.
            float width = this.group.articles.size() == 1 ? this.fullWidth : this.peekWidth;
            // dirty & 0x70 forwards only the index slot, in the same bits carouselItem reads for
            // its index. A nonzero value there skips carouselItem's own d(index) check.
            CarouselComposables.carouselItem(SizeModifiers.width(Modifier.Companion.b, width), index, article, this.onArticleClick, composer, dirty & 0x70);
            composer.D();
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
