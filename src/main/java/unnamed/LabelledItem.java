/*
 * A Mappable holding a single pair that maps "label" to the given text.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import kotlin.Pair;

public final class LabelledItem extends Mappable {

    public LabelledItem(String label) {
        super(new Pair("label", label));
    }
}
