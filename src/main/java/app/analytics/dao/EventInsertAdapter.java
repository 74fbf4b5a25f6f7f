package app.analytics.dao;

import com.taltelin.analytics.db.AnalyticsDatabase;

import sql.CustomTabsHost;
import storage.InsertionAdapter;

public final class EventInsertAdapter extends InsertionAdapter {
    public EventInsertAdapter(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    /**
     * The placeholder order fixes the indexes used in bind: 1 id, 2 timestampMillis, 3 qualifier,
     * 4 eventJson, 5 requestId. OR ABORT makes a conflicting row fail the statement.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `analytics_events` (`id`,`timestampMillis`,`qualifier`,`eventJson`,`requestId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(CustomTabsHost statement, Object object) {
        EventRecord eventRecord = (EventRecord) object;
        String id = eventRecord.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // In this call the value comes first and the parameter index second.
        statement.bindLong(eventRecord.timestampMillis, 2);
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
        String requestId = eventRecord.requestId;
        if (requestId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, requestId);
        }
    }
}
