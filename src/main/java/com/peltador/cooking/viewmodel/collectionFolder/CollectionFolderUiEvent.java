/*
 * Defines the collection-folder UI event for a newsletter subscription as one shared instance.
 */
package com.peltador.cooking.viewmodel.collectionFolder;

public abstract class CollectionFolderUiEvent {

    public static final class NewsletterSubscribed extends CollectionFolderUiEvent {
        public static final NewsletterSubscribed INSTANCE = new NewsletterSubscribed();

        /**
         * Any NewsletterSubscribed counts as equal to any other, which agrees with the fixed hash
         * code.
         */
        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof NewsletterSubscribed);
        }

        @Override
        public final int hashCode() {
            return 738993003;
        }

        @Override
        public final String toString() {
            return "NewsletterSubscribed";
        }
    }
}
