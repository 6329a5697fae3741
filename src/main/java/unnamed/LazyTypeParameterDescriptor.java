/*
 * Type parameter descriptor whose upper bounds come from a provider kept in a Lazy rather than
 * being passed in as a list. createSubstituted makes a copy under a new owner, reusing this
 * descriptor's annotations, type and flags.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class LazyTypeParameterDescriptor extends TypeParameterBase {

    public final Lazy lazyUpperBounds;

    public LazyTypeParameterDescriptor(
        EqualityPair containingDeclaration,
        TypeParameterBase original,
        int index,
        AnnotationSet annotations,
        UrlPath urlPath,
        KotlinTypeRef type,
        boolean isNullable,
        boolean reified,
        boolean crossinline,
        KotlinTypeRef lowerBound,
        Variance variance,
        Function0 upperBoundsProvider) {
            super(containingDeclaration, original, index, annotations, urlPath, type, isNullable, reified, crossinline, lowerBound, variance);
            this.lazyUpperBounds = kotlin.a.b(upperBoundsProvider);
        }

    @Override
    public final TypeParameterBase createSubstituted(
        DeclarationDescriptor newOwner, UrlPath urlPath, int index) {
        // requireNonNull makes a missing annotations value or type fail here with
        // NullPointerException instead of inside the copy.
        AnnotationSet annotations = Objects.requireNonNull(this.getAnnotations());
        KotlinTypeRef type = Objects.requireNonNull(this.getType());
        boolean nullable = this.isNullable();
        // The copy's bounds provider is built over this descriptor rather than reusing the
        // provider this one was given.
        UpperBoundsFactory upperBounds = new UpperBoundsFactory(19, this);

        // The copy has a null original, takes the new index and urlPath, and gets INVARIANT
        // variance whatever this one declared.
        return new LazyTypeParameterDescriptor(
                    newOwner,
                    null,
                    index,
                    annotations,
                    urlPath,
                    type,
                    nullable,
                    this.reified,
                    this.crossinline,
                    this.lowerBound,
                    Variance.INVARIANT,
                    upperBounds);
    }
}
