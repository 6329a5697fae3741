/*
 * Stores the given MessengerDelegate values; an array that is passed in is kept as is and not
 * copied.
 */
package unnamed;

public final class OptionHolder {
    public final MessengerDelegate[] options;

    public OptionHolder(MessengerDelegate... options) {
        this.options = options;
    }
}
