/*
 * Passes the given output size unchanged to the Utils2 constructor and adds nothing else.
 */
package unnamed;

public final class ConstantSizeHolder extends Utils2 {
    public ConstantSizeHolder(int outputSize) {
        super(outputSize);
    }
}
