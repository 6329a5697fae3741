/*
 * Models kinds of story preview, each reporting its StoryPreviewType. There are two singleton
 * variants, for a custom photo and a recipe card, and a sticker variant that carries a
 * StickerType. Equality is by class for the singletons and by sticker for the sticker variant, and
 * hash codes follow those rules.
 */
package unnamed;

import com.peltador.cooking.features.share.data.StickerType;
import com.peltador.cooking.features.share.data.StoryPreviewType;

public interface StoryPreview {

    public static final class CustomPhotoPreview implements StoryPreview {

        /**
         * equals accepts any instance of this class, so the fixed hashCode keeps equal objects
         * hashing alike.
         */
        public static final CustomPhotoPreview INSTANCE = new CustomPhotoPreview();

        public static final StoryPreviewType TYPE = StoryPreviewType.CUSTOM_PHOTO;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CustomPhotoPreview;
        }

        @Override
        public final int hashCode() {
            return 572386942;
        }

        @Override
        public final String toString() {
            return "CustomPhoto";
        }

        @Override
        public final StoryPreviewType getType() {
            return TYPE;
        }
    }

    public static final class RecipeCardPreview implements StoryPreview {

        /**
         * Follows the same pattern as CustomPhotoPreview, with its own fixed hash and the
         * RECIPE_CARD type.
         */
        public static final RecipeCardPreview INSTANCE = new RecipeCardPreview();

        public static final StoryPreviewType TYPE = StoryPreviewType.RECIPE_CARD;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof RecipeCardPreview;
        }

        @Override
        public final int hashCode() {
            return -1245575967;
        }

        @Override
        public final String toString() {
            return "RecipeCard";
        }

        @Override
        public final StoryPreviewType getType() {
            return TYPE;
        }
    }

    public static final class StickerPreview implements StoryPreview {

        public final StickerType sticker;

        public final StoryPreviewType type;

        public StickerPreview(StickerType sticker) {
            // Dereferences the sticker, so a null argument throws NullPointerException before
            // anything is stored.
            sticker.getClass();
            this.sticker = sticker;
            this.type = StoryPreviewType.STICKER;
        }

        @Override
        public final boolean equals(Object other) {
            // Stickers are compared by reference with ==, and hashCode uses the sticker's own
            // hash, so equal previews hash the same.
            return this == other || ((other instanceof StickerPreview) && this.sticker == ((StickerPreview) other).sticker);
        }

        @Override
        public final int hashCode() {
            return this.sticker.hashCode();
        }

        @Override
        public final String toString() {
            return "Sticker(sticker=" + this.sticker + ')';
        }

        @Override
        public final StoryPreviewType getType() {
            return this.type;
        }
    }

    StoryPreviewType getType();
}
