/*
 * Abstract MappedQuery taking a row mapper, with a Listener callback for change notification.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class PagedRowSource<RowType> extends MappedQuery<RowType>
{
    public PagedRowSource(final Function1 mapper) {
        super(mapper);
    }
    
    public interface Listener
    {
        void onChanged();
    }
}
