/*
 * Groups static helpers with two window and layout callbacks. Most helpers append values to a
 * message prefix and throw, so they never return normally. requireNonNullStrings only checks its
 * arguments for null. a gives a horizontal offset from the layout direction. onApplyWindowInsets
 * copies the system-bar insets into the view's top, left and right margins.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.unit.LayoutDirection;

import com.apollographql.apollo.exception.JsonDataException;
import com.peltador.android.subauth.core.purr.network.PurrClientException;

public final class InsetMarginApplier implements OnApplyWindowInsetsListener, androidx.compose.foundation.layout.a.i {
    public static void throwIllegalState(int value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    public static void resetAndSchedule(Schedule$Builder builder, long time) {
        builder.state().reset();
        builder.setTime(time);
    }

    public static void throwJsonDataError(Object value, Object path, String message) {
        // With message "Expected int but was ", value x and path $.a, the text is "Expected int
        // but was x at path $.a".
        String text = new StringBuilder(message).append(value).append((Object) " at path ").append(path).toString();
        throw new JsonDataException(text);
    }

    public static void throwPurrException(Object value, String message) throws PurrClientException {
        // The code 6 and a null cause are passed unchanged to the exception.
        throw new PurrClientException(6, new StringBuilder(message).append(value).toString(), null);
    }

    public static void throwIllegalArgument(String message, Object first, Object second, Object third, Object fourth, Object fifth) {
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void requireNonNullStrings(String first, String second, String third, String fourth) {
        // getClass is called here only to check for null. The first null argument throws
        // NullPointerException, and later arguments are not checked.
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
    }

    public static void throwWithMessage(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    // Zero for left-to-right, the full value for right-to-left.
    @Override
    public int a(int value, LayoutDirection direction) {
        // Any direction other than Ltr counts as right-to-left. With value 10, Ltr gives round(0 *
        // 5) = 0 and Rtl gives round(2 * 5) = 10. An odd value such as 7 still gives 7, because 2
        // * 3.5 = 7.
        return Math.round((1.0F + (direction == LayoutDirection.Ltr ? -1.0F : 1.0F)) * (value / 2.0F));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // A null view or a null inset result throws NullPointerException through these getClass
        // calls.
        view.getClass();
        Insets systemBars = insets.mImpl.i(519);
        systemBars.getClass();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        // The cast requires the parent to supply MarginLayoutParams. Any other params class throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        // The bottom margin is not changed.
        params.topMargin = systemBars.top;
        params.leftMargin = systemBars.left;
        params.rightMargin = systemBars.right;
        // The params are set again so the view lays out with the new margins. The insets are then
        // returned as received.
        view.setLayoutParams(params);
        return insets;
    }
}
