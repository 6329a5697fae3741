/*
 * Bundles seven analytics callbacks for search screen events: hero items rendered, tapped and
 * saved; carousels rendered; the keep-exploring section rendered and tapped; and the tab row
 * rendered. It behaves as a value type, with equals, hashCode and toString covering all seven
 * callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchAnalytics {
    public final Function0<Unit> onKeepExploringRendered;
    public final Function1<String, Unit> onCarouselRendered;
    public final Function1<HeroItem, Unit> onHeroSaved;
    public final Function2<HeroItem, String, Unit> onHeroTapped;
    public final Function2<HeroItem, String, Unit> onHeroRendered;
    public final Function0<Unit> onTabRowRendered;
    public final Function2<String, Integer, Unit> onKeepExploringTapped;
    
    /**
     * Wildcard parameters are narrowed by unchecked casts. A function that accepts a supertype
     * also accepts the narrower type, so calls made through these fields stay valid.
     */
    public SearchAnalytics(Function2<? super HeroItem, ? super String, Unit> onHeroRendered, Function2<? super HeroItem, ? super String, Unit> onHeroTapped, Function1<? super HeroItem, Unit> onHeroSaved, Function1<? super String, Unit> onCarouselRendered, Function0<Unit> onKeepExploringRendered, Function2<? super String, ? super Integer, Unit> onKeepExploringTapped, Function0<Unit> onTabRowRendered) {
        this.onHeroRendered = (Function2<HeroItem, String, Unit>) onHeroRendered;
        this.onHeroTapped = (Function2<HeroItem, String, Unit>) onHeroTapped;
        this.onHeroSaved = (Function1<HeroItem, Unit>) onHeroSaved;
        this.onCarouselRendered = (Function1<String, Unit>) onCarouselRendered;
        this.onKeepExploringRendered = onKeepExploringRendered;
        this.onKeepExploringTapped = (Function2<String, Integer, Unit>) onKeepExploringTapped;
        this.onTabRowRendered = onTabRowRendered;
    }
    
    @Override
    public final boolean equals(Object other) {
        if ( this == other) return true;
        if (!(other instanceof SearchAnalytics)) return false;
        final SearchAnalytics that  = (SearchAnalytics) other;
        // Each callback is compared with its own equals, which for plain lambdas is identity.
        // Instances built from separately created lambdas are unequal, and any null callback
        // throws NullPointerException.
        return this.onHeroRendered.equals(that.onHeroRendered) && this.onHeroTapped.equals(that.onHeroTapped) && this.onHeroSaved.equals(that.onHeroSaved) && this.onCarouselRendered.equals(that.onCarouselRendered) && this.onKeepExploringRendered.equals(that.onKeepExploringRendered) && this.onKeepExploringTapped.equals(that.onKeepExploringTapped) && this.onTabRowRendered.equals(that.onTabRowRendered);
    }
    
    @Override
    public final int hashCode() {
        // Fields are folded in constructor order as h = (h + field hash) * 31, and the last one is
        // added without multiplying. The two Function1 fields go through HashUtils.mix with
        // multiplier 31.
        int i = this.onHeroRendered.hashCode() * 31;
        int i1 = (this.onHeroTapped.hashCode() + i) * 31;
        int b = HashUtils.mix(this.onHeroSaved, i1, 31);
        int b1 = HashUtils.mix(this.onCarouselRendered, b, 31);
        int i2 = (this.onKeepExploringRendered.hashCode() + b1) * 31;
        int i3 = (this.onKeepExploringTapped.hashCode() + i2) * 31;
        return this.onTabRowRendered.hashCode() + i3;
    }
    
    @Override
    public final String toString() {
        return "SearchAnalytics(onHeroRendered=" + this.onHeroRendered + ", onHeroTapped=" + this.onHeroTapped + ", onHeroSaved=" + this.onHeroSaved + ", onCarouselRendered=" + this.onCarouselRendered + ", onKeepExploringRendered=" + this.onKeepExploringRendered + ", onKeepExploringTapped=" + this.onKeepExploringTapped + ", onTabRowRendered=" + this.onTabRowRendered + ')';
    }
}
