/*
 * On each consumeInsets call, wraps the incoming intrinsic policy together with the current
 * interceptor in a new MaxIntrinsicSize.
 */
package unnamed;

public final class InterceptingWrapper extends ConsumedInsetsNode {
    public EmptyMeasurePolicy interceptor;

    @Override
    public final IntrinsicMeasurePolicy consumeInsets(IntrinsicMeasurePolicy intrinsicMeasurePolicy) {
        EmptyMeasurePolicy policy = this.interceptor;
        return new MaxIntrinsicSize(intrinsicMeasurePolicy, policy);
    }
}
