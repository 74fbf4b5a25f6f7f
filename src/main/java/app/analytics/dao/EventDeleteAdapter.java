/*
 * A shared, compiled DELETE that removes one analytics event by id; DeleteEventsTask acquires it,
 * binds parameter 1 and executes it once per record.
 */
package app.analytics.dao;

import com.taltelin.analytics.db.AnalyticsDatabase;

import androidx.room.SharedSQLiteStatement;

public final class EventDeleteAdapter extends SharedSQLiteStatement {
    public EventDeleteAdapter(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `analytics_events` WHERE `id` = ?";
    }
}
