/*
 * Immutable Capabilities value backed by Guava collections; instances come from Builder, copyOf or
 * the with-methods, and each of these creates a new object rather than changing one. Builder
 * accumulates entries in Guava builders and build freezes them, which is how the Gson adapter in
 * GsonAdaptersLire produces values while reading. equals, hashCode and toString all work on the
 * two collections.
 */
package com.peltador.android.ecomm.data.response.lire;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.peltador.android.ecomm.data.response.freetrial.FreeTrialEntitlement;

import java.util.Map;

/**
 * A data class (entity) defination for Capabilities object of the response.
 */
@SuppressWarnings({"all"})
public final class ImmutableCapabilities implements Capabilities {

    // Never null, since build always produces a map and a list, possibly empty.
    private final ImmutableMap<String, FreeTrialEntitlement> freeTrialEntitlements;
    private final ImmutableList<Entitlement> entitlements;

    private ImmutableCapabilities(ImmutableMap<String, FreeTrialEntitlement> freeTrialEntitlements, ImmutableList<Entitlement> entitlements) {
        this.freeTrialEntitlements = freeTrialEntitlements;
        this.entitlements = entitlements;
    }

    public ImmutableMap<String, FreeTrialEntitlement> getFreeTrialEntitlements() {
        return freeTrialEntitlements;
    }


    public ImmutableList<Entitlement> getEntitlements() {
        return entitlements;
    }

    public final ImmutableCapabilities withFreeTrialEntitlements(Map<String, ? extends FreeTrialEntitlement> entries) {

        // Passing back the exact map this instance holds returns the same instance; any other map,
        // even an equal one, is copied.
        if (this.freeTrialEntitlements == entries) {

            return this;
        }

        ImmutableMap<String, FreeTrialEntitlement> newValue = ImmutableMap.copyOf(entries);

        return new ImmutableCapabilities(newValue, this.entitlements);
    }

    public final ImmutableCapabilities withEntitlements(Entitlement... elements) {

        // The varargs form has no identity shortcut and always builds a new instance.
        ImmutableList<Entitlement> newValue = ImmutableList.copyOf(elements);

        return new ImmutableCapabilities(this.freeTrialEntitlements, newValue);
    }

    public final ImmutableCapabilities withEntitlements(Iterable<? extends Entitlement> elements) {

        if (this.entitlements == elements) {

            return this;
        }

        ImmutableList<Entitlement> newValue = ImmutableList.copyOf(elements);

        return new ImmutableCapabilities(this.freeTrialEntitlements, newValue);
    }

    @Override
    public boolean equals(Object another) {

        if (this == another) {
            return true;
        }

        return another instanceof ImmutableCapabilities
                && equalTo((ImmutableCapabilities) another);
    }

    private boolean equalTo(ImmutableCapabilities another) {

        // Map equality ignores entry order but list equality does not, so the same entitlements in
        // another order compare unequal.
        return freeTrialEntitlements.equals(another.freeTrialEntitlements)
                && entitlements.equals(another.entitlements);
    }


    @Override
    public int hashCode() {

        // 172192 is 5381 << 5, so both steps follow h += (h << 5) + hash; with two zero hashes h
        // becomes 177573 and then 177573 + 5682336 = 5859909, and larger values wrap as int
        // arithmetic.
        int h = 5381;

        h += 172192 + freeTrialEntitlements.hashCode();
        h += (h << 5) + entitlements.hashCode();

        return h;
    }

    @Override
    public String toString() {

        return MoreObjects.toStringHelper("Capabilities")
                .omitNullValues()
                .add("freeTrialEntitlements", freeTrialEntitlements)
                .add("entitlements", entitlements)
                .toString();
    }


    public static ImmutableCapabilities copyOf(Capabilities instance) {

        // An already immutable instance is returned as is; any other implementation is copied
        // through the builder, whose checkNotNull rejects a null argument.
        if (instance instanceof ImmutableCapabilities) {

            return (ImmutableCapabilities) instance;
        }

        return ImmutableCapabilities.builder()
                .from(instance)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Builders start empty, so an attribute never supplied ends up as an empty map or list.
         */
        private ImmutableMap.Builder<String, FreeTrialEntitlement> freeTrialEntitlements = ImmutableMap.builder();

        private ImmutableList.Builder<Entitlement> entitlements = ImmutableList.builder();

        private Builder() {
        }

        /**
         * Adds to, rather than replaces, what the builder already holds, so calling from twice
         * with the same source repeats keys and build then throws for the map.
         */
        public final Builder from(Capabilities instance) {

            Preconditions.checkNotNull(instance, "instance");

            putAllFreeTrialEntitlements(instance.getFreeTrialEntitlements());
            addAllEntitlements(instance.getEntitlements());

            return this;
        }

        public final Builder putFreeTrialEntitlements(String key, FreeTrialEntitlement value) {

            // Guava's map builder throws NullPointerException at once for a null key or value, and
            // rejects duplicate keys only when build is called.
            this.freeTrialEntitlements.put(key, value);

            return this;
        }

        public final Builder putFreeTrialEntitlements(Map.Entry<String, ? extends FreeTrialEntitlement> entry) {

            this.freeTrialEntitlements.put(entry);

            return this;
        }

        public final Builder freeTrialEntitlements(Map<String, ? extends FreeTrialEntitlement> entries) {

            // Replaces the accumulated entries with a fresh builder before adding, unlike
            // putAllFreeTrialEntitlements, which appends.
            this.freeTrialEntitlements = ImmutableMap.builder();

            return putAllFreeTrialEntitlements(entries);
        }

        public final Builder putAllFreeTrialEntitlements(Map<String, ? extends FreeTrialEntitlement> entries) {

            this.freeTrialEntitlements.putAll(entries);

            return this;
        }

        public final Builder addEntitlements(Entitlement element) {

            this.entitlements.add(element);

            return this;
        }

        public final Builder addEntitlements(Entitlement... elements) {

            this.entitlements.add(elements);

            return this;
        }

        public final Builder entitlements(Iterable<? extends Entitlement> elements) {

            // Resets to a fresh list builder, discarding earlier elements: adding A and then
            // calling entitlements with [B] builds [B].
            this.entitlements = ImmutableList.builder();

            return addAllEntitlements(elements);
        }

        public final Builder addAllEntitlements(Iterable<? extends Entitlement> elements) {

            this.entitlements.addAll(elements);

            return this;
        }

        public ImmutableCapabilities build() {

            // Each call freezes the current contents into new collections, and the builder stays
            // usable for further changes and builds.
            return new ImmutableCapabilities(freeTrialEntitlements.build(), entitlements.build());
        }
    }
}
