/*
 * Runs the query built by EventDao.queryEventsForRequest and turns each row into an
 * EventWithFailures. It reads the cursor twice. The first pass collects the distinct event ids as
 * map keys with empty lists, then loadFailures fills those lists from the failures table. The
 * second pass builds each event and pairs it with its list. Both passes and the failure lookup
 * share one transaction, and the pooled query is released at the end.
 */
package app.analytics.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class QueryEventsTask implements Callable {
    public final EventDao dao;
    public final RoomSQLiteQuery statement;

    public QueryEventsTask(EventDao eventDao, RoomSQLiteQuery searchRepository) {
        this.dao = eventDao;
        this.statement = searchRepository;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, this.statement, true, null);
            try {
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestampMillis");
                int qualifierColumn = CursorUtil.getColumnIndexOrThrow(cursor, "qualifier");
                int eventJsonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventJson");
                int requestIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "requestId");
                HashMap<String, ArrayList<FailureRecord>> map = new HashMap<>();
                while (cursor.moveToNext()) {
                    // Repeated ids map to one shared list, so the events that share an id also
                    // share their failures.
                    if (map.get(cursor.getString(idColumn)) == null) {
                        map.put(cursor.getString(idColumn), new ArrayList<>());
                    }
                }
                // Position -1 sits before the first row, so the second loop's moveToNext starts
                // again at row 0.
                cursor.moveToPosition(-1);
                this.dao.loadFailures(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A row with all five columns null yields a null event; otherwise each null
                    // string column becomes null and the timestamp is read with getLong.
                    EventRecord eventRecord = (cursor.isNull(idColumn) && cursor.isNull(timestampColumn) && cursor.isNull(qualifierColumn) && cursor.isNull(eventJsonColumn) && cursor.isNull(requestIdColumn)) ? null : new EventRecord(cursor.isNull(idColumn) ? null : cursor.getString(idColumn), cursor.getLong(timestampColumn), cursor.isNull(qualifierColumn) ? null : cursor.getString(qualifierColumn), cursor.isNull(eventJsonColumn) ? null : cursor.getString(eventJsonColumn), cursor.isNull(requestIdColumn) ? null : cursor.getString(requestIdColumn));
                    ArrayList<FailureRecord> failures = map.get(cursor.getString(idColumn));
                    // The empty-list fallback means each EventWithFailures gets a non-null failure
                    // list, even when its id was never collected.
                    if (failures == null) {
                        failures = new ArrayList<>();
                    }
                    arrayList.add(new EventWithFailures(eventRecord, failures));
                }
                // The read transaction is committed before returning; the finally blocks close the
                // cursor and return the query to Room's pool even if mapping throws.
                this.dao.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
                this.statement.release();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
