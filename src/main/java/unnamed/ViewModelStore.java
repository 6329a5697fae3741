/*
 * Stores ViewModels by key in insertion order; clear empties the map and then calls clear on each
 * ViewModel in snapshot, and toString prints the class name, a hex hash and the keys.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public final class ViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.map;
        Map snapshot = kotlin.collections.b.l(linkedHashMap);
        // The map is already empty when each ViewModel.clear runs; the loop reads snapshot.
        linkedHashMap.clear();
        for (ViewModel viewModel : (Collection<ViewModel>) snapshot.values()) {
            viewModel.clear();
        }
    }

    @Override
    public final String toString() {
        String simpleName = ReflectionFactory.factory.getOrCreateKotlinClass(ViewModelStore.class).getSimpleName();
        String name = simpleName == null ? "ViewModelStore" : simpleName;
        // Lowercase hex, so a hash of 255 prints as ff.
        String num = Integer.toString(hashCode(), CharsKt.checkRadix(16));
        return name + "@" + num + "(keys=" + CollectionsKt.u0((Iterable) this.map.keySet()) + ")";
    }
}
