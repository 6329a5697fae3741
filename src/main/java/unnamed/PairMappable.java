/*
 * Mappable subclass built directly from an array of Kotlin pairs.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import kotlin.Pair;

public final class PairMappable extends Mappable {
    public PairMappable(Pair[] pairs) {
        super(pairs);
    }
}
