/*
 * Computes a shared default buffer size once, at class load, by casting to int the long that
 * longSystemProperty returns for a coroutine channel property.
 */
package unnamed;

public final class ChannelDefaults {
  public static final ChannelDefaults INSTANCE = new ChannelDefaults();
  public static final int DEFAULT_BUFFER_SIZE;

  static {
    DEFAULT_BUFFER_SIZE =
        (int)
            RecentlyViewedCarousel.longSystemProperty(
                "kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, Integer.MAX_VALUE - 1L);
  }
}
