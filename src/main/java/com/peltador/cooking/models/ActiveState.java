package com.peltador.cooking.models;

import unnamed.BaseImmutableValue;
import unnamed.ImmutableValue;

public final class ActiveState extends BaseImmutableValue {


    public ActiveState() {
        super(0);
    }

    @Override
    public final boolean isSameAs(ImmutableValue other) {
        // Any two ActiveState instances count as the same value.
        return other instanceof ActiveState;
    }


    @Override
    public final ImmutableValue copy() {
        // Has no fields of its own, so returning itself serves as the copy.
        return (ImmutableValue) this;
    }

    // An instance is created on class load but not kept.
    static {
        new ActiveState();
    }
}
