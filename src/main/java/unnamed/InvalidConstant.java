/*
 * A ValueWrapper for constants that have no value, so getValue always throws
 * UnsupportedOperationException. ErrorConstantValue keeps a message, returns it from toString, and
 * resolves to an error type of kind ERROR_CONSTANT_VALUE carrying that message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public abstract class InvalidConstant extends ValueWrapper {
	@Override
	public final Object getValue() {
		throw new UnsupportedOperationException();
	}

	public InvalidConstant(final Object path) {
		super(path);
	}

	public static final class ErrorConstantValue extends InvalidConstant {
		public final String message;

		@Override
		public final ResolvedType resolve(ModuleScope module) {
			module.getClass();
			return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, this.message);
		}

		@Override
		public final String toString() {
			return this.message;
		}

		public ErrorConstantValue(final String message) {
			super(Unit.INSTANCE);
			this.message = message;
		}
	}
}
