/*
 * Empty EncoderConfig that declares no members of its own.
 */
package unnamed;

public final class NoOpEncoderConfig implements EncoderConfig {}
