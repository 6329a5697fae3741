/*
 * Message builder over a measurement message. The no-argument constructor starts from m.s(); the
 * other wraps the message it is given.
 */
package unnamed;

public final class DefaultMessageBuilder extends AbstractMessageBuilder2 implements ResultProvider {
   public DefaultMessageBuilder() {
      super(com.google.android.gms.internal.measurement.m.s());
   }

   public DefaultMessageBuilder(com.google.android.gms.internal.measurement.h0 message) {
      super(message);
   }
}
