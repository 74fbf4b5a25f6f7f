package app.analytics.dao;

import com.taltelin.analytics.db.AnalyticsDatabase;

import sql.CustomTabsHost;
import storage.InsertionAdapter;

public final class FailureInsertAdapter extends InsertionAdapter {
    public FailureInsertAdapter(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    /**
     * The placeholder order fixes the indexes used in bind: 1 id, 2 analyticsEventId, 3
     * timestampMillis, 4 wasBatchRequest, 5 type, 6 data.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `analytics_request_failures` (`id`,`analyticsEventId`,`timestampMillis`,`wasBatchRequest`,`type`,`data`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(CustomTabsHost statement, Object object) {
        FailureRecord failureRecord = (FailureRecord) object;
        String id = failureRecord.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        String analyticsEventId = failureRecord.analyticsEventId;
        if (analyticsEventId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, analyticsEventId);
        }
        statement.bindLong(failureRecord.timestampMillis, 3);
        // The boolean is stored as the integer 1 or 0. loadFailures reads any nonzero value back
        // as true.
        statement.bindLong(failureRecord.wasBatchRequest ? 1L : 0L, 4);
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
