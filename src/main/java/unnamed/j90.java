/*
 * Base for a data source that keeps a duplicate-free list of transfer observers and notifies each
 * of them when a transfer starts, moves bytes and ends, passing the current spec and the stored
 * flag. h sets the current spec before notifying, and f clears it after the end callbacks, so e
 * and f report the spec from the latest h.
 */
package unnamed;

import java.util.ArrayList;

public abstract class j90 implements androidx.media3.datasource.a {
   public final boolean a_4;
   public final ArrayList<TransferObserver> b;
   /**
    * c counts the observers added and bounds every notification loop.
    */
   public int c;
   public TransferSpec d_3;

   public j90(boolean a_4) {
      this.a_4 = a_4;
      this.b = new ArrayList<>(1);
   }

   @Override
   public final void d(TransferObserver observer) {
      observer.getClass();
      // Duplicates are ignored, so each observer gets one callback per event.
      if (!this.b.contains(observer)) {
         this.b.add(observer);
         ++this.c;
      }

   }

   public final void e(int bytes) {
      TransferSpec spec = this.d_3;
      int sdkLevel = DeviceInfo.SDK_LEVEL;

      for(int i = 0; i < this.c; ++i) {
         this.b.get(i).onBytes(spec, this.a_4, bytes);
      }

   }

   public final void f() {
      TransferSpec spec = this.d_3;
      int sdkLevel = DeviceInfo.SDK_LEVEL;

      for(int i = 0; i < this.c; ++i) {
         this.b.get(i).onEnded(spec, this.a_4);
      }

      // After this, an e call without a new h passes a null spec.
      this.d_3 = null;
   }

   public final void notifyInitializing(TransferSpec spec) {
      for(int i = 0; i < this.c; ++i) {
         this.b.get(i).getClass();
      }

   }

   public final void h(TransferSpec spec) {
      this.d_3 = spec;

      for(int i = 0; i < this.c; ++i) {
         this.b.get(i).onStarted(spec, this.a_4);
      }

   }
}
