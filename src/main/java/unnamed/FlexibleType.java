/*
 * Models a type given by a lower and an upper bound plus its own nullable flag. Arguments, member
 * scope, constructor, annotations and marked nullability are all read from the lower bound, while
 * the upper bound is only returned by its getter and transformed alongside the lower one.
 * makeNullable and makeDefinite map both bounds through the same call and fold the result to a
 * single type when the two mapped bounds come out equal.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FlexibleType extends TypeModel {
    public final TypeModel lowerBound;
    public final TypeModel upperBound;
    public final boolean nullable;
    
    @Override
    public final TypeModel makeNullable(final boolean b) {
        final TypeModel lower = this.lowerBound.makeNullable(b);
        final TypeModel upper = this.upperBound.makeNullable(b);
        // Calling getClass on each result throws NullPointerException if either bound's call
        // returned null, before equals is reached.
        lower.getClass();
        upper.getClass();
        // Equal bounds collapse to the plain lower type; otherwise a new pair is built that keeps
        // this instance's nullable flag and passes a null function to the superclass.
        if (lower.equals(upper)) {
            return lower;
        }
        return new FlexibleType(lower, upper, this.nullable, (Function0)null);
    }
    
    @Override
    public final boolean isRaw() {
        return false;
    }
    
    @Override
    public final boolean isMarkedNullable() {
        return this.lowerBound.isMarkedNullable();
    }
    
    @Override
    public final List getArguments() {
        return this.lowerBound.getArguments();
    }
    
    @Override
    public final MemberScope getMemberScope() {
        return this.lowerBound.getMemberScope();
    }
    
    @Override
    public final boolean isNullable() {
        // Returns the flag given at construction, which can differ from isMarkedNullable because
        // that one asks the lower bound.
        return this.nullable;
    }
    
    @Override
    public final TypeDescriptor getDescriptor() {
        return null;
    }
    
    @Override
    public final TypeConstructor getConstructor() {
        return this.lowerBound.getConstructor();
    }
    
    @Override
    public final List getAnnotations() {
        return this.lowerBound.getAnnotations();
    }
    
    @Override
    public final boolean isCaptured() {
        return false;
    }
    
    @Override
    public final boolean isDynamic() {
        return false;
    }
    
    @Override
    public final TypeModel makeDefinite(final boolean b) {
        final TypeModel lower = this.lowerBound.makeDefinite(b);
        final TypeModel upper = this.upperBound.makeDefinite(b);
        lower.getClass();
        upper.getClass();
        // Same folding as makeNullable: equal mapped bounds return the lower one alone.
        if (lower.equals(upper)) {
            return lower;
        }
        return new FlexibleType(lower, upper, this.nullable, (Function0)null);
    }
    
    public FlexibleType(final TypeModel lowerBound, final TypeModel upperBound, final boolean nullable, final Function0 function0) {
        super(function0);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.nullable = nullable;
    }
    
    @Override
    public final TypeModel getUpperBound() {
        return this.upperBound;
    }
    
    @Override
    public final TypeModel getLowerBound() {
        return this.lowerBound;
    }
}
