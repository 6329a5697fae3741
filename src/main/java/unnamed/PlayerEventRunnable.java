/*
 * On run, builds a LoadMapper from the payload and timestamp and passes it with code 26 to o on
 * the player's q field. When the payload is the very object held in player.P, it also passes code
 * 26 and a ListenerEvent(4) to player.l.e.
 */
package unnamed;

public final class PlayerEventRunnable implements Runnable {
   public final PlayerHolder source;
   public final Object payload;
   public final long timestampMs;

   public PlayerEventRunnable(PlayerHolder source, Object payload, long timestampMs) {
      this.source = source;
      this.payload = payload;
      this.timestampMs = timestampMs;
   }

   @Override
   public void run() {
      s43 listener = (s43) this.source.player;
      int sdkInt = n7b.a;
      v43 player = listener.a;
      r22 analyticsCollector = player.q;
      og eventTime = analyticsCollector.m();
      Object payload = this.payload;
      analyticsCollector.o(eventTime, 26, new LoadMapper(eventTime, payload, this.timestampMs));
      // Reference comparison: only the identical object triggers the second call, not an equal
      // one.
      if (player.P == payload) {
         player.l.e(26, new ListenerEvent(4));
      }

   }
}
