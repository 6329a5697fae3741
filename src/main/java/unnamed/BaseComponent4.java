/*
 * Abstract extension of ComponentBase that declares no members of its own.
 */
package unnamed;

public abstract class BaseComponent4 extends ComponentBase {}
