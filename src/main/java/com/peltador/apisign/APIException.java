package com.peltador.apisign;

public class APIException extends RuntimeException {

	/**
	 * Exception with message formatted using {@link String#format(String, Object...)},
	 * where each {@code {}} placeholder is treated as {@code %s}.
	 */
	public APIException(final String format, final Object... args) {
		// Only the literal "{}" is rewritten to %s. Any "%" already in format is still read by
		// String.format, so a literal percent sign must be written as %%.
		super(String.format(format.replace("{}", "%s"), args));
	}

	/**
	 * Exception with message formatted using {@link String#format(String, Object...)},
	 * where each {@code {}} placeholder is treated as {@code %s}.
	 * A cause is an exception that causes this runtime exception to be thrown.
	 */
	public APIException(final Throwable cause, final String format, final Object... args) {
		// Same message formatting as the other constructor, with the cause kept for the stack
		// trace.
		super(String.format(format.replace("{}", "%s"), args), cause);
	}

}
