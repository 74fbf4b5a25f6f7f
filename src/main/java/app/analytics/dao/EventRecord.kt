package app.analytics.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored analytics event waiting to be sent; requestId is set once it is handed to a request.
 */
@Entity(tableName = "analytics_events")
class EventRecord(
    @JvmField @PrimaryKey val id: String,
    @JvmField val timestampMillis: Long,
    @JvmField val qualifier: String,
    @JvmField val eventJson: String,
    @JvmField val requestId: String?
)
