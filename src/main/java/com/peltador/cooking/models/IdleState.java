/*
 * Marker state carrying no data: isSameAs treats every IdleState as equal and copy returns the
 * same object, so INSTANCE can be shared.
 */
package com.peltador.cooking.models;

import unnamed.BaseImmutableValue;
import unnamed.ImmutableValue;

public final class IdleState extends BaseImmutableValue {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super(0);
    }

    @Override
    public final boolean isSameAs(ImmutableValue other) {
        return other instanceof IdleState;
    }

    @Override
    public final ImmutableValue copy() {
        return this;
    }
}
