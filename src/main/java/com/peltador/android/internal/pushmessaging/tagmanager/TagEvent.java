package com.peltador.android.internal.pushmessaging.tagmanager;

/**
 * Defines three stateless tag events under an abstract base. Each event carries no data, so
 * callers use the single shared INSTANCE of each subclass.
 */
public abstract class TagEvent {

    public final static class TagCreated extends TagEvent {
        public static final TagCreated INSTANCE = new TagCreated();
    }

    public final static class TagDeleted extends TagEvent {
        public static final TagDeleted INSTANCE = new TagDeleted();
    }

    public final static class TagUpdated extends TagEvent {
        public static final TagUpdated INSTANCE = new TagUpdated();
    }
}
