/*
 * Handles a delimiter made of one repeated character. The same character is used to open and to
 * close. getDelimiterUse decides how many characters a matched opening and closing run use up.
 * process moves every node between the opener and the closer into a new wrapper node and links
 * that wrapper in directly after the opener.
 */
package unnamed;

public abstract class CharDelimiter implements DelimiterHandler {
    public final char delimiter;

    public CharDelimiter(char delimiter) {
        super();
        this.delimiter = delimiter;
    }

    /**
     * A use of 1 builds a SingleDelimiterNode and any other use builds an ElementNode. The loop
     * stops at the closer, so the closer is never moved, and it also stops early if the chain ends
     * first.
     */
    @Override
    public final void process(LiteralNode opener, LiteralNode closer, int delimiterUse) {
        String.valueOf(this.delimiter);
        ChainNode wrapper;
        if (delimiterUse == 1) {
            wrapper = new SingleDelimiterNode(0);
        } else {
            wrapper = new ElementNode(0);
        }

        ChainNode current = opener.next;
        if (current != null) {
            while(current != closer) {
                ChainNode following = current.next;
                wrapper.appendChild(current);
                current = following;
                if (following == null) {
                    break;
                }
            }
        }

        wrapper.unlink();
        // link the wrapper in right after the opener
        ChainNode after = opener.next;
        wrapper.next = after;
        if (after != null) {
            after.prev = wrapper;
        }
        wrapper.prev = opener;
        opener.next = wrapper;
        ChainNode parent = wrapper.parent = opener.parent;
        // When nothing follows the wrapper, it becomes the parent's last child. For this to work
        // the opener must have a parent.
        if (wrapper.next == null) {
            parent.lastChild = wrapper;
        }
    }

    @Override
    public final char getOpeningCharacter() {
        return this.delimiter;
    }

    @Override
    public final int getMinLength() {
        return 1;
    }

    /**
     * Returns 0 when either run can both open and close, the closing run's original length is not
     * a multiple of 3, and the two original lengths sum to a multiple of 3. For example, lengths 1
     * and 2 sum to 3, which gives 0. Otherwise it returns 2 when both runs still have at least 2
     * characters left (for example 3 and 2) and 1 when they don't (for example 1 and 3).
     */
    @Override
    public final int getDelimiterUse(DelimiterRun opening, DelimiterRun closing) {
        if ((opening.canClose || closing.canOpen) && closing.originalLength % 3 != 0 && (opening.originalLength + closing.originalLength) % 3 == 0) {
            return 0;
        } else {
            return opening.length >= 2 && closing.length >= 2 ? 2 : 1;
        }
    }

    @Override
    public final char getClosingCharacter() {
        return this.delimiter;
    }
}
