/*
 * Reflectively calls a static method with the signal source's context. Its Boolean result is
 * stored as a numeric code on the message being built.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LimitAdTrackingTask extends ReflectiveSignalTask {
  public LimitAdTrackingTask(SignalSource signalSource, RecordingSession recordingSession, int i) {
    super(signalSource, "EHHl2bnow3CY535hCiXXbLjuydxFlVXitu9AIkBq9ZFdEOrgtrbiSayxFpjmKRmo", "ioBI13vQUbpDRHOEzNhQX55hH/ozxPp8/w+0ZCMpV9S=", recordingSession, i, 73);
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    GeneratedMessageBuilder generatedMessageBuilder = builder;
    try {
      // A false result writes 1 and true writes 2. An exception thrown inside the invoked method
      // writes 3, while IllegalAccessException still propagates to the caller.
      boolean enabled = ((Boolean) method.invoke(null, source.context)).booleanValue();
      generatedMessageBuilder.prepareForWrite();
      ((com.google.android.gms.internal.ads.p0) generatedMessageBuilder.instance).v0(true != enabled ? 1 : 2);
    } catch (InvocationTargetException e) {
      generatedMessageBuilder.prepareForWrite();
      ((com.google.android.gms.internal.ads.p0) generatedMessageBuilder.instance).v0(3);
    }
  }
}
