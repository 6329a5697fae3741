/*
 * Contract for handlers that test whether they can take a HandlerRequest and then handle it with a
 * continuation.
 */
package unnamed;

public interface RequestHandler extends BaseHandler {
   Object handle(HandlerRequest request, hk1 continuation);

   boolean canHandle(HandlerRequest request);
}
