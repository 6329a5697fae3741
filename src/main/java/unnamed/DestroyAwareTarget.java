package unnamed;

@Deprecated
public abstract class DestroyAwareTarget<Z> implements ImageTarget2<Z> {
   @Override
   public final void onDestroy() {
   }
}
