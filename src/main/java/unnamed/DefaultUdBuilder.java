package unnamed;

/**
 * Builder over a ud message; use the one-argument constructor.
 */
public final class DefaultUdBuilder extends AdViewBase2 implements AdViewInterface {
   // Not meant to be called; always throws.
   public DefaultUdBuilder() {
      super((com.google.android.gms.internal.ads.ud) null);
      throw null;
   }

   public DefaultUdBuilder(com.google.android.gms.internal.ads.ud ud) {
      super(ud);
   }
}
