/*
 * Builds media3's SingleInputVideoGraph factory by reflection, passing it this object's
 * DeleteAccountStatusOverrideMapping as its FrameProcessorFactory, and forwards initialize to the
 * instance it creates.
 */
package unnamed;

import android.content.Context;

public final class ReflectiveGraphFactory implements VideoGraphFactory {
  public final DeleteAccountStatusOverrideMapping graphFactory =
      new DeleteAccountStatusOverrideMapping();

  @Override
  public void initialize(
      Context context,
      DebugViewSource debugViewProvider,
      VideoColorInfo colorInfo,
      GraphListener listener) {
    VideoGraphFactory instance;
    try {
      instance =
          (VideoGraphFactory)
              Class.forName(
                      "androidx.media3.effect.SingleInputVideoGraph$Factory")
                  .getConstructor(FrameProcessorFactory.class)
                  .newInstance(graphFactory);
    } catch (Exception e) {
      // Any lookup, constructor or cast failure is reported, and then the method returns without
      // initializing a graph or calling the listener.
      ErrorReporting.report(e);
      return;
    }
    instance.initialize(context, debugViewProvider, colorInfo, listener);
  }
}
