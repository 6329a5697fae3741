/*
 * Wraps a delegate type to mark it as definitely not-null, and resolve turns a given type into its
 * non-null form. Replacing attributes rebuilds the wrapper around the delegate with the new
 * attributes. Asking for the nullable variant drops the wrapper and returns the delegate made
 * nullable. resolve unwraps its argument and acts only when NullabilityChecks says the type needs
 * a definitely-not-null marker or has flexible nullability; any other type comes back unchanged.
 */
package unnamed;

public final class DefinitelyNotNullType extends DelegatingKotlinType implements Resolver3 {
    public final MemberScope delegate;

    public DefinitelyNotNullType(MemberScope memberScope) {
        memberScope.getClass();
        this.delegate = memberScope;
    }

    @Override
    public final KotlinType withAttributes(TypeAttributes typeAttributes) {
        typeAttributes.getClass();
        return new DefinitelyNotNullType(this.delegate.replaceAttributes(typeAttributes));
    }

    @Override
    public final MemberScope withNullability(boolean z) {
        // With true the wrapper is dropped and the nullable delegate is returned. With false this
        // same instance is kept, since it is already non-null.
        return z ? this.delegate.withNullability(true) : this;
    }

    @Override
    public final MemberScope replaceAttributes(TypeAttributes typeAttributes) {
        typeAttributes.getClass();
        return new DefinitelyNotNullType(this.delegate.replaceAttributes(typeAttributes));
    }

    @Override
    public final MemberScope getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingKotlinType replaceDelegate(MemberScope memberScope) {
        return new DefinitelyNotNullType(memberScope);
    }

    @Override
    public final KotlinType resolve(BaseType baseType) {
        baseType.getClass();
        final KotlinType unwrapped = baseType.unwrap();
        if (NullabilityChecks.needsDefinitelyNotNull(unwrapped) || NullabilityChecks.hasFlexibleNullability(unwrapped)) {
            if (unwrapped instanceof MemberScope) {
                MemberScope memberScope = (MemberScope) unwrapped;
                MemberScope notNullType = memberScope.withNullability(false);
                // The non-null copy is wrapped again only when the original type needs the marker;
                // otherwise the plain non-null copy is returned.
                return !NullabilityChecks.needsDefinitelyNotNull(memberScope) ? notNullType : new DefinitelyNotNullType(notNullType);
            }
            // After unwrapping, only a MemberScope or a FlexibleTypeBase is handled; any other
            // kind reaches throwNoWhenBranch.
            if (!(unwrapped instanceof FlexibleTypeBase)) {
                ComposeUtils3.throwNoWhenBranch();
                return null;
            }
            // Each bound is made non-null on its own and wrapped only if that bound needs it. The
            // two results then form a new flexible type, which gets the extra data that Mp3Tables
            // reads from the original.
            FlexibleTypeBase flexibleTypeBase = (FlexibleTypeBase) unwrapped;
            MemberScope lower = flexibleTypeBase.lowerBound;
            MemberScope notNullLower = lower.withNullability(false);
            if (NullabilityChecks.needsDefinitelyNotNull(lower)) {
                notNullLower = new DefinitelyNotNullType(notNullLower);
            }
            MemberScope upper = flexibleTypeBase.upperBound;
            MemberScope notNullUpper = upper.withNullability(false);
            if (NullabilityChecks.needsDefinitelyNotNull(upper)) {
                notNullUpper = new DefinitelyNotNullType(notNullUpper);
            }
            return Mp3Tables.applyExtra(TypeFactory.flexibleType(notNullLower, notNullUpper), Mp3Tables.extractExtra(unwrapped));
        }
        return unwrapped;
    }

    @Override
    public final boolean isTypeParameter() {
        return true;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }
}
