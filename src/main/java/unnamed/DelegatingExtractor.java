/*
 * Implements the extractor interface by forwarding each call to one BaseExtractor that it creates
 * and owns.
 */
package unnamed;

import java.io.IOException;

public final class DelegatingExtractor implements com.google.android.gms.internal.ads.i {
   public final BaseExtractor extractor = new BaseExtractor();

   @Override
   public final int i(StreamInput input, PositionHolder positionHolder) throws IOException {
      return this.extractor.i(input, positionHolder);
   }

   @Override
   public final void g(long position, long timeUs) {
      this.extractor.g(position, timeUs);
   }

   @Override
   public final void e() {
      this.extractor.e();
   }

   @Override
   public final boolean f(StreamInput input) throws IOException {
      return this.extractor.f(input);
   }

   /**
    * Instead of calling through to the wrapped extractor's h method, h assigns the output straight
    * to its output field.
    */
   @Override
   public final void h(ExtractorOutput output) {
      this.extractor.output = output;
   }
}
