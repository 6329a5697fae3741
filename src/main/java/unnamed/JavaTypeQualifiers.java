/*
 * Value object holding the nullability and mutability qualifiers for a Java type, plus flags for
 * definite non-nullness and for whether each qualifier applies only as a warning. equals and
 * hashCode both use all five fields, so two instances with matching fields are interchangeable as
 * map keys. toString prints every field by name. DEFAULT has no qualifiers and all flags false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class JavaTypeQualifiers {
    public static final JavaTypeQualifiers DEFAULT = new JavaTypeQualifiers(null, false);
    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean definitelyNotNull;
    public final boolean nullabilityWarning;
    public final boolean mutabilityWarning;

    /**
     * Either qualifier may be null, meaning the type carries none of that kind.
     */
    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mutabilityQualifier, boolean definitelyNotNull, boolean nullabilityWarning, boolean mutabilityWarning) {
        this.nullability = nullabilityQualifier;
        this.mutability = mutabilityQualifier;
        this.definitelyNotNull = definitelyNotNull;
        this.nullabilityWarning = nullabilityWarning;
        this.mutabilityWarning = mutabilityWarning;
    }

    /**
     * Shorter form that sets no mutability qualifier and leaves both warning flags false.
     */
    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, boolean definitelyNotNull) {
        this(nullabilityQualifier, null, definitelyNotNull, false, false);
    }

    @Override
    public final int hashCode() {
        NullabilityQualifier nullabilityQualifier = this.nullability;
        int i = 0;
        // A null qualifier contributes 0, so for DEFAULT the qualifier part of the hash is 0; each
        // later field is folded in with a factor of 31.
        int hashCode = (nullabilityQualifier == null ? 0 : nullabilityQualifier.hashCode()) * 31;
        MutabilityQualifier mutabilityQualifier = this.mutability;
        if (mutabilityQualifier != null) {
            i = mutabilityQualifier.hashCode();
        }
        // mutabilityWarning is added last without a multiplier, after the other two flags have
        // been folded in.
        return Boolean.hashCode(this.mutabilityWarning) + ComposeHelpers5.hashDouble(ComposeHelpers5.hashDouble((hashCode + i) * 31, 31, this.definitelyNotNull), 31, this.nullabilityWarning);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaTypeQualifiers)) {
            return false;
        }
        JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers) other;
        // Qualifiers are compared by reference, so equality relies on each qualifier value
        // existing as a single shared instance.
        if (this.nullability != javaTypeQualifiers.nullability || this.mutability != javaTypeQualifiers.mutability || this.definitelyNotNull != javaTypeQualifiers.definitelyNotNull || this.nullabilityWarning != javaTypeQualifiers.nullabilityWarning || this.mutabilityWarning != javaTypeQualifiers.mutabilityWarning) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JavaTypeQualifiers(nullability=");
        sb.append(this.nullability);
        sb.append(", mutability=");
        sb.append(this.mutability);
        sb.append(", definitelyNotNull=");
        sb.append(this.definitelyNotNull);
        sb.append(", isNullabilityQualifierForWarning=");
        sb.append(this.nullabilityWarning);
        sb.append(", isMutabilityQualifierForWarning=");
        return StringBuilderHelpers.appendLast(sb, this.mutabilityWarning, ')');
    }
}
