/*
 * Declares a final, member-free handler type that inherits all its behaviour from BaseHandler.
 */
package unnamed;

public final class CoreHandlerBase extends BaseHandler {}
