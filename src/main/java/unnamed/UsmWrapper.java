/*
 * Adds nothing to CroppedImageSource; it only passes the MessageLogSource up.
 */
package unnamed;

import com.peltador.cooking.features.usm.MessageLogSource;

public final class UsmWrapper extends CroppedImageSource {
  public UsmWrapper(MessageLogSource usmNotificationHandlerFactory) {
    super(usmNotificationHandlerFactory);
  }
}
