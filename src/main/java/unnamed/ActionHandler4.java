/*
 * Callback contract that receives a payload, a route and a context in one call.
 */
package unnamed;

public interface ActionHandler4 {
    void handle(ActionPayload data, ActionRoute route, ActionContext context);
}
