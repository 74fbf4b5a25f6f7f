package helpers

import android.net.Uri
import app.feed.models.ListScheduleDayBindingModel
import app.feed.models.SegmentModel
import app.schedule.RangeLabel
import app.schedule.ShiftDay
import com.airbnb.epoxy.ModelCollector
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.taltelin.feed.analytics.ScreenClass
import extensions.toUri
import java.net.URL

/** The schedule screen's helpers: its list rows, its analytics events and its site links. */
object DateFormatter {

    /** A day's row; a tap on an expandable day shows or hides its segments, then [onToggle] runs. */
    fun addShiftRow(collector: ModelCollector, days: List<ShiftDay>, day: ShiftDay, onToggle: () -> Unit) {
        val row = ListScheduleDayBindingModel()
            .setScheduleDay(day)
            .setIsDayOff(day.dayOff != null)
            .setOnClick {
                if (day.isExpandable) day.isExpanded = !day.isExpanded
                onToggle()
            }
        row.id("day${days.indexOf(day)}")
        collector.add(row)
    }

    fun addSegmentRow(collector: ModelCollector, day: ShiftDay, segment: RangeLabel) {
        val row = SegmentModel().setScheduleDay(day).setSegment(segment)
        row.id("segment${day.date}${segment.hashCode()}")
        collector.add(row)
    }

    fun logScreenEvent(analytics: FirebaseAnalytics, screen: ScreenClass, name: String) =
        analytics.logEvent(name) {
            param("screen", screen.tag)
        }

    fun logEvent(analytics: FirebaseAnalytics, name: String) = analytics.logEvent(name) { }

    fun toUri(url: URL): Uri = url.toUri()
}
