/*
 * Deletes analytics event rows one at a time by id, reusing the DAO's shared DELETE statement. All
 * the deletes sit inside one transaction, so the whole list commits together or not at all. The
 * returned Unit only signals completion to the coroutine caller.
 */
package app.analytics.dao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

public final class DeleteEventsTask implements Callable {
    public final EventDao dao;
    public final List ids;

    public DeleteEventsTask(EventDao eventDao, List events) {
        this.dao = eventDao;
        this.ids = events;
    }

    @Override
    public final Object call() {
        EventDao eventDao = this.dao;
        eventDao.database.beginTransaction();
        try {
            SharedSQLiteStatement adapter = eventDao.eventDeleteAdapter;
            Iterable iterable = this.ids;
            // acquire hands out the shared compiled statement; release in the finally block
            // returns it even when an execute throws.
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Each element must be an EventRecord; only its id is used, rebinding
                    // parameter 1 before each execute.
                    EventRecord eventRecord = (EventRecord) it.next();
                    String id = eventRecord.id;
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, id);
                    }
                    statement.execute();
                }
            } finally {
                adapter.release(statement);
            }
            eventDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            eventDao.database.endTransaction();
        }
    }
}
