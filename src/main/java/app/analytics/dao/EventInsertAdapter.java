/*
 * Maps an EventRecord onto the positional parameters of an insert into analytics_events. Room's
 * EntityInsertionAdapter compiles the SQL from createQuery and calls bind for each entity before
 * executing. The bind indexes must follow the column order id, timestampMillis, qualifier,
 * eventJson, requestId.
 */
package app.analytics.dao;

import com.taltelin.analytics.db.AnalyticsDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class EventInsertAdapter extends EntityInsertionAdapter<EventRecord> {
    public EventInsertAdapter(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a row with an existing id fail the statement instead of replacing the
        // stored row.
        return "INSERT OR ABORT INTO `analytics_events` (`id`,`timestampMillis`,`qualifier`,`eventJson`,`requestId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, EventRecord eventRecord) {
        String id = eventRecord.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // timestampMillis is a primitive long, so unlike the string columns it needs no null
        // branch.
        statement.bindLong(2, eventRecord.timestampMillis);
        String qualifier = eventRecord.qualifier;
        if (qualifier == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, qualifier);
        }
        String eventJson = eventRecord.eventJson;
        if (eventJson == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, eventJson);
        }
        // A null requestId is stored as NULL, which leaves the event eligible for
        // EventDao.getUnrequestedEventIds.
        String requestId = eventRecord.requestId;
        if (requestId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, requestId);
        }
    }
}
