/*
 * A list adapter declared as a view click listener; it adds no members of its own.
 */
package unnamed;

import android.view.View;

public final class FilterAdapter extends BaseListAdapter implements View.OnClickListener {
}
