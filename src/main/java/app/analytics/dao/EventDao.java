/*
 * Room-style data access for analytics events and the request failures recorded against them.
 * Writes wrap their work in a Callable passed to CoroutinesRoom.execute with the in-transaction
 * flag set. Reads build and bind a RoomSQLiteQuery on the calling thread and run it in a Callable
 * with a cancellation signal. The three statement adapters are built once around the same database
 * and reused by the insert and delete paths. Events are tied to a batch by stamping a requestId on
 * them, and queryEventsForRequest later reads them back together with their failures through
 * loadFailures.
 */
package app.analytics.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import com.taltelin.analytics.db.AnalyticsDatabase;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import androidx.room.util.StringUtil;

public final class EventDao extends AnalyticsDao {
    /**
     * Also used directly by the task classes in this package, which open transactions and compile
     * statements on it.
     */
    public final RoomDatabase database;
    public final EventInsertAdapter eventInsertAdapter;
    public final FailureInsertAdapter failureInsertAdapter;
    public final EventDeleteAdapter eventDeleteAdapter;

    public EventDao(final AnalyticsDatabase database) {
        this.database = database;
        this.eventInsertAdapter = new EventInsertAdapter(database);
        this.failureInsertAdapter = new FailureInsertAdapter(database);
        this.eventDeleteAdapter = new EventDeleteAdapter(database);
    }

    @Override
    public final Object deleteEvents(final List events, Continuation continuation) {
        // The true flag asks Room to dispatch the work as a transaction; DeleteEventsTask still
        // opens its own transaction around the deletes.
        return CoroutinesRoom.execute(this.database, true, new DeleteEventsTask(this, events), continuation);
    }

