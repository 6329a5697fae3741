/*
 * Declares PdaBridge as a subclass of RbspReader with no added members.
 */
package unnamed;

public final class PdaBridge extends RbspReader {}
