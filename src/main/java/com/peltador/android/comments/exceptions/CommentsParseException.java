/*
 * Unchecked exception whose message is built with String.format from a format string and its
 * arguments, and which keeps the underlying cause.
 */
package com.peltador.android.comments.exceptions;

public class CommentsParseException extends RuntimeException {
    private static final long serialVersionUID = 0L;

    public CommentsParseException(Throwable cause, String format, Object... args) {
        super(String.format(format, args), cause);
    }
}
