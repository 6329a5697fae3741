/*
 * Abstract Android View base that implements ViewOwner. Loading the class sets DEFAULT_FLAG to 0
 * and constructs one ViewInitializer.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseCustomView extends View implements ViewOwner {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new ViewInitializer();
    }

    public BaseCustomView(Context context) {
        super(context);
    }
}
