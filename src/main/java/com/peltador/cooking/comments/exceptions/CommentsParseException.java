/*
 * Unchecked exception whose message is built by String.format from format and args, keeping the
 * cause.
 */
package com.peltador.cooking.comments.exceptions;

public class CommentsParseException extends RuntimeException{

    private static final long serialVersionUID = 0L;

    public CommentsParseException(Throwable cause, String format, Object... args) {
        super(String.format(format, args), cause);
    }
}
