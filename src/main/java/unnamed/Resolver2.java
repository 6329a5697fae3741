/*
 * Maps a ResolutionKey to a TypeArgument; NoOpResolver is a shared instance that null-checks the
 * key and always returns null.
 */
package unnamed;

public interface Resolver2 {

    final class NoOpResolver implements Resolver2 {

        public static final NoOpResolver INSTANCE = new NoOpResolver();

        @Override
        public final TypeArgument resolve(ResolutionKey key) {
            key.getClass();
            return null;
        }
    }

    TypeArgument resolve(ResolutionKey key);
}
