/*
 * Composable callback that holds one screen model and three functions. The constructor used sets
 * arity, and invoke(composer, changed) branches on it: it either renders actions for an
 * ActionsState or picks one of two layouts for a ContentLayout, based on a composition-local
 * value.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaPair implements Function2 {
    /**
     * The ActionsState constructor sets this to 0 and the ContentLayout constructor sets it to 1;
     * invoke treats anything but 0 as the ContentLayout case.
     */
    public final int arity;
    public final Object first;
    public final f54 second;
    public final f54 third;
    public final f54 fourth;

    public LambdaPair(ContentLayout first, ComposableLambdaImpl second, Function2 third, Function2 fourth) {
        this.arity = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public LambdaPair(ActionsState first, Function0 second, Function0 third, Function0 fourth, int variant) {
        this.arity = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kind = this.arity;
        f54 fourth = this.fourth;
        f54 third = this.third;
        f54 second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ActionsState model = (ActionsState) first;
                Function0 firstAction = (Function0) second;
                Function0 secondAction = (Function0) third;
                Function0 thirdAction = (Function0) fourth;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) firstArg;
                int changed = (Integer) secondArg;
                // The incoming changed value is not forwarded; ha9.u(1) is passed as the flags
                // instead.
                ActionsContent.a(model, firstAction, secondAction, thirdAction, composer, ha9.u(1));
                return Unit.INSTANCE;
            }
            default: {
                ContentLayout content = (ContentLayout) first;
                ComposableLambdaImpl contentLambda = (ComposableLambdaImpl) second;
                Function2 topContent = (Function2) third;
                Function2 bottomContent = (Function2) fourth;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) firstArg;
                int changed = (Integer) secondArg;
                // The body runs only when o, given the low bit of changed and whether its low two
                // bits differ from 2, returns true; otherwise C() skips the group.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    float density = ((wp2) composer.K(CompositionLocalsKt.h)).n1();
                    // The top and bottom functions are combined into one ComposableLambdaImpl
                    // under a fixed key, which becomes the third argument to whichever layout is
                    // chosen.
                    ComposableLambdaImpl bottomLambda = ah1.c(1541688771, new CombinedContent(2, topContent, bottomContent), composer);
                    // The threshold is 1.7: a value of 2.0 takes ContentLayouts.a, while 1.5 takes
                    // ContentLayouts.b.
                    if (density >= 1.7) {
                        // Each branch sits between J with its own key and D, so the composer keeps
                        // the two layouts in separate groups.
                        composer.J(50544460);
                        ContentLayouts.a(content, contentLambda, bottomLambda, composer, 384);
                        composer.D();
                    } else {
                        composer.J(50650511);
                        ContentLayouts.b(content, contentLambda, bottomLambda, composer, 384);
                        composer.D();
                    }
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
