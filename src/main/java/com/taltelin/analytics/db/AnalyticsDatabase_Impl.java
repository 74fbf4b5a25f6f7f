package com.taltelin.analytics.db;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.f_2;

import app.analytics.dao.AnalyticsDao;
import app.analytics.dao.EventDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import n1.g_2;

/**
 * Room implementation of AnalyticsDatabase with two tables, analytics_events and
 * analytics_request_failures; each failure row points at one event row through analyticsEventId.
 */
public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
    /**
     * volatile lets the unlocked read in analyticsDao() see either null or a fully built EventDao,
     * never a half-constructed one.
     */
    public volatile EventDao _analyticsDao;

    @Override
    public final g_2 e() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new g_2(this, hashMap, hashMap2, "analytics_events", "analytics_request_failures");
    }

    @Override
    public final s1.c_2 f(androidx.room.b_2 configuration) {
        // The statements in a() and the expected layout in g() describe the same columns, keys and
        // index, so any schema edit must change both.
        f_2 openHelper = new f_2(configuration, new f_2.a_2(2020102701) {
            @Override
            public final void a(t1.a_2 db) {
                db.n("CREATE TABLE IF NOT EXISTS `analytics_events` (`id` TEXT NOT NULL, `timestampMillis` INTEGER NOT NULL, `qualifier` TEXT NOT NULL, `eventJson` TEXT NOT NULL, `requestId` TEXT, PRIMARY KEY(`id`))");
                // Deleting an event also deletes its failure rows, and changing an event id
                // rewrites analyticsEventId in them; SQLite applies this only while foreign_keys
                // is ON.
                db.n("CREATE TABLE IF NOT EXISTS `analytics_request_failures` (`id` TEXT NOT NULL, `analyticsEventId` TEXT NOT NULL, `timestampMillis` INTEGER NOT NULL, `wasBatchRequest` INTEGER NOT NULL, `type` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`analyticsEventId`) REFERENCES `analytics_events`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Without this index, each cascade or lookup by analyticsEventId scans the whole
                // failures table.
                db.n("CREATE INDEX IF NOT EXISTS `index_analytics_request_failures_analyticsEventId` ON `analytics_request_failures` (`analyticsEventId`)");
                db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, so running this
                // again overwrites the row instead of adding a second.
                db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c890647da867a963dc50fc18d97589b8')");
            }

            @Override
            public final void b(t1.a_2 db) {
                db.n("DROP TABLE IF EXISTS `analytics_events`");
                db.n("DROP TABLE IF EXISTS `analytics_request_failures`");
                List<RoomDatabase.b_2> list = AnalyticsDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AnalyticsDatabase_Impl.this.h.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                List<RoomDatabase.b_2> list = AnalyticsDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AnalyticsDatabase_Impl.this.h.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(t1.a_2 db) {
                // foreign_keys is a per-connection SQLite setting that starts OFF, so it is turned
                // on each time the database opens, before j(db) and the callbacks touch data.
                AnalyticsDatabase_Impl.this.a = db;
                db.n("PRAGMA foreign_keys = ON");
                AnalyticsDatabase_Impl.this.j(db);
                List<RoomDatabase.b_2> list = AnalyticsDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AnalyticsDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override
            public final void f(t1.a_2 db) {
                p1.c_2.a(db);
            }

            // Compares the expected table layouts with the ones found in the database
            @Override
            public final f_2.b_2 g(t1.a_2 db) {
                // These entries must mirror the analytics_events columns created in a(), or the
                // comparison below fails.
                HashMap hashMap = new HashMap(5);
                hashMap.put("id", new p1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                hashMap.put("timestampMillis", new p1.d_2.a_2("timestampMillis", "INTEGER", true, 0, null, 1));
                hashMap.put("qualifier", new p1.d_2.a_2("qualifier", "TEXT", true, 0, null, 1));
                hashMap.put("eventJson", new p1.d_2.a_2("eventJson", "TEXT", true, 0, null, 1));
                hashMap.put("requestId", new p1.d_2.a_2("requestId", "TEXT", false, 0, null, 1));
                p1.d_2 expectedEvents = new p1.d_2("analytics_events", hashMap, new HashSet(0), new HashSet(0));
                p1.d_2 existingEvents = p1.d_2.a(db, "analytics_events");
                // The events table is checked first; on a mismatch the failures table is never
                // compared.
                if (!expectedEvents.equals(existingEvents)) {
                    return new f_2.b_2("analytics_events(com.taltelin.analytics.db.AnalyticsEvent).\n Expected:\n" + expectedEvents + "\n Found:\n" + existingEvents, false);
                }
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("id", new p1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                hashMap2.put("analyticsEventId", new p1.d_2.a_2("analyticsEventId", "TEXT", true, 0, null, 1));
                hashMap2.put("timestampMillis", new p1.d_2.a_2("timestampMillis", "INTEGER", true, 0, null, 1));
                hashMap2.put("wasBatchRequest", new p1.d_2.a_2("wasBatchRequest", "INTEGER", true, 0, null, 1));
                hashMap2.put("type", new p1.d_2.a_2("type", "TEXT", true, 0, null, 1));
                hashMap2.put("data", new p1.d_2.a_2("data", "TEXT", false, 0, null, 1));
                HashSet hashSet = new HashSet(1);
                // The foreign key, with both CASCADE actions, and the index must match the
                // failures table and index created in a().
                hashSet.add(new p1.d_2.b_2("analytics_events", "CASCADE", "CASCADE", Arrays.asList("analyticsEventId"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new p1.d_2.d_3("index_analytics_request_failures_analyticsEventId", false, Arrays.asList("analyticsEventId")));
                p1.d_2 expectedFailures = new p1.d_2("analytics_request_failures", hashMap2, hashSet, hashSet2);
                p1.d_2 existingFailures = p1.d_2.a(db, "analytics_request_failures");
                if (expectedFailures.equals(existingFailures)) {
                    // A null message with true is returned only when both tables match.
                    return new f_2.b_2(null, true);
                }
                return new f_2.b_2("analytics_request_failures(com.taltelin.analytics.db.AnalyticsRequestFailure).\n Expected:\n" + expectedFailures + "\n Found:\n" + existingFailures, false);
            }

            @Override
            public final void e() {
            }
        }, "c890647da867a963dc50fc18d97589b8", "a6ae8be9f3355f477fbe9e1a54bde084");
        Context context = configuration.b;
        String name = configuration.c;
        // The check runs after openHelper is built, so a null context still throws here before any
        // helper is opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        s1.c_2.b_2 helperConfiguration = new s1.c_2.b_2(context, name, openHelper, false);
        return configuration.a.a(helperConfiguration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> g() {
        HashMap hashMap = new HashMap();
        hashMap.put(AnalyticsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final AnalyticsDao analyticsDao() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating an EventDao, so each database keeps one instance.
        AnalyticsDao analyticsDao;
        if (this._analyticsDao != null) {
            return this._analyticsDao;
        }
        synchronized (this) {
            if (this._analyticsDao == null) {
                this._analyticsDao = new EventDao(this);
            }
            analyticsDao = this._analyticsDao;
        }
        return analyticsDao;
    }
}
