/*
 * Describes restrictions that decide whether a Java method descriptor is allowed. Each carries a
 * fixed description, and invalidMessage builds its text through DefaultImpls. Two singleton
 * subclasses test fields W and V of the descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor;

public abstract class JavaMethodRestriction implements ValueParameterChecker {
    public final String description;

    public JavaMethodRestriction(String str) {
        this.description = str;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String invalidMessage(JavaMethodDescriptor javaMethodDescriptor) {
        return DefaultImpls.invalidMessage(this, javaMethodDescriptor);
    }

    public static final class MemberFunctionRestriction extends JavaMethodRestriction {
        public static final MemberFunctionRestriction instance = new MemberFunctionRestriction("must be a member function");

        @Override
        public final boolean isAllowed(JavaMethodDescriptor functionDescriptor) {
            // A descriptor passes only when W is non-null.
            return functionDescriptor.W != null;
        }

        public MemberFunctionRestriction(String str) {
            super(str);
        }
    }

    public static final class MemberOrExtensionFunctionRestriction extends JavaMethodRestriction {
        public static final MemberOrExtensionFunctionRestriction instance = new MemberOrExtensionFunctionRestriction("must be a member or an extension function");

        @Override
        public final boolean isAllowed(JavaMethodDescriptor functionDescriptor) {
            // The check is wider than the member-only one: a descriptor passes if either W or V is
            // non-null, so one with both null is still rejected.
            return functionDescriptor.W != null || functionDescriptor.V != null;
        }

        public MemberOrExtensionFunctionRestriction(String str) {
            super(str);
        }
    }
}
