/*
 * Defines a runner that executes a value-producing block and hands back the block's result.
 */
package unnamed;

public interface BlockRunner {

    public interface Block<T> {
        T get();
    }

    <T> T runBlock(Block<T> block);
}
