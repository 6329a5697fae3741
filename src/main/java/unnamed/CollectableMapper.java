/*
 * Maps legacy collectables into card view models, one per input and in input order. Recipe entries
 * become recipe cards carrying that recipe's state looked up by id in the message log source, and
 * collection entries become collection cards.
 */
package unnamed;

import com.peltador.cooking.features.usm.MessageLogSource;
import com.peltador.cooking.network.modelslegacy.CollectableLegacy;

import java.util.ArrayList;

public final class CollectableMapper {

    public static final ArrayList toCollectableList(Iterable iterable, MessageLogSource source) {
        // Capacity comes from collectionSizeOrDefault, with 10 passed as its default.
        ArrayList collectableList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (CollectableLegacy legacy : (Iterable<CollectableLegacy>) iterable) {
            Object item;
            if (legacy instanceof CollectableLegacy.RecipeCollectable) {
                CollectableLegacy.RecipeCollectable c = (CollectableLegacy.RecipeCollectable) legacy;
                item = new RecipeCardItemViewModel(c, source.recipeState(c.recipeNugget.id));
            } else {
                // Any other subtype goes to throwNoWhenBranch; the null return after it is reached
                // only if that call returns normally.
                if (!(legacy instanceof CollectableLegacy.CollectionCollectable)) {
                    ComposeUtils3.throwNoWhenBranch();
                    return null;
                }
                item = new CollectionCardItemViewModel((CollectableLegacy.CollectionCollectable) legacy);
            }
            collectableList.add(item);
        }

        return collectableList;
    }
}
