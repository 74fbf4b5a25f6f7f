/*
 * Maps a FailureRecord onto the six parameters of an insert into analytics_request_failures.
 * EntityInsertionAdapter compiles the SQL and calls bind for each entity. The bind indexes must
 * match the column order id, analyticsEventId, timestampMillis, wasBatchRequest, type, data in the
 * VALUES list.
 */
package app.analytics.dao;

import com.taltelin.analytics.db.AnalyticsDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class FailureInsertAdapter extends EntityInsertionAdapter<FailureRecord> {
    public FailureInsertAdapter(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `analytics_request_failures` (`id`,`analyticsEventId`,`timestampMillis`,`wasBatchRequest`,`type`,`data`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, FailureRecord failureRecord) {
        String id = failureRecord.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // analyticsEventId ties the failure to an event id; EventDao.loadFailures groups failures
        // by this column.
        String analyticsEventId = failureRecord.analyticsEventId;
        if (analyticsEventId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, analyticsEventId);
        }
        statement.bindLong(3, failureRecord.timestampMillis);
        // SQLite has no boolean type, so the flag is written as 1 or 0; loadFailures reads any
        // nonzero value back as true.
        statement.bindLong(4, failureRecord.wasBatchRequest ? 1L : 0L);
        String type = failureRecord.type;
        if (type == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, type);
        }
        String data = failureRecord.data;
        if (data == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, data);
        }
    }
}
