/*
 * An interface with a single method that supplies a Database through getFeed.
 */
package unnamed;

public interface ValueProvider5 {
    Database getFeed();
}
