/*
 * Declares an unchecked exception that adds no message, fields or constructors of its own.
 */
package com.peltador.android.external.store3.util;

public class ParserException extends RuntimeException {
}
