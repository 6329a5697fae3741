/*
 * Returns kotlin.c.a of the held exception when obj is an ExceptionHolder, and obj itself
 * otherwise, so a plain value passes through unchanged.
 */
package unnamed;

import kotlin.Result;

public final class ResultUnwrapKt {
    public static final Object unwrapResult(Object obj) {
        if (obj instanceof ExceptionHolder) {
            Result.a companion = Result.a;
            return kotlin.c.a(((ExceptionHolder) obj).exception);
        }
        Result.a companion = Result.a;
        return obj;
    }
    
}
