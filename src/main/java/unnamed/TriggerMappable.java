package unnamed;

import com.peltador.cooking.common.models.Mappable;

import kotlin.Pair;

public final class TriggerMappable extends Mappable {
    public TriggerMappable(ValueHolder3 inProductPage, String type, String trigger) {
        // Keys are pagetype, trigger and type, in that order; the cast throws if the holder's
        // value is not a String.
        super(new Pair[]{new Pair<>("pagetype", (String) inProductPage.value), new Pair<>("trigger", trigger), new Pair<>("type", type)});
    }
}
