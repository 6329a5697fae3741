/*
 * Zero-argument callback that reports a carousel's id to onValue and then sends the same id and
 * name to the sink.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker3 implements Function0 {
    public final Function1<Long, Unit> onValue;
    public final CarouselSource source;
    public final ShareSink sink;

    public CallbackInvoker3(Function1<? super Long, Unit> onValue, CarouselSource source, ShareSink sink) {
        this.onValue = (Function1<Long, Unit>) onValue;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        // The source must be a RecipeCarousel; any other CarouselSource makes this cast throw
        // before either callback runs.
        RecipeCarousel carousel = (RecipeCarousel) this.source;
        Long value = carousel.getId();
        this.onValue.invoke(value);
        long id = carousel.getId();
        String name = carousel.getName();
        this.sink.send(id, name);
        return Unit.INSTANCE;
    }
}
