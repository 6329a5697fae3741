/*
 * Collects static helpers that build a message and throw, plus an insets listener. The listener
 * sets the view's bottom padding to the system-bar bottom inset and keeps its other padding.
 * throwIoException throws a checked IOException without declaring it.
 */
package unnamed;

import android.view.View;

import com.peltador.cooking.navigation.home.HomeActivity;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ViewPaddingApplier implements OnApplyWindowInsetsListener {
    public static void throwIllegalArgument(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwIllegalStateWithParts(Object first, Object second, String message) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalStateException(text);
    }

    public static void throwFileNotFound(Object value, String message) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable exception) {
            // rethrow never returns normally. The throw in front of it only tells Java that this
            // path ends.
            throw rethrow(exception);
        }
    }

    public static void throwIllegalStateWithValue(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgumentWithValue(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text.toString());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The value is read but not used.
        int homeActivityValue = HomeActivity.initMarker;
        // A null view, or a null inset result below, throws NullPointerException through getClass.
        view.getClass();
        Insets systemBars = insets.mImpl.i(519);
        systemBars.getClass();
        // The left, top and right padding are read back from the view, so only the bottom changes.
        // Repeated calls replace the bottom padding rather than adding to it.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), systemBars.bottom);
        return insets;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast is not checked at run
        // time. The original exception, IOException included, propagates unchanged.
        throw (T) thrown;
    }
}
