/*
 * Resolves two input kinds against a shared ResolveContext. Each method returns a Loaded result
 * that wraps the ResolvedItem.
 */
package unnamed;

public interface ItemResolver {
    abstract class Result2 {
        public static final class Loaded extends Result2 {
            public final ResolvedItem item;

            public Loaded(ResolvedItem item) {
                this.item = item;
            }
        }
    }

    Result2.Loaded resolveFirst(PrimaryInput input, ResolveContext context);

    Result2.Loaded resolveSecond(SecondaryInput input, ResolveContext context);
}
