/*
 * Binder stub created with the IGassClearcut interface descriptor whose callbacks for status,
 * events, responses, completion and payloads all do nothing.
 */
package unnamed;

public final class GassClearcutStub extends BinderStub2 {
   public GassClearcutStub() {
      super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
   }

   @Override
   public final void onEventStatus(int status) {
   }

   @Override
   public final void onStatus(int status) {
   }

   @Override
   public final void onFinished() {
   }

   @Override
   public final void onResponse(ClearcutEvent event, String message) {
   }

   @Override
   public final void onDone() {
   }

   @Override
   public final void onPayload(byte[] payload) {
   }
}
