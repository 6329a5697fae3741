package unnamed;

/**
 * Both fields are public and mutable, and both stay null after the empty constructor.
 */
public final class LinkNode extends ChainNode {
    public String destination;
    public String title;

    public LinkNode() {}

    /**
     * Creates a new link node with the given destination and title.
     */
    public LinkNode(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public final String describe() {
        // A null field prints as the text null.
        return "destination=" + destination + ", title=" + title;
    }
}
