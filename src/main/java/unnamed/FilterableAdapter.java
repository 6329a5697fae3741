/*
 * Abstract adapter base that joins BaseAdapter with Filterable and adds nothing.
 */
package unnamed;

import android.widget.BaseAdapter;
import android.widget.Filterable;

public abstract class FilterableAdapter extends BaseAdapter implements Filterable {}
