/*
 * Captures a share request, two bitmaps and seven callbacks. When invoked as a two-argument
 * function, it renders ShareSheetScreen with them, passing along the composer and a computed
 * changed-flags value.
 */
package unnamed;

import android.graphics.Bitmap;

import com.peltador.cooking.features.share.data.ShareBottomSheetRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareSheetComposable implements Function2 {
    /**
     * These fields are set once in the constructor and passed to render in the same order in which
     * they are declared.
     */
    public final ShareBottomSheetRequest request;
    public final Bitmap firstBitmap;
    public final Bitmap secondBitmap;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final Function1 seventhCallback;

    public ShareSheetComposable(ShareBottomSheetRequest request, Bitmap firstBitmap, Bitmap secondBitmap, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, int flags) {
        this.request = request;
        this.firstBitmap = firstBitmap;
        this.secondBitmap = secondBitmap;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a composable = (androidx.compose.runtime.a) composer;
        ((Integer) changed).getClass();
        // Render receives flags derived from the constant 1 rather than from the incoming changed
        // value.
        int u = ComposeFlags.updateChangedFlags(1);
        ShareSheetScreen.render(this.request, this.firstBitmap, this.secondBitmap, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, composable, u);
        // Returns Unit because the function type needs an object result.
        return Unit.INSTANCE;
    }
}
