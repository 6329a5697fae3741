/*
 * MessageBuilder subclass that adds nothing; its constructor only passes the base message up.
 */
package unnamed;

public final class WrappedRequestFilter extends MessageBuilder {
   public WrappedRequestFilter(BaseMessage baseMessage) {
      super(baseMessage);
   }
}
