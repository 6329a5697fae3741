/*
 * Holds every argument of one ScaffoldCall.Scaffold call and passes them back unchanged when
 * invoked with a composer. Only changedBits is altered, by setting bit 0 and passing the result
 * through interleaveBits, while defaultFlags is forwarded as it is.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final Function2 contentLambda;
    public final Function2 headerLambda;
    public final Function2 footerLambda;
    public final Function2 bodyLambda;
    public final int count;
    public final long primaryId;
    public final long secondaryId;
    public final IntrinsicMeasurePolicy config;
    public final ComposableLambdaImpl composableLambda;
    public final int changedBits;
    public final int defaultFlags;

    /**
     * Arguments are stored in the same order Scaffold receives them, including the two longs
     * primaryId and secondaryId.
     */
    public ScreenContentLambda3(androidx.compose.ui.b v, Function2 function2, Function2 function3, Function2 function4, Function2 function5, int n, long l, long l2, IntrinsicMeasurePolicy preferredHeightIntrinsicMeasurePolicy, ComposableLambdaImpl composableLambdaImpl, int n2, int n3) {
        this.modifier = v;
        this.contentLambda = function2;
        this.headerLambda = function3;
        this.footerLambda = function4;
        this.bodyLambda = function5;
        this.count = n;
        this.primaryId = l;
        this.secondaryId = l2;
        this.config = preferredHeightIntrinsicMeasurePolicy;
        this.composableLambda = composableLambdaImpl;
        this.changedBits = n2;
        this.defaultFlags = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        long l;
        // The composer is cast from the first argument; the Integer second argument is only
        // null-checked and never used.
        Object obj = (androidx.compose.runtime.a)object;
        ((Integer)object2).getClass();
        // For example, changedBits 4 becomes 5, while a value that is already odd stays the same.
        int n = this.changedBits | 1;
        int n2 = ComposeUtilsKt.interleaveBits(n);
        l = this.secondaryId;
        ScaffoldCall.Scaffold(this.modifier, this.contentLambda, this.headerLambda, this.footerLambda, this.bodyLambda, this.count, this.primaryId, l, this.config, this.composableLambda, (androidx.compose.runtime.a)obj, n2, this.defaultFlags);
        return Unit.INSTANCE;
    }

}
