/*
 * A Function1 that describes four padding values to an inspector: invoke casts its argument to
 * InspectorScope and stores start, top, end and bottom, each wrapped in Dp, under its side's name
 * in the properties.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingInspector implements Function1 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingInspector(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object obj) {
        InspectorScope inspectable = (InspectorScope) obj;
        inspectable.getClass();
        inspectable.properties().put(new Dp(this.start), "start");
        inspectable.properties().put(new Dp(this.top), "top");
        inspectable.properties().put(new Dp(this.end), "end");
        inspectable.properties().put(new Dp(this.bottom), "bottom");
        // Unit.INSTANCE is returned because the Function1 contract needs an object result.
        return Unit.INSTANCE;
    }
}
