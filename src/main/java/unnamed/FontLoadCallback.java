/*
 * Bridges a font loader's callbacks into a coroutine continuation. Success resumes the
 * continuation with the typeface; failure hands it an IllegalStateException naming the font and
 * the numeric reason.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.Result;

public final class FontLoadCallback extends FontLoader.Callback {
    public final kotlinx.coroutines.c continuation;
    public final androidx.compose.ui.text.font.o font;

    public FontLoadCallback(kotlinx.coroutines.c continuation, androidx.compose.ui.text.font.o font) {
        this.continuation = continuation;
        this.font = font;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // The reason code is put into the message as a number, e.g. "Unable to load font F
        // (reason=3)".
        this.continuation.d(new IllegalStateException("Unable to load font " + this.font + " (reason=" + i + ')'));
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        Result.Companion companion = Result.Companion;
        this.continuation.resumeWith(typeface);
    }
}
