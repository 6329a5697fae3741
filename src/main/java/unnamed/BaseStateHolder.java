/*
 * Abstract holder, sized at construction, whose subclasses must supply a HolderState through
 * createState.
 */
package unnamed;

public abstract class BaseStateHolder extends BaseHolder {
    public BaseStateHolder(int size) {
        super(size);
    }

    public abstract HolderState createState();
}
