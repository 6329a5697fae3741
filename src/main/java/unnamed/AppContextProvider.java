/*
 * Abstract source of an Android Context, a label and two TimestampSource values, all supplied by
 * subclasses.
 */
package unnamed;

import android.content.Context;

public abstract class AppContextProvider {
    public abstract Context getContext();

    public abstract String getLabel();

    public abstract TimestampSource getPrimaryAction();

    public abstract TimestampSource getSecondaryAction();
}
