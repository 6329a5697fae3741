package com.peltador.android.comments.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * This is a value type wrapping one required, non-null ResultsVO. Its equality and hashing depend
 * entirely on that object.
 */
public final class ImmutableCommentsEnvelopeVO implements CommentsEnvelopeVO {
    private final ResultsVO results;

    private ImmutableCommentsEnvelopeVO(ResultsVO results) {
        this.results = results;
    }

    /**
     * @return The value of the {@code results} attribute
     */
    @Override
    public ResultsVO results() {
        return results;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentsEnvelopeVO#results() results} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for results
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentsEnvelopeVO withResults(ResultsVO value) {
        // This compares by reference, unlike the summary's with-methods, which use equals. A
        // distinct but equal ResultsVO therefore still produces a new envelope. results is never
        // null, so a null value gets past this check and is rejected by checkNotNull.
        if (this.results == value) return this;
        ResultsVO newValue = Preconditions.checkNotNull(value, "results");
        // The ResultsVO is stored as given, not copied, so the envelope shares it with the caller.
        return new ImmutableCommentsEnvelopeVO(newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCommentsEnvelopeVO} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCommentsEnvelopeVO
                && equalTo((ImmutableCommentsEnvelopeVO) another);
    }

    private boolean equalTo(ImmutableCommentsEnvelopeVO another) {
        // The result is whatever ResultsVO.equals returns. results is never null, so no guard is
        // needed.
        return results.equals(another.results);
    }

    /**
     * Computes a hash code from attributes: {@code results}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // With a single attribute the hash is 5381 * 33 + results.hashCode(), which is 177573 plus
        // that hash, wrapping on int overflow.
        h += (h << 5) + results.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code CommentsEnvelopeVO} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "CommentsEnvelopeVO{"
                + "results=" + results
                + "}";
    }

    /**
     * Creates a builder for {@link ImmutableCommentsEnvelopeVO ImmutableCommentsEnvelopeVO}.
     * <pre>
     * ImmutableCommentsEnvelopeVO.builder()
     *    .results(com.peltador.android.comments.model.ResultsVO) // required {@link CommentsEnvelopeVO#results() results}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableCommentsEnvelopeVO builder
     */
    public static ImmutableCommentsEnvelopeVO.Builder builder() {
        return new ImmutableCommentsEnvelopeVO.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCommentsEnvelopeVO ImmutableCommentsEnvelopeVO}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_RESULTS = 0x1L;
        /**
         * The mask starts with the single results bit set, so build() fails until results(...) has
         * been called.
         */
        private long initBits = 0x1L;

        private ResultsVO results;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CommentsEnvelopeVO} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CommentsEnvelopeVO instance) {
            Preconditions.checkNotNull(instance, "instance");
            results(instance.results());
            return this;
        }

        /**
         * Initializes the value for the {@link CommentsEnvelopeVO#results() results} attribute.
         *
         * @param results The value for results
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder results(ResultsVO results) {
            this.results = Preconditions.checkNotNull(results, "results");
            initBits &= ~INIT_BIT_RESULTS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCommentsEnvelopeVO ImmutableCommentsEnvelopeVO}.
         *
         * @return An immutable instance of CommentsEnvelopeVO
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableCommentsEnvelopeVO build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The ResultsVO reference is passed on unchanged, so builders and the instances they
            // build share the same object.
            return new ImmutableCommentsEnvelopeVO(results);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
            return "Cannot build CommentsEnvelopeVO, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Creates an immutable copy of a {@link CommentsEnvelopeVO} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable CommentsEnvelopeVO instance
     */
    public static ImmutableCommentsEnvelopeVO copyOf(CommentsEnvelopeVO instance) {
        // An existing ImmutableCommentsEnvelopeVO is returned as is. A null instance falls through
        // to from(), which throws a NullPointerException naming "instance".
        if (instance instanceof ImmutableCommentsEnvelopeVO) {
            return (ImmutableCommentsEnvelopeVO) instance;
        }
        return ImmutableCommentsEnvelopeVO.builder()
                .from(instance)
                .build();
    }
}
