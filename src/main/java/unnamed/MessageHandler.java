/*
 * Declares a handler called with an element and a target; NoOpMessageHandler's shared INSTANCE
 * ignores both and can be passed wherever a MessageHandler is required.
 */
package unnamed;

public interface MessageHandler
{
    void handle(final VisibilityAware element, final TargetElement target);
    
    final class NoOpMessageHandler implements MessageHandler
    {
        public static final NoOpMessageHandler INSTANCE;
        
        static {
            INSTANCE = new NoOpMessageHandler();
        }
        
        @Override
        public final void handle(final VisibilityAware element, final TargetElement target) {
            // Does nothing.
        }
    }
}
