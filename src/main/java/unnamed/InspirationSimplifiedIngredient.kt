/*
 * Stores an inspiration video's simplified ingredient lines in a Room table, each row tied by
 * video_id to InspirationVideoEntity, with video_id indexed for lookups by video.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One simplified ingredient line of an inspiration video; rows go with their video on delete.
 */
@Entity(
    tableName = "inspiration_simplified_ingredients",
    foreignKeys = [
        ForeignKey(
            entity = InspirationVideoEntity::class,
            parentColumns = ["video_id"],
            childColumns = ["video_id"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index("video_id")],
)
/**
 * VideoIngredient passes id 0, so the database assigns the key on insert; videoId must name a
 * stored video row.
 */
data class InspirationSimplifiedIngredient(
    @ColumnInfo(name = "video_id") val videoId: Long,
    val name: String,
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "display_text") val displayText: String,
)
