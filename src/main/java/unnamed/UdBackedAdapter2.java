package unnamed;

/**
 * AdViewBase2 subclass that implements AdViewInterface and passes its ud argument to the base
 * constructor.
 */
public final class UdBackedAdapter2 extends AdViewBase2 implements AdViewInterface {
   public UdBackedAdapter2(com.google.android.gms.internal.ads.ud ud) {
      super(ud);
   }
}
