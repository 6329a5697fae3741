/*
 * Base target whose destroy callback is final and does nothing.
 */
package unnamed;

@Deprecated
public abstract class DestroyAwareTarget<Z> implements GlideTarget<Z> {
   @Override
   public final void onDestroy() {
   }
}
