/*
 * Models the stages of a search load as four variants. Idle, Loading and Failed carry no data and
 * each exposes a shared INSTANCE. Loaded wraps a RecipeBoxSearchDomainModel. Each no-data variant
 * counts any instance of its own class as equal and returns a fixed hash code, so a separately
 * made instance still matches INSTANCE. Loaded instead compares, hashes and prints through its
 * model.
 */
package com.peltador.cooking.search;

import unnamed.RecipeBoxSearchDomainModel;

public interface SearchLoadState {

    /**
     * Failed holds no data, so every instance is equal to every other one.
     */
    public static final class Failed implements SearchLoadState {

        public static final Failed INSTANCE = new Failed();

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof Failed;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is a constant, so it agrees with equals for every instance.
            return 260080724;
        }

        @Override
        public String toString() {
            return "Failed";
        }
    }

    /**
     * Idle follows the same rules as Failed: a shared INSTANCE, equality by type only, and a
     * constant hash.
     */
    public static final class Idle implements SearchLoadState {

        public static final Idle INSTANCE = new Idle();

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof Idle;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1992930901;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    public static final class Loaded implements SearchLoadState {
        /**
         * equals and hashCode dereference this field, so a Loaded built with a null model throws a
         * NullPointerException in those calls.
         */
        public final RecipeBoxSearchDomainModel model;

        public Loaded(RecipeBoxSearchDomainModel model) {
            this.model = model;
        }

        @Override
        public boolean equals(Object obj) {
            // The checks run in order: the identity shortcut first, then a type check, then
            // equality of the two models.
            if (this != obj) {
                if (!(obj instanceof Loaded)) {
                    return false;
                }
                Loaded loaded = (Loaded) obj;
                if (!this.model.equals(loaded.model)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashing the model keeps hashCode in step with equals, which also compares only the
            // model.
            return this.model.hashCode();
        }

        @Override
        public String toString() {
            return "Loaded(model=" + this.model + ")";
        }
    }

    /**
     * Loading follows the same rules as Failed and Idle.
     */
    public static final class Loading implements SearchLoadState {

        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof Loading;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 895808517;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }
}