    @Override
    public final Object insertEvent(final EventRecord event, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                EventDao.this.database.beginTransaction();
                try {
                    // The adapter's SQL is INSERT OR ABORT, so a duplicate id makes insert throw;
                    // endTransaction then runs without success and nothing is written.
                    EventDao.this.eventInsertAdapter.insert(event);
                    EventDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertFailure(final FailureRecord failure, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                EventDao.this.database.beginTransaction();
                try {
                    // Same pattern as insertEvent: a conflicting failure id throws here and the
                    // transaction is not marked successful.
                    EventDao.this.failureInsertAdapter.insert(failure);
                    EventDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object queryEventsForRequest(String qualifier, String requestId, List list, Continuation continuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("\n");
        builder.append("            SELECT * FROM analytics_events");
        builder.append("\n");
        builder.append("                WHERE qualifier = ");
        builder.append("?");
        // The request id goes into two parameters so that a null requestId still matches. With
        // null bound, "requestId = NULL" is never true, but "(requestId IS NULL AND NULL IS NULL)"
        // matches the unstamped rows.
        builder.append("\n").append("                    AND (requestId = ").append("?").append(" OR (requestId IS NULL AND ");
        builder.append("?").append(" IS NULL))").append("\n").append("                    AND id in (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        builder.append("\n");
        builder.append("                ORDER BY timestampMillis;");
        builder.append("\n");
        builder.append("        ");
        String sql = builder.toString();
        // Three fixed parameters plus one per id; for example, two ids give argCount 5, with the
        // ids bound at indexes 4 and 5.
        int argCount = size + 3;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
        if (qualifier == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, qualifier);
        }
        if (requestId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, requestId);
        }
        if (requestId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, requestId);
        }
        int index = 4;
        for (String id : (List<String>) list) {
            if (id == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, id);
            }
            index++;
        }
        // The query is released by QueryEventsTask after its cursor is read, not here.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QueryEventsTask(this, query), continuation);
    }

    @Override
    public final Object getUnrequestedEventIds(String qualifier, Continuation<? super List<String>> continuation) {
        // Selects the ids of events for one qualifier that have no request id yet, oldest
        // timestampMillis first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT id FROM analytics_events \n                WHERE qualifier = ?\n                    AND requestId IS NULL\n                ORDER BY timestampMillis;\n        ", 1);
        if (qualifier == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, qualifier);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                // Although the false flag dispatches this as a plain read, the callable opens its
                // own transaction around the query.
                EventDao.this.database.beginTransaction();
                ArrayList<String> ids;
                try {
                    Cursor cursor = DBUtil.query(EventDao.this.database, query, false, null);
                    try {
                        // The list is pre-sized to the row count, and a null id column is kept as
                        // a null entry.
                        ids = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ids.add(cursor.isNull(0) ? null : cursor.getString(0));
                        }
                        EventDao.this.database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        // cursor.close and query.release sit in the inner finally, so the pooled
                        // query is returned even if reading a row throws.
                        query.release();
                    }
                } finally {
                    EventDao.this.database.endTransaction();
                }
                return ids;
            }
        }, continuation);
    }

    @Override
    public final Object assignRequestId(final String requestId, final List ids, Continuation continuation) {
        // The request id and the ids are bound inside AssignRequestIdTask when Room runs it.
        return CoroutinesRoom.execute(this.database, true, new AssignRequestIdTask(this, ids, requestId), continuation);
    }

    /**
     * Fills each list in {@code map} with the failures whose analyticsEventId is its key.
     * Maps with more than 999 keys are loaded in batches of 999.
     */
    public final void loadFailures(HashMap<String, ArrayList<FailureRecord>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // 999 keys per query keeps each IN list within one bound parameter per key. For example,
        // 2500 keys run as batches of 999, 999 and then 502.
        if (map.size() > 999) {
            HashMap<String, ArrayList<FailureRecord>> batch = new HashMap<>(999);
            Iterator<String> iterator = keys.iterator();
            // continue batches restarts the outer loop with count reset to 0, while the same
            // iterator keeps its position.
            batches:
            while (true) {
                int count = 0;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // The batch holds the caller's own list objects, so filling them in the
                    // recursive call fills the entries of the original map.
                    batch.put(key, map.get(key));
                    if (++count == 999) {
                        loadFailures(batch);
                        batch = new HashMap<>(999);
                        continue batches;
                    }
                }
                // The guard skips a final empty call; with 1998 keys the second batch flushes
                // inside the loop and count is 0 here.
                if (count > 0) {
                    loadFailures(batch);
                }
                return;
            }
        }
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT `id`,`analyticsEventId`,`timestampMillis`,`wasBatchRequest`,`type`,`data` FROM `analytics_request_failures` WHERE `analyticsEventId` IN (");
        int size = keys.size();
        StringUtil.appendPlaceholders(builder, size);
        // There is exactly one bound parameter per key, in the key set's iteration order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        int index = 1;
        for (String key : keys) {
            if (key == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, key);
            }
            index++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "analyticsEventId");
            // If the result has no analyticsEventId column, the lists are left untouched; the
            // finally block still closes the cursor.
            if (keyColumn == -1) {
                return;
            }
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "analyticsEventId");
            int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestampMillis");
            int batchColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wasBatchRequest");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            while (cursor.moveToNext()) {
                // Only rows whose analyticsEventId is a key of map are turned into FailureRecords
                // and appended to that key's list.
                ArrayList<FailureRecord> failures = map.get(cursor.getString(keyColumn));
                if (failures != null) {
                    String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                    String analyticsEventId = cursor.isNull(eventIdColumn) ? null : cursor.getString(eventIdColumn);
                    long timestampMillis = cursor.getLong(timestampColumn);
                    // wasBatchRequest is stored as an integer; any nonzero value reads back as
                    // true, matching the 1 or 0 written by FailureInsertAdapter.
                    boolean wasBatchRequest = cursor.getInt(batchColumn) != 0;
                    String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                    String data = cursor.isNull(dataColumn) ? null : cursor.getString(dataColumn);
                    failures.add(new FailureRecord(id, analyticsEventId, timestampMillis, wasBatchRequest, type, data));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
