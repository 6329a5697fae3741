/*
 * Resolves string resource IDs through the Application context, with or without format arguments.
 */
package unnamed;

import android.app.Application;

import java.util.Arrays;

public final class StringResourceProvider implements StringResources {
    public final Application application;

    public StringResourceProvider(Application application) {
        this.application = application;
    }

    @Override
    public final String getFormattedString(int i, Object... objArr) {
        // The varargs are copied with Arrays.copyOf before formatting; an unknown ID makes
        // getString throw Resources.NotFoundException.
        String string = this.application.getString(i, Arrays.copyOf(objArr, objArr.length));
        return string;
    }

    @Override
    public final String getString(int i) {
        String string = this.application.getString(i);
        return string;
    }
}
