/*
 * Defines player events that each carry one playback time in milliseconds and give it value
 * semantics. Two events are equal only when they are the same subclass with the same time.
 * hashCode is Long.hashCode of that time, so equal events hash alike, and toString passes the time
 * to HashUtils.format with a prefix naming the class and a closing parenthesis.
 */
package com.peltador.cooking.features.videos.viewmodel.player;

import unnamed.HashUtils;

public abstract class PlayerEvent {

    public static final class OnCurrentTimeUpdated extends PlayerEvent {
        /**
         * Stored exactly as given, with no range check, so negative values are kept too.
         */
        public final long currentTimeInMilis;

        @Override
        public final int hashCode() {
            // Long.hashCode XORs the high and low 32 bits, so 5000 hashes to 5000.
            return Long.hashCode(this.currentTimeInMilis);
        }

        @Override
        public final boolean equals(Object var1) {
            if (this == var1) {
                return true;
            } else if (!(var1 instanceof PlayerEvent.OnCurrentTimeUpdated)) {
                return false;
            } else {
                PlayerEvent.OnCurrentTimeUpdated var2 = (PlayerEvent.OnCurrentTimeUpdated)var1;
                return this.currentTimeInMilis == var2.currentTimeInMilis;
            }
        }

        @Override
        public final String toString() {
            return HashUtils.format(this.currentTimeInMilis, "OnCurrentTimeUpdated(currentTimeInMilis=", ")");
        }

        public OnCurrentTimeUpdated(long currentTimeInMilis) {
            super();
            this.currentTimeInMilis = currentTimeInMilis;
        }
    }

    /**
     * Same shape as OnCurrentTimeUpdated but a distinct type, so the two are never equal even with
     * the same time.
     */
    public static final class OnSetExoplayerProgress extends PlayerEvent {
        public final long currentTimeInMilis;

        @Override
        public final int hashCode() {
            return Long.hashCode(this.currentTimeInMilis);
        }

        @Override
        public final boolean equals(Object var1) {
            if (this == var1) {
                return true;
            } else if (!(var1 instanceof PlayerEvent.OnSetExoplayerProgress)) {
                return false;
            } else {
                PlayerEvent.OnSetExoplayerProgress var2 = (PlayerEvent.OnSetExoplayerProgress)var1;
                return this.currentTimeInMilis == var2.currentTimeInMilis;
            }
        }

        @Override
        public final String toString() {
            return HashUtils.format(this.currentTimeInMilis, "OnSetExoplayerProgress(currentTimeInMilis=", ")");
        }

        public OnSetExoplayerProgress(long currentTimeInMilis) {
            super();
            this.currentTimeInMilis = currentTimeInMilis;
        }
    }

    /**
     * Also compares by class first, so an OnClose equals only another OnClose with the same time.
     */
    public static final class OnClose extends PlayerEvent {
        public final long currentTimeInMilis;

        @Override
        public final int hashCode() {
            return Long.hashCode(this.currentTimeInMilis);
        }

        @Override
        public final boolean equals(Object var1) {
            if (this == var1) {
                return true;
            } else if (!(var1 instanceof PlayerEvent.OnClose)) {
                return false;
            } else {
                PlayerEvent.OnClose var2 = (PlayerEvent.OnClose)var1;
                return this.currentTimeInMilis == var2.currentTimeInMilis;
            }
        }

        @Override
        public final String toString() {
            return HashUtils.format(this.currentTimeInMilis, "OnClose(currentTimeInMilis=", ")");
        }

        public OnClose(long currentTimeInMilis) {
            super();
            this.currentTimeInMilis = currentTimeInMilis;
        }
    }
}
