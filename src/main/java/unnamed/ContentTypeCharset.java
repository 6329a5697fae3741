package unnamed;

import java.nio.charset.Charset;

import kotlin.Pair;
import kotlin.text.Charsets;
import kotlin.text.Regex;

public final class ContentTypeCharset {
    /**
     * Returns the charset of the given content type, defaulting to UTF-8; a content type
     * without a charset gets "; charset=utf-8" appended, or becomes null if that cannot be parsed.
     */
    public static final Pair<Charset, okhttp3.j> extractCharset(okhttp3.j jVar) {
        // A null content type returns UTF-8 with a null type.
        Charset diffChanges = Charsets.UTF_8;
        if (jVar != null) {
            Regex regex = okhttp3.j.e;
            Charset declared = jVar.a(null);
            if (declared == null) {
                // For example "text/plain" becomes "text/plain; charset=utf-8", so the returned
                // type states the charset that was assumed.
                String withCharset = jVar + "; charset=utf-8";
                try {
                    jVar = okhttp3.j.a.a(withCharset);
                } catch (IllegalArgumentException unused) {
                    jVar = null;
                }
            } else {
                // A declared charset is used, and the type is returned unchanged.
                diffChanges = declared;
            }
        }
        return new Pair<>(diffChanges, jVar);
    }
}
