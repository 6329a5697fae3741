/*
 * Value object holding four NewsletterSubscription entries, compared, hashed and printed field by
 * field in declaration order.
 */
package unnamed;

public final class NewsletterSubscriptionsModel {
    /**
     * All four fields must be non-null, since equals and hashCode call their methods directly and
     * would throw NullPointerException.
     */
    public final NewsletterSubscription cookingNLSub;
    public final NewsletterSubscription fiveNightNLSub;
    public final NewsletterSubscription veggieNLSub;
    public final NewsletterSubscription bakeTimeNLSub;

    public NewsletterSubscriptionsModel(NewsletterSubscription cookingNLSub, NewsletterSubscription fiveNightNLSub, NewsletterSubscription veggieNLSub, NewsletterSubscription bakeTimeNLSub) {
        this.cookingNLSub = cookingNLSub;
        this.fiveNightNLSub = fiveNightNLSub;
        this.veggieNLSub = veggieNLSub;
        this.bakeTimeNLSub = bakeTimeNLSub;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. Otherwise the other object must be this class and every
        // field must be equal, checked from cookingNLSub to bakeTimeNLSub.
        if (this != o) {
            if (o instanceof NewsletterSubscriptionsModel) {
                NewsletterSubscriptionsModel other = (NewsletterSubscriptionsModel) o;
                if (this.cookingNLSub.equals(other.cookingNLSub)) {
                    if (this.fiveNightNLSub.equals(other.fiveNightNLSub)) {
                        if (this.veggieNLSub.equals(other.veggieNLSub)) {
                            if (this.bakeTimeNLSub.equals(other.bakeTimeNLSub)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 in wrapping int arithmetic. Field hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        return this.bakeTimeNLSub.hashCode() + ((this.veggieNLSub.hashCode() + ((this.fiveNightNLSub.hashCode() + (this.cookingNLSub.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NewsletterSubscriptionsModel(cookingNLSub=" + this.cookingNLSub + ", fiveNightNLSub=" + this.fiveNightNLSub + ", veggieNLSub=" + this.veggieNLSub + ", bakeTimeNLSub=" + this.bakeTimeNLSub + ")";
    }
}
