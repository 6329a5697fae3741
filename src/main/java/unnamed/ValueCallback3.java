/*
 * Abstract callback that receives one untyped value through accept, with the handling left to
 * subclasses.
 */
package unnamed;

public abstract class ValueCallback3 {
    public abstract void accept(Object obj);
}
