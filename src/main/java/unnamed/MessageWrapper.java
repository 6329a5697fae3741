/*
 * NamedToken subtype that adds nothing beyond passing its name to the superclass constructor.
 */
package unnamed;

public final class MessageWrapper extends NamedToken {
    public MessageWrapper(String name) {
        super(name);
    }
}
