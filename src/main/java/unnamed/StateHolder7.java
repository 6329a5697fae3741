/*
 * A DelegatingNodeBase subclass holding one mutable CoroutineContextElement field, element.
 */
package unnamed;

public final class StateHolder7 extends DelegatingNodeBase {
    public CoroutineContextElement element;
}
