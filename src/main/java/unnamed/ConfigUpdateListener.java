/*
 * Handles an incoming data map in one of two ways chosen by kind, casting target to the type that
 * kind expects. Kind 0 stores extras and their expiry in an AdExtrasStore, and any other kind
 * signals a consent owner's session.
 */
package unnamed;

import java.util.Map;

public final class ConfigUpdateListener implements AdMessageHandler {

   public final int kind;
   public final Object target;


   public ConfigUpdateListener(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }


   @Override
   public final void onDataReceived(Object o, Map map) {
      switch (kind) {
         case 0:
            // A null map, or one without "extras", falls through to break and changes nothing.
            if (map != null && map.containsKey("extras")) {
               // Stays Long.MAX_VALUE when "expires" is absent.
               long expiry = Long.MAX_VALUE;
               if (map.containsKey("expires")) {
                  try {
                     expiry = Long.parseLong((String) map.get("expires"));
                  } catch (NumberFormatException e) {
                     // keeps the default expiry
                  }
               }
               final AdExtrasStore holder = (AdExtrasStore) this.target;
               String extras = (String) map.get("extras");
               // Sets both fields and the update hook under the store's lock, so code that locks
               // the same store never sees new extras paired with an old expiry.
               synchronized (holder) {
                  holder.extras = extras;
                  holder.extrasExpiry = expiry;
                  holder.onExtrasUpdated();
               }
               return;

            }
            break;
         default: {
            ConsentOwner consentOwner = (ConsentOwner) this.target;
            SessionTracker session = consentOwner.session;
            session.signalled = true;
            session.dispatch();
            return;
         }
      }
   }
}
