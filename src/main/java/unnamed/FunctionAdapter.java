/*
 * Adapts a state holder to Mapper: apply ignores its argument and returns source.createState().
 */
package unnamed;

public final class FunctionAdapter implements Mapper {
    public final BaseStateHolder source;

    public FunctionAdapter(BaseStateHolder baseStateHolder) {
        this.source = baseStateHolder;
    }

    @Override
    public final Object apply(Object obj) {
        return this.source.createState();
    }
}
