/*
 * Declares view actions for the inspiration screen under a ViewAction base. The single action
 * shown carries an audio-focus flag and compares by value.
 */
package com.peltador.cooking.features.inspiration.viewmodel;

import unnamed.ViewAction;
import unnamed.StringUtils;

public abstract class InspirationAction implements ViewAction {
    public static final class SetAudioFocus extends InspirationAction {
        public final boolean hasAudioFocus;

        /**
         * The only constructor sets hasAudioFocus to true, so every instance equals every other
         * one and all instances share one hash.
         */
        public SetAudioFocus() {
            this.hasAudioFocus = true;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof SetAudioFocus) || this.hasAudioFocus != ((SetAudioFocus)other).hasAudioFocus) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.hasAudioFocus);
        }

        @Override
        public final String toString() {
            return StringUtils.concat("SetAudioFocus(hasAudioFocus=", ")", this.hasAudioFocus);
        }
    }

}
