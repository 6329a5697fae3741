/*
 * Immutable recipe card value tree with hand-written equality, hashing and text output at every
 * level. Each equals returns true for the same instance and false for other types. Otherwise it
 * compares all constructor fields with ==, so nested cards, media, crops and renditions compare by
 * content. Each hashCode starts from zero and folds the fields in declaration order as 31 * h +
 * field hash, so equal objects get equal hashes. toString prints each field and labels typename as
 * __typename.
 */
package unnamed

import com.peltador.cooking.schema.type.RightsCategory

/**
 * Equality spans all ten fields, including the nullable ones, and the card can be passed wherever
 * a CommentPropertiesHolder is expected.
 */
class ScoopRecipeCard(
    val typename: kotlin.String,
    val uri: kotlin.String,
    val url: kotlin.String,
    val externalId: kotlin.Int,
    val title: kotlin.String?,
    val bylines: kotlin.collections.List<Byline>?,
    val rating: Rating?,
    val time: Time?,
    val rightsCategory: RightsCategory?,
    val media: Media?,
) : CommentPropertiesHolder {
    /**
     * Because the class is final, the is check accepts only ScoopRecipeCard itself, and null fails
     * it.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ScoopRecipeCard) return false

        // List fields compare element by element in order, so two cards with the same bylines in
        // another order are unequal.
        return this.typename == other.typename && this.uri == other.uri && this.url == other.url && this.externalId == other.externalId && this.title == other.title && this.bylines == other.bylines && this.rating == other.rating && this.time == other.time && this.rightsCategory == other.rightsCategory && this.media == other.media
    }

    /**
     * Combines fields in the same order that equals checks them, so a change to one field list
     * must be made in both.
     */
    override fun hashCode(): kotlin.Int {
        var _hashCode = 0
        _hashCode = (31 * _hashCode + this.typename.hashCode())
        _hashCode = (31 * _hashCode + this.uri.hashCode())
        _hashCode = (31 * _hashCode + this.url.hashCode())
        _hashCode = (31 * _hashCode + this.externalId.hashCode())
        // A null title hashes as 0 through Kotlin's nullable hashCode, so nullable fields never
        // throw here.
        _hashCode = (31 * _hashCode + this.title.hashCode())
        _hashCode = (31 * _hashCode + this.bylines.hashCode())
        _hashCode = (31 * _hashCode + this.rating.hashCode())
        _hashCode = (31 * _hashCode + this.time.hashCode())
        _hashCode = (31 * _hashCode + this.rightsCategory.hashCode())
        _hashCode = (31 * _hashCode + this.media.hashCode())
        return _hashCode
    }

    /**
     * The printed name is OnScoopRecipeCard, not the class name, so text matching must use that
     * label.
     */
    override fun toString(): kotlin.String {
        return "OnScoopRecipeCard(__typename=$typename, uri=$uri, url=$url, externalId=$externalId, title=$title, bylines=$bylines, rating=$rating, time=$time, rightsCategory=$rightsCategory, media=$media)"
    }

    /**
     * Author credit entry; two bylines are equal when both typename and display name match.
     */
    class Byline(
        val typename: kotlin.String,
        val displayName: kotlin.String,
    ) {
        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is Byline) return false

            return this.typename == other.typename && this.displayName == other.displayName
        }

        /**
         * Example: typename hash 5 and displayName hash 7 give 31 * 5 + 7 = 162.
         */
        override fun hashCode(): kotlin.Int {
            var _hashCode = 0
            _hashCode = (31 * _hashCode + this.typename.hashCode())
            _hashCode = (31 * _hashCode + this.displayName.hashCode())
            return _hashCode
        }

        override fun toString(): kotlin.String {
            return "Byline(__typename=$typename, displayName=$displayName)"
        }
    }

    /**
     * Rating summary with a count and a rounded average, both required integers.
     */
    class Rating(
        val typename: kotlin.String,
        val count: kotlin.Int,
        val roundedAverage: kotlin.Int,
    ) {
        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is Rating) return false

            return this.typename == other.typename && this.count == other.count && this.roundedAverage == other.roundedAverage
        }

        /**
         * With typename hash t, count 3 and roundedAverage 4, the result is 961t + 97.
         */
        override fun hashCode(): kotlin.Int {
            var _hashCode = 0
            _hashCode = (31 * _hashCode + this.typename.hashCode())
            _hashCode = (31 * _hashCode + this.count.hashCode())
            _hashCode = (31 * _hashCode + this.roundedAverage.hashCode())
            return _hashCode
        }

        override fun toString(): kotlin.String {
            return "Rating(__typename=$typename, count=$count, roundedAverage=$roundedAverage)"
        }
    }

    /**
     * Time wrapper whose display text may be null.
     */
    class Time(
        val typename: kotlin.String,
        val displayTime: kotlin.String?,
    ) {
        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is Time) return false

            return this.typename == other.typename && this.displayTime == other.displayTime
        }

        /**
         * A null displayTime adds 0, so a Time with typename hash t and no text hashes to 31t.
         */
        override fun hashCode(): kotlin.Int {
            var _hashCode = 0
            _hashCode = (31 * _hashCode + this.typename.hashCode())
            _hashCode = (31 * _hashCode + this.displayTime.hashCode())
            return _hashCode
        }

        override fun toString(): kotlin.String {
            return "Time(__typename=$typename, displayTime=$displayTime)"
        }
    }

    /**
     * Media holds an optional hero image and an optional video list.
     */
    class Media(
        val typename: kotlin.String,
        val heroImage: HeroImage?,
        val videos: kotlin.collections.List<Video2>?,
    ) {
        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is Media) return false

            // A null videos list equals only another null, not an empty list.
            return this.typename == other.typename && this.heroImage == other.heroImage && this.videos == other.videos
        }

        override fun hashCode(): kotlin.Int {
            var _hashCode = 0
            _hashCode = (31 * _hashCode + this.typename.hashCode())
            _hashCode = (31 * _hashCode + this.heroImage.hashCode())
            _hashCode = (31 * _hashCode + this.videos.hashCode())
            return _hashCode
        }

        override fun toString(): kotlin.String {
            return "Media(__typename=$typename, heroImage=$heroImage, videos=$videos)"
        }

        /**
         * Hero image with a required credit, an optional caption and an ordered crop list.
         */
        class HeroImage(
            val typename: kotlin.String,
            val credit: kotlin.String,
            val caption: Caption?,
            val crops: ArrayList<Crop2>,
        ) {
            override fun equals(other: Any?): kotlin.Boolean {
                if (this === other) return true
                if (other !is HeroImage) return false

                // crops compares as a list, so an ArrayList equals one holding the same crops in
                // the same order.
                return this.typename == other.typename && this.credit == other.credit && this.caption == other.caption && this.crops == other.crops
            }

            override fun hashCode(): kotlin.Int {
                var _hashCode = 0
                _hashCode = (31 * _hashCode + this.typename.hashCode())
                _hashCode = (31 * _hashCode + this.credit.hashCode())
                _hashCode = (31 * _hashCode + this.caption.hashCode())
                _hashCode = (31 * _hashCode + this.crops.hashCode())
                return _hashCode
            }

            override fun toString(): kotlin.String {
                return "HeroImage(__typename=$typename, credit=$credit, caption=$caption, crops=$crops)"
            }

            /**
             * Caption text is required whenever a caption is present.
             */
            class Caption(
                val typename: kotlin.String,
                val text: kotlin.String,
            ) {
                override fun equals(other: Any?): kotlin.Boolean {
                    if (this === other) return true
                    if (other !is Caption) return false

                    return this.typename == other.typename && this.text == other.text
                }

                override fun hashCode(): kotlin.Int {
                    var _hashCode = 0
                    _hashCode = (31 * _hashCode + this.typename.hashCode())
                    _hashCode = (31 * _hashCode + this.text.hashCode())
                    return _hashCode
                }

                override fun toString(): kotlin.String {
                    return "Caption(__typename=$typename, text=$text)"
                }
            }

            /**
             * Crop holding an ordered list of renditions, printed under the label Crop.
             */
            class Crop2(
                val typename: kotlin.String,
                val renditions: ArrayList<Rendition2>,
            ) {
                /**
                 * Two crops match only if every rendition matches at the same index.
                 */
                override fun equals(other: Any?): kotlin.Boolean {
                    if (this === other) return true
                    if (other !is Crop2) return false

                    return this.typename == other.typename && this.renditions == other.renditions
                }

                override fun hashCode(): kotlin.Int {
                    var _hashCode = 0
                    _hashCode = (31 * _hashCode + this.typename.hashCode())
                    _hashCode = (31 * _hashCode + this.renditions.hashCode())
                    return _hashCode
                }

                override fun toString(): kotlin.String {
                    return "Crop(__typename=$typename, renditions=$renditions)"
                }

                /**
                 * One rendition entry with name, width, height and url, printed under the label
                 * Rendition.
                 */
                class Rendition2(
                    val typename: kotlin.String,
                    val name: kotlin.String,
                    val width: kotlin.Int,
                    val height: kotlin.Int,
                    val url: kotlin.String,
                ) {
                    override fun equals(other: Any?): kotlin.Boolean {
                        if (this === other) return true
                        if (other !is Rendition2) return false

                        // Width and height compare numerically, so identical urls with different
                        // sizes are unequal.
                        return this.typename == other.typename && this.name == other.name && this.width == other.width && this.height == other.height && this.url == other.url
                    }

                    /**
                     * Five fields fold in order; changing the field order changes every hash.
                     */
                    override fun hashCode(): kotlin.Int {
                        var _hashCode = 0
                        _hashCode = (31 * _hashCode + this.typename.hashCode())
                        _hashCode = (31 * _hashCode + this.name.hashCode())
                        _hashCode = (31 * _hashCode + this.width.hashCode())
                        _hashCode = (31 * _hashCode + this.height.hashCode())
                        _hashCode = (31 * _hashCode + this.url.hashCode())
                        return _hashCode
                    }

                    override fun toString(): kotlin.String {
                        return "Rendition(__typename=$typename, name=$name, width=$width, height=$height, url=$url)"
                    }
                }
            }
        }

        /**
         * Video entry carrying only its typename, printed under the label Video.
         */
        class Video2(
            val typename: kotlin.String,
        ) {
            override fun equals(other: Any?): kotlin.Boolean {
                if (this === other) return true
                if (other !is Video2) return false

                // Any two videos with the same typename are equal.
                return this.typename == other.typename
            }

            override fun hashCode(): kotlin.Int {
                var _hashCode = 0
                _hashCode = (31 * _hashCode + this.typename.hashCode())
                return _hashCode
            }

            override fun toString(): kotlin.String {
                return "Video(__typename=$typename)"
            }
        }
    }
}
