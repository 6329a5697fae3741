/*
 * Immutable CookieValue holding one possibly null Capabilities; Builder, copyOf and
 * withCapabilities produce instances, and equality, hashing and printing all depend on that single
 * field.
 */
package com.peltador.android.ecomm.data.response.lire;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

@SuppressWarnings({"all"})
public final class ImmutableCookieValue implements CookieValue {

    // May be null, because the Gson adapter leaves it unset when the attribute is missing or null.
    private final Capabilities capabilities;

    private ImmutableCookieValue(Capabilities capabilities) {
        this.capabilities = capabilities;
    }

    public Capabilities getCapabilities() {
        return capabilities;
    }

    public final ImmutableCookieValue withCapabilities(Capabilities value) {

        // The same reference returns this; otherwise a new instance wraps the value, which may be
        // null.
        if (this.capabilities == value) {

            return this;
        }

        return new ImmutableCookieValue(value);
    }

    @Override
    public boolean equals(Object another) {

        if (this == another) {
            return true;
        }

        return another instanceof ImmutableCookieValue
                && equalTo((ImmutableCookieValue) another);
    }

    private boolean equalTo(ImmutableCookieValue another) {

        // Objects.equal treats two null capabilities as equal.
        return Objects.equal(capabilities, another.capabilities);
    }

    @Override
    public int hashCode() {

        int h = 5381;

        // Objects.hashCode of null is 0, so a value without capabilities hashes to 5381 + 172192 =
        // 177573.
        h += 172192 + Objects.hashCode(capabilities);

        return h;
    }

    @Override
    public String toString() {

        return MoreObjects.toStringHelper("CookieValue")
                .omitNullValues()
                .add("capabilities", capabilities)
                .toString();
    }


    public static ImmutableCookieValue copyOf(CookieValue instance) {

        // An ImmutableCookieValue is returned as is; any other implementation is rebuilt from its
        // capabilities.
        if (instance instanceof ImmutableCookieValue) {

            return (ImmutableCookieValue) instance;
        }

        return ImmutableCookieValue.builder()
                .from(instance)
                .build();
    }


    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Capabilities capabilities;

        private Builder() {
        }


        public final Builder from(CookieValue instance) {

            Preconditions.checkNotNull(instance, "instance");

            Capabilities capabilitiesValue = instance.getCapabilities();

            // A null source value is not copied, which leaves whatever capabilities the builder
            // already held.
            if (capabilitiesValue != null) {

                capabilities(capabilitiesValue);
            }

            return this;
        }

        public final Builder capabilities(Capabilities capabilities) {

            this.capabilities = capabilities;

            return this;
        }

        public ImmutableCookieValue build() {

            // Wraps whatever is held, including null, without checks.
            return new ImmutableCookieValue(capabilities);
        }
    }
}
