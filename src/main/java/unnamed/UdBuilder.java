package unnamed;

/**
 * Builder over a ud message; use the one-argument constructor.
 */
public final class UdBuilder extends AdViewBase2 implements AdViewInterface {
   // Not meant to be called; always throws.
   public UdBuilder() {
      super((com.google.android.gms.internal.ads.ud) null);
      throw null;
   }

   public UdBuilder(com.google.android.gms.internal.ads.ud ud) {
      super(ud);
   }
}
