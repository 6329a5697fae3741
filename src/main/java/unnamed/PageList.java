/*
 * Exposes a given list of recipe items as an item source that always reports disabled and has no
 * title.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PageList implements ItemSource {
    public final ArrayList items;

    public PageList(ArrayList items) {
        this.items = items;
        items.size();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public List<RecipeItem> getItems() {
        // Returns the list passed to the constructor without copying, so later changes to it show
        // through.
        return this.items;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
