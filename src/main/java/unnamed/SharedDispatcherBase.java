/*
 * Abstract dispatcher base that holds one shared VideoPlayerFactory constant for its subclasses.
 */
package unnamed;

public abstract class SharedDispatcherBase extends BaseDispatcher implements DispatcherContract {
   public static final VideoPlayerFactory DEFAULT_INSTANCE = new VideoPlayerFactory();
}
