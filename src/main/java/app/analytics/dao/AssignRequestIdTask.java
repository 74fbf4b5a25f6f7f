/*
 * Stamps one request id onto a set of analytics event rows with a single UPDATE, as a Callable
 * that EventDao hands to Room's coroutine executor. The SQL is rebuilt on each call with one
 * placeholder per id. The request id is bound first and the ids follow in list order. The write
 * then runs inside a transaction on the DAO's database.
 */
package app.analytics.dao;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.room.util.StringUtil;

public final class AssignRequestIdTask implements Callable {
    public final EventDao dao;
    public final List ids;
    public final String requestId;

    public AssignRequestIdTask(EventDao eventDao, List list, String requestId) {
        this.dao = eventDao;
        this.ids = list;
        this.requestId = requestId;
    }

    @Override
    public final Object call() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("            UPDATE analytics_events SET requestId = ");
        sb.append("?");
        sb.append(" WHERE id in (");
        int size = this.ids.size();
        // appendPlaceholders writes one comma-separated "?" per id; for example, three ids give
        // "?,?,?", so the statement has four parameters in all.
        StringUtil.appendPlaceholders(sb, size);
        sb.append(");");
        sb.append("\n");
        sb.append("        ");
        String sql = sb.toString();
        EventDao eventDao = this.dao;
        SupportSQLiteStatement statement = eventDao.database.compileStatement(sql);
        String requestId = this.requestId;
        // A null request id binds SQL NULL, which clears the stamp on the matched rows.
        if (requestId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, requestId);
        }
        Iterator it = this.ids.iterator();
        // Ids start at parameter 2 because parameter 1 holds the request id; the third id lands at
        // index 4.
        int index = 2;
        while (it.hasNext()) {
            String id = (String) it.next();
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, id);
            }
            index++;
        }
        // The transaction begins only after binding; if execute throws, endTransaction runs
        // without setTransactionSuccessful and the update is rolled back.
        eventDao.database.beginTransaction();
        try {
            statement.execute();
            eventDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            eventDao.database.endTransaction();
        }
    }
}
