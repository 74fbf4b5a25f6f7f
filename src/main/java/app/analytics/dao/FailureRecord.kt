/*
 * Stores one failed send attempt per row, tied to its event row through analyticsEventId.
 */
package app.analytics.dao

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A failed attempt to send the event analyticsEventId.
 */
@Entity(
    tableName = "analytics_request_failures",
    foreignKeys = [ForeignKey(
        entity = EventRecord::class,
        parentColumns = ["id"],
        childColumns = ["analyticsEventId"],
        onUpdate = ForeignKey.CASCADE,
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("analyticsEventId")]
)
/**
 * Because the foreign key cascades, deleting an event row (as deleteEvents does) also removes its
 * failure rows, and each analyticsEventId must match an existing event id; the index keeps lookups
 * by event fast.
 */
class FailureRecord(
    @JvmField @PrimaryKey val id: String,
    @JvmField val analyticsEventId: String,
    @JvmField val timestampMillis: Long,
    @JvmField val wasBatchRequest: Boolean,
    @JvmField val type: String,
    @JvmField val data: String?
)
