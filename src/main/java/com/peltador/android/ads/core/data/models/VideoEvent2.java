/*
 * Complete, pause and playing video events as dataless subclasses of one AdBridgeEvent base; each
 * exposes a single shared instance that the factory and listener reuse.
 */
package com.peltador.android.ads.core.data.models;

import unnamed.AdBridgeEvent;

public abstract class VideoEvent2 implements AdBridgeEvent {

    public static final class CompleteEvent extends VideoEvent2 {
        public static final CompleteEvent instance = new CompleteEvent();
    }

    public static final class PauseEvent extends VideoEvent2 {
        public static final PauseEvent instance = new PauseEvent();
    }

    public static final class PlayingEvent extends VideoEvent2 {
        public static final PlayingEvent instance = new PlayingEvent();
    }
}
