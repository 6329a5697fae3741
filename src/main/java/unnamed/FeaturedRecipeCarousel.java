/*
 * Interface that combines CarouselContent and FeedEntry and adds no members of its own.
 */
package unnamed;

public interface FeaturedRecipeCarousel extends CarouselContent, FeedEntry {
}
